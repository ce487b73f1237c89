package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Answer of a picking validation, also kept in table `ValidateResponse`; fields in its column order. */
@Keep
data class ValidateResponse(
    @field:SerializedName("code") val code: Int? = null,
    @field:SerializedName("data") val data: ValidateResponseData? = null,
    @field:SerializedName("count") val count: Int? = null,
    @field:SerializedName("message") val message: String? = null,
    @field:SerializedName("status") val status: Boolean? = null
) {
    /** The server took the validation. */
    val isSuccess: Boolean get() = status == true
}
