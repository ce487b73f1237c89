/*
 * Splash screen that waits half a second, then opens MainActivity if the saved preferences report
 * a logged-in user, otherwise LoginActivity, and then finishes itself.
 */
package com.pelterio.wms.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pelterio.wms.MainActivity
import com.pelterio.wms.R
import com.pelterio.wms.WMSApplication
import com.pelterio.wms.utils.PrefsManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RoutingActivity : AppCompatActivity() {

    private var preferenceHelper: PrefsManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.splash_screen)

        lifecycleScope.launch {
            delay(500)
            val isLogin = preferenceHelper?.isLogin() ?: false
            if (isLogin) {
                startActivity(Intent(this@RoutingActivity, MainActivity::class.java))
            } else {
                startActivity(Intent(this@RoutingActivity, LoginActivity::class.java))
            }
            finish()
        }
        // Assigned after the launch, but the coroutine reads it only after its 500 ms delay, when
        // onCreate has returned. If it is still null at that point, the user is sent to login.
        preferenceHelper = PrefsManager.getInstance(WMSApplication.contextInstance)
    }
}
