package com.pelterio.wms.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.pelterio.wms.data.model.packages.PackageDetailsData;
import com.pelterio.wms.database.WMSDataBase_Impl;
import com.pelterio.wms.database.converter.PackageQuntConverter$to$type$1;
import com.google.gson.Gson;

import cursors.CursorColumns;
import dbquery.CursorQueries;
import listparsing.ListParser;
import typeconverters.DaoConverters;

import java.util.List;

/**
 * Reads rows of the package table back into PackageDetailsData. Each column is rebuilt by hand
 * because several columns hold lists stored as text.
 */
public final class PackageDaoImpl implements SettingsDao {
    public final WMSDataBase_Impl database;

    public final MultiEntityInsertionAdapter adapter;

    public PackageDaoImpl(final WMSDataBase_Impl database) {
        this.database = database;
        this.adapter = new MultiEntityInsertionAdapter(this, database, 9);
    }


    public final DaoConverters converter = new DaoConverters();

    /**
     * Returns the first package whose name equals the argument, or null when no row matches. A
     * null name is bound as SQL NULL, and NULL = NULL is never true in SQLite, so the query then
     * finds nothing and the method returns null.
     */
    public PackageDetailsData findPackageByName(String name) {
        PackageDetailsData result = null;

        String query = "SELECT * FROM package WHERE name = ? LIMIT 1";

        RoomSQLiteQuery statement = RoomSQLiteQuery.i(1, query);


        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }

