/*
 * Records List<PackageTable> as a full runtime type that Gson can use.
 */
package com.pelterio.wms.database.converter

import com.google.gson.reflect.TypeToken

class OperationPackagesConvertersToType1 : TypeToken<List<OperationPackagesConverters.PackageTable>>()
