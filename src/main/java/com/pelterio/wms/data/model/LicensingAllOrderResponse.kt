/*
 * Wraps a list of order items, which Gson reads from a JSON array under the key
 * LicensingAllOrderResponse.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LicensingAllOrderResponse(
    @SerializedName("LicensingAllOrderResponse")
    val licensingAllOrderResponse: List<LicensingAllOrderResponseItem>
)
