/*
 * Declares the source info operations: single and list inserts, two updates that take item lists,
 * delete by id or delete all, lookup by name, and two full reads, one as an ArrayList and one as
 * LiveData for observers.
 */
package com.pelterio.wms.database.dao;

import androidx.lifecycle.LiveData;
import com.pelterio.wms.data.model.SourceInfoData;
import com.pelterio.wms.data.model.SourceScanIdsItem;
import java.util.ArrayList;
import java.util.List;
import com.pelterio.wms.data.model.MoveLineIdsItem;

/**
 * DAO of the SourceInfoData table, implemented by SourceInfoDaoImpl.
 */
public interface SourceInfoDao {
    void insertSourceInfos(List<SourceInfoData> datas);

    void updateScanIds(String operationId, List<MoveLineIdsItem> scanIds);

    ArrayList<SourceInfoData> getAllSourceInfos();

    void insert(SourceInfoData data);

    void deleteAll();

    void delete(int id);

    LiveData<List<SourceInfoData>> getAll();

    SourceInfoData findSourceInfoByName(String name);

    void updateMoveIds(String name, List<SourceScanIdsItem> moveIds);
}
