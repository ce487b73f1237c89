package com.pelterio.wms.database.dao;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Implements QualityCheckDao; its only retained state is the map converter field.
 */
public final class ReceiptDao implements QualityCheckDao {

    public final converters.ConverterHolder lock = new converters.ConverterHolder(29);

    public ReceiptDao(WMSDataBase_Impl __db) {
        new MultiEntityInsertionAdapter(this, __db, 20);
        new UpdateAdapter(__db, 3);
    }

}
