/*
 * Takes the result of a task that yields a Firebase token string. When the task succeeded and the
 * device is online, the token is wrapped in a FirebaseTokenRequest and sent through the fragment's
 * view model to the server's "api/post_user_token" path, with the stored access token.
 */
package com.pelterio.wms.ui.home

import com.pelterio.wms.data.model.FirebaseTokenData
import com.pelterio.wms.data.model.FirebaseTokenRequest
import com.pelterio.wms.utils.NetworkManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class HomeTokenCompleteListener(private val homeFragment: HomeFragment) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // A failed task, a detached fragment with a null context, or no network drops the token,
        // and nothing here retries.
        if (task.isSuccessful) {
            val token = task.result
            val firebaseTokenData = FirebaseTokenData(token)
            val firebaseTokenRequest = FirebaseTokenRequest(firebaseTokenData)
            homeFragment.context?.let {
                if (NetworkManager.isOnline(context = it)) {
                    homeFragment.viewModel.sendFirebaseTokenToServer(
                        homeFragment.myPreferences!!.accessToken,
                        firebaseTokenRequest,
                        homeFragment.myPreferences!!.getServerUrl() + "api/post_user_token"
                    )
                }
            }
        }

    }
}
