/*
 * ViewModel of LiveData fields that outlive configuration changes; every field starts with no
 * value, so observers get nothing until something sets it.
 */
package com.pelterio.wms.ui.readwrite;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ReadWriteViewModel extends ViewModel {
    /**
     * A raw type, so it takes a value of any type, unlike the typed fields below.
     */
    public final MutableLiveData liveData = new MutableLiveData();
    // Read/write counters and the reader state shown by fragment_read_write.
    public final MutableLiveData<Integer> totalCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> successCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> errorCount = new MutableLiveData<>();
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    public ReadWriteViewModel() {
    }
}
