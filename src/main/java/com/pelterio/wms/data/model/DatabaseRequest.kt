/*
 * Request body holding one "test" key; built without an argument, it carries an empty string.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DatabaseRequest(

    @field:SerializedName("test")
    val test: String? = "",
) {
    override fun toString(): String {
        return "DatabaseRequest(test=$test)"
    }
}
