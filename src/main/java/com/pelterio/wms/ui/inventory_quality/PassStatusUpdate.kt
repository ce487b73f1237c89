/*
 * Returns a copy of a check whose qualityState is "pass".
 */
package com.pelterio.wms.ui.inventory_quality

import com.pelterio.wms.data.model.QualityCheckData

internal val PassStatusUpdate: (QualityCheckData) -> QualityCheckData = { it.copy(qualityState = "pass") }
