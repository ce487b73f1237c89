/*
 * Top-level dashboard reply whose data, count and status Gson fills by JSON key; any key missing
 * from the JSON leaves its field null.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Dashboard(

	@field:SerializedName("data")
	val data: DashboardData?=null,

	@field:SerializedName("count")
	val count: Int?=null,

	@field:SerializedName("status")
	val status: Boolean?=null
) {
	override fun toString(): String {
		return "Dashboard(data=$data, count=$count, status=$status)"
	}
}
