/*
 * Wraps a nullable list of checks so it can be passed as Serializable.
 */
package com.pelterio.wms.data.model

import com.pelterio.wms.data.model.order.QualityCheck
import java.io.Serializable

data class QualityChecks (
    val qualityCheckList: List<QualityCheck>?
) : Serializable
