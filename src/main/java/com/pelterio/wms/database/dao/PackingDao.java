package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.LicensingAllOrderResponse;

/**
 * DAO of table LicensingAllOrderResponse, implemented by ProductDao.
 */
public interface PackingDao {
    void insertAll(LicensingAllOrderResponse response);
    void deleteAll();
}
