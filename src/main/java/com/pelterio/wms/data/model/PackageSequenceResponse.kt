/*
 * Models the JSON reply that lists package sequences: a count, a status flag and a list of
 * sequence records that Gson fills by reflection through the @SerializedName keys. Every property
 * is nullable with a null default, so keys missing from the JSON stay null and callers must check
 * them. @Keep stops the shrinker from renaming these fields, which would break that key matching.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PackageSequenceResponse(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("data")
    val data: List<PackageSequence?>? = null,
    @SerializedName("status")
    val status: Boolean? = null
) {
    override fun toString(): String {
        return "PackageSequenceResponse(count=$count, data=$data, status=$status)"
    }

    @Keep
    data class PackageSequence(
        val id: Int? = null,
        @SerializedName("active")
        val active: Boolean? = null,
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("is_mobile_app")
        val isMobileApp: Boolean? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("number_increment")
        val numberIncrement: Int? = null,
        @SerializedName("number_next")
        val numberNext: Int? = null,
        @SerializedName("number_next_actual")
        val numberNextActual: Int? = null,
        @SerializedName("prefix")
        val prefix: String? = null,
        @SerializedName("sequence_size")
        val sequenceSize: Int? = null,
        @SerializedName("suffix")
        val suffix: String? = null
    ) {
        override fun toString(): String {
            return "PackageSequence(id=$id, active=$active, code=$code, isMobileApp=$isMobileApp, name=$name, numberIncrement=$numberIncrement, numberNext=$numberNext, numberNextActual=$numberNextActual, prefix=$prefix, sequenceSize=$sequenceSize, suffix=$suffix)"
        }
    }
}
