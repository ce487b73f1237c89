/*
 * Reads and writes package records through the shared WMSDataBase_Impl. findPackageByName builds a
 * one-argument query and runs it on the calling thread. It resolves every column index by name,
 * then converts the first row field by field into a PackageDetailsData. NULL columns become Java
 * nulls, text list columns go through StringListConverter, and the quantIds column is parsed from
 * JSON with Gson. insertAll hands the whole list to the MultiEntityInsertionAdapter built in the
 * constructor, wrapped in DaoQueries.write, so both paths depend on the database passed to the
 * constructor.
 */
package com.pelterio.wms.database.dao;


import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.pelterio.wms.data.model.packages.PackageDetailsData;
import com.pelterio.wms.database.WMSDataBase_Impl;
import com.pelterio.wms.database.converter.PackageQuntConverterToType1;
import com.google.gson.Gson;

import util.StringListConverter;

import java.util.List;

public final class PackageDaoImpl implements PackageDao {
    /**
     * Database handle used both for the blocking read and, through DaoQueries.write, for inserts;
     * set once in the constructor and never reassigned.
     */
    public final WMSDataBase_Impl database;

    /**
     * Adapter that receives the List<PackageDetailsData> passed to insertAll; it is built with
     * this DAO and the same database the reads use.
     */
    public final MultiEntityInsertionAdapter adapter;

    public PackageDaoImpl(final WMSDataBase_Impl database) {
        this.database = database;
        this.adapter = new MultiEntityInsertionAdapter(this, database, 9);
    }


    public final converters.ConverterHolder converter = new converters.ConverterHolder(0);

    /**
     * Returns the first package whose name column equals the argument, or null when nothing
     * matches. Example: with rows named A and B, passing B yields the B row fully mapped, while
     * passing C yields null because moveToFirst fails and result is never assigned.
     */
    @Override
    public PackageDetailsData findPackageByName(String name) {
        // Stays null unless the cursor has a row, which is how the method reports that nothing was
        // found.
        PackageDetailsData result = null;

        // LIMIT 1 caps the cursor at one row, so duplicate names still give a single result; there
        // is no ORDER BY, so SQLite chooses which duplicate comes back.
        String query = "SELECT * FROM package WHERE name = ? LIMIT 1";

        // Takes a pooled Room query with room for one bound argument; it must be handed back with
        // release, which the finally block does.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);


        // Binding NULL makes the condition name = NULL, which SQL never treats as true, so a null
        // name returns null even when rows with a NULL name exist.
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }

