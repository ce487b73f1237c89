/*
 * Persists and observes ProductDetailResponse data through helpers in DaoQueries. insert routes a
 * non-null item to the adapter inside a write, and deleteAll runs the shared delete statement.
 * getAll returns LiveData of the first row of ProductDetailData.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.ProductDetailResponse;
import java.util.List;
import androidx.lifecycle.LiveData;

import com.pelterio.wms.database.WMSDataBase_Impl;


public final class ProductDetailDaoImpl implements ProductDetailDao {
    public final WMSDataBase_Impl database;

    public final MultiEntityInsertionAdapter insertAdapter;

    public final SharedQueryStatement deleteStatement;

    public ProductDetailDaoImpl(final WMSDataBase_Impl database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(this, database, 10);
        this.deleteStatement = new SharedQueryStatement(database, 19);
    }


    public final converters.ConverterHolder converter = new converters.ConverterHolder(23);

    @Override
    public void insert(ProductDetailResponse item) {
        // A null item is ignored rather than written, so the caller gets no error for it.
        if (item != null) DaoQueries.write(database, () -> insertAdapter.insert(item));
    }

    @Override
    public void deleteAll() {
        DaoQueries.execute(database, deleteStatement);
    }

    @Override
    public LiveData<ProductDetailResponse> getAll() {
        // The table name passed beside the query names the same table as its FROM clause, so the
        // two must be changed together.
        return DaoQueries.observeFirst(database, "ProductDetailData", ProductDetailResponse.class, "SELECT * FROM ProductDetailData");
    }
}
