/*
 * Base activity whose onCreate builds a reusable progress dialog, styles the host window's status
 * bar and logs display metrics. The dialog gets a dimmed, transparent-backed window and ignores
 * taps outside it. getDialog only works after onCreate has run, because the field is lateinit and
 * throws if read earlier. Subclasses must supply initDialogViews.
 */
package com.pelterio.wms

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

abstract class DialogBaseActivity : AppCompatActivity() {
    private lateinit var dialog: Dialog
    fun getDialog(): Dialog {
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog = Dialog(this)
        dialog.setContentView(R.layout.progress_dialog)
        dialog.setCanceledOnTouchOutside(false)
        val window: Window? = dialog.getWindow()
        if (window != null) {
            window.setDimAmount(0.6f);
        }
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // A subclass that is not MainActivity throws ClassCastException at this cast.
        val activity2 = this@DialogBaseActivity as MainActivity
        val window2 = activity2.window

// clear FLAG_TRANSLUCENT_STATUS flag:
        window2.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window2.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

// finally change the color
        val a = ContextCompat.getColor(WMSApplication.mContext, R.color.DARK_PURPLE).toLong()
        // Widening the color to Long and narrowing it back leaves the 32-bit ARGB value unchanged.
        window2.setStatusBarColor(a.toInt())
        val visibility = window2.decorView.systemUiVisibility
        // Existing flags are OR-ed in so they survive. On API 23 and later the light-status-bar
        // flag requests dark status-bar icons, and older levels get only the stable-layout flag.
        window2.decorView.systemUiVisibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            } else {
                visibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        val metrics: DisplayMetrics = DisplayMetrics()
        val display: Display = activity2.windowManager.defaultDisplay
        display.getMetrics(metrics)

        Log.e("  DisplayMetrics", "density=" + metrics.density + "; densityDPI=" + metrics.densityDpi)
        Log.e("  DisplayMetrics", "sw=" + metrics.widthPixels + "; sh=" + metrics.heightPixels)
        Log.e("  DisplayMetrics", "sw=" + activity2.getResources().displayMetrics.widthPixels
                    .toString() + "; sh=" + activity2.getResources().displayMetrics.heightPixels.toString())
    }

    abstract fun initDialogViews()
}
