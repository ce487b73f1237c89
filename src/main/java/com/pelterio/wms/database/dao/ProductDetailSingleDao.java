/*
 * Contract for storing ProductDetailSingleResponse items, clearing them, and observing the full
 * list as LiveData.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.ProductDetailSingleResponse;
import java.util.List;
import androidx.lifecycle.LiveData;

public interface ProductDetailSingleDao {
    void insert(ProductDetailSingleResponse item);
    void deleteAll();
    LiveData<List<ProductDetailSingleResponse>> getAll();
}
