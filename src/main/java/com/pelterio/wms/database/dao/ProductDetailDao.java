package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.ProductDetailResponse;
import java.util.List;
import androidx.lifecycle.LiveData;

/**
 * DAO contract for product details, implemented by ProductDetailDaoImpl.
 */
public interface ProductDetailDao {
    void insert(ProductDetailResponse item);
    void deleteAll();
    /** The stored response (the table keeps the last one fetched), or null. */
    LiveData<ProductDetailResponse> getAll();
}
