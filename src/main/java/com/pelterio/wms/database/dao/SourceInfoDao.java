package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.SourceInfoData;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the SourceInfoData table, implemented by SourceInfoDaoImpl.
 */
public interface SourceInfoDao {
    void insertSourceInfos(List<SourceInfoData> datas);

    void updateScanIds(String operationId, List<String> scanIds);

    ArrayList<SourceInfoData> getAllSourceInfos();
}
