/*
 * Records List<SourceScanIdsItem> at runtime as a type Gson can parse into.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.SourceScanIdsItem
import com.google.gson.reflect.TypeToken

class OperationProductConvertersToType1 : TypeToken<List<SourceScanIdsItem>>()
