/*
 * Mode values for a Config, whose default is Auto.
 */
package com.pelterio.wms.data.model.common

enum class Mode {
    Online,
    Offline,
    Auto,
    Unspecified
}
