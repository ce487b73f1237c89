/*
 * Captures List<QualityAlertItem> so the element type is not lost to erasure.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.QualityAlertItem
import com.google.gson.reflect.TypeToken

class QualityAlertItemConverterFromQualityAlertItemListType1 : TypeToken<List<QualityAlertItem>>()
