/*
 * Validates the login form, normalizes the server address and runs the login on an IO thread. On
 * success it opens MainActivity and closes the login screen; otherwise it shows a toast. It reads
 * the activity's binding and view model, so the activity must set its binding before a click.
 */
package com.pelterio.wms.ui.activity

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.pelterio.wms.MainActivity
import com.pelterio.wms.R
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginClickListener(
    private val loginActivity: LoginActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {

        var server = loginActivity.binding.serverInput.text?.toString()
        if (!server.isNullOrEmpty() && !server.startsWith("http")) {
            server = "https://" + server
        }

        if (!server.isNullOrEmpty() && !server.endsWith("/")) {
            server += "/"
        }
        val username = loginActivity.binding.usernameInput.text?.toString()
        val password = loginActivity.binding.passwordInput.text?.toString()
        /*fields validation*/
        if (server.isNullOrEmpty()) {
            // Checks run in order: server, then username, then password. Only the first failure is
            // shown, and the click returns without calling login.
            Toast.makeText(
                loginActivity,
                loginActivity.getString(R.string.server_validate_error),
                Toast.LENGTH_LONG
            ).show()

            return
        }
        if (username.isNullOrEmpty()) {
            Toast.makeText(
                loginActivity,
                loginActivity.getString(R.string.username_does_not_exist),
                Toast.LENGTH_LONG
            ).show()

            return
        }
        if (password.isNullOrEmpty()) {
            Toast.makeText(
                loginActivity,
                loginActivity.getString(R.string.password_validate_error),
                Toast.LENGTH_LONG
            ).show()

            return
        }

        // Launched in the activity's lifecycle scope, so the request is cancelled if the activity
        // is destroyed. Toasts and navigation stay on Main while login runs on IO.
        loginActivity.lifecycleScope.launch(Dispatchers.Main) {
            try {
                val isLogin = withContext(Dispatchers.IO) {
                    loginActivity.viewModel.login(server, username, password)
                }
                if (isLogin) {
                    loginActivity.startActivity(
                        Intent(
                            loginActivity,
                            MainActivity::class.java
                        )
                    )
                    loginActivity.finish();
                } else {
                    Toast.makeText(
                        loginActivity,
                        loginActivity.getString(R.string.wrong_username_and_password),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } catch (e: UnknownHostException) {
                // An unresolvable host is reported as a bad server URL, and any other exception
                // shows its own localized message.
                Toast.makeText(
                    loginActivity,
                    loginActivity.getString(R.string.please_validate_server_url),
                    Toast.LENGTH_LONG
                )
                    .show()

            } catch (e: Exception) {
                Toast.makeText(
                    loginActivity,
                    e.localizedMessage,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
