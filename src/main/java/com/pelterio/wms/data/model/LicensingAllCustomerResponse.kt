/*
 * Gson wrapper for a customer list under one key; list and entries may be null.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LicensingAllCustomerResponse(
    @SerializedName("LicensingAllCustomerResponse")
    val licensingAllCustomerResponse: List<LicensingAllCustomerResponseItem?>? = null
)
