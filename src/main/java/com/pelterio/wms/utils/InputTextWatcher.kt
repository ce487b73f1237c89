package com.pelterio.wms.utils

import android.text.Editable
import android.text.TextWatcher

/** Keeps a login input free of spaces: any typed or pasted whitespace is removed. */
class InputTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        for (i in s.length - 1 downTo 0) if (i < s.length && s[i].isWhitespace()) s.delete(i, i + 1)
    }
}
