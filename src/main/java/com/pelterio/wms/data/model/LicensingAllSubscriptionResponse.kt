/*
 * Wraps subscription items in the same way. @Keep stops R8 from renaming or stripping the class
 * that Gson reads by reflection.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LicensingAllSubscriptionResponse(
    @SerializedName("LicensingAllSubscriptionResponse")
    val licensingAllSubscriptionResponse: List<LicensingAllSubscriptionResponseItem>
)
