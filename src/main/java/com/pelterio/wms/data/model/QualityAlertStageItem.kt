/*
 * Gson-mapped stage record that carries its team entries as a nested list.
 */
package com.pelterio.wms.data.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * The sequence, done and folded fields are read as strings, not as numbers or booleans.
 */
@Keep
data class QualityAlertStageItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("sequence")
    val sequence: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("team")
    val team: List<TeamStageItem>,
    @SerializedName("done")
    val done: String,
    @SerializedName("folded")
    val folded: String
)
