/*
 * Implements OperationProductDetailsDao on the app's Room database by wrapping each read or write
 * in a Callable that CoroutinesRoom.execute runs. Reads pass false for the transaction flag and a
 * CancellationSignal; writes pass true and go through one of three InsertAdapter instances built
 * on the same database. The full product listing acquires a RoomSQLiteQuery and hands it with
 * selector 0 to ProductDetailsCallable, which maps rows by position and releases the statement.
 */
package com.pelterio.wms.database.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.pelterio.wms.data.model.OperationProductDetails
import com.pelterio.wms.data.model.ProductBarcodeData
import com.pelterio.wms.data.model.ProductVariantData
import com.pelterio.wms.data.model.order.ProductVariant
import java.util.concurrent.Callable
import com.pelterio.wms.database.WMSDataBase_Impl

class ProductOperationDAOImpl(val database: WMSDataBase_Impl): OperationProductDetailsDao {

    /**
     * Despite their names, all three adapters are used only for inserts here: insertAdapter for
     * products, updateAdapter for variants and deleteAdapter for barcodes.
     */
    val insertAdapter = InsertAdapter(database, 6)
    val updateAdapter = InsertAdapter(database, 7)
    val deleteAdapter = InsertAdapter(database, 8)

    override suspend fun getAllOperationProducts(): List<OperationProductDetails> {
        // The 0 is the count of bind arguments, as the SQL has no placeholders. This column order
        // fixes the positions ProductDetailsCallable reads, so any change must be made in both
        // places.
        val statement = RoomSQLiteQuery.acquire(
            "SELECT `operationproduct`.`templateId` AS `templateId`, `operationproduct`.`image` AS `image`, `operationproduct`.`productOut` AS `productOut`, `operationproduct`.`storageCapacity` AS `storageCapacity`, `operationproduct`.`variant` AS `variant`, `operationproduct`.`soldUnit` AS `soldUnit`, `operationproduct`.`productIn` AS `productIn`, `operationproduct`.`purchaseUnit` AS `purchaseUnit`, `operationproduct`.`onHand` AS `onHand`, `operationproduct`.`productCode` AS `productCode`, `operationproduct`.`barcode` AS `barcode`, `operationproduct`.`rfids` AS `rfids`, `operationproduct`.`putaway` AS `putaway`, `operationproduct`.`productName` AS `productName`, `operationproduct`.`expiration_date` AS `expiration_date`, `operationproduct`.`tracking` AS `tracking`, `operationproduct`.`inventory_location` AS `inventory_location`, `operationproduct`.`productId` AS `productId`, `operationproduct`.`quantityDone` AS `quantityDone`, `operationproduct`.`productUomQty` AS `productUomQty`, `operationproduct`.`productInputStatus` AS `productInputStatus` FROM operationproduct",
            0
        )

        // The callable returns Any?; selector 0 always yields a list, possibly empty, so the cast
        // holds.
        return CoroutinesRoom.execute(
            database, false,
            CancellationSignal(), ProductDetailsCallable(this, statement,0)
        ) as List<OperationProductDetails>
    }

    override suspend fun insertOperationProducts(details: OperationProductDetails) =
        CoroutinesRoom.execute(database, true, Callable { insertAdapter.insert(details) })

    override suspend fun insertProductVariant(variant: ProductVariantData) =
        CoroutinesRoom.execute(database, true, Callable { updateAdapter.insert(variant) })

    override suspend fun saveProductBarcode(barcode: ProductBarcodeData) =
        CoroutinesRoom.execute(database, true, Callable { deleteAdapter.insert(barcode) })

    // The variant whose ProductBarcode row holds this barcode.
    override suspend fun getVariantByBarcode(barcode: String?): ProductVariant? =
        CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            // LIMIT 1 leaves at most one variant even when several ProductBarcode rows hold the
            // same barcode.
            queryFirst(database, ProductVariantData::class.java,
                "SELECT `ProductVariant`.* FROM `ProductVariant` JOIN `ProductBarcode` ON `ProductBarcode`.`variantId` = `ProductVariant`.`id` WHERE `ProductBarcode`.`barcode` = ? LIMIT 1", barcode)
        })
}
