/*
 * Creates an insertion adapter, passing itself, and a shared query statement for the given
 * database, keeping no reference to either; only the holder built with 26 is stored.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.database.WMSDataBase_Impl;

public final class ScanInOutDao_Impl implements ScanInOutDao {
    public final converters.ConverterHolder sharedState = new converters.ConverterHolder(26);

    public ScanInOutDao_Impl(WMSDataBase_Impl wMSDataBase_Impl) {
        new MultiEntityInsertionAdapter(this, wMSDataBase_Impl, 17);
        new SharedQueryStatement(wMSDataBase_Impl, 27);
    }
}
