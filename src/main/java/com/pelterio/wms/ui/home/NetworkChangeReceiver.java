/*
 * Handles broadcasts for one of two home screens, chosen by kind. Kind 0 treats the fragment as
 * HomeFragmentV2 and launches a main-thread coroutine in its lifecycle scope to update the
 * connectivity background. Any other kind treats it as HomeFragment and refreshes its scanner when
 * one is set.
 */
package com.pelterio.wms.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.pelterio.wms.utils.BroadcastScanner;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    public final int kind;
    public final Fragment fragment;

    public NetworkChangeReceiver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                // A null context skips the update, because the coroutine passes the context on.
                if (context != null) {
                    HomeFragmentV2 homeFragment = (HomeFragmentV2) fragment;
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(homeFragment);
                    // The lifecycle scope cancels this coroutine once the fragment's lifecycle is
                    // destroyed.
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                            (s, continuation) -> ConnectivityBackgroundUpdateKt.updateConnectivityBackground(homeFragment, context, continuation));
                }
                return;
            default:
                {
                    // The cast throws ClassCastException unless the fragment is a HomeFragment.
                    BroadcastScanner sunmiScanner = ((HomeFragment) fragment).sunmiScanner;
                    if (sunmiScanner != null) {
                        sunmiScanner.refresh();
                    }
                    return;
                }
        }
    }
}
