/*
 * The body of a quality post: one "data" object holding the quality alerts to raise and the
 * quality checks with their results, each list nested in turn.
 */
package com.pelterio.wms.data.model.quality

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.pelterio.wms.data.model.QualityAlertPostItem

/** Body of api/post_quality_state. */
@Keep
data class QualityRequest(
    @field:SerializedName("data") val data: Data? = null
) {
    /**
     * Both lists sit under "data". A null list is left out of the JSON, because Gson skips null
     * fields by default.
     */
    @Keep
    data class Data(
        @field:SerializedName("quality_alert") val qualityAlert: List<QualityAlertPostItem>? = null,
        @field:SerializedName("quality_check") val qualityCheck: List<QualityCheckReq>? = null
    ) {
        /**
         * One quality check, named by its id, with its measured value, a note, the state to set,
         * an image string and its type name.
         */
        @Keep
        data class QualityCheckReq(
            @field:SerializedName("id") val id: Int? = null,
            @field:SerializedName("measure") val measure: Float? = null,
            @field:SerializedName("additional_note") val additionalNote: String? = null,
            @field:SerializedName("quality_state") val qualityState: String? = null,
            @field:SerializedName("image") val image: String? = null,
            @field:SerializedName("type_name") val typeName: String? = null
        )
    }
}
