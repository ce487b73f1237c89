package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.packages.PackageDetailsData;
import java.util.List;

/**
 * DAO of table package, implemented by PackageDaoImpl.
 */
public interface PackageDao {
    PackageDetailsData findPackageByName(String name);
    void insertAll(List<PackageDetailsData> packages);
}
