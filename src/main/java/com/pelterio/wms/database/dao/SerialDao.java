/*
 * Pairs writes that take a whole response object with a read that returns the rows as an
 * observable LiveData list.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.LicensingAllDeviceResponse;

/**
 * DAO of table LicensingAllDeviceResponse, implemented by PickDao.
 */
public interface SerialDao {
    void insertAll(LicensingAllDeviceResponse response);
    void deleteAll();
    androidx.lifecycle.LiveData<java.util.List<com.pelterio.wms.data.model.LicensingAllDeviceResponseItem>> getAll();
}
