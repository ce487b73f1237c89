/*
 * Captures List<QualityAlertPostItem> so Gson builds elements of that class.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.QualityAlertPostItem
import com.google.gson.reflect.TypeToken

class QualityAlertPostItemConvertersFromQualityRequestListType1 : TypeToken<List<QualityAlertPostItem>>()
