/*
 * Maps each fixed command to the barcode text that triggers it, which isCommand matches exactly.
 */
package com.pelterio.wms.data.repository.barcode

import androidx.annotation.Keep

@Keep
enum class Command(val barcode: String) {
    MAIN_MENU("O-CMD.MAIN-MENU"),
    DISCARD("O-CMD.DISCARD"),
    VALIDATE("O-BTN.validate"),
    CANCEL("O-CMD.cancel"),
    PRINT_PICKING_OPERATION("O-BTN.print-op"),
    /**
     * Several entries share a barcode, so a lookup by barcode returns the first one declared, for
     * example PRINT_DELIVERY_SLIP before SCRAP.
     */
    PRINT_DELIVERY_SLIP("O-BTN.scrap"),
    PUT_IN_PACK("O-BTN.pack"),
    SCRAP("O-BTN.scrap"),
    RECORD_COMPONENTS("O-BTN.pack"),
    PREVIOUS_PAGE("O-CMD.PREV"),
    NEXT_PAGE("O-CMD.NEXT"),
    FIRST_PAGE("O-CMD.PREV"),
    LAST_PAGE("O-CMD.PAGER-LAST");

}
