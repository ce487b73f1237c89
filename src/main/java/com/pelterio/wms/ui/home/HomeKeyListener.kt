/*
 * Treats the Back key in HomeFragment's input field as the end of a scan. On both press and
 * release, the field's text is written back into it unchanged unless it exactly equals
 * "O-BTN.validate". On release, text starting with "WH" goes as "barcode" to the receipt screen,
 * and any other text goes as "scanResult" to the order screen. Both navigations also pass
 * "fromScan" and "sunmi" entries. The listener always returns false, so the event is not consumed
 * and the view's own Back handling still runs.
 */
package com.pelterio.wms.ui.home

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R

class HomeKeyListener(private val homeFragment: HomeFragment) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // On Back release, text starting with "WH" (and not "O-BTN.validate") is set again as it
        // stands.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // The comparison is exact and case-sensitive, so "o-btn.validate" is not excluded.
            if (!homeFragment.bindingView.inputEditText.text.toString().equals("O-BTN.validate")) {
                if (homeFragment.bindingView.inputEditText.text.toString().startsWith("WH")) {
                    run {
                        homeFragment.bindingView.inputEditText.setText(homeFragment.bindingView.inputEditText.text.toString())
                    }
                }
            }
        }

        // The same rewrite for "WH" text on the Back press, so one tap rewrites such text twice,
        // once on press and once on release.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (!homeFragment.bindingView.inputEditText.text.toString().equals("O-BTN.validate")) {
                if (homeFragment.bindingView.inputEditText.text.toString().startsWith("WH")) {
                    run {
                        homeFragment.bindingView.inputEditText.setText(homeFragment.bindingView.inputEditText.text.toString())
                    }
                }
            }
        }
        // Runs on Back release only. Text still starting with "WH" opens the receipt screen,
        // passed as "barcode".
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP &&
            !homeFragment.bindingView.inputEditText.text.toString().equals("O-BTN.validate")) {
            // Example: "WH123" on release is rewritten, then opens the receipt screen with barcode
            // "WH123". The later blocks skip it because it starts with "WH", so only one
            // navigation happens per release.
            if (homeFragment.bindingView.inputEditText.text.toString().startsWith("WH")) {
                run {
                    val args: Bundle =
                        bundleOf(
                            Pair("barcode", "${homeFragment.bindingView.inputEditText.text}"),
                            Pair("fromScan", "fromScan"),
                            Pair("sunmi", "sunmi")
                        )
                    // The action is resolved against the current destination, so this only works
                    // while the home fragment is that destination.
                    homeFragment
                        .findNavController()
                        .navigate(R.id.action_homeFragment_to_receiptFragment, args)
                }
            }
        }
        // Counterpart for text that does not start with "WH". Together with the block above, any
        // text other than "O-BTN.validate" is rewritten on release, whatever its prefix.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (!homeFragment.bindingView.inputEditText.text.toString().equals("O-BTN.validate")) {
                if (!homeFragment.bindingView.inputEditText.text.toString().startsWith("WH")) {
                    run {
                        homeFragment.bindingView.inputEditText.setText(homeFragment.bindingView.inputEditText.text.toString())
                    }
                }
            }
        }

        // Same rewrite on the Back press for text that does not start with "WH".
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (!homeFragment.bindingView.inputEditText.text.toString().equals("O-BTN.validate")) {
                if (!homeFragment.bindingView.inputEditText.text.toString().startsWith("WH")) {
                    run {
                        homeFragment.bindingView.inputEditText.setText(homeFragment.bindingView.inputEditText.text.toString())
                    }
                }
            }
        }
        // Empty text also fails the "WH" test, so releasing Back on an empty field opens the order
        // screen with an empty "scanResult".
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP &&
            !homeFragment.bindingView.inputEditText.text.toString().equals("O-BTN.validate")) {
            if (!homeFragment.bindingView.inputEditText.text.toString().startsWith("WH")) {
                run {
                    val args: Bundle =
                        bundleOf(
                            Pair("scanResult", "${homeFragment.bindingView.inputEditText.text}"),
                            Pair("fromScan", "fromScan"),
                            Pair("sunmi", "sunmi")
                        )
                    // A global action is used here, unlike the receipt route above, which uses a
                    // home-specific action.
                    homeFragment
                        .findNavController()
                        .navigate(R.id.action_global_orderFragment, args)
                }
            }
        }
        // Returning false on every path lets other key handlers and the default Back behaviour run
        // after this one.
        return false
    }
}
