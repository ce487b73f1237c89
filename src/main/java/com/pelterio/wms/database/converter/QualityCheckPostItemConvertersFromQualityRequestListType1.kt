/*
 * Captures List<QualityCheckPostItem> as a runtime type that Gson can parse into.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.QualityCheckPostItem
import com.google.gson.reflect.TypeToken

class QualityCheckPostItemConvertersFromQualityRequestListType1 : TypeToken<List<QualityCheckPostItem>>()
