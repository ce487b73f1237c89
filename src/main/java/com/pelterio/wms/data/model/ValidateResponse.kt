package com.pelterio.wms.data.model

data class ValidateResponse(val code: Int? = null, val data: ValidateResponseData? = null, val count: Int? = null, val message: String? = null, val status: Boolean? = null)

data class ValidateResponseData(val message: String? = null)
