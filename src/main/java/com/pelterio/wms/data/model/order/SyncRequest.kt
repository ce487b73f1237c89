/*
 * Request body that sends inventory operations under the JSON key "data". @Keep stops the shrinker
 * from renaming or removing the field that Gson reads.
 */
package com.pelterio.wms.data.model.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SyncRequest(
    @SerializedName("data")
    var `data`: List<InventoryOperationRequest>? = null
)
