/*
 * Captures List<QualityCheckItem> so Gson knows which class to build for each element.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.QualityCheckItem
import com.google.gson.reflect.TypeToken

class QualityCheckItemConverterFromQualityCheckItemListType1 : TypeToken<List<QualityCheckItem>>()
