/*
 * Gson wrapper for a device list; its list type is non-null, without default.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LicensingAllDeviceResponse(
    @SerializedName("LicensingAllDeviceResponse")
    val licensingAllDeviceResponse: List<LicensingAllDeviceResponseItem?>
)
