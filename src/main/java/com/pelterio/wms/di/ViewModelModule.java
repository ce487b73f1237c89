/*
 * Holds one static Module, built at class load from ViewModelModuleKt$viewModelModule$1.INSTANCE.
 */
package com.pelterio.wms.di;

import modules.Module;

import common.BindingAdapters;

/** @noinspection ALL*/

public abstract class ViewModelModule{

    public static final Module module = BindingAdapters.module( ViewModelModuleKt$viewModelModule$1.INSTANCE);
}
