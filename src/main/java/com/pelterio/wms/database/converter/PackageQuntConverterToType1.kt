/*
 * Records List<PackageDetailsData.QuantId> as a runtime type that Gson can use.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.packages.PackageDetailsData
import com.google.gson.reflect.TypeToken

class PackageQuntConverterToType1 : TypeToken<List<PackageDetailsData.QuantId>>()
