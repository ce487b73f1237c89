/*
 * Declares PackageTable, the Package implementation that the neighbouring type tokens capture as a
 * list element for Gson.
 */
package com.pelterio.wms.database.converter

import androidx.annotation.Keep
import com.pelterio.wms.data.model.SourceScanIdsItem
import com.pelterio.wms.data.model.order.Package

class OperationPackagesConverters {
    @Keep
    data class PackageTable(
        override val id: String?=null,
        override val name: String?=null,
        override val products: List<SourceScanIdsItem>?=null,
        var isReceived: Boolean? = null,
        var isExistencePackage: Boolean? = null,
    ) : Package
}
