/*
 * Runs a Room query against the owner's database and turns every cursor row into a SourceInfoData,
 * returning them in an ArrayList in cursor order. The kind fixed at construction picks one of two
 * readers. Both feed the same 31 values, in the same order, into the SourceInfoData constructor:
 * one reads columns at fixed positions 0 to 30, and the other resolves 31 column names before
 * reading any row. Both close the cursor in a finally block. The statement goes to l() after every
 * call in the name-based reader, but only on finalization in the positional one.
 */
package com.pelterio.wms.database.dao;

import android.database.Cursor;

import com.pelterio.wms.data.model.SourceInfoData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import converters.ConverterHolder;
import cursorquery.CursorQueries;
import holders.ListConverterHolder;
import util.StringListConverter;

public final class PickingQueryCallable implements Callable {
    /**
     * Chosen once in the constructor: 0 picks the positional reader and any other value the
     * name-based one, in call() and finalize() alike. No range check is made.
     */
    public final int kind;
    /**
     * Only its database field is used, as the target of every query.
     */
    public final SourceInfoDaoImpl owner;
    /**
     * Reused by every call() on this instance; nothing copies or rebuilds it between calls.
     */
    public final androidx.room.t_2 statement;

    /**
     * Stores the three arguments only; the query is not run until call().
     */
    public PickingQueryCallable(SourceInfoDaoImpl sourceInfoDaoImpl, androidx.room.t_2 roomSQLiteQuery2, int i) {
        this.kind = i;
        this.owner = sourceInfoDaoImpl;
        this.statement = roomSQLiteQuery2;
    }

