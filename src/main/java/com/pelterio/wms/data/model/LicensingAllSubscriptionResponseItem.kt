/*
 * Holds one subscription record that Gson decodes from snake_case JSON keys into camelCase
 * properties.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only id, dateCreated and dateModified are Int. The GMT dates, datePaid and pricesIncludeTax stay
 * as raw JSON strings and are not parsed here. If a key is absent from the JSON, Gson leaves that
 * field at null or 0, even though the Kotlin types are non-null.
 */
@Keep
data class LicensingAllSubscriptionResponseItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("order_key")
    val orderKey: String,
    @SerializedName("prices_include_tax")
    val pricesIncludeTax: String,
    @SerializedName("date_created")
    val dateCreated: Int,
    @SerializedName("next_payment_date_gmt")
    val nextPaymentDateGmt: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("start_date_gmt")
    val startDateGmt: String,
    @SerializedName("end_date_gmt")
    val endDateGmt: String,
    @SerializedName("date_modified")
    val dateModified: Int,
    @SerializedName("date_paid")
    val datePaid: String,
    @SerializedName("parent_id")
    val parentId: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("trial_end_date_gmt")
    val trialEndDateGmt: String,
    @SerializedName("status")
    val status: String
)
