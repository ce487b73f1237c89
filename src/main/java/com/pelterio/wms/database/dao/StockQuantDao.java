package com.pelterio.wms.database.dao;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Its delete-all holder is built with 18, the same number LocationDao3 and TransferDao2 pass to
 * theirs.
 */
public final class StockQuantDao implements BatchValidateDao {
    public final converters.ConverterHolder lock = new converters.ConverterHolder(18);

    public StockQuantDao(WMSDataBase_Impl wMSDataBase_Impl) {
        new MultiEntityInsertionAdapter(this, wMSDataBase_Impl, 2);
        new DeleteQueryStatement(wMSDataBase_Impl, 6);
    }
}
