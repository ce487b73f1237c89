/*
 * Holds the location found for a scanned code and derives its current stock list. fetchLocation
 * collects the repository's location flow into the location LiveData, which drives
 * currentStocksLiveData, while updating locationId and the loading flag.
 */
package com.pelterio.wms.ui.locations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.CurrentStockItem
import com.pelterio.wms.data.model.common.Config
import com.pelterio.wms.data.model.common.Mode
import com.pelterio.wms.data.model.order.Location
import com.pelterio.wms.data.model.order.LocationDetails
import com.pelterio.wms.data.repository.location.LocationDetailsRepositoryImpl
import com.pelterio.wms.data.repository.location.LocationRepository
import com.pelterio.wms.data.repository.print.operations.PrintOperationsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LocationsViewModel constructor(
    val printOperationsRepository: PrintOperationsRepository,
    val locationDetailsRepository: LocationRepository,
) : ViewModel() {

    private val mutableLocation = MutableLiveData<Location>()
    val location: LiveData<Location> = mutableLocation
    /**
     * A null location, or one that is not LocationDetails, maps to an empty list.
     */
    val currentStocksLiveData: LiveData<List<CurrentStockItem>> = location.map { loc ->
        (loc as? LocationDetails)?.currentStocks ?: emptyList()
    }

    private val loading = MutableLiveData(false)
    @Suppress("unused")
    val loadingState: LiveData<Boolean> = loading

    var locationId :Int?= null

    private var fetchJob: Job? = null

    // Looks up the location for a scanned code and publishes every emitted result,
    // keeping the loading flag set while the lookup runs.
    fun fetchLocation(code: String) {
        // Cancelling the previous job first means only the latest scan can publish a result.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            loading.value = true
            // Requires the supplied repository to be a LocationDetailsRepositoryImpl; the cast
            // throws otherwise.
            val flow = (locationDetailsRepository as LocationDetailsRepositoryImpl).locationFlow(
                code,
                Config.Barcode(mode = Mode.Auto)
            )
            flow?.collectLatest { location ->
                locationId = location?.id
                mutableLocation.value = location
            }
            // Runs only after the flow completes or is null; cancellation skips it, though the
            // replacing job sets the flag true again.
            loading.value = false
        }
    }
}
