/*
 * Whether a device is stopped, reading or writing.
 */
package com.pelterio.wms.device_manger.device

enum class OperationStatus {
    STOPPED,
    READING,
    WRITING
}
