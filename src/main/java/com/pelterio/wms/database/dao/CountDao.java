package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.LicensingAllSubscriptionResponse;

/**
 * DAO of table LicensingAllSubscriptionResponse, implemented by InventoryDao.
 */
public interface CountDao {
    void insertAll(LicensingAllSubscriptionResponse response);
    void deleteAll();
}
