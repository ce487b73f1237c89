/*
 * Reads the first row of a Room query into a Token inside a Callable. Both selector branches map
 * the same thirteen columns by position in the same order, and both return null when the query has
 * no rows. They differ only in cleanup: the non-zero branch releases statement in its finally
 * block, while selector 0 closes just the cursor and leaves the release to finalize. JSON columns
 * become string lists or a UserContext through Gson, and an integer column becomes a Boolean.
 */
package com.pelterio.wms.database.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import com.pelterio.wms.data.model.Token
import com.pelterio.wms.data.model.UserContext
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.room.util.query
import java.util.concurrent.Callable

class TokenCursorCallable: Callable<Token?> {

    /**
     * Only its __db is used, as the database the query runs against.
     */
    val dao: TokenDao_Impl
    /**
     * Owned by this callable from construction; it is released at the end of call for a non-zero
     * selector and by finalize for selector 0.
     */
    val statement: RoomSQLiteQuery

    /**
     * 0 takes the first branch; every other value, such as 1 or -1, takes the else branch.
     */
    val selector: Int

    /**
     * Only assigns the fields; nothing is queried until call runs.
     */
    constructor(dao: TokenDao_Impl,statement: RoomSQLiteQuery,selector : Int) {
        this.dao = dao
        this.statement = statement
        this.selector = selector
    }

