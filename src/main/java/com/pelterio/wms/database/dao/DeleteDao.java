package com.pelterio.wms.database.dao;

import com.pelterio.wms.database.WMSDataBase_Impl;

public final class DeleteDao implements QuantDao {
    /**
     * Kept in a field because DeleteCallable's default kind reads it to bind the key and run the
     * delete.
     */
    public final DeleteQueryStatement __deleteAdapterOfProductLocationsItem;
    public final WMSDataBase_Impl __db;
    public final MultiEntityInsertionAdapter __insertAdapterOfProductLocationsItem;
    public final converters.ConverterHolder sharedState = new converters.ConverterHolder(22);

    public DeleteDao(WMSDataBase_Impl wMSDataBase_Impl) {
        this.__db = wMSDataBase_Impl;
        this.__insertAdapterOfProductLocationsItem = new MultiEntityInsertionAdapter(this, wMSDataBase_Impl, 16);
        this.__deleteAdapterOfProductLocationsItem = new DeleteQueryStatement(wMSDataBase_Impl, 26);
    }
}
