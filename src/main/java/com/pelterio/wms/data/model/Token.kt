package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The login answer, stored as the single row of table `Token`; fields in its column order. */
@Keep
data class Token(

    @field:SerializedName("uid")
    val uid: Int? = null,

    @field:SerializedName("access_token")
    val accessToken: String? = null,

    @field:SerializedName("company_ids")
    val companyIds: List<String?>? = null,

    @field:SerializedName("country")
    val country: String? = null,

    @field:SerializedName("partner_id")
    val partnerId: Int? = null,

    @field:SerializedName("warehouse_id")
    val warehouseId: List<String?>? = null,

    @field:SerializedName("company_id")
    val companyId: Int? = null,

    @field:SerializedName("company_name")
    val companyName: String? = null,

    @field:SerializedName("count")
    val count: Int? = null,

    @field:SerializedName("user_context")
    val userContext: UserContext? = null,

    @field:SerializedName("contact_address")
    val contactAddress: String? = null,

    @field:SerializedName("status")
    val status: Boolean? = null,

    @field:SerializedName("message")
    val message: String? = null
)
