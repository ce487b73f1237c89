/*
 * Deletes rows through a shared delete statement held by one of two DAO objects, inside a database
 * transaction, for use as a Callable. The kind picks the DAO, the key is bound as the statement's
 * single parameter, and call() returns Kotlin's Unit once the delete commits.
 */
package com.pelterio.wms.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteCallable implements Callable {
    public final int kind;
    public final Object owner;

    /**
     * The argument order differs from the field order: the second argument is the key and the
     * third is the kind.
     */
    public DeleteCallable(Object obj, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.key = i;
    }

    // Value bound to the first parameter of the delete statement.
    public final int key;

    @Override
    public final Object call() {
        // Kind 0 expects the owner to be a InventoryQualityDao_Impl, and any other kind expects a
        // IvsProductDao_Impl. A mismatched owner fails with ClassCastException.
        switch (this.kind) {
            case 0:
                SupportSQLiteStatement statementA = ((InventoryQualityDao_Impl) this.owner).deletionAdapter.acquire();
                statementA.bindLong(1, this.key);
                androidx.room.RoomDatabase db = ((InventoryQualityDao_Impl) this.owner).database;
                db.beginTransaction();
                try {
                    // If the delete throws, setTransactionSuccessful is skipped, so endTransaction
                    // in the finally block ends the transaction without committing it, and the
                    // statement is still released.
                    statementA.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    androidx.room.SharedSQLiteStatement deletionAdapter = ((InventoryQualityDao_Impl) this.owner).deletionAdapter;
                    deletionAdapter.release(statementA);
                }
            default:
                // Same sequence as kind 0, but using the product locations delete adapter and
                // __db.
                SupportSQLiteStatement statementA2 = ((IvsProductDao_Impl) this.owner).__deleteAdapterOfProductLocationsItem.acquire();
                statementA2.bindLong(1, this.key);
                androidx.room.RoomDatabase db2 = ((IvsProductDao_Impl) this.owner).__db;
                db2.beginTransaction();
                try {
                    statementA2.executeUpdateDelete();
                    db2.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    db2.endTransaction();
                    androidx.room.SharedSQLiteStatement deleteAdapter = ((IvsProductDao_Impl) this.owner).__deleteAdapterOfProductLocationsItem;
                    deleteAdapter.release(statementA2);
                }
        }
    }
}
