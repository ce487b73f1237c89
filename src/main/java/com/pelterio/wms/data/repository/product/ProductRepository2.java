package com.pelterio.wms.data.repository.product;

/**
 * Empty interface; implementers take on no methods or fields from it.
 */
public interface ProductRepository2 {
}
