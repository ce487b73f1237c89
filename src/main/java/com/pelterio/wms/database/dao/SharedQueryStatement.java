/*
 * Serves as a Room SharedSQLiteStatement whose SQL comes from createQuery, chosen by the id fixed
 * at construction. Most ids empty a whole table. Ids 0, 11 and 26 delete matching rows through one
 * placeholder. Ids 2, 4 and 28 update a move-line column by name through two placeholders. Each
 * DAO keeps the instance it built, so one id serves one purpose for that DAO's lifetime.
 */
package com.pelterio.wms.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * One shared statement class serves many tables, and queryId selects the SQL. Callers depend on
 * these numbers, so renumbering a case changes what they run.
 */
public final class SharedQueryStatement extends SharedSQLiteStatement {
    /**
     * Final, so a given instance always yields the same SQL. For example, 25 gives DELETE FROM
     * QualityResponse for QualityResponseDao_Impl.
     */
    public final int queryId;

    /**
     * The id is stored without a range check; an unknown value only shows up when createQuery
     * falls to the default.
     */
    public SharedQueryStatement(final RoomDatabase database, final int i) {
        super(database);
        this.queryId = i;
    }

    @Override
    public String createQuery() {
        // Any id not listed, including negatives and values above 28, falls to the default and
        // clears SourceInfoData.
        switch (this.queryId) {
            case 0:
                // One placeholder, the barcode, so only matching rows go; case 1 empties the whole
                // table instead.
                return "Delete from BarcodeData WHERE barcode = ?";
            case 1:
                return "DELETE FROM BarcodeData";
            case 2:
                // The Update cases bind the new value first and the name second, matching the
                // placeholder order.
                return "Update BatchInfoData set moveLine = ? WHERE name = ?";
            case 3:
                return "DELETE FROM BatchInfoData";
            case 4:
                return "Update BatchInfoSingleData set moveLine = ? WHERE name = ?";
            case 5:
                return "DELETE FROM BatchInfoSingleData";
            case 6:
                return "DELETE FROM BatchValidateResponse";
            case 7:
                return "DELETE FROM BatchWaveValidateRequest";
            case 8:
                return "DELETE FROM BatchWaveValidateResponse";
            case 9:
                return "DELETE FROM QualityControlData";
            case 10:
                return "DELETE FROM DashboardData";
            case 11:
                // One placeholder, the order id, so only that order's rows are removed and other
                // orders stay.
                return "DELETE FROM qualitycheck WHERE orderId =?";
            case 12:
                return "DELETE FROM LicensingAllCustomerResponse";
            case 13:
                return "DELETE FROM LicensingAllDeviceResponse";
            case 14:
                return "DELETE FROM LicensingAllOrderResponse";
            case 15:
                return "DELETE FROM LicensingAllSubscriptionResponse";
            case 16:
                return "DELETE FROM LocationData";
            case 17:
                return "DELETE FROM package_sequence";
            case 18:
                return "DELETE FROM ProductData";
            case 19:
                return "DELETE FROM ProductDetailData";
            case 20:
                return "DELETE FROM ProductDetailSingleData";
            case 21:
                return "DELETE FROM QualityAlertStage";
            case 22:
                return "DELETE FROM QualityDashboardData";
            case 23:
                return "DELETE FROM QualityDetailsData";
            case 24:
                return "DELETE FROM QualityRequest";
            case 25:
                return "DELETE FROM QualityResponse";
            case 26:
                // Like case 11, this deletes per order id rather than emptying the table.
                return "DELETE FROM savedinventoryoperation WHERE orderId = ?";
            case 27:
                return "DELETE FROM ScanInOutData";
            case 28:
                // Unlike cases 2 and 4, this sets the move_line_ids column rather than moveLine.
                return "Update SourceInfoData set move_line_ids = ? WHERE name = ?";
            default:
                return "DELETE FROM SourceInfoData";
        }
    }
}
