/*
 * Returns a copy of a check whose qualityState is "fail".
 */
package com.pelterio.wms.ui.inventory_quality

import com.pelterio.wms.data.model.QualityCheckData

internal val FailStatusUpdate: (QualityCheckData) -> QualityCheckData = { it.copy(qualityState = "fail") }
