/*
 * A ViewModel subclass with no fields, whose only code is the no-argument constructor.
 */
package com.pelterio.wms;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StatusViewModel extends ViewModel {

    public StatusViewModel() {
        new MutableLiveData(Boolean.FALSE);
    }
}
