package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Answer of api/post_batch_validate; the first five fields are the columns of its table. */
@Keep
data class BatchWaveValidateResponse(
    @field:SerializedName("code") val code: Int? = null,
    @field:SerializedName("data") val data: BatchWaveValidateResponseData? = null,
    @field:SerializedName("count") val count: Int? = null,
    @field:SerializedName("message") val message: String? = null,
    @field:SerializedName("status") val status: Boolean? = null,
    @field:SerializedName("batch_id") val batchId: Int? = null
)
