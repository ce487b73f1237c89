/*
 * Captures List<PackageTable> so Gson builds PackageTable elements when it parses.
 */
package com.pelterio.wms.database.converter

import com.google.gson.reflect.TypeToken

class OperationPackagesConvertersFromType1 : TypeToken<List<OperationPackagesConverters.PackageTable>>()
