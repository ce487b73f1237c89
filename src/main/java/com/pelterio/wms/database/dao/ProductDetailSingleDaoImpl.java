/*
 * Same shape as ProductDetailDaoImpl, but for ProductDetailSingleResponse. insert skips null and
 * writes through the adapter inside DaoQueries.write, and deleteAll executes the shared delete
 * statement. getAll observes every row of ProductDetailSingleData as a list rather than only the
 * first.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.ProductDetailSingleResponse;
import java.util.List;
import androidx.lifecycle.LiveData;

import com.pelterio.wms.database.WMSDataBase_Impl;


public final class ProductDetailSingleDaoImpl implements ProductDetailSingleDao {
    public final WMSDataBase_Impl database;

    public final MultiEntityInsertionAdapter insertAdapter;

    public final SharedQueryStatement deleteStatement;

    public ProductDetailSingleDaoImpl(final WMSDataBase_Impl database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(this, database, 11);
        this.deleteStatement = new SharedQueryStatement(database, 20);
    }


    public final converters.ConverterHolder converter = new converters.ConverterHolder(24);

    @Override
    public void insert(ProductDetailSingleResponse item) {
        // Null input returns without touching the database.
        if (item != null) DaoQueries.write(database, () -> insertAdapter.insert(item));
    }

    @Override
    public void deleteAll() {
        DaoQueries.execute(database, deleteStatement);
    }

    @Override
    public LiveData<List<ProductDetailSingleResponse>> getAll() {
        // Unlike observeFirst in ProductDetailDaoImpl, observeAll delivers all rows; the table
        // name argument must match the FROM clause.
        return DaoQueries.observeAll(database, "ProductDetailSingleData", ProductDetailSingleResponse.class, "SELECT * FROM ProductDetailSingleData");
    }
}
