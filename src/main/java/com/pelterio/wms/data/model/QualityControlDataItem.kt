/*
 * Describes one quality control point as Gson decodes it, with each property bound to its
 * snake_case JSON key through SerializedName. Apart from the Int id and the create and write user
 * lists, every field is a String, including tolerances and frequency values, so any arithmetic
 * must parse them first.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep protects the class from code shrinking, since Gson reaches it only through reflection.
 */
@Keep
data class QualityControlDataItem(
    @SerializedName("id") val id: Int,
    @SerializedName("measure_on") val measureOn: String,
    @SerializedName("write_date") val writeDate: String,
    @SerializedName("write_uid") val writeUid: List<String>,
    @SerializedName("norm_unit") val normUnit: String,
    @SerializedName("measure_frequency_type") val measureFrequencyType: String,
    @SerializedName("measure_frequency_value") val measureFrequencyValue: String,
    @SerializedName("team") val team: String,
    @SerializedName("title") val title: String,
    @SerializedName("create_uid") val createUid: List<String>,
    @SerializedName("tolerance_max") val toleranceMax: String,
    @SerializedName("test_type") val testType: String,
    @SerializedName("measure_frequency_unit_value") val measureFrequencyUnitValue: String,
    @SerializedName("norm") val norm: String,
    @SerializedName("name") val name: String,
    @SerializedName("company") val company: String,
    @SerializedName("create_date") val createDate: String,
    @SerializedName("measure_frequency_unit") val measureFrequencyUnit: String,
    @SerializedName("tolerance_min") val toleranceMin: String
)
