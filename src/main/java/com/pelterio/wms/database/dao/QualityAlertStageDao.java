/*
 * Contract for bulk-inserting QualityAlertStageItem lists, clearing them, and observing every
 * stored item as a LiveData list.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.QualityAlertStageItem;
import java.util.List;
import androidx.lifecycle.LiveData;
import java.util.List;

public interface QualityAlertStageDao {
    void insert(List<QualityAlertStageItem> items);
    void deleteAll();
    LiveData<List<QualityAlertStageItem>> getAllQualityAlertStages();
}
