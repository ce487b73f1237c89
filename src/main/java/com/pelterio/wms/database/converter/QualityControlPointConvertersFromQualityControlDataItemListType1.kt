/*
 * Captures List<QualityControlDataItem> so Gson builds QualityControlDataItem elements rather than
 * generic maps.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.QualityControlDataItem
import com.google.gson.reflect.TypeToken

class QualityControlPointConvertersFromQualityControlDataItemListType1 : TypeToken<List<QualityControlDataItem>>()
