/*
 * Holds the same id, key and value as MetaDataCustomerItem, but all three are non-null and have no
 * defaults.
 */
package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

data class MetaDataItemOrder(

    @SerializedName("id")
    val id: Int,

    @SerializedName("value")
    val value: String,

    @SerializedName("key")
    val key: String
)
