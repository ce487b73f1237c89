package com.pelterio.wms.ui.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * One watcher class serves three targets. The kind picks the branch and the target is cast to
 * match, so a mismatched pair throws ClassCastException at the first edit.
 */
public final class SearchTextWatcher implements TextWatcher {
    // Selects the behaviour: 0 = search fragment, 1 = TextInputLayout, otherwise SearchView
    public final int kind;
    public final Object target;

    public SearchTextWatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void onEditableChanged(Editable s) {
    }

    private final void onEditableFinished(Editable s) {
    }

    private final void onTextChangeBegin(int start, int count, int after, CharSequence s) {
    }

    private final void onTextChangeCount(int start, int count, int after, CharSequence s) {
    }

    private final void onTextChangeEnd(int start, int count, int after, CharSequence s) {
    }

    private final void onTextChangeStart(int start, int before, int count, CharSequence s) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only kind 1 reacts here; kind 0 and the SearchView kind do their work in onTextChanged.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                textInputLayout.t(!textInputLayout.e1, false);
                if (textInputLayout.R) {
                    textInputLayout.n(editable);
                }
                if (textInputLayout.c0) {
                    textInputLayout.u(editable);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            // Every keystroke replaces the query, so the view model sees each intermediate string.
            case 0:
                ((SearchFragment) this.target).getViewModel().setQuery(String.valueOf(charSequence));
                return;
            case 1:
                return;
            default:
                SearchView searchView = (SearchView) this.target;
                // Emptiness is judged on the text stored from the view, not on charSequence.
                boolean empty = TextUtils.isEmpty(searchView.F0 = searchView.W.getText());
                searchView.x(!empty);
                // g0 gets 8 unless all three conditions hold. Then e0 gets 8 and g0 gets 0; e0 is
                // never set back here.
                int visibility = 8;
                if (searchView.E0 && !searchView.x0 && empty) {
                    searchView.e0.setVisibility(8);
                    visibility = 0;
                }
                searchView.g0.setVisibility(visibility);
                searchView.t();
                searchView.w();
                charSequence.toString();
                return;
        }
    }
}
