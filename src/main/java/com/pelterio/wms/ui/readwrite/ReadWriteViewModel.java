package com.pelterio.wms.ui.readwrite;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Exposes one MutableLiveData; nothing in this class ever sets a value on it.
 */
public class ReadWriteViewModel extends ViewModel {
    public final MutableLiveData liveData = new MutableLiveData();

    public ReadWriteViewModel() {
    }
}
