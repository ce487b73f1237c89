/*
 * Holds one device record from a licensing JSON reply. Gson fills each property from the
 * snake_case key in its @SerializedName, so the annotation strings, not the Kotlin property names,
 * must match the server's keys.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson reads dateCreated and dateModified as Int, so those JSON values must be whole numbers.
 */
@Keep
data class LicensingAllDeviceResponseItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("device_name")
    val deviceName: String,
    @SerializedName("user_email")
    val userEmail: String,
    @SerializedName("order_key")
    val orderKey: String,
    @SerializedName("date_modified")
    val dateModified: Int,
    @SerializedName("parent_id")
    val parentId: String,
    @SerializedName("date_created")
    val dateCreated: Int,
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("device_unique_id")
    val deviceUniqueId: String,
    @SerializedName("parent_subscription_id")
    val parentSubscriptionId: String,
    @SerializedName("status")
    val status: String
)
