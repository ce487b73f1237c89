/*
 * Supplies one WmsApi, created from the injected Retrofit instance.
 */
package com.pelterio.wms.di

import api.WmsApi
import org.koin.dsl.module
import retrofit2.Retrofit

val apiModule = module {
    single<WmsApi> { get<Retrofit>().create(WmsApi::class.java) }
}
