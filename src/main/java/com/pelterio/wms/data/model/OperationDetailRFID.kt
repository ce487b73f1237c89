/*
 * Describes an RFID-tagged record read by Gson, using vars so fields can be changed after parsing.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OperationDetailRFID(
    var scanResult: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("company")
    var company: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("rfid_tag")
    var rfidTag: String? = null
)
