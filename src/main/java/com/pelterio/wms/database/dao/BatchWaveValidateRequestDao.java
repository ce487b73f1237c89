/*
 * Writes and reads BatchWaveValidateRequest rows. Reads come either as a one-time List or as
 * LiveData that a caller observes.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.BatchWaveValidateRequest;
import java.util.List;
import androidx.lifecycle.LiveData;

/**
 * DAO of table BatchWaveValidateRequest, implemented by BatchWaveValidateRequestDao_Impl.
 */
public interface BatchWaveValidateRequestDao {
    void insert(BatchWaveValidateRequest request);
    List<BatchWaveValidateRequest> loadAll();
    LiveData<List<BatchWaveValidateRequest>> getAll();
    void delete(BatchWaveValidateRequest request);
}
