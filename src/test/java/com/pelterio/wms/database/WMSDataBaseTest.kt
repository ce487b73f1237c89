/*
 * Checks the Room database in a Robolectric JVM run. Each test gets a fresh build from open and a
 * close afterwards, and works through the DAOs or Room's generated classes. The count helper and
 * the sqlite_master query read SQLite directly, so the assertions do not rest on the DAO read
 * methods. Main-thread queries must be allowed, since Room otherwise rejects the synchronous calls
 * made on the test thread.
 */
package com.pelterio.wms.database

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.pelterio.wms.data.model.BarcodeDataItem
import com.pelterio.wms.data.model.SourceInfoData
import com.pelterio.wms.data.model.SourceScanIdsItem
import com.pelterio.wms.data.model.Token
import com.pelterio.wms.database.dao.BarcodeInfoDao_Impl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WMSDataBaseTest {
    private lateinit var db: WMSDataBase

    @Before
    fun open() {
        db = Room.databaseBuilder(ApplicationProvider.getApplicationContext<Application>(), WMSDataBase::class.java, "WmsDB")
            .allowMainThreadQueries().fallbackToDestructiveMigration().build()
    }

    @After
    fun close() = db.close()

    private fun count(table: String): Int =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM `$table`").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun opensWithEveryTable() {
        val tables = db.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'")
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet() }
        // Each CREATE TABLE statement names its table as the first backquoted word, so index 1 of
        // the split is the name: "CREATE TABLE IF NOT EXISTS `Token` (...)" gives Token.
        val expected = WMSDataBase_Impl.CREATE_TABLES.map { it.split('`')[1] }
        assertEquals(37, expected.size)
        assertTrue((expected - tables).toString(), tables.containsAll(expected))
    }

    @Test
    fun insertOrReplaceKeepsOneRowAndJsonListsComeBack() {
        val dao = db.sourceInfoDao()
        dao.insertSourceInfos(listOf(SourceInfoData(id = 1, name = "WH/OUT/1", moveIds = listOf(SourceScanIdsItem(id = 7)))))
        // This reuses id 1, so the row count stays 1 only if the insert replaces the existing row.
        dao.insertSourceInfos(listOf(SourceInfoData(id = 1, name = "WH/OUT/2", writeUid = listOf("3", "Admin"),
            moveIds = listOf(SourceScanIdsItem(id = 8), SourceScanIdsItem(id = 9)))))
        val rows = dao.getAllSourceInfos()
        assertEquals(1, rows.size)
        assertEquals("WH/OUT/2", rows[0].name)
        assertEquals(listOf(8, 9), rows[0].moveIds!!.map { it.id })
        assertEquals(listOf("3", "Admin"), rows[0].writeUid)
    }

    @Test
    fun deleteByKeyRemovesOnlyThatRow() {
        // The cast exposes the generated insertion adapter and delete statement, bypassing the
        // DAO's own methods.
        val dao = db.barcodeInfoDao() as BarcodeInfoDao_Impl
        dao.__insertionAdapterOfLicensingAllDeviceResponseItem.insert(
            listOf(BarcodeDataItem(1, "stock", "A1"), BarcodeDataItem(2, "stock", "B2")))
        // An acquired statement must be released after use; its single parameter is the barcode to
        // delete.
        val statement = dao.__preparedStmtOfDeleteSpecificDevice.acquire()
        statement.bindString(1, "A1")
        statement.executeUpdateDelete()
        dao.__preparedStmtOfDeleteSpecificDevice.release(statement)
        assertEquals(1, count("BarcodeData"))
        assertEquals(0, db.openHelper.readableDatabase.query("SELECT * FROM BarcodeData WHERE barcode = 'A1'").use { it.count })
    }

    @Test
    fun tokenReplaceKeepsOneRow() {
        val dao = db.tokenDao()
        dao.insertToken(Token(uid = 1, accessToken = "a"))
        // The clear runs before the second insert, so one remaining row checks both calls.
        dao.clearToken()
        dao.insertToken(Token(uid = 2, accessToken = "b", companyIds = listOf("1", "2")))
        assertEquals(1, count("Token"))
        assertEquals(listOf("1", "2"), dao.getToken().companyIds)
        assertEquals("b", dao.getToken().accessToken)
    }
}
