package com.pelterio.wms.database.dao;

import com.pelterio.wms.database.WMSDataBase_Impl;

/**
 * Its delete-all holder is built with 18, the same number BatchWaveValidateRequestDao_Impl and BatchWaveValidateDao_Impl pass to
 * theirs.
 */
public final class BatchValidateDao_Impl implements BatchValidateDao {
    public final converters.ConverterHolder lock = new converters.ConverterHolder(18);

    public BatchValidateDao_Impl(WMSDataBase_Impl wMSDataBase_Impl) {
        new MultiEntityInsertionAdapter(this, wMSDataBase_Impl, 2);
        new SharedQueryStatement(wMSDataBase_Impl, 6);
    }
}
