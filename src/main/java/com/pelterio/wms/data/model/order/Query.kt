/*
 * Tags a lookup string with its kind. The value is private, so callers can only tell the kinds
 * apart by subclass.
 */
package com.pelterio.wms.data.model.order

sealed class Query(private val value : String) {

    class Barcode(value: String) : Query(value)
    class Id(value: String) : Query(value)
    class RFID(value: String) : Query(value)
    class QrCode(value: String) :Query(value)
}
