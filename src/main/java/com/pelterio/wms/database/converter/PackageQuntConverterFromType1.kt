/*
 * Captures List<PackageDetailsData.QuantId> so that Gson keeps the nested element class.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.packages.PackageDetailsData
import com.google.gson.reflect.TypeToken

class PackageQuntConverterFromType1 : TypeToken<List<PackageDetailsData.QuantId>>()
