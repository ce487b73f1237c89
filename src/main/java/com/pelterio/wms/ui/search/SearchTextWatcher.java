/*
 * TextWatcher whose action is chosen by kind. For kind 0, the target is a SearchFragment, and each
 * text change is passed to that fragment's view model as the new query. For every other kind, all
 * three callbacks return without doing anything.
 */
package com.pelterio.wms.ui.search;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    // Selects the behaviour: 0 = search fragment, 1 = TextInputLayout, otherwise SearchView
    public final int kind;
    /**
     * For kind 0, this must be a SearchFragment, or the cast fails on the first text change.
     */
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
        // Kind 0 does its work in onTextChanged. The TextInputLayout (1) and SearchView branches
        // reached private members of those libraries and are left out.
        switch (this.kind) {
            case 0:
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
            // onTextChanged runs on every edit, so the query updates with each character typed.
            // String.valueOf takes a String copy of the CharSequence, which may be an Editable
            // that keeps changing, and turns null into "null".
            case 0:
                ((SearchFragment) this.target).getViewModel().setQuery(String.valueOf(charSequence));
                return;
            default:
                return;
        }
    }
}
