/*
 * Records List<QualityAlertItem> as a runtime type that Gson can parse into.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.QualityAlertItem
import com.google.gson.reflect.TypeToken

class QualityAlertItemConverterToQualityAlertItemListType1 : TypeToken<List<QualityAlertItem>>()
