package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.LicensingAllCustomerResponse;

/**
 * DAO of table LicensingAllCustomerResponse, implemented by LocationDao.
 */
public interface CatalogDao {
    void insertAll(LicensingAllCustomerResponse response);
    void deleteAll();
}
