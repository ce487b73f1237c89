/*
 * Captures List<QualityAlertStageItem> as a runtime type that Gson can parse into.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.QualityAlertStageItem
import com.google.gson.reflect.TypeToken

class QualityAlertStageItemConverterFromQualityAlertItemListType1 : TypeToken<List<QualityAlertStageItem>>()
