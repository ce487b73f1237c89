/*
 * Records List<QualityAlertStageItem> so the element class survives generic erasure.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.QualityAlertStageItem
import com.google.gson.reflect.TypeToken

class QualityAlertStageItemConverterToQualityAlertItemListType1 : TypeToken<List<QualityAlertStageItem>>()
