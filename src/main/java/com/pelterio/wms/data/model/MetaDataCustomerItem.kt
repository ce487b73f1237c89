/*
 * Holds an id plus key and value strings; each is nullable and defaults to null when absent.
 */
package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

data class MetaDataCustomerItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("key")
    val key: String? = null
)
