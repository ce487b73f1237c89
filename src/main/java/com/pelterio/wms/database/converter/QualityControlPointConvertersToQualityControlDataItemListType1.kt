/*
 * Records List<QualityControlDataItem> as a full runtime type, keeping the element class available
 * to Gson.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.QualityControlDataItem
import com.google.gson.reflect.TypeToken

class QualityControlPointConvertersToQualityControlDataItemListType1 : TypeToken<List<QualityControlDataItem>>()
