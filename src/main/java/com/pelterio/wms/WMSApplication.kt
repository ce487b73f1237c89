/*
 * Process-wide setup: onCreate stores the application in lateinit companion fields, which throw if
 * read before onCreate. It then loads the shared preference holder and connects the RFID manager.
 * Next it starts Koin, initializes WorkManager with a Koin-backed worker factory and enqueues the
 * periodic sync. onTerminate disconnects the RFID manager.
 */
package com.pelterio.wms

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.pelterio.wms.alarm.WmsSyncDataFragment
import com.pelterio.wms.di.apiModule
import com.pelterio.wms.di.databaseModule
import com.pelterio.wms.di.factoryModule
import com.pelterio.wms.di.networkModule
import com.pelterio.wms.di.repositoryModule
import com.pelterio.wms.di.viewModelModule
import com.pelterio.wms.di.workerModule
import com.pelterio.wms.ui.readwrite.SharedPreference
import com.sunmi.rfid.RFIDManager
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import java.util.concurrent.TimeUnit

class WMSApplication : Application() {
    companion object{
        lateinit var mContext: WMSApplication
        lateinit var readWriteViewModel: SharedPreference
        lateinit var contextInstance: WMSApplication
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex.install must run here, before classes in secondary dex files are loaded.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        mContext = this
        contextInstance = this
        readWriteViewModel = SharedPreference.instance
        RFIDManager.getInstance().setPrintLog(true);
        RFIDManager.getInstance().connect(mContext);
        startKoin {
            androidLogger(Level.NONE) // Replace Level.DEBUG with Level.NONE to disable logging
            androidContext(this@WMSApplication)
            // WorkManager creates its workers through Koin
            val workerFactory = DelegatingWorkerFactory()
            workerFactory.addFactory(KoinWorkerFactory())
            val configuration = Configuration.Builder().setWorkerFactory(workerFactory).build()
            // androidContext was registered just above, so this lookup resolves to the
            // application. Manual initialize throws IllegalStateException if WorkManager is
            // already initialized.
            WorkManager.initialize(koin.get<Context>(), configuration)
            modules(
                apiModule,
                viewModelModule,
                repositoryModule,
                networkModule,
                factoryModule,
                databaseModule,
                workerModule
                )
        }
        // The background sync (alarm/WmsSyncDataFragment) runs periodically; Koin's factory builds it.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(WmsSyncDataFragment::class.java.name,
            ExistingPeriodicWorkPolicy.KEEP, PeriodicWorkRequestBuilder<WmsSyncDataFragment>(15, TimeUnit.MINUTES).build())
    }

    override fun onTerminate() {
        super.onTerminate()
        RFIDManager.getInstance().disconnect()
    }
}
