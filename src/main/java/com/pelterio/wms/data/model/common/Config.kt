/*
 * Pairs a scan type with a mode, both defaulting to Barcode and Auto; each subclass except Default
 * fixes the type and leaves only the mode open.
 */
package com.pelterio.wms.data.model.common

sealed class Config(val type: Type = Type.Barcode, val mode: Mode = Mode.Auto) {
    class Default(type: Type = Type.Barcode, mode: Mode = Mode.Auto): Config(type, mode)
    class Barcode(mode: Mode = Mode.Auto): Config(Type.Barcode, mode = mode)
    class RFID(mode: Mode = Mode.Auto): Config(Type.RFID, mode = mode)

    class QR(mode: Mode = Mode.Auto): Config(Type.QR, mode = mode)
}
