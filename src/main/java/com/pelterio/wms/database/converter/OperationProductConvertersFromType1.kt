/*
 * Captures List<SourceScanIdsItem> so the element type survives generic erasure.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.SourceScanIdsItem
import com.google.gson.reflect.TypeToken

class OperationProductConvertersFromType1 : TypeToken<List<SourceScanIdsItem>>()
