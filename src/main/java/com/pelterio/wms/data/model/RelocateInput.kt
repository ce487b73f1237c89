/*
 * Relocation request that wraps, under the data key, the quant ids to move and the destination
 * location id.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RelocateInput(
    @SerializedName("data")
    var relocate: Relocate?
) {
    /**
     * Destination package id, package name and message default to null, so only the quant ids and
     * location must be given.
     */
    @Keep
    data class Relocate(
        @SerializedName("quant_ids")
        var quantIds: List<Int>?,
        @SerializedName("dest_location_id")
        var destLocationId: Int?,
        @SerializedName("dest_package_id")
        var destPackageId: Int? = null,
        @SerializedName("dest_package_name")
        var destPackageName: String? = null,
        @SerializedName("message")
        var message: String? = null
    )
}
