package com.pelterio.wms.data.repository.location

import com.pelterio.wms.data.model.common.Config
import com.pelterio.wms.data.model.common.Mode
import com.pelterio.wms.data.model.order.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocationDetailsRepositoryImpl @Inject constructor(private val factory: LocationRepositoryFactory) :
    LocationRepository {

    /** Get a location for the given barcode. */
    override suspend fun location(code: String,barcodeConfig: Config.Barcode): Location? {
        // runCatching also catches the factory's NotImplementedError, so an unsupported type
        // yields null.
        return runCatching {
            factory.createRepository(barcodeConfig).location(code)
        }.getOrNull()
    }

    /** Get a flow for a location, emitting results obtained based on the selected operation mode. */
    fun locationFlow(code: String, barcodeConfig: Config.Barcode?): Flow<Location?> = flow {
        // Auto always emits exactly two values, and either may be null. The offline lookup can
        // still reach the server on a cache miss.
        if (barcodeConfig?.mode == Mode.Auto) {
            // Auto mode emits the offline result first, then the online one
            val offlineMode = Config.Default(barcodeConfig.type, Mode.Offline)
            emit(runCatching { factory.createRepository(offlineMode).location(code) }.getOrNull())

            val onlineMode = Config.Default(barcodeConfig.type, Mode.Online)
            emit(runCatching { factory.createRepository(onlineMode).location(code) }.getOrNull())
        } else {
            val location = runCatching { factory.createRepository(barcodeConfig).location(code) }.getOrNull()
            // Other modes emit nothing on a miss, so the flow may complete empty.
            location?.let { emit(it) }
        }
    }

}
