/*
 * Captures List<MetaDataItemOrder>, keeping its element type available for Gson.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.MetaDataItemOrder
import com.google.gson.reflect.TypeToken

class MetaDataItemOrderConvertersToLicensingRequestListType1 : TypeToken<List<MetaDataItemOrder>>()
