/*
 * Confirmation dialog with cancel and ok buttons, inflated from dialog_sure_back. It inherits the
 * frameless centered style from BaseDialogFragment. Its button actions come from
 * SureBackClickListener, where index 0 dismisses and index 1 has no action.
 */
package com.pelterio.wms.ui.readwrite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.pelterio.wms.R

class SureBackDialog : BaseDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_sure_back, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        val ok = view.findViewById<TextView>(R.id.ok)
        // Listeners are attached in onViewCreated, after onCreateView has returned the inflated
        // layout, so both views are looked up in that layout.
        cancel.setOnClickListener(SureBackClickListener(this, 0))
        ok.setOnClickListener(SureBackClickListener(this, 1))
    }
}
