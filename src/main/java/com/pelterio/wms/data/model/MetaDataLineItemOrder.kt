/*
 * Gson-mapped holder for a single "test" JSON string, which toString prints.
 */
package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName

data class MetaDataLineItemOrder(
    @SerializedName("test")
    val test: String
) {
    override fun toString() = "MetaDataLineItemOrder(test=$test)"
}
