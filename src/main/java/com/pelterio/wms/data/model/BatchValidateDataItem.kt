/*
 * Pairs one picking id with its move lines; the fields are var, so callers may set them after
 * construction.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BatchValidateDataItem(
	@SerializedName("picking_id")
	var pickingId:Int? = null,
	@SerializedName("move_line_ids")
	var moveLineIds:List<BatchMoveLineIdsItem>? = null

)
