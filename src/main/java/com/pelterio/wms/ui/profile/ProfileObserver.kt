/*
 * Reacts to profile data pushed through LiveData, with the constructor's kind choosing one of
 * three handlers. Kind 0 takes the result of a delete-account request: on success it asks the view
 * model to reload the user detail and shows a toast. Kind 1 and every other kind fill the bound
 * profile views from a user detail: the name, email, warehouse label, Base64 picture and three
 * operation counts. Kind 1 checks the status and leaves the screen on failure, while other kinds
 * skip that check.
 */
package com.pelterio.wms.ui.profile

import android.util.Base64
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.data.model.UserDetailResponse
import com.pelterio.wms.data.model.UserDetailSuccessResponse
import com.pelterio.wms.utils.PrefsManager
import com.bumptech.glide.Glide

/** Observes the profile LiveData; [kind] selects which response type is handled. */
class ProfileObserver(
    private val fragment: ProfileFragment,
    private val kind: Int
) : Observer<Any?> {

    /**
     * Each branch casts the value to the type its kind expects and throws if it is another type,
     * so each observer must only be attached to LiveData carrying that type.
     */
    override fun onChanged(response: Any?) {
        when (kind) {
            0 -> {
                response as UserDetailSuccessResponse
                if (response.status == true) {
                    val viewModel = fragment.viewModel
                    val token = fragment.myPreferences!!.accessToken
                    val url = PrefsManager.getServerUrl() + "api/user_detail"
                    // The loading flag is raised before the request. The view model runs the fetch
                    // in its own scope and posts a successful result to userObserver, so this call
                    // returns before any data arrives.
                    viewModel.loadingData.set(true)
                    viewModel.getUserDetailInformationOnly(token, "", "", url)
                    Toast.makeText(
                        fragment.context,
                        fragment.getString(R.string.profile_delete_account_toast),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // A false or null status shows the server's message unchanged.
                    Toast.makeText(fragment.context, response.message, Toast.LENGTH_LONG).show()
                }
            }

            1 -> {
                response as UserDetailResponse
                if (response.status == true) {
                    fragment.bindingView.apply {
                        bioEditText.setText(response.data?.name.toString())
                        countView.setText(response.data?.email.toString())
                        runCatching {
                            // runCatching discards any exception thrown in this block, such as an
                            // index out of range when warehouseId has fewer than two entries, and
                            // the label then keeps its old text. Entry 1 is the only one read.
                            if (!response.data?.warehouseId?.get(1).equals("", ignoreCase = false)) {
                                updatedView.text = fragment.getString(R.string.profile_warehouse_label) +
                                        " " + response.data?.warehouseId?.get(1)
                            }
                        }
                        // The picture arrives as a Base64 string. It is stored on the fragment, or
                        // an empty string when absent, and its decoded bytes are loaded by Glide
                        // into the camera button.
                        val saved = response.data?.image.also { fragment.savedUserId = it.orEmpty() }
                        Glide.with(fragment).load(Base64.decode(saved, Base64.DEFAULT)).into(cameraButton)
                        // A null list leaves all three count views unchanged, as in the last branch.
                        response.data?.toProcessCount?.let {
                            for (count in it.indices) {
                                // Names must match exactly, case included, and a later entry with
                                // the same name overwrites an earlier one. For [Receipts 3,
                                // Delivery Orders 5], roleView becomes 3, emailView becomes 5 and
                                // phoneView is not changed.
                                if (it[count]?.name.equals("Receipts", ignoreCase = false)) {
                                    roleView.text = it[count]?.count_picking_ready.toString()
                                }
                                if (it[count]?.name.equals("Internal Transfers", ignoreCase = false)) {
                                    phoneView.text = it[count]?.count_picking_ready.toString()
                                }
                                if (it[count]?.name.equals("Delivery Orders", ignoreCase = false)) {
                                    emailView.text = it[count]?.count_picking_ready.toString()
                                }
                            }
                        }
                    }
                } else {
                    Toast.makeText(
                        fragment.context,
                        fragment.getString(R.string.profile_loading_error),
                        Toast.LENGTH_LONG
                    ).show()
                    // After the error toast, navigation goes back one step, off the profile
                    // screen.
                    fragment.findNavController().navigateUp()
                }
            }

            else -> {
                // This branch never reads status and dereferences data with !!, so it requires a
                // populated response.
                response as UserDetailResponse
                fragment.bindingView.apply {
                    bioEditText.setText(response.data!!.name)
                    countView.setText(response.data!!.email)
                    runCatching {
                        if (!response.data!!.warehouseId!![1].equals("", ignoreCase = false)) {
                            updatedView.text = fragment.getString(R.string.profile_warehouse_label) +
                                    " " + response.data!!.warehouseId?.get(1)
                        }
                    }
                    fragment.savedUserId = response.data!!.image
                    Glide.with(fragment).load(Base64.decode(fragment.savedUserId, Base64.DEFAULT))
                        .into(cameraButton)
                    response.data!!.toProcessCount?.let {
                        for (count in it.indices) {
                            if (it[count]?.name.equals("Receipts", ignoreCase = false)) {
                                roleView.text = it[count]?.count_picking_ready.toString()
                            }
                            if (it[count]?.name.equals("Internal Transfers", ignoreCase = false)) {
                                phoneView.text = it[count]?.count_picking_ready.toString()
                            }
                            if (it[count]?.name.equals("Delivery Orders", ignoreCase = false)) {
                                emailView.text = it[count]?.count_picking_ready.toString()
                            }
                        }
                    }
                }
            }
        }
    }
}
