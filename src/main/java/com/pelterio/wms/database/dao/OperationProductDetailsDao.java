/*
 * Declares the access to operation product data in the Java form of Kotlin suspend functions. It
 * covers reading every stored operation product record and saving one record, one product variant
 * or one product barcode. It also covers finding a variant from a scanned barcode.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.OperationProductDetails;
import com.pelterio.wms.data.model.ProductBarcodeData;
import com.pelterio.wms.data.model.ProductVariantData;
import com.pelterio.wms.data.model.order.ProductVariant;
import kotlin.Unit;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * DAO of the OperationProduct tables, implemented by ProductOperationDAOImpl.
 */
public interface OperationProductDetailsDao {
    /**
     * Each method takes a trailing Continuation and returns Object, so Kotlin callers see it as a
     * suspend function whose result arrives through that continuation.
     */
    Object getAllOperationProducts(Continuation<? super List<OperationProductDetails>> continuation);

    Object insertOperationProducts(OperationProductDetails details, Continuation<? super Unit> continuation);

    Object insertProductVariant(ProductVariantData variant, Continuation<? super Unit> continuation);

    Object saveProductBarcode(ProductBarcodeData barcode, Continuation<? super Unit> continuation);

    Object getVariantByBarcode(String barcode, Continuation<? super ProductVariant> continuation);
}