        // Room rejects this blocking query inside a suspending transaction on this thread. The
        // check comes before the cursor is opened so the call fails before any query runs.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = CursorQueries.query(this.database, statement);
        try {
            // Column positions are looked up by name before any row is read, so the mapping works
            // whatever the column order in the table. The names must match the package table's
            // column names exactly.
            int idIndex;
            idIndex = CursorColumns.indexOf(cursor, "id");
            int companyIdIndex;
            companyIdIndex = CursorColumns.indexOf(cursor, "companyId");
            int createDateIndex;
            createDateIndex = CursorColumns.indexOf(cursor, "create_date");
            int displayNameIndex;
            displayNameIndex = CursorColumns.indexOf(cursor, "displayName");
            int locationIdIndex;
            locationIdIndex = CursorColumns.indexOf(cursor, "locationId");
            int nameIndex;
            nameIndex = CursorColumns.indexOf(cursor, "name");
            int packDateIndex;
            packDateIndex = CursorColumns.indexOf(cursor, "packDate");
            int packageUseIndex;
            packageUseIndex = CursorColumns.indexOf(cursor, "packageUse");
            int quantIdsIndex;
            quantIdsIndex = CursorColumns.indexOf(cursor, "quantIds");
            int shippingWeightIndex;
            shippingWeightIndex = CursorColumns.indexOf(cursor, "shippingWeight");
            int warehouseIdIndex;
            warehouseIdIndex = CursorColumns.indexOf(cursor, "warehouseId");
            int weightIndex;
            weightIndex = CursorColumns.indexOf(cursor, "weight");
            int weightIsKgIndex;
            weightIsKgIndex = CursorColumns.indexOf(cursor, "weightIsKg");
            int weightUnitIndex;
            weightUnitIndex = CursorColumns.indexOf(cursor, "weightUnit");
            int weightUomRoundingIndex;
            weightUomRoundingIndex = CursorColumns.indexOf(cursor, "weightUomRounding");
            int writeDateIndex;
            writeDateIndex = CursorColumns.indexOf(cursor, "writeDate");
            int writeUidIndex;
            writeUidIndex = CursorColumns.indexOf(cursor, "writeUid");
            int shipDateIndex;
            shipDateIndex = CursorColumns.indexOf(cursor, "shipDate");
            int scacIndex;
            scacIndex = CursorColumns.indexOf(cursor, "scac");
            int cartonSsccIndex;
            cartonSsccIndex = CursorColumns.indexOf(cursor, "cartonSscc");
            int proNumberIndex;
            proNumberIndex = CursorColumns.indexOf(cursor, "proNumber");
            int billOfLoadingIndex;
            billOfLoadingIndex = CursorColumns.indexOf(cursor, "billOfLoading");
            int shipmentRefNumberIndex;
            shipmentRefNumberIndex = CursorColumns.indexOf(cursor, "shipmentRefNumber");
            int rfShipViaIdIndex;
            rfShipViaIdIndex = CursorColumns.indexOf(cursor, "rfShipViaId");
            int packageTypeIdIndex;
            packageTypeIdIndex = CursorColumns.indexOf(cursor, "packageTypeId");
            int trackingNumberIndex;
            trackingNumberIndex = CursorColumns.indexOf(cursor, "trackingNumber");


            // Only the first row is read, and LIMIT 1 already caps the result at one row. With no
            // row, result stays null.
            if (cursor.moveToFirst()) {
                String id;
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = cursor.getString(idIndex);
                }
                List companyId;
                String companyIdText;

                if (cursor.isNull(companyIdIndex)) {
                    companyIdText = null;
                } else {
                    companyIdText = cursor.getString(companyIdIndex);
                }
                // List columns are stored as text and turned back into a List here. The same parse
                // is used for locationId, packageUse, warehouseId, writeUid, rfShipViaId and
                // packageTypeId.
                companyId = ListParser.parse(companyIdText);
                String createDate;
                if (cursor.isNull(createDateIndex)) {
                    createDate = null;
                } else {
                    createDate = cursor.getString(createDateIndex);
                }
                String displayName;
                if (cursor.isNull(displayNameIndex)) {
                    displayName = null;
                } else {
                    displayName = cursor.getString(displayNameIndex);
                }
                List locationId;
                String locationIdText;

                if (cursor.isNull(locationIdIndex)) {
                    locationIdText = null;
                } else {
                    locationIdText = cursor.getString(locationIdIndex);
                }
                locationId = ListParser.parse(locationIdText);
                String packageName;
                if (cursor.isNull(nameIndex)) {
                    packageName = null;
                } else {
                    packageName = cursor.getString(nameIndex);
                }
                String packDate;
                if (cursor.isNull(packDateIndex)) {
                    packDate = null;
                } else {
                    packDate = cursor.getString(packDateIndex);
                }
                List packageUse;
                String packageUseText;

                if (cursor.isNull(packageUseIndex)) {
                    packageUseText = null;
                } else {
                    packageUseText = cursor.getString(packageUseIndex);
                }
                packageUse = ListParser.parse(packageUseText);
                List quantIds;
                String quantIdsJson;
                if (cursor.isNull(quantIdsIndex)) {
                    quantIdsJson = null;
                } else {
                    quantIdsJson = cursor.getString(quantIdsIndex);
                }
                // Unlike the other list columns, quantIds is JSON that Gson decodes with the type
                // from PackageQuntConverter$to$type$1. A NULL column gives a null list without
                // reaching Gson. Malformed JSON throws from Gson, and the finally block still
                // closes the cursor.
                if (quantIdsJson == null) {
                    quantIds = null;
                } else {
                    quantIds = ((List) (new Gson().fromJson(quantIdsJson, new PackageQuntConverter$to$type$1().getType())));
                }
                Double shippingWeight;
                if (cursor.isNull(shippingWeightIndex)) {
                    shippingWeight = null;
                } else {
                    shippingWeight = cursor.getDouble(shippingWeightIndex);
                }
                List warehouseId;
                String warehouseIdText;

                if (cursor.isNull(warehouseIdIndex)) {
                    warehouseIdText = null;
                } else {
                    warehouseIdText = cursor.getString(warehouseIdIndex);
                }
                warehouseId = ListParser.parse(warehouseIdText);
                Float weight;
                if (cursor.isNull(weightIndex)) {
                    weight = null;
                } else {
                    // weight is read as a float, so it keeps less precision than shippingWeight
                    // and weightUomRounding, which are read as doubles.
                    weight = cursor.getFloat(weightIndex);
                }
                Boolean weightIsKg;
                Integer weightIsKgValue;

                if (cursor.isNull(weightIsKgIndex)) {
                    weightIsKgValue = null;
                } else {
                    weightIsKgValue = cursor.getInt(weightIsKgIndex);
                }
                // SQLite keeps booleans as integers. NULL stays null, 0 becomes false, and any
                // other value is true, so 1 and 2 both read as true.
                if (weightIsKgValue == null) {
                    weightIsKg = null;
                } else {
                    weightIsKg = weightIsKgValue != 0;
                }
                String weightUnit;
                if (cursor.isNull(weightUnitIndex)) {
                    weightUnit = null;
                } else {
                    weightUnit = cursor.getString(weightUnitIndex);
                }
                Double weightUomRounding;
                if (cursor.isNull(weightUomRoundingIndex)) {
                    weightUomRounding = null;
                } else {
                    weightUomRounding = cursor.getDouble(weightUomRoundingIndex);
                }
                String writeDate;
                if (cursor.isNull(writeDateIndex)) {
                    writeDate = null;
                } else {
                    writeDate = cursor.getString(writeDateIndex);
                }
                List writeUid;
                String writeUidText;

                if (cursor.isNull(writeUidIndex)) {
                    writeUidText = null;
                } else {
                    writeUidText = cursor.getString(writeUidIndex);
                }
                writeUid = ListParser.parse(writeUidText);
                String shipDate;
                if (cursor.isNull(shipDateIndex)) {
                    shipDate = null;
                } else {
                    shipDate = cursor.getString(shipDateIndex);
                }
                String scac;
                if (cursor.isNull(scacIndex)) {
                    scac = null;
                } else {
                    scac = cursor.getString(scacIndex);
                }
                String cartonSscc;
                if (cursor.isNull(cartonSsccIndex)) {
                    cartonSscc = null;
                } else {
                    cartonSscc = cursor.getString(cartonSsccIndex);
                }
                String proNumber;
                if (cursor.isNull(proNumberIndex)) {
                    proNumber = null;
                } else {
                    proNumber = cursor.getString(proNumberIndex);
                }
                String billOfLoading;
                if (cursor.isNull(billOfLoadingIndex)) {
                    billOfLoading = null;
                } else {
                    billOfLoading = cursor.getString(billOfLoadingIndex);
                }
                String shipmentRefNumber;
                if (cursor.isNull(shipmentRefNumberIndex)) {
                    shipmentRefNumber = null;
                } else {
                    shipmentRefNumber = cursor.getString(shipmentRefNumberIndex);
                }
                List rfShipViaId;
                String rfShipViaIdText;

                if (cursor.isNull(rfShipViaIdIndex)) {
                    rfShipViaIdText = null;
                } else {
                    rfShipViaIdText = cursor.getString(rfShipViaIdIndex);
                }
                rfShipViaId = ListParser.parse(rfShipViaIdText);
                List packageTypeId;
                String packageTypeIdText;

                if (cursor.isNull(packageTypeIdIndex)) {
                    packageTypeIdText = null;
                } else {
                    packageTypeIdText = cursor.getString(packageTypeIdIndex);
                }
                packageTypeId = ListParser.parse(packageTypeIdText);
                String trackingNumber;
                if (cursor.isNull(trackingNumberIndex)) {
                    trackingNumber = null;
                } else {
                    trackingNumber = cursor.getString(trackingNumberIndex);
                }
                // Arguments are positional and many share the type String or List, so swapping two
                // of them still compiles. The order must follow the PackageDetailsData
                // constructor.
                result = new PackageDetailsData(id, companyId, createDate, displayName, locationId, packageName, packDate, packageUse, quantIds, shippingWeight, warehouseId, weight, weightIsKg, weightUnit, weightUomRounding, writeDate, writeUid, shipDate, scac, cartonSscc, proNumber, billOfLoading, shipmentRefNumber, rfShipViaId, packageTypeId, trackingNumber);
            }
        } finally {
            // Runs even when parsing throws, so the cursor is closed and the statement released on
            // every path. The statement must not be used after release.
            cursor.close();
            statement.release();
        }
        return result;
    }


}
