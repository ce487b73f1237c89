/*
 * Runs as a WorkManager coroutine worker on the IO dispatcher. It replays stored validation
 * requests against the inventory repository in parallel, then pushes any saved inventory
 * operations. A validation that succeeds has its stored request removed by order id, so only
 * unfinished requests are left for the next run. The result reflects validation outcomes only, and
 * the inventory sync runs whatever they are.
 */
package com.pelterio.wms.alarm

import android.content.Context
import android.view.View
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.data.repository.inventory.InventoryRepository
import com.pelterio.wms.data.repository.inventory.InventoryRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class WmsSyncDataFragment(
    activity: Context,
    workerParams: WorkerParameters,
    private val serverRepository: BaseRepository,
    private val inventoryRepository: InventoryRepository
) : CoroutineWorker(activity, workerParams), View.OnClickListener {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {

        val tasks = (serverRepository as FromServerRepositoryImpl).loadValidateRequests()
        // With no validation tasks awaitAll gets an empty list, and saved inventory operations are
        // still synced below.

        // Обрабатываем валидации параллельно
        val deferredValidation = tasks.map { task ->
            async {
                val response = (inventoryRepository as InventoryRepositoryImpl).validate(task)
                // A reply whose message contains "already" counts as done, the same as a success,
                // so a request the server already holds is cleared instead of retried; a null
                // response counts as a failure.
                if (response != null && (response.isSuccess || (response.message?.contains("already") == true))) {
                    // A request without an order id still counts as succeeded but stays stored.
                    task.orderId?.let {
                        (serverRepository as FromServerRepositoryImpl).clearValidateRequestById(it.toInt())
                    }
                    true
                } else {
                    false
                }
            }
        }

        val validationResults = deferredValidation.awaitAll()

        // Обрабатываем инвентаризацию заданий
        val inventoryChangesOld = (inventoryRepository as InventoryRepositoryImpl).getSavedOperations()
        if (!inventoryChangesOld.isNullOrEmpty()) {
            (inventoryRepository as InventoryRepositoryImpl).sync(inventoryChangesOld)
        }

        // Если хотя бы одна операция завершилась неудачей, failure
        val firstFailureIndex = validationResults.indexOfFirst { !it }
        // Example: results [true, false, true] give index 1, so the run reports failure.
        if (firstFailureIndex == -1) {
            return@withContext Result.success()
        } else {
            return@withContext Result.failure()
        }
    }

    override fun onClick(clickedView: View) {
        when (clickedView.id) {
        }
    }
}
