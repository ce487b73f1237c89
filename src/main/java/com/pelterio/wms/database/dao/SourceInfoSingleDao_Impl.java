/*
 * Builds an insertion adapter, given itself, and two update adapters numbered 1 and 2 against the
 * given database without storing them; only the holder made with 28 is kept.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.database.WMSDataBase_Impl;

public final class SourceInfoSingleDao_Impl implements SourceInfoSingleDao {
    public final converters.ConverterHolder sharedState = new converters.ConverterHolder(28);

    public SourceInfoSingleDao_Impl(WMSDataBase_Impl wMSDataBase_Impl) {
        new MultiEntityInsertionAdapter(this, wMSDataBase_Impl, 19);
        new UpdateAdapter(wMSDataBase_Impl, 1);
        new UpdateAdapter(wMSDataBase_Impl, 2);
    }
}
