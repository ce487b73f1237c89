/*
 * Records List<QualityCheckPostItem> so the element class stays visible to Gson.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.QualityCheckPostItem
import com.google.gson.reflect.TypeToken

class QualityCheckPostItemConvertersToQualityRequestListType1 : TypeToken<List<QualityCheckPostItem>>()
