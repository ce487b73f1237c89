package com.pelterio.wms.data.model

data class BatchWaveValidateRequest(val batchId: Int? = null, val moveLineIds: List<MoveLineIdsBatchItem>? = null)
