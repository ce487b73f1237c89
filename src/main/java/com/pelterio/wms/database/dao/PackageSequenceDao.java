package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.PackageSequenceResponse;

/**
 * DAO of table package_sequence, implemented by PackageSequenceDaoImpl.
 */
public interface PackageSequenceDao {
    void insert(PackageSequenceResponse.PackageSequence sequence);
    PackageSequenceResponse.PackageSequence getLatest();
}
