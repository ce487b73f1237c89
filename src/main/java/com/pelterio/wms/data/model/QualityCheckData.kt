/*
 * Maps a quality check record between JSON and the QualityCheck interface, using Gson keys.
 * Related entities arrive as [id, name] lists, and the getters expose the two ends of each list as
 * separate id and name properties. create rebuilds those lists from any QualityCheck, so the two
 * shapes round trip. orderId and isUploaded have no serialized name, so Gson reads and writes them
 * under their field names.
 */
package com.pelterio.wms.data.model

import androidx.annotation.Keep
import com.pelterio.wms.data.model.order.QualityCheck
import com.google.gson.annotations.SerializedName

/**
 * Keep holds this class and its members through code shrinking, since Gson reaches them only by
 * reflection.
 */
@Keep
data class QualityCheckData(
    @SerializedName("id")
    override var id: Int? = null,
    var orderId : Int? = null,
    @SerializedName("control_date")
    override var controlDate: String? = null,
    @SerializedName("lot_id")
    override var lotId: String? = null,
    @SerializedName("measure_on")
    override var measureOn: String? = null,
    @SerializedName("name")
    override var name: String? = null,
    @SerializedName("product_id")
    var productIdArray: List<String?>? = null,
    @SerializedName("quality_state")
    override var qualityState: String? = null,
    @SerializedName("team_id")
    var teamIdArray: List<String?>? = null,
    @SerializedName("measure")
    override val measure: Float? = null,
    @SerializedName("norm_unit")
    override val measureUnit: String? = null,
    @SerializedName("point_id")
    var pointIdArray: List<String?>? = null,
    @SerializedName("note")
    override val instruction: String? = null,
    @SerializedName("additional_note")
    override val additionalNote: String? = null,
    @SerializedName("picture")
    override val image: String? = null,
    @SerializedName("test_type_id")
    var typeArray: List<String?>? = null,
    var isUploaded: Boolean? = false
) : QualityCheck {

    // The *Array fields hold an [id, name] pair: the first entry is the id, the last the name.
    override val controlPointId: String?
        get(){
            // A null or empty list gives null; for ["7", "Dock A"] this returns "7".
            return pointIdArray?.firstOrNull()
        }
    override val controlPoint: String?
        get(){
            // lastOrNull means a one-entry list such as ["7"] yields "7" as both the id and the
            // name.
            return pointIdArray?.lastOrNull()
        }
    override val productId: String?
        get(){
           // The same first/last rule applies to the product, team and type pairs below, and a
           // null entry inside a list is returned as null.
           return productIdArray?.firstOrNull()
        }
    override val productName: String?
        get(){
            return productIdArray?.lastOrNull()
        }
    override val teamId: String?
        get(){
            return teamIdArray?.firstOrNull()
        }
    override val teamName: String?
        get(){
            return teamIdArray?.lastOrNull()
        }
    override val typeId: String?
        get(){
            return typeArray?.firstOrNull()
        }
    override val typeName: String?
        get(){
            return typeArray?.lastOrNull()
        }

    companion object {
        fun create(qualityCheck: QualityCheck): QualityCheckData {
            // Each list is built as [id, name] so the getters read the same values back; orderId
            // and isUploaded are not copied and stay null and false.
            return QualityCheckData(
                id = qualityCheck.id,
                controlDate = qualityCheck.controlDate,
                lotId = qualityCheck.lotId,
                measureOn = qualityCheck.measureOn,
                name = qualityCheck.name,
                productIdArray = listOf(qualityCheck.productId, qualityCheck.productName),
                qualityState = qualityCheck.qualityState,
                teamIdArray = listOf(qualityCheck.teamId, qualityCheck.teamName),
                measure = qualityCheck.measure,
                measureUnit = qualityCheck.measureUnit,
                pointIdArray = listOf(qualityCheck.controlPointId, qualityCheck.controlPoint),
                instruction = qualityCheck.instruction,
                additionalNote = qualityCheck.additionalNote,
                image = qualityCheck.image,
                typeArray = listOf(qualityCheck.typeId, qualityCheck.typeName)
            )
        }
    }

}
