package com.pelterio.wms.database.dao;

/**
 * Compiles with an empty body, so ProductVariantDao declares no abstract methods.
 */
public final class EmptyStockQuantDao implements ProductVariantDao {
}
