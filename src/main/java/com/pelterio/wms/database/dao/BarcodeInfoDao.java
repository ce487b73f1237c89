/*
 * The DAO contract of the stored barcodes: insert a list, clear the table, observe every row, and
 * find or delete one row by its barcode.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.BarcodeDataItem;
import java.util.List;
import androidx.lifecycle.LiveData;

/**
 * DAO of table BarcodeData, implemented by BarcodeInfoDao_Impl.
 */
public interface BarcodeInfoDao {
    void insert(List<BarcodeDataItem> items);
    void deleteAll();
    LiveData<List<BarcodeDataItem>> getAll();
    BarcodeDataItem findByBarcode(String barcode);
    /**
     * Despite the name, it takes the barcode rather than a numeric id.
     */
    void deleteById(String barcode);
}
