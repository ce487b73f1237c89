/*
 * Registers one ProductRepositoryFactory and one LocationRepositoryFactory, each built from three
 * dependencies resolved by type.
 */
package com.pelterio.wms.di

import com.pelterio.wms.data.repository.location.LocationRepositoryFactory
import com.pelterio.wms.data.repository.product.ProductRepositoryFactory
import org.koin.dsl.module

val factoryModule = module {
    single { ProductRepositoryFactory(get(), get(), get()) }
    single { LocationRepositoryFactory(get(), get(), get()) }
}
