package com.pelterio.wms.data.model

data class UserContext(val lang: String? = null, val tz: String? = null, val uid: Int? = null)
