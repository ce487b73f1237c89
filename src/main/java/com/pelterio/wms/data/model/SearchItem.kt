/*
 * Represents one search hit with a string id and name and an optional category Item; Serializable
 * lets it travel as a serialized object.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SearchItem(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("categoryItem")
    val categoryItem: Item?
) : Serializable {

    /**
     * Computes (id * 31 + name) * 31 + categoryItem, where a null categoryItem adds 0, over the
     * same three fields the generated equals compares.
     */
    override fun hashCode(): Int {
        return id.hashCode().times(31).plus(name.hashCode()).times(31).plus(categoryItem.hashCode())
    }

    override fun toString(): String {
        return "SearchItem(id=$id, name=$name, categoryItem=$categoryItem)"
    }

}
