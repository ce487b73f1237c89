/*
 * Holds one static Module, built at class load from WorkerModuleKt$workerModule$1.INSTANCE.
 */
package com.pelterio.wms.di;

import modules.Module;

import common.BindingAdapters;

/** @noinspection ALL*/

public abstract class WorkerModule{

    public static final Module module = BindingAdapters.module( WorkerModuleKt$workerModule$1.INSTANCE);
}