    /**
     * Exceptions from the cursor or from Gson leave call after finally has closed the cursor, and
     * no partial Token is returned.
     */
    override fun call(): Token? {

        when (selector) {

            0 -> {
                // query runs before try, so if it throws there is no cursor to close.
                val cursor: Cursor = query(dao.__db, this.statement, false, null)

                // Declared outside try so it can be returned after finally has closed the cursor.
                var resultToken: Token?
                try {
                    // Only the first row is read; any later rows are ignored.
                    if (cursor.moveToFirst()) {
                        // Positions follow the SELECT order of the statement passed in: 0 is read
                        // as id, 2 as the barcode JSON and 12 as the token image, so the SQL must
                        // list its columns in exactly this order. Each read checks isNull first so
                        // SQL NULL stays null instead of 0.
                        val _tmpId: Int?
                        if (cursor.isNull(0)) {
                            _tmpId = null
                        } else {
                            _tmpId = cursor.getInt(0)
                        }
                        val _tmpName: String?
                        if (cursor.isNull(1)) {
                            _tmpName = null
                        } else {
                            _tmpName = cursor.getString(1)
                        }

                        val _tmp: String?
                        if (cursor.isNull(2)) {
                            _tmp = null
                        } else {
                            _tmp = cursor.getString(2)
                        }

                        // Gson returns null for a null string, so a NULL barcode column gives a
                        // null list, not an empty one; malformed JSON throws out of call.
                        val _tmpBarcode: List<String?>? = Gson().fromJson<List<String?>?>(
                            _tmp,
                            object : TypeToken<List<String?>?>() {}.type
                        )

                        val _tmpToken: String?
                        if (cursor.isNull(3)) {
                            _tmpToken = null
                        } else {
                            _tmpToken = cursor.getString(3)
                        }
                        val _tmpSequence: Int?
                        if (cursor.isNull(4)) {
                            _tmpSequence = null
                        } else {
                            _tmpSequence = cursor.getInt(4)
                        }


                        val _tmp_2: String?
                        if (cursor.isNull(5)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = cursor.getString(5)
                        }

                        // The RFID list at position 5 is parsed the same way as the barcode list.
                        val _tmpRfids: List<String?>? = Gson().fromJson<List<String?>?>(
                            _tmp_2,
                            object : TypeToken<List<String?>?>() {}.type
                        )

                        val _tmpCount: Int?
                        if (cursor.isNull(6)) {
                            _tmpCount = null
                        } else {
                            _tmpCount = cursor.getInt(6)
                        }
                        val _tmpDescription: String?
                        if (cursor.isNull(7)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = cursor.getString(7)
                        }
                        val _tmpLevel: Int?
                        if (cursor.isNull(8)) {
                            _tmpLevel = null
                        } else {
                            _tmpLevel = cursor.getInt(8)
                        }
                        val _tmp_3: String?
                        if (cursor.isNull(9)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = cursor.getString(9)
                        }

                        // Unlike the two lists, null is checked before calling Gson, which builds
                        // the UserContext from the JSON object text.
                        val _tmpUserContext: UserContext? = if (_tmp_3 == null) {
                            null
                        } else {
                            Gson().fromJson<UserContext>(
                                _tmp_3,
                                object : TypeToken<UserContext>() {}.type
                            )
                        }
                        val _tmpRemark: String?
                        if (cursor.isNull(10)) {
                            _tmpRemark = null
                        } else {
                            _tmpRemark = cursor.getString(10)
                        }
                        val _tmp_4: Int?
                        if (cursor.isNull(11)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = cursor.getInt(11)
                        }
                        // The flag is stored as an integer: 0 gives false, any other value such as
                        // 1 gives true, and NULL gives null rather than false.
                        val _tmpIsChecked: Boolean?
                        if (_tmp_4 == null) {
                            _tmpIsChecked = null
                        } else {
                            _tmpIsChecked = _tmp_4 != 0
                        }
                        val _tmpTokenImage: String?
                        if (cursor.isNull(12)) {
                            _tmpTokenImage = null
                        } else {
                            _tmpTokenImage = cursor.getString(12)
                        }

                        // Arguments are positional, so their order must match the order of Token's
                        // constructor parameters.
                        resultToken = Token(
                            _tmpId,
                            _tmpName,
                            _tmpBarcode,
                            _tmpToken,
                            _tmpSequence,
                            _tmpRfids,
                            _tmpCount,
                            _tmpDescription,
                            _tmpLevel,
                            _tmpUserContext,
                            _tmpRemark,
                            _tmpIsChecked,
                            _tmpTokenImage
                        )

                    } else {
                        // No row gives null, not an empty Token.
                        resultToken = null
                    }
                } finally {
                    // statement is not released in this branch, unlike the else branch below.
                    cursor.close()
                }
                // Returned after finally, so the caller receives the Token only once the cursor is
                // closed.
                return resultToken
            }

            else -> {

                // The mapping below repeats selector 0 column for column, so a change to one
                // branch needs the same change in the other.
                val cursor: Cursor = query(dao.__db, statement, false, null)

                // Assigned exactly once on each path through the if, which lets it be a val.
                val statResultToken: Token?
                try {

                    // As in selector 0, only the first row is mapped and an empty result gives
                    // null.
                    if (cursor.moveToFirst()) {
                        val _tmpId: Int?
                        if (cursor.isNull(0)) {
                            _tmpId = null
                        } else {
                            _tmpId = cursor.getInt(0)
                        }

                        val _tmpName: String?
                        if (cursor.isNull(1)) {
                            _tmpName = null
                        } else {
                            _tmpName = cursor.getString(1)
                        }

                        val _tmp: String?
                        if (cursor.isNull(2)) {
                            _tmp = null
                        } else {
                            _tmp = cursor.getString(2)
                        }
                        val _tmpBarcode: List<String?>? = Gson().fromJson<List<String?>?>(
                            _tmp,
                            object : TypeToken<List<String?>?>() {}.type
                        )

                        val _tmpToken: String?
                        if (cursor.isNull(3)) {
                            _tmpToken = null
                        } else {
                            _tmpToken = cursor.getString(3)
                        }

                        val _tmpSequence: Int?
                        if (cursor.isNull(4)) {
                            _tmpSequence = null
                        } else {
                            _tmpSequence = cursor.getInt(4)
                        }

                        val _tmp_2: String?
                        if (cursor.isNull(5)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = cursor.getString(5)
                        }
                        val _tmpRfids: List<String?>? = Gson().fromJson<List<String?>?>(
                            _tmp_2,
                            object : TypeToken<List<String?>?>() {}.type
                        )

                        val _tmpCount: Int?
                        if (cursor.isNull(6)) {
                            _tmpCount = null
                        } else {
                            _tmpCount = cursor.getInt(6)
                        }

                        val _tmpDescription: String?
                        if (cursor.isNull(7)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = cursor.getString(7)
                        }

                        val _tmpLevel: Int?
                        if (cursor.isNull(8)) {
                            _tmpLevel = null
                        } else {
                            _tmpLevel = cursor.getInt(8)
                        }

                        val _tmp_3: String?
                        if (cursor.isNull(9)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = cursor.getString(9)
                        }

                        // Only non-null text reaches Gson, so a NULL column gives a null
                        // userContext.
                        val _tmpUserContext: UserContext? = if (_tmp_3 == null) {
                            null
                        } else {
                            Gson().fromJson<UserContext>(
                                _tmp_3,
                                object : TypeToken<UserContext>() {}.type
                            )
                        }

                        val _tmpRemark: String?
                        if (cursor.isNull(10)) {
                            _tmpRemark = null
                        } else {
                            _tmpRemark = cursor.getString(10)
                        }

                        val _tmp_4: Int?
                        if (cursor.isNull(11)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = cursor.getInt(11)
                        }
                        val _tmpIsChecked: Boolean?
                        if (_tmp_4 == null) {
                            _tmpIsChecked = null
                        } else {
                            _tmpIsChecked = _tmp_4 != 0
                        }

                        val _tmpTokenImage: String?
                        if (cursor.isNull(12)) {
                            _tmpTokenImage = null
                        } else {
                            _tmpTokenImage = cursor.getString(12)
                        }

                        // Built with the same argument order as in selector 0.
                        statResultToken = Token(
                            _tmpId,
                            _tmpName,
                            _tmpBarcode,
                            _tmpToken,
                            _tmpSequence,
                            _tmpRfids,
                            _tmpCount,
                            _tmpDescription,
                            _tmpLevel,
                            _tmpUserContext,
                            _tmpRemark,
                            _tmpIsChecked,
                            _tmpTokenImage
                        )
                    } else {
                        statResultToken = null
                    }
                } finally {
                    // Closing the cursor and then releasing the statement in finally returns the
                    // statement even when mapping throws, so here the statement serves this
                    // instance for one call only.
                    cursor.close()
                    statement.release()
                }
                // Returned after the statement is released; the Token is built from values already
                // read, not from the cursor.
                return statResultToken
            }
        }
    }

    // Selector 0 keeps its statement open across calls and releases it here
    protected fun finalize() {
        // A non-zero selector has already released statement at the end of call, so this check
        // avoids a second release; selector 0 reaches this point with its statement still
        // acquired.
        if(selector == 0) {
            statement.release()
        }
    }
}
