/*
 * Registers a Koin module that builds the WmsSyncDataFragment worker, pulling the context, worker
 * parameters and both repositories from the Koin graph each time WorkManager requests one.
 */
@file:JvmName("WorkerModuleKt")

package com.pelterio.wms.di

import android.content.Context
import androidx.work.WorkerParameters
import com.pelterio.wms.alarm.WmsSyncDataFragment
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.inventory.InventoryRepository
import org.koin.androidx.workmanager.dsl.worker
import org.koin.dsl.module

val workerModule = module {

    worker {
        WmsSyncDataFragment(
            get<Context>(),
            get<WorkerParameters>(),
            get<BaseRepository>(),
            get<InventoryRepository>()
        )
    }

}
