/*
 * Turns each value the batch-details screen observes into changes on the fragment. The
 * constructor's type code decides how the incoming value is cast and handled. Batch results are
 * filtered by an exact, case-sensitive name match against the fragment's scanResult. The first
 * match fills the shared selectedItems list, sets batchId, shows the name and feeds its move lines
 * to the adapter. A missing or finished batch shows a toast and navigates away. Other branches
 * build userContextJson from a token, start a storage-permission check for a label body, or, after
 * a successful validation, clear the selection and open a dialog whose buttons use
 * DialogButtonClickListener.
 */
package com.pelterio.wms.ui.batch

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.data.model.BatchDataItem
import com.pelterio.wms.data.model.BatchResponse
import com.pelterio.wms.data.model.BatchWaveValidateResponse
import com.pelterio.wms.data.model.MoveLineIdsBatchItem
import com.pelterio.wms.data.model.Token
import com.karumi.dexter.Dexter

/**
 * The value passed to onChanged must match the type given here, because each branch casts it
 * directly. One instance serves one observed value of the shared fragment.
 */
class BatchDetailsObserver(val fragment: BatchDetailsFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        val fragment = fragment

        // type selects which of the fragment's observed values this instance handles
        when (type) {
            0 -> {
                // A null response, or any status other than true, takes the error branch further
                // down, which shows a toast and navigates up.
                val it = it as BatchResponse?
                if (it?.status == true) {
                    // data and each of its elements are asserted non-null once status is true.
                    // Passing false as ignoreCase makes the name comparison case-sensitive, so
                    // "B-01" does not match "b-01".
                    var individualBatchDetails = it.data!!.filter { details ->
                        details!!.name.equals(fragment.scanResult, false)
                    }
                    if (individualBatchDetails.isNullOrEmpty()) {
                        Toast.makeText(fragment.context, fragment.getString(R.string.batch_not_available), Toast.LENGTH_LONG)
                            .show()
                        fragment.findNavController().navigateUp()
                    } else {
                        // Only the first matching batch is used. A batch whose state is exactly
                        // "done" is rejected before anything is added to the selection.
                        if (individualBatchDetails[0]!!.state.equals("done", false)) {
                            Toast.makeText(
                                fragment.context,
                                fragment.getString(R.string.batch_already_validated),
                                Toast.LENGTH_LONG
                            ).show()
                            fragment.findNavController().navigateUp()
                        } else {
                            // Each move line is copied into a MoveLineIdsBatchItem and appended to
                            // the companion-level selectedItems. The list is only added to here
                            // and in branch 2, and it is cleared in branch 5 after a successful
                            // validation.
                            for (i in individualBatchDetails[0]!!.moveLine!!.indices) {
                                val moveLine = MoveLineIdsBatchItem()
                                moveLine.id = individualBatchDetails[0]!!.moveLine?.get(i)?.id!!
                                moveLine.pickingId =
                                    individualBatchDetails[0]!!.moveLine?.get(i)?.pickingId!!
                                // quantityDone starts at the planned productUomQty converted with
                                // toInt(), so every line begins as fully done.
                                moveLine.quantityDone =
                                    individualBatchDetails[0]!!.moveLine?.get(i)?.productUomQty!!.toInt()
                                moveLine.productId =
                                    individualBatchDetails[0]!!.moveLine?.get(i)?.productId!!
                                // The lot comes from the first quant only. An empty quant list
                                // gives an empty lotId, and a null quantIds throws.
                                if (individualBatchDetails[0]!!.moveLine?.get(i)?.quantIds!!.isNotEmpty()) {
                                    moveLine.lotId =
                                        individualBatchDetails[0]!!.moveLine?.get(i)?.quantIds!![0]!!.lotSerial
                                } else {
                                    moveLine.lotId = ""
                                }
                                BatchDetailsFragment.selectedItems.add(moveLine)
                            }

                            // batchId is read later by DialogButtonClickListener when it requests
                            // the label.
                            fragment.batchId = individualBatchDetails[0]!!.id

                            fragment.bindingView.messageView.text = individualBatchDetails[0]!!.name
                            // The adapter receives the original move lines, not the
                            // MoveLineIdsBatchItem copies built above.
                            fragment.adapter.submitList(individualBatchDetails[0]!!.moveLine)
                        }
                    }
                } else {
                    Toast.makeText(fragment.context, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_LONG)
                        .show()
                    fragment.findNavController().navigateUp()
                }
            }

            // This branch only updates the shown name and batchId. It leaves the selection and the
            // list untouched, and it does nothing when there is no match.
            1 -> {
                it as List<BatchDataItem>
                val individualBatchDetails = it.filter { details ->
                    details.name.equals(fragment.scanResult, false)
                }
                if (individualBatchDetails.isNotEmpty()) {
                    fragment.bindingView.messageView.text = individualBatchDetails[0].name
                    fragment.batchId = individualBatchDetails[0].id
                }
            }

            2 -> {
                it as List<BatchDataItem>
                val individualBatchDetails = it.filter { details ->
                    details.name.equals(fragment.scanResult, false)
                }

                // When there is no match, this branch navigates home and pops up to the graph's
                // start destination inclusively, clearing the back stack instead of just going up.
                if (individualBatchDetails.isNullOrEmpty()) {
                    Toast.makeText(fragment.context, fragment.getString(R.string.batch_not_available), Toast.LENGTH_LONG).show()
                    fragment.findNavController().navigate(
                        R.id.action_batchDetailsFragment_to_navigation_home,
                        null,
                        NavOptions.Builder()
                            .setPopUpTo(
                                fragment.findNavController().graph.startDestinationId,
                                true
                            )
                            .build()
                    )
                } else {
                    // Apart from having no status wrapper, the handling of move lines matches
                    // branch 0, including appending to the shared selectedItems.
                    for (i in individualBatchDetails[0].moveLine!!.indices) {
                        val moveLine = MoveLineIdsBatchItem()
                        moveLine.id = individualBatchDetails[0].moveLine?.get(i)?.id!!
                        moveLine.pickingId =
                            individualBatchDetails[0].moveLine?.get(i)?.pickingId!!
                        moveLine.quantityDone =
                            individualBatchDetails[0].moveLine?.get(i)?.productUomQty!!.toInt()
                        moveLine.productId =
                            individualBatchDetails[0].moveLine?.get(i)?.productId!!
                        if (individualBatchDetails[0].moveLine?.get(i)?.quantIds!!.isNotEmpty()) {
                            moveLine.lotId =
                                individualBatchDetails[0].moveLine?.get(i)?.quantIds!![0]!!.lotSerial
                        } else {
                            moveLine.lotId = ""
                        }
                        BatchDetailsFragment.selectedItems.add(moveLine)
                    }

                    fragment.batchId = individualBatchDetails[0].id

                    fragment.bindingView.messageView.text = individualBatchDetails[0].name
                    fragment.adapter.submitList(individualBatchDetails[0].moveLine)
                }
            }

            3 -> {
                it as Token
                val lang = it.userContext!!.lang
                val tz = it.userContext!!.tz
                val uid = it.userContext!!.uid
                // All three values are written as quoted JSON strings, so a uid of 7 becomes
                // "uid":"7". userContextJson is later sent with the label request.
                fragment.userContextJson =
                    "{\"lang\":\"$lang\",\"tz\":\"$tz\",\"uid\":\"$uid\"}"
            }

            4 -> {
                // A null body throws at the non-null assertion below.
                it as okhttp3.ResponseBody?
                Dexter.withActivity(fragment.context as Activity?)
                    .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .withListener(
                        PrintLabelPermissionListener(
                            fragment,
                            it!!,
                            0
                        )
                    )
                    .withErrorListener(
                        PermissionErrorListener(
                            fragment
                        )
                    )
                    .onSameThread()
                    .check()
            }

            5 -> {
                // The selection is cleared only when the validate result succeeded, so a failed
                // request keeps it.
                it as BatchWaveValidateResponse?
                if (it?.status == true) {
                    // After a successful validation, the selection is emptied and the content,
                    // list and action button are hidden, leaving only the cancel button. The
                    // companion flag resultPending is set to true.
                    BatchDetailsFragment.selectedItems.clear()
                    fragment.bindingView.contentLayout.visibility = View.GONE
                    fragment.bindingView.itemList.visibility = View.GONE
                    fragment.bindingView.actionButton.visibility = View.GONE
                    fragment.bindingView.cancelButton.visibility = View.VISIBLE
                    BatchDetailsFragment.resultPending = true

                    // The dialog has a transparent background and no dimming, and touches outside
                    // it do not close it.
                    val dialog = Dialog(fragment.requireContext())
                    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    dialog.setContentView(R.layout.custom_device_information_layout)
                    dialog.setCanceledOnTouchOutside(false)

                    val dialogButton = dialog.findViewById<TextView>(R.id.yesButton)
                    val cancelButton = dialog.findViewById<TextView>(R.id.noButton)

                    // The yes button uses action 1, which requests the label PDF. The no button
                    // uses action 0, which closes the dialog and goes back.
                    dialogButton.setOnClickListener(DialogButtonClickListener(dialog, fragment, 1))
                    cancelButton.setOnClickListener(DialogButtonClickListener(dialog, fragment, 0))

                    dialog.show()
                } else {
                    // With a null response, string concatenation appends the text "null" after the
                    // error message.
                    Toast.makeText(
                        fragment.context,
                        fragment.getString(R.string.something_went_wrong) + " " + it?.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            else -> {
                // The value is only cast and is not otherwise used. Every unhandled type code
                // shows the batch error and navigates up.
                it as Boolean?

                Toast.makeText(fragment.context, fragment.getString(R.string.batch_error), Toast.LENGTH_LONG)
                    .show()
                fragment.findNavController().navigateUp()
            }
        }
    }
}
