package com.pelterio.wms.utils

/** Server paths that the screens append to the stored server URL. */
object Constants {
    /** Every product with its stock (no barcode filter). */
    const val PRODUCT_DETAIL_ALL_INFO = "api/get_product_detail"
}
