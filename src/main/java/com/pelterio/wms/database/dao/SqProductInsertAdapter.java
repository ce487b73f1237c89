/*
 * Supplies Room with the insert SQL for the sq_product table and copies one
 * StockQuantResponse.SQProduct into its 22 parameters. Nullable scalar fields become SQL NULL when
 * absent, while list fields are always stored as the string StringListConverter.fromList makes of
 * them.
 */
package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.StockQuantResponse;
import util.StringListConverter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SqProductInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public SqProductInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    // SQL that inserts or replaces one stock quant product row.
    @Override
    public final String createQuery() {
        // The column list and the 22 placeholders are positional: the n-th column receives
        // parameter n as bound below, so adding a column needs a new placeholder and a bind at the
        // same index. OR REPLACE makes a row that clashes on a unique or primary key overwrite the
        // stored one instead of failing the insert.
        return "INSERT OR REPLACE INTO `sq_product` (`id`,`name`,`inventoryDate`,`inventoryDiffQuantity`,`inventoryQuantity`,`locationBarcode`,`locationArray`,`lotSerialNumber`,`ownerId`,`productPackages`,`productArray`,`productUomId`,`onHand`,`userId`,`availableQuantity`,`reservedQuantity`,`productId`,`packageName`,`packageId`,`locationName`,`locationId`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Binds the product's fields to the insert statement's parameters.
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Room hands entities over as Object; anything other than an SQProduct fails here with
        // ClassCastException.
        StockQuantResponse.SQProduct sQProduct = (StockQuantResponse.SQProduct) entity;
        if (sQProduct.getId() == null) {
            statement.bindNull(1);
        } else {
            // The id is narrowed to int through intValue and then widened back to long by
            // bindLong.
            statement.bindLong(1, sQProduct.getId().intValue());
        }
        if (sQProduct.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, sQProduct.getName());
        }
        if (sQProduct.getInventoryDate() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, sQProduct.getInventoryDate());
        }
        if (sQProduct.getInventoryDiffQuantity() == null) {
            statement.bindNull(4);
        } else {
            // Quantities are bound as doubles only after the null check, so an absent quantity is
            // stored as NULL rather than 0.0.
            statement.bindDouble(4, sQProduct.getInventoryDiffQuantity());
        }
        if (sQProduct.getInventoryQuantity() == null) {
            statement.bindNull(5);
        } else {
            statement.bindDouble(5, sQProduct.getInventoryQuantity());
        }
        if (sQProduct.getLocationBarcode() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, sQProduct.getLocationBarcode());
        }
        // Columns 7 to 12, and column 14 below, skip the null check and always use bindString on
        // the converted text, so whatever fromList returns for the list is what gets stored.
        statement.bindString(7, StringListConverter.fromList(sQProduct.getLocationArray()));
        statement.bindString(8, StringListConverter.fromList(sQProduct.getLotSerialNumber()));
        statement.bindString(9, StringListConverter.fromList(sQProduct.getOwnerId()));
        statement.bindString(10, StringListConverter.fromList(sQProduct.getProductPackages()));
        statement.bindString(11, StringListConverter.fromList(sQProduct.getProductArray()));
        statement.bindString(12, StringListConverter.fromList(sQProduct.getProductUomId()));
        if (sQProduct.getOnHand() == null) {
            statement.bindNull(13);
        } else {
            statement.bindDouble(13, sQProduct.getOnHand());
        }
        statement.bindString(14, StringListConverter.fromList(sQProduct.getUserId()));
        if (sQProduct.getAvailableQuantity() == null) {
            statement.bindNull(15);
        } else {
            statement.bindDouble(15, sQProduct.getAvailableQuantity());
        }
        if (sQProduct.getReservedQuantity() == null) {
            statement.bindNull(16);
        } else {
            statement.bindDouble(16, sQProduct.getReservedQuantity());
        }
        if (sQProduct.getProductId() == null) {
            statement.bindNull(17);
        } else {
            // productId goes through intValue in the same way as id.
            statement.bindLong(17, sQProduct.getProductId().intValue());
        }
        if (sQProduct.getPackageName() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, sQProduct.getPackageName());
        }
        if (sQProduct.getPackageId() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, sQProduct.getPackageId());
        }
        if (sQProduct.getLocationName() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, sQProduct.getLocationName());
        }
        if (sQProduct.getLocationId() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, sQProduct.getLocationId());
        }
        if (sQProduct.getTimestamp() == null) {
            statement.bindNull(22);
        } else {
            // timestamp is bound as a whole number, unlike the quantity columns.
            statement.bindLong(22, sQProduct.getTimestamp());
        }
    }
}
