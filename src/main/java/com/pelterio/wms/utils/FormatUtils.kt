package com.pelterio.wms.utils

/** Quantities for display: a whole number without its ".0", any other value as it is. */
object FormatUtils {
    fun formatWhole(value: Double): String =
        if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
}
