/*
 * Captures List<QualityRequest.Data.QualityCheckReq>, a nested element class, for use by Gson.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.quality.QualityRequest
import com.google.gson.reflect.TypeToken

class QualityCheckRequestConvertersFromType1 : TypeToken<List<QualityRequest.Data.QualityCheckReq>>()
