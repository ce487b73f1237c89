/*
 * Checks how offline work reaches the server: manual sync from the bottom bar, a single background
 * WorkManager run, a saved inventory operation, and a push message with the push token. Offline
 * validations are stored through the same view models the screens use, taken from Koin while the
 * app is offline. The tests then sync online and compare the server's records, read over HTTP,
 * with what is left in the local store. runBackgroundSync forces the periodic work registered
 * under WmsSyncDataFragment's class name to run once, touching WorkManager's database only from a
 * worker thread. The push test feeds a message to the messaging service, checks the notification
 * and the saved flags, then completes the token listener by hand.
 */
package com.pelterio.wms

import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import app.ui.binding.ManualSyncCardBinding
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelterio.wms.alarm.WmsSyncDataFragment
import com.pelterio.wms.data.model.BatchWaveValidateRequest
import com.pelterio.wms.data.model.MoveLineIdsBatchItem
import com.pelterio.wms.data.model.ValidateRequestData
import com.pelterio.wms.data.repository.BaseRepository
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.data.repository.inventory.InventoryRepository
import com.pelterio.wms.firebase.MyFirebaseMessagingService
import com.pelterio.wms.ui.batch.BatchDetailsViewModel
import com.pelterio.wms.ui.home.HomeFragment
import com.pelterio.wms.ui.home.HomeFragmentV2
import com.pelterio.wms.ui.home.HomeTokenCompleteListener
import com.pelterio.wms.ui.inventory.InventoryOperationsFragment
import com.pelterio.wms.ui.manualsync.ManualSyncFragment
import com.pelterio.wms.ui.scandetails.ScanDetailsViewModel
import com.pelterio.wms.utils.PrefsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/** Manual sync, the background sync, push messages and the push token. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    /**
     * Each test gets a fresh AppSession for opening the app, going offline and waiting.
     */
    @get:Rule val app = AppSession()

    /**
     * The repository is cast to its implementation to reach the local stores of offline requests.
     */
    private val repository get() = GlobalContext.get().get<BaseRepository>() as FromServerRepositoryImpl

    /** The state the server reports for a picking (api/get_picking_detail) or a batch (api/get_batch_detail). */
    private fun state(path: String, name: String) = record(path, name)["state"].asString

    /** The record the server reports under that name. */
    private fun record(path: String, name: String): JsonObject {
        // The name is appended to the query as given.
        val get = URL(app.url + path + "?name=" + name).openConnection() as HttpURLConnection
        get.setRequestProperty("access-token", PrefsManager.getAccessToken())
        val body = JsonParser.parseString(get.inputStream.reader().readText()).asJsonObject
        // Takes the first record of the response's data array.
        return body.getAsJsonArray("data")[0].asJsonObject
    }

    /** Pickings validated offline, stored by the picking screen's offline path (ScanDetailsViewModel.saveOfflineValidate). */
    private fun validateOffline(vararg pickingIds: Int) {
        // Offline, saveOfflineValidate stores each validation locally.
        app.setOnline(false)
        val picking = GlobalContext.get().get<ScanDetailsViewModel>()
        pickingIds.forEach { picking.saveOfflineValidate(ValidateRequestData(it)) }
        // Waits until the store holds as many requests as ids were given, which assumes it started
        // empty.
        app.waitFor { repository.loadValidateRequests().takeIf { it.size == pickingIds.size } }
        // Back online, so the next sync can post what was stored.
        app.setOnline(true)
    }

    /** One run of the background sync the app enqueued, started as WorkManager starts it once its period has passed. */
    private fun runBackgroundSync() {
        val work = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
        // Exactly one work item must be registered under that unique name.
        val id = work.getWorkInfosForUniqueWork(WmsSyncDataFragment::class.java.name).get().single().id.toString()
        val specs = work.workDatabase.workSpecDao()
        // WorkManager's database refuses the main thread.
        val database = Executors.newSingleThreadExecutor()
        // periodCount rises each time a period of the work completes.
        fun periods() = database.submit<Int> { specs.getWorkSpec(id)!!.periodCount }.get()
        // A run WorkManager started with the app must be over first, or startWork below is ignored.
        app.waitFor { true.takeIf { !work.processor.isEnqueued(id) } }
        // The count before this run, so its end can be detected.
        val before = periods()
        // A last enqueue time of zero makes the period look elapsed, so the run is not deferred.
        database.submit { specs.setLastEnqueuedTime(id, 0) }.get()
        // Starts generation 0 of the work directly, as the scheduler would.
        work.startWork(StartStopToken(WorkGenerationalId(id, 0)))
        // A higher period count means the run has finished.
        app.waitFor { periods().takeIf { it > before } }
        // Shuts down the database thread, which is created anew for each run.
        database.shutdown()
    }

    @Test
    fun manualSyncUploadsWhatWasStoredOfflineAndDownloads() {
        val main = app.openMain().get()
        // Stores one offline picking validation.
        validateOffline(61)
        // The batch screen's offline path (BatchDetailsViewModel.saveOfflineValidateBatchWave) with one picked line.
        val line = MoveLineIdsBatchItem(pickingId = 62, quantityDone = 4, productId = 21, id = 621)
        val batches = GlobalContext.get().get<BatchDetailsViewModel>()
        batches.saveOfflineValidateBatchWave(BatchWaveValidateRequest(71, listOf(line)))
        // Each stored batch request is awaited before the next one, so the store holds both.
        app.waitFor { repository.validateBatchWaveRequestDAO.loadAll().takeIf { it.size == 1 } }
        batches.saveOfflineValidateBatchWave(BatchWaveValidateRequest(72, listOf(MoveLineIdsBatchItem(pickingId = 63, quantityDone = 4, productId = 21, id = 631))))
        app.waitFor { repository.validateBatchWaveRequestDAO.loadAll().takeIf { it.size == 2 } }

        main.binding.bottomNavigation.selectedItemId = R.id.manualSyncFragment
        app.idle()
        // The sync screen reads the stored batch requests when it opens.
        val sync = app.screen(main) as ManualSyncFragment
        val progressBar = (sync.bindingView as ManualSyncCardBinding).progressBar
        // Both pending batch requests are listed with their one line each.
        assertEquals(listOf(listOf(621), listOf(631)), sync.batchItems.map { it.moveLineIds!!.map { line -> line.id } })
        /** Taps the sync card; what the screen shows until the sync is done: its progress bar and messages. */
        fun syncShows(): List<String> {
            // Clearing toasts first means that a message left by an earlier sync does not count.
            ShadowToast.reset()
            sync.bindingView.cardView.performClick()
            val shown = ArrayList<String>()
            return app.waitFor {
                // The progress bar is recorded once, and only if it shows before any message.
                if (progressBar.visibility == View.VISIBLE && shown.isEmpty()) shown.add("progress bar")
                // Each new toast is recorded unless it repeats the last one recorded.
                ShadowToast.getTextOfLatestToast()?.let { if (shown.lastOrNull() != it) shown.add(it) }
                // Returns once the last message is Sync done and the progress bar is gone.
                shown.takeIf { it.lastOrNull() == "Sync done" && progressBar.visibility == View.GONE }
            }
        }
        // The user sees the progress bar, then the in-progress message, then the done message.
        assertEquals(listOf("progress bar", "Sync in progress", "Sync done"), syncShows())
        // Uploading the stored items marks the picking and the batch done on the server.
        assertEquals("done", state("api/get_picking_detail", "WH/IN/00001"))
        assertEquals("done", state("api/get_batch_detail", "BATCH/00001"))
        // Both local stores are emptied after a successful upload.
        assertTrue(repository.loadValidateRequests().isEmpty())
        assertTrue(repository.validateBatchWaveRequestDAO.loadAll().isEmpty())
        // The download stored the server's barcodes and batches.
        assertEquals("product", repository.findBarcodeItem("1000000000017")?.route)
        // Reads the stored batches from the local store.
        assertEquals(listOf("BATCH/00001"), repository.getBatchInformation(false)!!.map { it.name })

        // With nothing stored the upload has nothing to send; the screen says the same.
        assertEquals(listOf("progress bar", "Sync in progress", "Sync done"), syncShows())
        // The toolbar's back icon returns to the home.
        sync.bindingView.imageView.performClick()
        app.idle()
        // The back icon returns to the home.
        assertTrue(app.screen(main) is HomeFragmentV2)
    }

    @Test
    fun backgroundRunPostsStoredValidationsAndKeepsTheRefused() {
        // Opening the app enqueues the periodic sync.
        app.openMain()
        // WH/PICK/00002 is open, WH/INT/00001 is already done, 999 is no picking of the server.
        validateOffline(64, 65, 999)
        // One background run posts all three stored validations.
        runBackgroundSync()
        assertEquals("done", state("api/get_picking_detail", "WH/PICK/00002"))
        // The open picking is done, and its request and the already-done one are removed. Only the
        // request for 999 is kept.
        assertEquals(listOf(999), repository.loadValidateRequests().map { it.orderId })
    }

    @Test
    fun backgroundRunSyncsASavedInventoryOperationWithNoValidationStored() {
        val main = app.openMain().get()
        app.scan("WH/IN/00001")
        val screen = app.waitFor { app.screen(main) as? InventoryOperationsFragment }
        // The receipt's two lines must be loaded before scanning.
        app.waitFor { screen.viewModel.products.value?.takeIf { it.size == 2 } }
        app.scan("1000000000017")
        // The product scan counts one unit on one line.
        app.waitFor { screen.viewModel.products.value?.takeIf { lines -> lines.any { it.quantityDone == 1.0 } } }
        screen.binding!!.addImage.performClick()
        // The add image saves the operation locally; isSaved confirms it.
        app.waitFor { screen.viewModel.isSaved.takeIf { it } }
        // Only the saved operation is pending, since no validation was stored.
        runBackgroundSync()
        val picking = record("api/get_picking_detail", "WH/IN/00001")
        // Across all lines the server holds exactly the one unit counted.
        assertEquals(1.0, picking.getAsJsonArray("move_line_ids").sumOf { it.asJsonObject["quantity_done"].asDouble }, 0.0)
        // The saved operation is removed once it has been synced.
        assertTrue(runBlocking { GlobalContext.get().get<InventoryRepository>().getSavedOperations() }.isEmpty())
    }

    @Test
    fun pushMessageShowsItsNotificationAndTheTokenReachesTheServer() {
        val main = app.openMain().get()
        // Creates the messaging service outside any real push delivery.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // A message built from a bundle with title and body data.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "0")
            putString("title", "New pick")
            putString("body", "WH/PICK/00002 is ready")
        }))
        // The service posts its notification under id 100.
        val notification = shadowOf(service.getSystemService(NotificationManager::class.java)).getNotification(100)
        assertEquals("New pick", shadowOf(notification).contentTitle)
        assertEquals("WH/PICK/00002 is ready", shadowOf(notification).contentText)
        // Receiving the message records an action flag and its value in preferences.
        assertTrue(PrefsManager.getBoolean("firebase_action_status", false))
        assertEquals("action", PrefsManager.getStringPreference("firebase_action_value"))

        // HomeFragment asks Firebase for the token; with no Firebase project here that task fails quietly.
        main.navController.navigate(R.id.navigation_home)
        app.idle()
        val home = app.screen(main) as HomeFragment
        val token = FirebaseMessaging.getInstance().token
        // The token task completes without success.
        assertFalse(app.waitFor { token.takeIf { it.isComplete } }.isSuccessful)
        app.idle()
        // A failed token task sends nothing to the server.
        assertTrue(app.server.pushTokens.isEmpty())
        // Completes the home's listener by hand with a successful task carrying a token.
        HomeTokenCompleteListener(home).onComplete(Tasks.forResult("device-push-token"))
        // Waits until the server's push tokens hold the token at entry 2.
        assertEquals("device-push-token", app.waitFor { app.server.pushTokens[2] })
    }
}
