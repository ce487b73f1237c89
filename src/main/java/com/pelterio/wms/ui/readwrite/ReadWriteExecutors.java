package com.pelterio.wms.ui.readwrite;

/**
 * One shared instance, created when the class is first loaded.
 */
public abstract class ReadWriteExecutors {
    public static final androidx.work.d_2 executor = new androidx.work.d_2(1);
}
