/*
 * Stores and reads package_sequence rows. insert passes one sequence to
 * PackageSequenceInsertAdapter inside DaoQueries.write, and getLatest asks DaoQueries.queryFirst
 * for a single mapped row.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.PackageSequenceResponse;

import com.pelterio.wms.database.WMSDataBase_Impl;

public final class PackageSequenceDaoImpl implements PackageSequenceDao {
    public final WMSDataBase_Impl database;

    public final PackageSequenceInsertAdapter insertAdapter;

    public PackageSequenceDaoImpl(final WMSDataBase_Impl __db) {
        this.database = __db;
        this.insertAdapter = new PackageSequenceInsertAdapter(__db);
        // Query 17 in SharedQueryStatement empties the package_sequence table.
        new SharedQueryStatement(__db, 17);
    }

    @Override
    public void insert(PackageSequenceResponse.PackageSequence sequence) {
        DaoQueries.write(database, () -> insertAdapter.insert(sequence));
    }

    @Override
    public PackageSequenceResponse.PackageSequence getLatest() {
        // Picks the row with the highest numberNextActual, so rows holding 5 and 12 yield the 12
        // row. SQLite sorts NULL lowest, so a NULL row comes back only when no row has a value.
        return DaoQueries.queryFirst(database, PackageSequenceResponse.PackageSequence.class,
                "SELECT * FROM package_sequence ORDER BY numberNextActual DESC LIMIT 1");
    }
}
