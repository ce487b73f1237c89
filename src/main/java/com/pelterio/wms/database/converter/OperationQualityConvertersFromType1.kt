/*
 * Captures List<QualityCheckData> so Gson knows which class to build for each element.
 */
package com.pelterio.wms.database.converter

import com.pelterio.wms.data.model.QualityCheckData
import com.google.gson.reflect.TypeToken

class OperationQualityConvertersFromType1 : TypeToken<List<QualityCheckData>>()
