package com.pelterio.wms.data.repository.packages;

/**
 * Marker type only; it defines no methods for implementers to supply.
 */
public interface PackagesRepository {
}
