package com.pelterio.wms.ui.manualinput

import android.view.MotionEvent
import android.view.View
import input.ClickTimedView

/**
 * kind picks the target type: 0 expects a ManualQuantityInputFragment, any other value a ClickTimedView;
 * a mismatched target fails the cast.
 */
class ManualInputTouchListener(private val target: Any, private val kind: Int) :
    View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                target as ManualQuantityInputFragment
                if (target.bindingView.lotInfoValue.text.isEmpty()) {
                    target.bindingView.lotInfoValue.showDropDown()
                }
            }
            else -> {
                target as ClickTimedView
                if (event.action == MotionEvent.ACTION_UP) {
                    val diff = System.currentTimeMillis() - target.lastClickTime
                    // A tap more than 300 ms after the previous one is handled with isEnabled off
                    if (diff !in 0..300) {
                        target.isEnabled = false
                    }
                    target.performClick()
                    target.isEnabled = true
                    // The time is taken after performClick returns, so the next gap is measured
                    // from the end of this click.
                    target.lastClickTime = System.currentTimeMillis()
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view still runs its own touch
        // handling.
        return false
    }
}
