/*
 * Holds a scanned record from JSON: its id, name and move_ids list of ScanIdsItem, each left null
 * when the key is absent.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ScanInOutData(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("move_ids")
	val moveIds: List<ScanIdsItem>? = null,

	@field:SerializedName("name")
	val name: String? = null
){
	override fun toString(): String {
		return "ScanInOutData(id=$id, moveIds=$moveIds, name=$name)"
	}
}
