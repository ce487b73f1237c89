/*
 * Supplies one OkHttpClient with 40-second connect and read timeouts, and one Retrofit built on
 * that client that uses Gson to convert JSON bodies.
 */
package com.pelterio.wms.di

import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

val networkModule = module {
    single {
        OkHttpClient.Builder()
            .connectTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .build()
    }

    single {
        Retrofit.Builder()
            .baseUrl("https://test.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(get())
            .build()
    }
}
