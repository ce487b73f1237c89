/*
 * Dispatches one call() on the integer kind fixed at construction to one of nineteen branches. The
 * branches are Room reads that map cursor rows to model objects, Room inserts wrapped in a
 * transaction, Crashlytics cached-report handling, and app-measurement lookups. owner supplies the
 * database, adapter or controller a branch needs, and argument supplies its query, entity or
 * input. Each branch casts both to the types it expects, so a kind paired with the wrong objects
 * fails with ClassCastException. Read branches keep their RoomSQLiteQuery across calls, because
 * call() never releases it.
 */
package com.pelterio.wms.database.dao;

import android.database.Cursor;
import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.pelterio.wms.data.model.BarcodeDataItem;
import com.pelterio.wms.data.model.BatchWaveValidateRequest;
import com.pelterio.wms.data.model.LicensingAllDeviceResponseItem;
import com.pelterio.wms.data.model.LicensingAllSubscriptionResponseItem;
import com.pelterio.wms.data.model.OperationProductDetails;
import com.pelterio.wms.data.model.ProductBarcodeData;
import com.pelterio.wms.data.model.ProductDetailResponse;
import com.pelterio.wms.data.model.ProductVariantData;
import com.pelterio.wms.data.model.QualityAlertStageItem;
import com.pelterio.wms.data.model.QualityCheckData;
import com.pelterio.wms.data.model.QualityDashboardData;
import com.pelterio.wms.data.model.QualityDetailsData;
import com.pelterio.wms.data.model.QualityRequest;
import com.pelterio.wms.data.model.QualityRequestPostData;
import com.pelterio.wms.data.model.order.Operation;
import com.pelterio.wms.database.converter.BatchWaveValidateRequestConverters$toValidateRequestList$type$1;
import com.pelterio.wms.database.converter.ControlPointItemConverter$toControlPointItemList$type$1;
import com.pelterio.wms.database.converter.ProductDetailResponseConverter$toProductInfoDataList$type$1;
import com.pelterio.wms.database.converter.QualityAlertItemConverter$toQualityAlertItemList$type$1;
import com.pelterio.wms.database.converter.QualityCheckItemConverter$toQualityCheckItemList$type$1;
import com.pelterio.wms.database.converter.QualityRequestConverter$toQualityRequestPost$type$1;
import com.pelterio.wms.database.converter.TeamStageItemConverter$toQualityAlertTeamStageItemList$type$1;
import com.google.android.gms.measurement.internal.zzha;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import androidx.sqlite.db.SupportSQLiteStatement;
import crashfiles.CrashFileDirs;
import crashfiles.CrashFileFilter;
import crashfiles.CrashFileUtils;
import crashreports.CachedReportSender;
import crashreports.CrashSettingsHandler;
import crashtasks.CrashReportTask;
import dbutil.QueryUtil;
import measurement.AnalyticsClient;
import measurement.AnalyticsCore;
import measurement.AnalyticsStorageHelper;
import measurement.AppMeasurementRequest;
import measurement.ConsentState;

/* Runs one of several background calls (DAO queries, inserts and crash/analytics work), chosen by kind. */
public final class DaoQueryCallable implements Callable {

    /**
     * Selects the branch in both call() and finalize(). Values 0 to 17 match a case, and every
     * other value, including negatives, falls to the default branch.
     */
    public final int kind;

    /**
     * Object the branch works on: a DAO implementation whose __db and adapters are used, a crash
     * task or handler, or an analytics helper or core.
     */
    public final Object owner;

    /**
     * Per-branch input: a RoomSQLiteQuery for the read kinds, an entity for the insert kinds, and
     * otherwise a Boolean, a String, a settings object or a measurement request.
     */
    public final Object argument;

