package com.pelterio.wms.data.model.print

/**
 * Configuration for print operations
 */
sealed class PrintConfig {
    // Use default settings
    object Default : PrintConfig()
}
