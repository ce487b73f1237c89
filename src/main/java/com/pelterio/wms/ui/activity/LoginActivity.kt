/*
 * Login screen that binds the view model to the layout, shows the app version in the error text
 * view, and passes login button clicks to LoginClickListener.
 */
package com.pelterio.wms.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.pelterio.wms.BuildConfig
import com.pelterio.wms.R
import com.pelterio.wms.ui.login.LoginViewModel
import app.ui.binding.LoginBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : AppCompatActivity() {

    lateinit var binding: LoginBinding
    val viewModel: LoginViewModel by viewModel()

    companion object {
        const val requestCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // LoginClickListener reads the inputs and the view model through this binding, so it must
        // be assigned before any click can arrive.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.errorText.setText(BuildConfig.VERSION_NAME)
        binding.loginButton.setOnClickListener(LoginClickListener(this))

    }
}
