/*
 * The data part of a batch or wave validation answer, which holds the batch's id and the server's
 * message.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BatchWaveValidateResponseData(
    @field:SerializedName("batch_id") val batchId: Int? = null,
    @field:SerializedName("message") val message: String? = null
)
