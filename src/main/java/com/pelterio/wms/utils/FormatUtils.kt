package com.pelterio.wms.utils

import java.text.SimpleDateFormat
import java.util.Locale

/** Quantities for display: a whole number without its ".0", any other value as it is. */
object FormatUtils {
    fun formatWhole(value: Double): String =
        if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

    /** A server date ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss") as "dd MMM yyyy"; other text as it is, null as "". */
    @JvmStatic
    fun formatDate(value: String?): String {
        if (value == null) return ""
        val date = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(value.take(10)) }.getOrNull() ?: return value
        return SimpleDateFormat("dd MMM yyyy", Locale.US).format(date)
    }
}
