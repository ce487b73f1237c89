/*
 * Holds a JSON reply parsed by Gson into nullable fields: a count, a status flag and the "data"
 * array of carrier labels.
 */
package com.pelterio.wms.data.model.print

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShippingCarrierResponse(
    @SerializedName("count") var count: Int? = null,
    @SerializedName("data") var carrierLabels: List<CarrierLabel>? = null,
    @SerializedName("status") var status: Boolean? = null
) {

    /**
     * Implements java.io.Serializable so a label can be written out whole through Java
     * serialization, not only parsed by Gson.
     */
    @Keep
    data class CarrierLabel(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("mimetype") var mimetype: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("res_model") var resModel: String? = null,
        @SerializedName("res_name") var resName: String? = null,
    ) : java.io.Serializable
}