    /**
     * Nothing here ties kind to the types of owner and argument; a mismatch only surfaces later in
     * call() as a ClassCastException.
     */
    public DaoQueryCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Return type is raw Object. Read kinds return a List or a single model (possibly null), kinds
     * 2 and 13 return a row id, kinds 6 to 8 return M5.h_2.a, kind 14 returns a Task, and the rest
     * return the delegate's result or null.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Each case returns directly, so exactly one branch runs and nothing falls through.
        switch (this.kind) {
            case 0: {
                // Columns are read by position, so the column order of the query held in argument
                // must match the constructor order used below.
                Cursor curCursor = QueryUtil.query(((BarcodeInfoDao_Impl) this.owner).__db, (RoomSQLiteQuery) this.argument);
                try {
                    // Sizing the list to the row count avoids regrowth; with no rows an empty
                    // list, never null, is returned.
                    ArrayList<BarcodeDataItem> result = new ArrayList<>(curCursor.getCount());
                    while (curCursor.moveToNext()) {
                        // isNull is checked first so that a SQL NULL becomes Java null rather than
                        // a number or string.
                        BarcodeDataItem barcodeDataItem = new BarcodeDataItem(curCursor.isNull(0) ? null : Integer.valueOf(curCursor.getInt(0)), curCursor.isNull(1) ? null : curCursor.getString(1), curCursor.isNull(2) ? null : curCursor.getString(2));
                        result.add(barcodeDataItem);
                    }
                    return result;
                } finally {
                    // Closing in finally frees the cursor even when mapping a row throws.
                    curCursor.close();
                }
            }
            case 1: {
                // Same list-building read as kind 0, but column 1 holds a JSON list.
                Cursor curCursor = QueryUtil.query(((BatchWaveValidateRequestDao_Impl) this.owner).__db, (RoomSQLiteQuery) this.argument);
                try {
                    ArrayList<BatchWaveValidateRequest> result = new ArrayList<>(curCursor.getCount());
                    while (curCursor.moveToNext()) {
                        Integer id = curCursor.isNull(0) ? null : Integer.valueOf(curCursor.getInt(0));
                        String json = curCursor.isNull(1) ? null : curCursor.getString(1);
                        List requests = null;
                        if (json != null) {
                            // Gson needs the generic list type supplied by the converter's type
                            // holder. A NULL column leaves requests null rather than an empty
                            // list, and malformed JSON throws out of call() after the cursor is
                            // closed.
                            requests = (List) new Gson().fromJson(json, new BatchWaveValidateRequestConverters$toValidateRequestList$type$1().getType());
                        }
                        result.add(new BatchWaveValidateRequest(id, requests));
                    }
                    return result;
                } finally {
                    curCursor.close();
                }
            }
            case 2: {
                InventoryQualityDao_Impl qualityCheckDaoImpl = (InventoryQualityDao_Impl) this.owner;
                RoomDatabase database = qualityCheckDaoImpl.__db;
                // The insert runs inside a transaction, so it either commits completely or rolls
                // back.
                database.beginTransaction();
                try {
                    InsertAdapter insertAdapter = qualityCheckDaoImpl.__insertionAdapterOfQualityCheckData;
                    QualityCheckData qualityCheckData = (QualityCheckData) this.argument;
                    // The statement borrowed from the adapter must be handed back, and the inner
                    // finally does that even if bind throws.
                    SupportSQLiteStatement statement = insertAdapter.acquire();
                    long rowId;
                    try {
                        insertAdapter.bind(statement, qualityCheckData);
                        // executeInsert returns the new row id, or -1 if no row was inserted.
                        rowId = statement.executeInsert();
                    } finally {
                        insertAdapter.release(statement);
                    }
                    // This is reached only when the insert did not throw; without it,
                    // endTransaction would roll the insert back.
                    database.setTransactionSuccessful();
                    // The long is boxed to a Long because call() returns Object.
                    return rowId;
                } finally {
                    database.endTransaction();
                }
            }
            case 3: {
                // owner is cast to PickDao here, and the eleven columns are read by fixed index 0
                // to 10.
                Cursor curCursor = QueryUtil.query(((PickDao) this.owner).__db, (RoomSQLiteQuery) this.argument);
                try {
                    ArrayList<LicensingAllDeviceResponseItem> result = new ArrayList<>(curCursor.getCount());
                    while (curCursor.moveToNext()) {
                        // Columns 0, 4 and 6 map to primitive int parameters and are read without
                        // an isNull check, unlike the String columns.
                        int col0 = curCursor.getInt(0);
                        String col1 = curCursor.isNull(1) ? null : curCursor.getString(1);
                        String col2 = curCursor.isNull(2) ? null : curCursor.getString(2);
                        String col3 = curCursor.isNull(3) ? null : curCursor.getString(3);
                        int col4 = curCursor.getInt(4);
                        String col5 = curCursor.isNull(5) ? null : curCursor.getString(5);
                        int col6 = curCursor.getInt(6);
                        String col7 = curCursor.isNull(7) ? null : curCursor.getString(7);
                        String col8 = curCursor.isNull(8) ? null : curCursor.getString(8);
                        String col9 = curCursor.isNull(9) ? null : curCursor.getString(9);
                        String col10 = curCursor.isNull(10) ? null : curCursor.getString(10);
                        LicensingAllDeviceResponseItem licensingAllDeviceResponseItem = new LicensingAllDeviceResponseItem(col0, col1, col2, col3, col4, col5, col6, col7, col8, col9, col10);
                        result.add(licensingAllDeviceResponseItem);
                    }
                    return result;
                } finally {
                    curCursor.close();
                }
            }
            case 4: {
                Cursor curCursor = QueryUtil.query(((InventoryDao) this.owner).__db, (RoomSQLiteQuery) this.argument);
                try {
                    ArrayList<LicensingAllSubscriptionResponseItem> result = new ArrayList<>(curCursor.getCount());
                    while (curCursor.moveToNext()) {
                        // Columns 0, 3 and 8 are primitive ints read without an isNull check; the
                        // other twelve columns are nullable Strings.
                        int col0 = curCursor.getInt(0);
                        String col1 = curCursor.isNull(1) ? null : curCursor.getString(1);
                        String col2 = curCursor.isNull(2) ? null : curCursor.getString(2);
                        int col3 = curCursor.getInt(3);
                        String col4 = curCursor.isNull(4) ? null : curCursor.getString(4);
                        String col5 = curCursor.isNull(5) ? null : curCursor.getString(5);
                        String col6 = curCursor.isNull(6) ? null : curCursor.getString(6);
                        String col7 = curCursor.isNull(7) ? null : curCursor.getString(7);
                        int col8 = curCursor.getInt(8);
                        String col9 = curCursor.isNull(9) ? null : curCursor.getString(9);
                        String col10 = curCursor.isNull(10) ? null : curCursor.getString(10);
                        String col11 = curCursor.isNull(11) ? null : curCursor.getString(11);
                        String col12 = curCursor.isNull(12) ? null : curCursor.getString(12);
                        String col13 = curCursor.isNull(13) ? null : curCursor.getString(13);
                        String col14 = curCursor.isNull(14) ? null : curCursor.getString(14);
                        LicensingAllSubscriptionResponseItem licensingAllSubscriptionResponseItem = new LicensingAllSubscriptionResponseItem(col0, col1, col2, col3, col4, col5, col6, col7, col8, col9, col10, col11, col12, col13, col14);
                        result.add(licensingAllSubscriptionResponseItem);
                    }
                    return result;
                } finally {
                    curCursor.close();
                }
            }
            case 5: {
                Cursor curCursor = QueryUtil.query(((ProductDetailDaoImpl) this.owner).__db, (RoomSQLiteQuery) this.argument);
                try {
                    ProductDetailResponse response = null;
                    // Single-row read: only the first row is mapped, later rows are ignored, and
                    // an empty result returns null.
                    if (curCursor.moveToFirst()) {
                        Integer id = curCursor.isNull(0) ? null : Integer.valueOf(curCursor.getInt(0));
                        String json = curCursor.isNull(1) ? null : curCursor.getString(1);
                        // Column 3 holds a boolean as an integer: a non-zero value such as 1 or 2
                        // becomes true, 0 becomes false, and NULL stays null.
                        response = new ProductDetailResponse(id, json == null ? null : (List) new Gson().fromJson(json, new ProductDetailResponseConverter$toProductInfoDataList$type$1().getType()), curCursor.isNull(2) ? null : Integer.valueOf(curCursor.getInt(2)), curCursor.isNull(3) ? null : Boolean.valueOf(curCursor.getInt(3) != 0), curCursor.isNull(4) ? null : curCursor.getString(4));
                    }
                    return response;
                } finally {
                    curCursor.close();
                }
            }
            case 6: {
                ProductOperationDAOImpl productOperationDAOImpl = (ProductOperationDAOImpl) this.owner;
                RoomDatabase database = productOperationDAOImpl.__db;
                database.beginTransaction();
                try {
                    // Unlike kinds 2 and 13, no row id comes back; this branch returns M5.h_2.a
                    // after committing.
                    productOperationDAOImpl.__insertionAdapterOfOperationProductDetails.insert((OperationProductDetails) this.argument);
                    database.setTransactionSuccessful();
                    return M5.h_2.a;
                } finally {
                    database.endTransaction();
                }
            }
            case 7: {
                ProductOperationDAOImpl productOperationDAOImpl = (ProductOperationDAOImpl) this.owner;
                RoomDatabase database = productOperationDAOImpl.__db;
                database.beginTransaction();
                try {
                    // Same transaction pattern as kind 6, for a ProductVariantData entity.
                    productOperationDAOImpl.__insertionAdapterOfProductVariantData.insert((ProductVariantData) this.argument);
                    database.setTransactionSuccessful();
                    return M5.h_2.a;
                } finally {
                    database.endTransaction();
                }
            }
            case 8: {
                ProductOperationDAOImpl productOperationDAOImpl = (ProductOperationDAOImpl) this.owner;
                RoomDatabase database = productOperationDAOImpl.__db;
                database.beginTransaction();
                try {
                    // Same transaction pattern as kind 6, for a ProductBarcodeData entity.
                    productOperationDAOImpl.__insertionAdapterOfProductBarcodeData.insert((ProductBarcodeData) this.argument);
                    database.setTransactionSuccessful();
                    return M5.h_2.a;
                } finally {
                    database.endTransaction();
                }
            }
            case 9: {
                Cursor curCursor = QueryUtil.query(((QualityAlertStageDaoImpl) this.owner).__db, (RoomSQLiteQuery) this.argument);
                try {
                    ArrayList<QualityAlertStageItem> result = new ArrayList<>(curCursor.getCount());
                    while (curCursor.moveToNext()) {
                        int col0 = curCursor.getInt(0);
                        String col1 = curCursor.isNull(1) ? null : curCursor.getString(1);
                        String col2 = curCursor.isNull(2) ? null : curCursor.getString(2);
                        // Column 3 is a JSON list decoded with Gson; a NULL column yields a null
                        // list in the item.
                        String json = curCursor.isNull(3) ? null : curCursor.getString(3);
                        List list = json == null ? null : (List) new Gson().fromJson(json, new TeamStageItemConverter$toQualityAlertTeamStageItemList$type$1().getType());
                        String col4 = curCursor.isNull(4) ? null : curCursor.getString(4);
                        String col5 = curCursor.isNull(5) ? null : curCursor.getString(5);
                        QualityAlertStageItem qualityAlertStageItem = new QualityAlertStageItem(col0, col1, col2, list, col4, col5);
                        result.add(qualityAlertStageItem);
                    }
                    return result;
                } finally {
                    curCursor.close();
                }
            }
            case 10: {
                Cursor curCursor = QueryUtil.query(((QualityDashboardDataDao_Impl) this.owner).__db, (RoomSQLiteQuery) this.argument);
                try {
                    QualityDashboardData dashboardData = null;
                    // Returns null when the query matches no row; otherwise only the first row is
                    // used.
                    if (curCursor.moveToFirst()) {
                        Integer id = curCursor.isNull(0) ? null : Integer.valueOf(curCursor.getInt(0));
                        // Columns 1 to 4 are read as primitive ints with no null check.
                        int col1 = curCursor.getInt(1);
                        int col2 = curCursor.getInt(2);
                        int col3 = curCursor.getInt(3);
                        int col4 = curCursor.getInt(4);
                        dashboardData = new QualityDashboardData(id, col1, col2, col3, col4);
                    }
                    return dashboardData;
                } finally {
                    curCursor.close();
                }
            }
            case 11: {
                Cursor curCursor = QueryUtil.query(((ControlDetailsDao_Impl) this.owner).__db, (RoomSQLiteQuery) this.argument);
                try {
                    QualityDetailsData qualityDetailsData = null;
                    if (curCursor.moveToFirst()) {
                        int col0 = curCursor.getInt(0);
                        // Booleans are stored as integers: 0 is false and any other value, for
                        // example 1, is true.
                        boolean col1 = curCursor.getInt(1) != 0;
                        boolean col2 = curCursor.getInt(2) != 0;
                        String col3 = curCursor.isNull(3) ? null : curCursor.getString(3);
                        boolean col4 = curCursor.getInt(4) != 0;
                        String alertsJson = curCursor.isNull(5) ? null : curCursor.getString(5);
                        // Columns 5, 7 and 9 each hold a JSON list decoded with its own converter
                        // type, and each list is null when its column is NULL.
                        List alerts = alertsJson == null ? null : (List) new Gson().fromJson(alertsJson, new QualityAlertItemConverter$toQualityAlertItemList$type$1().getType());
                        String col6 = curCursor.isNull(6) ? null : curCursor.getString(6);
                        String controlPointsJson = curCursor.isNull(7) ? null : curCursor.getString(7);
                        List controlPoints = controlPointsJson == null ? null : (List) new Gson().fromJson(controlPointsJson, new ControlPointItemConverter$toControlPointItemList$type$1().getType());
                        String col8 = curCursor.isNull(8) ? null : curCursor.getString(8);
                        String checksJson = curCursor.isNull(9) ? null : curCursor.getString(9);
                        List checks = checksJson == null ? null : (List) new Gson().fromJson(checksJson, new QualityCheckItemConverter$toQualityCheckItemList$type$1().getType());
                        qualityDetailsData = new QualityDetailsData(col0, col1, col2, col3, col4, alerts, col6, controlPoints, col8, checks);
                    }
                    return qualityDetailsData;
                } finally {
                    curCursor.close();
                }
            }
            case 12: {
                // Reads into a list like kind 1, but each JSON column decodes to one object rather
                // than a list.
                Cursor curCursor = QueryUtil.query(((QualityRequestDao_Impl) this.owner).__db, (RoomSQLiteQuery) this.argument);
                try {
                    ArrayList<QualityRequest> result = new ArrayList<>(curCursor.getCount());
                    while (curCursor.moveToNext()) {
                        Integer id = curCursor.isNull(0) ? null : Integer.valueOf(curCursor.getInt(0));
                        String json = curCursor.isNull(1) ? null : curCursor.getString(1);
                        // The type from QualityRequestConverter yields a single
                        // QualityRequestPostData, not a list.
                        QualityRequestPostData qualityRequestPostData = json == null ? null : (QualityRequestPostData) new Gson().fromJson(json, new QualityRequestConverter$toQualityRequestPost$type$1().getType());
                        result.add(new QualityRequest(id, qualityRequestPostData));
                    }
                    return result;
                } finally {
                    curCursor.close();
                }
            }
            case 13: {
                // Inserts an Operation with the same acquire, bind, executeInsert and release
                // steps as kind 2, and returns the new row id.
                IvsProductDao_Impl deleteDao = (IvsProductDao_Impl) this.owner;
                RoomDatabase database = deleteDao.__db;
                database.beginTransaction();
                try {
                    MultiEntityInsertionAdapter multiEntityInsertionAdapter = deleteDao.__insertionAdapterOfOperation;
                    Operation operation = (Operation) this.argument;
                    SupportSQLiteStatement statement = multiEntityInsertionAdapter.acquire();
                    long rowId;
                    try {
                        multiEntityInsertionAdapter.bind(statement, operation);
                        rowId = statement.executeInsert();
                    } finally {
                        multiEntityInsertionAdapter.release(statement);
                    }
                    database.setTransactionSuccessful();
                    return rowId;
                } finally {
                    database.endTransaction();
                }
            }
            case 14: {
                // Unboxing throws NullPointerException if argument is null.
                Boolean sendReports = (Boolean) this.argument;
                boolean booleanValue = sendReports;
                CrashReportTask crashReportTask = (CrashReportTask) this.owner;
                Task task;
                // false deletes the cached reports; true sends them.
                if (!booleanValue) {
                    // Level 2 is Log.VERBOSE, so the message appears only when verbose logging is
                    // enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    com.google.firebase.crashlytics.internal.common.a_2 controller = (com.google.firebase.crashlytics.internal.common.a_2) crashReportTask.controller;
                    CrashFileFilter crashFileFilter = com.google.firebase.crashlytics.internal.common.a_2.q;
                    // Deletes each file in the root directory that passes the filter; the boolean
                    // result of delete() is not checked.
                    for (File file : (List<File>) CrashFileDirs.toList(((File) controller.g.root).listFiles(crashFileFilter))) {
                        file.delete();
                    }
                    com.google.firebase.crashlytics.internal.common.a_2 reportController = (com.google.firebase.crashlytics.internal.common.a_2) crashReportTask.controller;
                    CrashFileDirs crashFileDirs = ((CrashFileUtils) reportController.l.utils).dirs;
                    // Then empties the three report directories in turn.
                    CrashFileUtils.deleteFiles(CrashFileDirs.toList(((File) crashFileDirs.firstReportsDir).listFiles()));
                    CrashFileUtils.deleteFiles(CrashFileDirs.toList(((File) crashFileDirs.secondReportsDir).listFiles()));
                    CrashFileUtils.deleteFiles(CrashFileDirs.toList(((File) crashFileDirs.thirdReportsDir).listFiles()));
                    reportController.p.trySetResult(null);
                    // The delete path finishes synchronously and returns an already completed Task
                    // with a null result.
                    task = Tasks.forResult(null);
                } else {
                    // Level 3 is Log.DEBUG.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean granted = sendReports;
                    com.google.android.gms.common.api.internal.A_2 arbiter = ((com.google.firebase.crashlytics.internal.common.a_2) crashReportTask.controller).b;
                    if (!granted) {
                        arbiter.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskCompletionSource) arbiter.f).trySetResult(null);
                    // Sending work runs on the executor taken from the controller.
                    ExecutorService executorService = (ExecutorService) ((com.google.firebase.crashlytics.internal.common.a_2) crashReportTask.controller).e.executor;
                    // The sender receives this callable as well as the executor.
                    CachedReportSender cachedReportSender = new CachedReportSender(this, executorService);
                    // onSuccessTask chains the sender after the task held by crashReportTask.
                    // Sending starts only once that task succeeds, and if it fails the returned
                    // Task fails too.
                    task = ((Task) crashReportTask.task).onSuccessTask(executorService, cachedReportSender);
                }
                return task;
            }
            case 15:
                // Passes owner and the String argument to a_2.a, then returns null, so the caller
                // gets no value.
                com.google.firebase.crashlytics.internal.common.a_2.a((com.google.firebase.crashlytics.internal.common.a_2) this.owner, (String) this.argument);
                return null;
            case 16:
                // Returns whatever applySettings produces for this handler and settings object.
                return CrashSettingsHandler.applySettings((CrashSettingsHandler) this.owner, (com.google.firebase.crashlytics.internal.settings.a_2) this.argument);
            case 17: {
                AnalyticsStorageHelper analyticsStorageHelper = (AnalyticsStorageHelper) this.owner;
                // checkState and requireInitialized both run before lookup; if either throws,
                // lookup is never reached.
                analyticsStorageHelper.core.checkState();
                AnalyticsClient analyticsClient = analyticsStorageHelper.core.client;
                AnalyticsCore.requireInitialized(analyticsClient);
                return analyticsClient.lookup((String) this.argument);
            }
            default: {
                // Any kind not matched above, not only 18, reaches this branch.
                AppMeasurementRequest appMeasurementRequest = (AppMeasurementRequest) this.argument;
                String appId = appMeasurementRequest.appId;
                com.google.android.gms.common.internal.E_2.h(appId);
                AnalyticsCore analyticsCore = (AnalyticsCore) this.owner;
                // The consent stored for the app id is read before the request's own settings.
                ConsentState consentState = analyticsCore.getConsentState(appId);
                zzha analyticsStorage = zzha.ANALYTICS_STORAGE;
                String instanceId;
                // The instance id is returned only when both the stored consent and the request's
                // consent settings grant ANALYTICS_STORAGE. The && skips parsing the request
                // settings once the stored consent is denied.
                if (consentState.isGranted(analyticsStorage) && ConsentState.parse(100, appMeasurementRequest.consentSettings).isGranted(analyticsStorage)) {
                    instanceId = analyticsCore.getAppInfo(appMeasurementRequest).getAppInstanceId();
                } else {
                    // Denied consent is not an error: a warning is logged and null is returned.
                    analyticsCore.getLogger().warning.log("Analytics storage consent denied. Returning null app instance id");
                    instanceId = null;
                }
                return instanceId;
            }
        }
    }

    /* The query kinds hold a Room query that is released here. */
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // Kinds 0, 1, 3, 4, 5, 9, 10, 11 and 12 are exactly those whose argument is a
        // RoomSQLiteQuery. Since call() never releases it, the query stays usable for repeated
        // calls until this object is finalized. A new read kind must be added to both switches.
        switch (this.kind) {
            case 0:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 1:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 3:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 4:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 5:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 9:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 10:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 11:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 12:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            // Insert, crash and analytics kinds hold no query and defer to Object.finalize.
            default:
                super.finalize();
                break;
        }
    }
}
