package com.pelterio.wms.data.repository

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.WmsApi
import com.pelterio.wms.data.model.DatabaseRequest
import com.pelterio.wms.data.model.TokenRequest
import com.pelterio.wms.database.WMSDataBase
import com.pelterio.wms.utils.AppResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.WmsServer
import java.net.UnknownHostException

/** The login's server path: TokenRepositoryImpl over WmsApi, against the WMS server replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginDataTest {
    private val server = WmsServer(0).apply { start() }
    private val url = "http://127.0.0.1:${server.port}/"
    private val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), WMSDataBase::class.java, "WmsDB")
        .allowMainThreadQueries().build()
    // Built as NetworkModule and ApiModule build it; every call passes its full URL.
    private val api = Retrofit.Builder().baseUrl("https://test.com/")
        .addConverterFactory(GsonConverterFactory.create()).build().create(WmsApi::class.java)
    private val repository = TokenRepositoryImpl(api, db.tokenDao())

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    @Test
    fun seededUserGetsATokenThatIsStored() = runBlocking {
        val databases = repository.getWebDatabase(DatabaseRequest(""), "${url}web/database/list")
        val name = ((databases as AppResult.Success).successData).result!!.first()
        val token = repository.getAccessToken(TokenRequest("admin", "admin", name), "${url}api/auth/login")
        val stored = db.tokenDao().getToken()
        assertTrue((token as AppResult.Success).successData.status == true)
        assertEquals(token.successData.accessToken, stored.accessToken)
        assertEquals(listOf("1"), stored.warehouseId)
    }

    @Test
    fun wrongPasswordIsRefusedAndUnknownHostIsAnError() = runBlocking {
        val refused = repository.getAccessToken(TokenRequest("admin", "wrong", "wms_demo"), "${url}api/auth/login")
        assertFalse((refused as AppResult.Success).successData.status == true)
        val unreachable = repository.getWebDatabase(DatabaseRequest(""), "http://no-such-host.invalid/web/database/list")
        assertTrue((unreachable as AppResult.Error).exception is UnknownHostException)
    }
}
