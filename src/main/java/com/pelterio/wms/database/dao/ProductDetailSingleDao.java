package com.pelterio.wms.database.dao;

/**
 * DAO contract for single product detail, implemented by ProductDetailSingleDaoImpl.
 */
public interface ProductDetailSingleDao {


}
