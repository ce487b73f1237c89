/*
 * Holds the same identity fields and picking counts as ToProcessCountItem, filled by Gson from the
 * same JSON keys, but it implements no interface and derives no single count. Every field defaults
 * to null, so absent keys stay null and readers must handle that.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ToProcessCountUserItem(
    @SerializedName("code")   val code: String? = null,
    @SerializedName("name")   val name: String? = null,
    @SerializedName("sequence")   val sequence: Int? = null,
    @SerializedName("id")   val id: Int? = null,

    @SerializedName("count_picking_draft") val count_picking_draft: Int? = null,
    @SerializedName("count_picking_waiting") val count_picking_waiting: Int? = null,
    @SerializedName("count_picking_ready") val count_picking_ready: Int? = null,
    @SerializedName("count_picking_late") val count_picking_late: Int? = null,
    @SerializedName("count_picking") val count_picking: Int? = null,
    @SerializedName("count_picking_backorders") val count_picking_backorders: Int? = null
    )
