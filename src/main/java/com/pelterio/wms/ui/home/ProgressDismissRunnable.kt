/*
 * Blocks its thread for five seconds and then dismisses the given progress dialog, even if the
 * sleep is interrupted, so it should run off the main thread.
 */
package com.pelterio.wms.ui.home

import android.app.ProgressDialog

class ProgressDismissRunnable(
    private val progressDialog: ProgressDialog
) : Runnable {
    override fun run() {
        try {
            Thread.sleep(5000L)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        progressDialog.dismiss()
    }
}
