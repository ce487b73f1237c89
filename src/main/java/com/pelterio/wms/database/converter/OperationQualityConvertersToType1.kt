/*
 * Records List<QualityCheckData> as a runtime type that Gson can parse into.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.QualityCheckData
import com.google.gson.reflect.TypeToken

class OperationQualityConvertersToType1 : TypeToken<List<QualityCheckData>>()
