package com.pelterio.wms.data.model

data class UserDetailResponse(val id: Int? = null, val count: Int? = null, val data: UserDetailResponseData? = null, val status: Boolean? = null, val message: String? = null)

data class UserDetailResponseData(val name: String? = null, val image: String? = null)
