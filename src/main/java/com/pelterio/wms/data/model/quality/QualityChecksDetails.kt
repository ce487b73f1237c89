/*
 * Groups the QualityCheckData records with failure, to-do and can-be-validated flags, all nullable
 * and filled by Gson from snake_case keys; QualityCheckListResponse carries it as its "data"
 * object.
 */
package com.pelterio.wms.data.model.quality

import androidx.annotation.Keep
import com.pelterio.wms.data.model.QualityCheckData
import com.google.gson.annotations.SerializedName

@Keep
data class QualityChecksDetails(

    @SerializedName("check_ids")
    var qualityCheckList: List<QualityCheckData>? = null,

    @SerializedName("quality_check_fail")
    var qualityCheckFail: Boolean? = null,

    @SerializedName("quality_check_todo")
    var qualityCheckTodo: Boolean? = null,

    @SerializedName("can_be_validated")
    val isOperationEnable: Boolean? = null

)
