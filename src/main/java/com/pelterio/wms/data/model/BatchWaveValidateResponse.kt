package com.pelterio.wms.data.model

data class BatchWaveValidateResponse(val code: Int? = null, val data: BatchWaveValidateResponseData? = null, val count: Int? = null, val message: String? = null, val status: Boolean? = null)

data class BatchWaveValidateResponseData(val message: String? = null)
