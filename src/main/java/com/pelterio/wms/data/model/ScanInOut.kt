/*
 * Wraps a scan reply from JSON: a status flag, a count and one ScanInOutData payload, each
 * nullable when its key is absent.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ScanInOut(

	@field:SerializedName("data")
	val data: ScanInOutData? = null,

	@field:SerializedName("count")
	val count: Int? = null,

	@field:SerializedName("status")
    val status: Boolean? = null
) {
    override fun toString(): String {
        return "ScanInOut(data=$data, count=$count, status=$status)"
    }
}
