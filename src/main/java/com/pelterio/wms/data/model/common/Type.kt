/*
 * Scan kinds a Config can carry, with Barcode as default.
 */
package com.pelterio.wms.data.model.common

enum class Type {
    Barcode,
    RFID,
    QR
}
