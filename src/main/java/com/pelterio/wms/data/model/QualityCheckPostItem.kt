/*
 * Pairs a check id with a state string, which Gson serializes under the keys id and state.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QualityCheckPostItem(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("state")
    var state: String? = null
)
