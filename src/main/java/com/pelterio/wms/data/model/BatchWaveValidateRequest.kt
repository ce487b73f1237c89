package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Body of api/post_batch_validate, also queued offline in table `BatchWaveValidateRequest`. */
@Keep
data class BatchWaveValidateRequest(
    @field:SerializedName("batch_id") val batchId: Int? = null,
    @field:SerializedName("move_line_ids") val moveLineIds: List<MoveLineIdsBatchItem?>? = null
) {
    companion object {
        /** The form the scan screens build it in: the batch and the move lines to validate. */
        operator fun invoke(batchId: Int?, items: List<MoveLineIdsBatchItem?>?) = BatchWaveValidateRequest(batchId, moveLineIds = items)
    }
}
