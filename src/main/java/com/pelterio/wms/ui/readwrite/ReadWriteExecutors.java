/*
 * Creates one shared LiveEventBus in a static field when the class loads.
 */
package com.pelterio.wms.ui.readwrite;

public abstract class ReadWriteExecutors {
    public static final LiveEventBus executor = new LiveEventBus();
}
