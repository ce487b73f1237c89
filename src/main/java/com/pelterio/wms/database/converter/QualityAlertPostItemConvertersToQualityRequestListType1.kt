/*
 * Records List<QualityAlertPostItem>, keeping the element type available at runtime.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.QualityAlertPostItem
import com.google.gson.reflect.TypeToken

class QualityAlertPostItemConvertersToQualityRequestListType1 : TypeToken<List<QualityAlertPostItem>>()
