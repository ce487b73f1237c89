/*
 * Holds one stock count for a location, product, lot, package and owner, written by Gson under the
 * snake_case keys named in each SerializedName. Text ids default to empty strings, while the
 * numeric ids and the count default to null.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdjustInput(
    @SerializedName("inventory_date")
    val date: String? = "",
    @SerializedName("inventory_quantity")
    val counted: Int? = null,
    @SerializedName("location_id")
    val locationId: Int? = null,
    @SerializedName("lot_id")
    val lotId: String? = "",
    @SerializedName("owner_id")
    val ownerId: String? = "",
    @SerializedName("package_id")
    val packageId: String? = "",
    @SerializedName("product_id")
    val productId: Int? = null,
    @SerializedName("user_id")
    val userId: String? = ""
)
{
    override fun toString(): String {
        return "AdjustInput(date=$date, counted=$counted, locationId=$locationId, lotId=$lotId, ownerId=$ownerId, packageId=$packageId, productId=$productId, userId=$userId)"
    }
}
