package com.pelterio.wms.data.model.quality

data class QualityRequest(val data: Data) {
    data class Data(val qualityAlerts: List<Any>? = null, val qualityChecks: List<QualityCheckReq>? = null) {
        data class QualityCheckReq(val id: Int? = null, val measure: Float? = null, val additionalNote: String? = null, val qualityState: String? = null, val image: String? = null, val typeName: String? = null)
    }
}
