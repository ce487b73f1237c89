package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Body of api/post_picking_validate: the picking and the move lines with the quantities done. */
@Keep
data class ValidateRequestData(
    @field:SerializedName("picking_id") val pickingId: Int? = null,
    @field:SerializedName("move_line_ids") val items: List<MoveLineIdsItem>? = null
)
