/*
 * Builds the profile screen: it shows the stored server URL, loads user details from the server
 * when online or from the repository's stored details when offline, and routes taps on its views
 * through one onClick. Results reach ProfileObserver instances, each built with its own number,
 * from userObserver, the repository's observeUserDetails, or initializerObserver. setAvatar reads
 * an image, shows it and keeps it as Base64 in savedUserId. Save sends either that text or the bio
 * field in a UserDetailRequest through sendUserDetailData. Both server calls first check
 * NetworkManager.isOnline.
 */
package com.pelterio.wms.ui.profile

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.util.Base64
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.binding.ProfileBinding
import com.pelterio.wms.R
import com.pelterio.wms.WMSApplication
import com.pelterio.wms.data.model.UserDetailRequest
import com.pelterio.wms.data.model.UserDetailRequestData
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.NetworkManager
import com.pelterio.wms.utils.PrefsManager
import com.bumptech.glide.Glide
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : Fragment(), View.OnClickListener {
    val defaultUserId = ""
    var enteredUserId = ""
    var savedUserId = ""
    /**
     * Assigned only in onCreateView, so setAvatar and onClick must run after the view exists, or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var bindingView: ProfileBinding
    val viewModel: ProfileViewModel by viewModel()
    var myPreferences: PrefsManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingView = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_profile, container, false)
        bindingView.profileViewModel = viewModel
        // Preferences come from the application context and supply the access token and server URL
        // used by the requests below.
        myPreferences = PrefsManager.getInstance(WMSApplication.contextInstance)!!

        bindingView.statusView.setText(myPreferences?.serverUrl)
        bindingView.footerView.setText(Html.fromHtml("<p><u>View and Update Device, Plan and Customer info</u></p>"))
        val currentContext = context
        if (currentContext != null && NetworkManager.isOnline(currentContext)) {
            // The endpoint is the stored server URL with api/user_detail appended directly, so
            // serverUrl must end in a slash; e.g. a base ending in "/" yields
            // ".../api/user_detail".
            viewModel.getUserDetailInformation(myPreferences?.accessToken.toString(), "", "", myPreferences?.serverUrl + "api/user_detail")
            // Bound to the view lifecycle, so delivery stops when the view is destroyed; the fetch
            // result arrives later from the coroutine launched above.
            viewModel.userObserver.observe(getViewLifecycleOwner(), ProfileObserver(this, 1))
        } else {
            if (myPreferences != null) {
                // The cast requires the view model's repository to be a FromServerRepositoryImpl;
                // any other implementation throws ClassCastException here.
                val repository = viewModel.repository as FromServerRepositoryImpl
                // Null emissions are skipped, and a new ProfileObserver is built for each non-null
                // value.
                repository.observeUserDetails().observe(getViewLifecycleOwner(), Observer { result -> result?.let { ProfileObserver(this, 2).onChanged(it) } })
            } else {
                Toast.makeText(context, getString(R.string.acconlyauth), Toast.LENGTH_LONG).show()
            }
        }

        // Receives the server's reply to Save, which sendUserDetailData sets on success; it is
        // registered whether or not the device is online.
        viewModel.initializerObserver.observe(getViewLifecycleOwner(), ProfileObserver(this, 0))
        bindingView.joinedView.text =  getString(R.string.customer)

        // The setOnClickListener call below makes the view clickable again, so taps still reach
        // onClick, while being unfocusable keeps it from taking input focus.
        bindingView.addressView.setClickable(false)
        bindingView.addressView.setFocusable(false)
        bindingView.addressView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.edittext_border_round))

        bindingView.saveButton.setOnClickListener(this)
        bindingView.addressView.setOnClickListener(this)
        bindingView.footerView.setOnClickListener(this)
        bindingView.nameView.setOnClickListener(this)
        bindingView.avatarView.setOnClickListener(this)
        return bindingView.root
    }

    /** A photo taken or picked for the avatar: shown, and kept (Base64) as the image Save sends. */
    fun setAvatar(image: Uri) {
        // If the resolver returns no stream, the method returns with nothing changed; use closes
        // the stream, and the whole image is held in memory.
        val bytes = requireContext().contentResolver.openInputStream(image)?.use { it.readBytes() } ?: return
        // Base64.DEFAULT wraps the output with line breaks, and this text is what Save sends while
        // defaultUserId is empty.
        savedUserId = Base64.encodeToString(bytes, Base64.DEFAULT)
        // Glide shows the raw bytes in cameraButton, not in avatarView.
        Glide.with(this).load(bytes).into(bindingView.cameraButton)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> { }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.saveButton -> {
                val currentContext = context
                // Offline, only the internet toast is shown and nothing is sent.
                if (currentContext != null && NetworkManager.isOnline(currentContext)) {
                    enteredUserId = bindingView.bioEditText.getText().toString()
                    var requestData = UserDetailRequestData()
                    // While defaultUserId is empty, the request carries the avatar Base64 from
                    // setAvatar; otherwise it carries the bio text read just above.
                    requestData = if (defaultUserId.equals(""))
                        UserDetailRequestData(defaultUserId, savedUserId)
                    else
                        UserDetailRequestData(defaultUserId, enteredUserId)
                    val request = UserDetailRequest(requestData)
                    // Uses the same endpoint as the fetch; a successful reply lands in
                    // initializerObserver, which onCreateView observes.
                    viewModel.sendUserDetailData(request, myPreferences!!.accessToken, myPreferences!!.serverUrl + "api/user_detail")
                } else {
                    Toast.makeText(context, getString(R.string.internet), Toast.LENGTH_LONG).show()
                }
            }
            R.id.nameView -> {
                // The device's ANDROID_ID is copied to the clipboard under the label "Device ID"
                // and replaces the name view's text.
                val deviceId: String = Settings.Secure.getString(requireContext().getContentResolver(), Settings.Secure.ANDROID_ID)
                val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java) as ClipboardManager
                val clip = ClipData.newPlainText("Device ID", deviceId)
                clipboard.setPrimaryClip(clip)
                bindingView.nameView.setText(deviceId.toString())
            }
            // avatarView is the binding's view with the layout id icon_view.
            R.id.icon_view -> {
                // Asks for camera and storage together; granted, the photo source sheet opens, and
                // a permanent denial shows the error dialog.
                Dexter.withContext(context)
                    .withPermissions( Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(ProfilePermissionListener(this, v)).withErrorListener(PermissionErrorListener(this)).onSameThread().check()
            }
            // Address and footer taps use the same navigation action to the home destination.
            R.id.addressView -> {
                findNavController().navigate(R.id.action_fragmentProfile_to_fragmenthome)
            }
            R.id.backView ->
                findNavController().navigateUp()
            R.id.footerView ->
                findNavController().navigate(R.id.action_fragmentProfile_to_fragmenthome)
        }
    }
}