    // Kind 0 reads columns by position; any other kind looks columns up by name and releases the query when done.
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                // The query is run anew on each call; no result is cached between calls.
                Cursor cursorD = CursorQueries.query(this.owner.database, this.statement);
                try {
                    // Sized to the row count, so 12 rows give a list of capacity 12 that never has
                    // to grow. An empty result skips the loop and returns an empty list.
                    ArrayList arrayList = new ArrayList(cursorD.getCount());
                    // moveToNext advances from before the first row, so every row is visited once.
                    while (cursorD.moveToNext()) {
                        // Each column is tested with isNull before it is read, because getInt
                        // alone could not tell a stored NULL from 0. A NULL column becomes a null
                        // argument.
                        Integer numValueOf = cursorD.isNull(0) ? null : Integer.valueOf(cursorD.getInt(0));
                        Integer numValueOf2 = cursorD.isNull(1) ? null : Integer.valueOf(cursorD.getInt(1));
                        String string = cursorD.isNull(2) ? null : cursorD.getString(2);
                        // The converters receive null for a NULL column, and what they return in
                        // that case is up to them.
                        List listG = ListConverterHolder.toMoveList(cursorD.isNull(3) ? null : cursorD.getString(3));
                        List listJ = ConverterHolder.toMoveLineList(cursorD.isNull(4) ? null : cursorD.getString(4));
                        List listQ = StringListConverter.toList(cursorD.isNull(5) ? null : cursorD.getString(5));
                        Integer numValueOf3 = cursorD.isNull(6) ? null : Integer.valueOf(cursorD.getInt(6));
                        // Integer flag to Boolean: NULL stays null, 0 becomes false, and any other
                        // value, say 1 or 7, becomes true.
                        Boolean boolValueOf = numValueOf3 == null ? null : Boolean.valueOf(numValueOf3.intValue() != 0);
                        Integer numValueOf4 = cursorD.isNull(7) ? null : Integer.valueOf(cursorD.getInt(7));
                        String string2 = cursorD.isNull(8) ? null : cursorD.getString(8);
                        String string3 = cursorD.isNull(9) ? null : cursorD.getString(9);
                        String string4 = cursorD.isNull(10) ? null : cursorD.getString(10);
                        String string5 = cursorD.isNull(11) ? null : cursorD.getString(11);
                        List listQ2 = StringListConverter.toList(cursorD.isNull(12) ? null : cursorD.getString(12));
                        String string6 = cursorD.isNull(13) ? null : cursorD.getString(13);
                        List listQ3 = StringListConverter.toList(cursorD.isNull(14) ? null : cursorD.getString(14));
                        String string7 = cursorD.isNull(15) ? null : cursorD.getString(15);
                        String string8 = cursorD.isNull(16) ? null : cursorD.getString(16);
                        String string9 = cursorD.isNull(17) ? null : cursorD.getString(17);
                        String string10 = cursorD.isNull(18) ? null : cursorD.getString(18);
                        String string11 = cursorD.isNull(19) ? null : cursorD.getString(19);
                        List listQ4 = StringListConverter.toList(cursorD.isNull(20) ? null : cursorD.getString(20));
                        List listQ5 = StringListConverter.toList(cursorD.isNull(21) ? null : cursorD.getString(21));
                        List listQ6 = StringListConverter.toList(cursorD.isNull(22) ? null : cursorD.getString(22));
                        String string12 = cursorD.isNull(23) ? null : cursorD.getString(23);
                        String string13 = cursorD.isNull(24) ? null : cursorD.getString(24);
                        String string14 = cursorD.isNull(25) ? null : cursorD.getString(25);
                        String string15 = cursorD.isNull(26) ? null : cursorD.getString(26);
                        List listF = ListConverterHolder.toQualityCheckList(cursorD.isNull(27) ? null : cursorD.getString(27));
                        Integer numValueOf5 = cursorD.isNull(28) ? null : Integer.valueOf(cursorD.getInt(28));
                        Boolean boolValueOf2 = numValueOf5 == null ? null : Boolean.valueOf(numValueOf5.intValue() != 0);
                        Integer numValueOf6 = cursorD.isNull(29) ? null : Integer.valueOf(cursorD.getInt(29));
                        Boolean boolValueOf3 = numValueOf6 == null ? null : Boolean.valueOf(numValueOf6.intValue() != 0);
                        Integer numValueOf7 = cursorD.isNull(30) ? null : Integer.valueOf(cursorD.getInt(30));
                        // Same mapping as the other flags, written with autoboxing instead of
                        // Boolean.valueOf.
                        Boolean operationEnabled = null;
                        if (numValueOf7 != null) {
                            operationEnabled = numValueOf7.intValue() != 0;
                        }
                        // Positions map straight to constructor slots, so the query's select list
                        // must follow this exact order. Swapping columns 2 and 3, say, would put
                        // move list text into the string slot and pass a plain string to the move
                        // list converter, with no error raised at this point.
                        arrayList.add(new SourceInfoData(numValueOf, numValueOf2, string, listG, listJ, listQ, boolValueOf, numValueOf4, string2, string3, string4, string5, listQ2, string6, listQ3, string7, string8, string9, string10, string11, listQ4, listQ5, listQ6, string12, string13, string14, string15, listF, boolValueOf2, boolValueOf3, operationEnabled));
                    }
                    // The list is returned before finally runs, so the cursor is closed only after
                    // all rows have been copied out.
                    return arrayList;
                } finally {
                    // Closing in finally releases the cursor even when a converter or getter
                    // throws mid-loop.
                    cursorD.close();
                }
            default:
                Cursor cursorD2 = CursorQueries.query(this.owner.database, this.statement);
                try {
                    // Each of the 31 names is passed to w3.e_2.w once per call, before the loop,
                    // and the returned ints serve as the read positions for every row.
                    int iW = w3.e_2.w(cursorD2, "id");
                    int iW2 = w3.e_2.w(cursorD2, "saleId");
                    int iW3 = w3.e_2.w(cursorD2, "writeDate");
                    int iW4 = w3.e_2.w(cursorD2, "move_ids");
                    int iW5 = w3.e_2.w(cursorD2, "move_line_ids");
                    int iW6 = w3.e_2.w(cursorD2, "writeUid");
                    int iW7 = w3.e_2.w(cursorD2, "doneDate");
                    int iW8 = w3.e_2.w(cursorD2, "purchaseId");
                    int iW9 = w3.e_2.w(cursorD2, "scheduleDate");
                    int iW10 = w3.e_2.w(cursorD2, "priority");
                    int iW11 = w3.e_2.w(cursorD2, "company");
                    int iW12 = w3.e_2.w(cursorD2, "sourceDoc");
                    int iW13 = w3.e_2.w(cursorD2, "createUid");
                    int iW14 = w3.e_2.w(cursorD2, "shippingPolicy");
                    int iW15 = w3.e_2.w(cursorD2, "partnerId");
                    int iW16 = w3.e_2.w(cursorD2, "name");
                    int iW17 = w3.e_2.w(cursorD2, "rfidTag");
                    int iW18 = w3.e_2.w(cursorD2, "state");
                    int iW19 = w3.e_2.w(cursorD2, "deadline");
                    int iW20 = w3.e_2.w(cursorD2, "createDate");
                    int iW21 = w3.e_2.w(cursorD2, "operationTypeId");
                    int iW22 = w3.e_2.w(cursorD2, "locationId");
                    int iW23 = w3.e_2.w(cursorD2, "locationDestId");
                    int iW24 = w3.e_2.w(cursorD2, "typeID");
                    int iW25 = w3.e_2.w(cursorD2, "_operationType");
                    int iW26 = w3.e_2.w(cursorD2, "restrictScanSourceLocation");
                    int iW27 = w3.e_2.w(cursorD2, "restrictScanTrackingNumber");
                    int iW28 = w3.e_2.w(cursorD2, "qualityChecks");
                    int iW29 = w3.e_2.w(cursorD2, "qualityCheckTodo");
                    int iW30 = w3.e_2.w(cursorD2, "qualityCheckFail");
                    int iW31 = w3.e_2.w(cursorD2, "isOperationEnable");
                    // Capacity equals the row count here too, taken after the 31 name lookups.
                    ArrayList arrayList2 = new ArrayList(cursorD2.getCount());
                    while (cursorD2.moveToNext()) {
                        Integer numValueOf8 = cursorD2.isNull(iW) ? null : Integer.valueOf(cursorD2.getInt(iW));
                        Integer numValueOf9 = cursorD2.isNull(iW2) ? null : Integer.valueOf(cursorD2.getInt(iW2));
                        String string16 = cursorD2.isNull(iW3) ? null : cursorD2.getString(iW3);
                        List listG2 = ListConverterHolder.toMoveList(cursorD2.isNull(iW4) ? null : cursorD2.getString(iW4));
                        List listJ2 = ConverterHolder.toMoveLineList(cursorD2.isNull(iW5) ? null : cursorD2.getString(iW5));
                        // writeUid, createUid, partnerId, operationTypeId, locationId and
                        // locationDestId are text columns parsed into lists by
                        // StringListConverter.
                        List listQ7 = StringListConverter.toList(cursorD2.isNull(iW6) ? null : cursorD2.getString(iW6));
                        Integer numValueOf10 = cursorD2.isNull(iW7) ? null : Integer.valueOf(cursorD2.getInt(iW7));
                        // doneDate is read as an integer and turned into a Boolean, filling the
                        // same slot the positional reader fills from column 6.
                        Boolean boolValueOf4 = numValueOf10 == null ? null : Boolean.valueOf(numValueOf10.intValue() != 0);
                        Integer numValueOf11 = cursorD2.isNull(iW8) ? null : Integer.valueOf(cursorD2.getInt(iW8));
                        String string17 = cursorD2.isNull(iW9) ? null : cursorD2.getString(iW9);
                        String string18 = cursorD2.isNull(iW10) ? null : cursorD2.getString(iW10);
                        String string19 = cursorD2.isNull(iW11) ? null : cursorD2.getString(iW11);
                        String string20 = cursorD2.isNull(iW12) ? null : cursorD2.getString(iW12);
                        List listQ8 = StringListConverter.toList(cursorD2.isNull(iW13) ? null : cursorD2.getString(iW13));
                        String string21 = cursorD2.isNull(iW14) ? null : cursorD2.getString(iW14);
                        List listQ9 = StringListConverter.toList(cursorD2.isNull(iW15) ? null : cursorD2.getString(iW15));
                        String string22 = cursorD2.isNull(iW16) ? null : cursorD2.getString(iW16);
                        String string23 = cursorD2.isNull(iW17) ? null : cursorD2.getString(iW17);
                        String string24 = cursorD2.isNull(iW18) ? null : cursorD2.getString(iW18);
                        String string25 = cursorD2.isNull(iW19) ? null : cursorD2.getString(iW19);
                        String string26 = cursorD2.isNull(iW20) ? null : cursorD2.getString(iW20);
                        List listQ10 = StringListConverter.toList(cursorD2.isNull(iW21) ? null : cursorD2.getString(iW21));
                        List listQ11 = StringListConverter.toList(cursorD2.isNull(iW22) ? null : cursorD2.getString(iW22));
                        List listQ12 = StringListConverter.toList(cursorD2.isNull(iW23) ? null : cursorD2.getString(iW23));
                        String string27 = cursorD2.isNull(iW24) ? null : cursorD2.getString(iW24);
                        String string28 = cursorD2.isNull(iW25) ? null : cursorD2.getString(iW25);
                        // restrictScanSourceLocation and restrictScanTrackingNumber are read as
                        // plain strings, not mapped to Boolean like the quality check flags.
                        String string29 = cursorD2.isNull(iW26) ? null : cursorD2.getString(iW26);
                        String string30 = cursorD2.isNull(iW27) ? null : cursorD2.getString(iW27);
                        List listF2 = ListConverterHolder.toQualityCheckList(cursorD2.isNull(iW28) ? null : cursorD2.getString(iW28));
                        Integer numValueOf12 = cursorD2.isNull(iW29) ? null : Integer.valueOf(cursorD2.getInt(iW29));
                        Boolean boolValueOf5 = numValueOf12 == null ? null : Boolean.valueOf(numValueOf12.intValue() != 0);
                        Integer numValueOf13 = cursorD2.isNull(iW30) ? null : Integer.valueOf(cursorD2.getInt(iW30));
                        Boolean boolValueOf6 = numValueOf13 == null ? null : Boolean.valueOf(numValueOf13.intValue() != 0);
                        Integer numValueOf14 = cursorD2.isNull(iW31) ? null : Integer.valueOf(cursorD2.getInt(iW31));
                        // The 31 values go into the constructor in the same order the positional
                        // reader passes them, so both kinds produce identically shaped objects for
                        // matching rows.
                        arrayList2.add(new SourceInfoData(numValueOf8, numValueOf9, string16, listG2, listJ2, listQ7, boolValueOf4, numValueOf11, string17, string18, string19, string20, listQ8, string21, listQ9, string22, string23, string24, string25, string26, listQ10, listQ11, listQ12, string27, string28, string29, string30, listF2, boolValueOf5, boolValueOf6, numValueOf14 == null ? null : Boolean.valueOf(numValueOf14.intValue() != 0)));
                    }
                    return arrayList2;
                } finally {
                    cursorD2.close();
                    // l() runs after the cursor is closed and, being in the finally block, also
                    // when reading fails.
                    this.statement.l();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Kind 0 passes the statement to l() here, since its call() never does. Every other kind
        // already did so in call() and only runs the inherited finalize. A finalizer runs only
        // when the object is garbage collected, so its timing is not fixed.
        switch (this.kind) {
            case 0:
                this.statement.l();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
