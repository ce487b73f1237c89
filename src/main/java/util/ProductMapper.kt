/*
 * Converts a Product into a SourceScanIdsItem, field by field, in a single call.
 */
package util

import com.pelterio.wms.data.model.QuantIdsItem
import com.pelterio.wms.data.model.SourceScanIdsItem
import com.pelterio.wms.data.model.order.Product

/** Copies any Product into the SourceScanIdsItem shape that saved operations store as JSON. */
object ProductMapper {
    /**
     * quantIds keeps only QuantIdsItem elements and stays null for a null list. locationArray is
     * null without a location id; otherwise it holds the id followed by the name, with a null name
     * dropped, e.g. id 7 with a null name gives [7].
     */
    @JvmStatic
    fun toSourceScanItem(product: Product): SourceScanIdsItem = SourceScanIdsItem(
        id = product.id, productId = product.productId, name = product.name, productCode = product.productCode,
        quantIds = product.quantIds?.filterIsInstance<QuantIdsItem>(), quantityDone = product.quantityDone,
        productUomQty = product.productUomQty, productInputStatus = product.productInputStatus,
        productPackages = product.productPackages, lotSerialNumber = product.lotSerialNumber,
        locationArray = if (product.locationId == null) null else listOfNotNull(product.locationId, product.locationName),
        onHand = product.onHand, tracking = product.tracking,
    )
}
