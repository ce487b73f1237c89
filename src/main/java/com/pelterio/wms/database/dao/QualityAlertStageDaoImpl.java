/*
 * Keeps QualityAlertStage rows. insert hands a whole list to the adapter inside DaoQueries.write,
 * deleteAll runs the shared delete statement through DaoQueries.execute, and
 * getAllQualityAlertStages observes every row as LiveData.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.QualityAlertStageItem;
import java.util.List;
import androidx.lifecycle.LiveData;
import java.util.List;

import com.pelterio.wms.database.WMSDataBase_Impl;


public final class QualityAlertStageDaoImpl implements QualityAlertStageDao {
    public final WMSDataBase_Impl database;

    public final MultiEntityInsertionAdapter insertAdapter;

    public final SharedQueryStatement deleteStatement;

    public QualityAlertStageDaoImpl(final WMSDataBase_Impl database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(this, database, 12);
        this.deleteStatement = new SharedQueryStatement(database, 21);
    }


    public final converters.ConverterHolder converter = new converters.ConverterHolder(29);

    @Override
    public void insert(List<QualityAlertStageItem> items) {
        // A null list is skipped, while an empty list is still passed on to the adapter.
        if (items != null) DaoQueries.write(database, () -> insertAdapter.insert(items));
    }

    @Override
    public void deleteAll() {
        DaoQueries.execute(database, deleteStatement);
    }

    @Override
    public LiveData<List<QualityAlertStageItem>> getAllQualityAlertStages() {
        // The table name given to observeAll and the FROM clause both say QualityAlertStage and
        // must stay in step.
        return DaoQueries.observeAll(database, "QualityAlertStage", QualityAlertStageItem.class, "SELECT * FROM QualityAlertStage");
    }
}
