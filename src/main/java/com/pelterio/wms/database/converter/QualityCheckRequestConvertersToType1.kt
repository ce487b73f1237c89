/*
 * Records List<QualityRequest.Data.QualityCheckReq> so it survives generic erasure at runtime.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.quality.QualityRequest
import com.google.gson.reflect.TypeToken

class QualityCheckRequestConvertersToType1 : TypeToken<List<QualityRequest.Data.QualityCheckReq>>()