        // Room check that rejects running this blocking read inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // Runs the query synchronously on the caller's thread; false tells Room not to copy the
        // cursor, and the null cancellation signal means the query cannot be cancelled.
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, statement, false, null);
        try {
            int idIndex;
            // Every column index is looked up by name before any row is read, so SELECT * column
            // order does not matter. A renamed or dropped column throws IllegalArgumentException
            // here instead of filling fields with the wrong data.
            idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int companyIdIndex;
            companyIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
            int createDateIndex;
            // The only snake_case name in this list; the string must match the table's column
            // name, not the local variable name.
            createDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "create_date");
            int displayNameIndex;
            displayNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            int locationIdIndex;
            locationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "locationId");
            int nameIndex;
            nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int packDateIndex;
            packDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "packDate");
            int packageUseIndex;
            packageUseIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "packageUse");
            int quantIdsIndex;
            quantIdsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "quantIds");
            int shippingWeightIndex;
            shippingWeightIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shippingWeight");
            int warehouseIdIndex;
            warehouseIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "warehouseId");
            int weightIndex;
            weightIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int weightIsKgIndex;
            weightIsKgIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "weightIsKg");
            int weightUnitIndex;
            weightUnitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "weightUnit");
            int weightUomRoundingIndex;
            weightUomRoundingIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "weightUomRounding");
            int writeDateIndex;
            writeDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "writeDate");
            int writeUidIndex;
            writeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "writeUid");
            int shipDateIndex;
            shipDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shipDate");
            int scacIndex;
            scacIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "scac");
            int cartonSsccIndex;
            cartonSsccIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cartonSscc");
            int proNumberIndex;
            proNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "proNumber");
            int billOfLoadingIndex;
            billOfLoadingIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "billOfLoading");
            int shipmentRefNumberIndex;
            shipmentRefNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shipmentRefNumber");
            int rfShipViaIdIndex;
            rfShipViaIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rfShipViaId");
            int packageTypeIdIndex;
            packageTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeId");
            int trackingNumberIndex;
            trackingNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "trackingNumber");


            // False on an empty cursor, which leaves result null; only the first row is ever
            // mapped.
            if (cursor.moveToFirst()) {
                String id;
                // Each column is checked with isNull before it is read. For String columns this
                // makes the null explicit, but for the numeric and boolean columns below it keeps
                // NULL from turning into 0 or false.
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
                // List-valued columns are stored as text and converted by StringListConverter. A
                // NULL column reaches toList as null, so that converter decides what a missing
                // list becomes.
                companyId = StringListConverter.toList(companyIdText);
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
                locationId = StringListConverter.toList(locationIdText);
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
                packageUse = StringListConverter.toList(packageUseText);
                List quantIds;
                String quantIdsJson;
                if (cursor.isNull(quantIdsIndex)) {
                    quantIdsJson = null;
                } else {
                    quantIdsJson = cursor.getString(quantIdsIndex);
                }
                // A NULL quantIds column short-circuits to a null list without invoking Gson.
                if (quantIdsJson == null) {
                    quantIds = null;
                } else {
                    // Parses the JSON text into a List using the generic Type supplied by
                    // PackageQuntConverterToType1, with a fresh Gson created on each call.
                    // Malformed JSON throws from Gson, and the finally block still closes the
                    // cursor and releases the statement.
                    quantIds = ((List) (new Gson().fromJson(quantIdsJson, new PackageQuntConverterToType1().getType())));
                }
                // Boxed Double so a NULL shippingWeight stays null instead of becoming getDouble's
                // 0.0.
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
                warehouseId = StringListConverter.toList(warehouseIdText);
                // Read with getFloat, so weight carries float precision in the result while
                // shippingWeight and weightUomRounding keep double.
                Float weight;
                if (cursor.isNull(weightIndex)) {
                    weight = null;
                } else {
                    weight = cursor.getFloat(weightIndex);
                }
                // The boolean is stored as an integer and decoded in two steps: NULL gives null, 0
                // gives false, and any other value gives true, so both 1 and 2 become true.
                Boolean weightIsKg;
                Integer weightIsKgValue;

                if (cursor.isNull(weightIsKgIndex)) {
                    weightIsKgValue = null;
                } else {
                    weightIsKgValue = cursor.getInt(weightIsKgIndex);
                }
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
                writeUid = StringListConverter.toList(writeUidText);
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
                rfShipViaId = StringListConverter.toList(rfShipViaIdText);
                List packageTypeId;
                String packageTypeIdText;

                if (cursor.isNull(packageTypeIdIndex)) {
                    packageTypeIdText = null;
                } else {
                    packageTypeIdText = cursor.getString(packageTypeIdIndex);
                }
                packageTypeId = StringListConverter.toList(packageTypeIdText);
                String trackingNumber;
                if (cursor.isNull(trackingNumberIndex)) {
                    trackingNumber = null;
                } else {
                    trackingNumber = cursor.getString(trackingNumberIndex);
                }
                // Arguments are positional and must follow the PackageDetailsData constructor
                // order. Many neighbours share the type String or List, so a swap would still
                // compile and put values into the wrong fields.
                result = new PackageDetailsData(id, companyId, createDate, displayName, locationId, packageName, packDate, packageUse, quantIds, shippingWeight, warehouseId, weight, weightIsKg, weightUnit, weightUomRounding, writeDate, writeUid, shipDate, scac, cartonSscc, proNumber, billOfLoading, shipmentRefNumber, rfShipViaId, packageTypeId, trackingNumber);
            }
        } finally {
            // Closing the cursor and releasing the pooled statement run even when a column lookup
            // or the Gson parse throws, so neither is left open.
            cursor.close();
            statement.release();
        }
        return result;
    }

    @Override
    public void insertAll(List<PackageDetailsData> packages) {
        // Passes the whole list to the adapter in one call inside DaoQueries.write, against the
        // same database the read path uses.
        DaoQueries.write(database, () -> adapter.insert(packages));
    }
}
