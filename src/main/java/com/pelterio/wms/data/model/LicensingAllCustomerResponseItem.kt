/*
 * Gson-mapped customer record in which every field is nullable and defaults to null, so a key
 * missing from the JSON simply leaves that field null.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LicensingAllCustomerResponseItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("date_modified_gmt")
    val dateModifiedGmt: String? = null,
    @SerializedName("role")
    val role: String? = null,
    @SerializedName("_links")
    val links: LinksCustomer? = null,
    @SerializedName("date_created")
    val dateCreated: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("date_created_gmt")
    val dateCreatedGmt: String? = null,
    @SerializedName("billing")
    val billing: BillingCustomer? = null,
    @SerializedName("date_modified")
    val dateModified: String? = null,
    @SerializedName("shipping")
    val shipping: ShippingCustomer? = null,
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("is_paying_customer")
    val isPayingCustomer: Boolean? = null,
    @SerializedName("username")
    val username: String? = null
)
