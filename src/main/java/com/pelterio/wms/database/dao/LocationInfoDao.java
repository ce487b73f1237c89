package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.LocationDataItem;
import java.util.List;

/**
 * DAO of table LocationData, implemented by LocationInfoDao_Impl.
 */
public interface LocationInfoDao {
    void insertAll(List<LocationDataItem> stockList);
    void clearAll();
    LocationDataItem findByBarcode(String barcode);
}
