/*
 * Maps a JSON object of picking counts for one operation type into nullable fields through Gson,
 * and exposes it as a CountItem. Absent keys leave a field null, since every property defaults to
 * null.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.pelterio.wms.data.model.dashboard.CountItem
import com.google.gson.annotations.SerializedName

@Keep
data class ToProcessCountItem(
    @SerializedName("code")   override val code: String? = null,
    @SerializedName("name")   override val name: String? = null,
    @SerializedName("sequence")   override val sequence: Int? = null,
    @SerializedName("id")   override val id: Int? = null,

    @SerializedName("count_picking_draft") val count_picking_draft: Int? = null,
    @SerializedName("count_picking_waiting") val count_picking_waiting: Int? = null,
    @SerializedName("count_picking_ready") val count_picking_ready: Int? = null,
    @SerializedName("count_picking_late") val count_picking_late: Int? = null,
    @SerializedName("count_picking") val count_picking: Int? = null,
    @SerializedName("count_picking_backorders") val count_picking_backorders: Int? = null
    ):CountItem{
    /**
     * Reports only ready pickings, with null read as 0; for example count_picking_ready null and
     * count_picking 12 gives a count of 0.
     */
    override val count: Int
        get() = count_picking_ready?:0
}
