package com.pelterio.wms.database.dao;

/**
 * DAO contract for product details, implemented by ProductDetailDaoImpl.
 */
public interface ProductDetailDao {
}
