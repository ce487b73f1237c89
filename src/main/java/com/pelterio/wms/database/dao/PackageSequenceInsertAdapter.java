/*
 * Supplies Room's EntityInsertionAdapter with the SQL and the binding for package_sequence rows.
 * createQuery gives the statement text, and bind copies one PackageSequence into its eleven
 * placeholders. Because the statement uses INSERT OR REPLACE, a row whose key already exists is
 * replaced rather than rejected.
 */
package com.pelterio.wms.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelterio.wms.data.model.PackageSequenceResponse;

public final class PackageSequenceInsertAdapter extends EntityInsertionAdapter {
    public PackageSequenceInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // The column list and placeholder order fix the bind indexes 1 to 11 used below; adding or
        // moving a column means renumbering every bind call after it.
        return "INSERT OR REPLACE INTO `package_sequence` (`id`,`active`,`code`,`isMobileApp`,`name`,`numberIncrement`,`numberNext`,`numberNextActual`,`prefix`,`sequenceSize`,`suffix`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object value) {
        // The adapter is untyped, so any object other than a PackageSequence fails here with
        // ClassCastException.
        final PackageSequenceResponse.PackageSequence entity = (PackageSequenceResponse.PackageSequence) value;
        // Null getters are bound as SQL NULL explicitly, because handing a null Long to bindLong
        // would fail when it is unboxed.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getId());
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays NULL;
        // isMobileApp below follows the same rule.
        final Integer resultOfActive;
        if (entity.getActive() == null) {
            resultOfActive = null;
        } else {
            resultOfActive = entity.getActive() ? 1 : 0;
        }
        if (resultOfActive == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, resultOfActive);
        }
        if (entity.getCode() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getCode());
        }
        final Integer resultOfIsMobileApp;
        if (entity.isMobileApp() == null) {
            resultOfIsMobileApp = null;
        } else {
            resultOfIsMobileApp = entity.isMobileApp() ? 1 : 0;
        }
        if (resultOfIsMobileApp == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, resultOfIsMobileApp);
        }
        if (entity.getName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getName());
        }
        if (entity.getNumberIncrement() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.getNumberIncrement());
        }
        if (entity.getNumberNext() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, entity.getNumberNext());
        }
        if (entity.getNumberNextActual() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, entity.getNumberNextActual());
        }
        if (entity.getPrefix() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getPrefix());
        }
        if (entity.getSequenceSize() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, entity.getSequenceSize());
        }
        if (entity.getSuffix() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getSuffix());
        }
    }
}
