/*
 * Connection states of a device, including connecting, connected and failed.
 */
package com.pelterio.wms.device_manger.device

enum class DeviceStatus {
    IDLE,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED,
    FAILED
}
