package com.pelterio.wms.data.model

/** Login session stored in the Token table (one row; uid is the key). */
data class Token(
    val uid: Int? = null,
    val accessToken: String? = null,
    val companyIds: List<String?>? = null,
    val country: String? = null,
    val partnerId: Int? = null,
    val warehouseId: List<String?>? = null,
    val companyId: Int? = null,
    val companyName: String? = null,
    val count: Int? = null,
    val userContext: UserContext? = null,
    val contactAddress: String? = null,
    val status: Boolean? = null,
    val message: String? = null
)
