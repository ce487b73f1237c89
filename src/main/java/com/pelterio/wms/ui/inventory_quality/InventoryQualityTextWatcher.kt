/*
 * Forwards each edit of a check's text field to the view model. kind 0 stores the text as the
 * measure, and any other kind stores it as the additional note, both keyed by fragment.checkId.
 * Only onTextChanged acts; the before and after hooks call empty handlers.
 */
package com.pelterio.wms.ui.inventory_quality

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

class InventoryQualityTextWatcher(
    private val fragment: InventoryQualityChildFragment,
    private val kind: Int
)
    : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?, start: Int, count: Int, after: Int
    ) {

        when (kind) {
            else -> handleBeforeText(start, count, after, s)
        }


    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                val id = fragment.checkId
                // Each keystroke launches its own coroutine on a one-at-a-time IO dispatcher, so
                // these updates run in the order they were typed.
                val value = s.toString()
                // value is copied before launching, so the coroutine stores the text as it was at
                // this keystroke.
                viewModel.viewModelScope.launch(updateDispatcher){
                    viewModel.applyMeasureValue(value, id)
                }

            }
            else -> {
                val viewModel = fragment.viewModel
                val id = fragment.checkId
                viewModel.viewModelScope.launch(updateDispatcher) {
                    // Here s.toString() runs inside the coroutine, so the text is read when the
                    // coroutine starts, not at the keystroke.
                    viewModel.applyAdditionalNoteValue(s.toString(), id)
                }

            }

        }

    }


    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            else -> handleAfterText(s)
        }
    }

    private fun handleEditableUpdate(s: Editable?) {

    }

    private fun handleTextChange(
        start: Int,
        before: Int,
        count: Int,
        s: CharSequence?
    ) {

    }

    private fun handleBeforeText(start: Int, count: Int, after: Int, s: CharSequence?) {

    }

    private fun handleAfterText(s: Editable?) {
    }

    private companion object {
        @OptIn(ExperimentalCoroutinesApi::class)
        val updateDispatcher = Dispatchers.IO.limitedParallelism(1)
    }

}
