package com.pelterio.wms.data.repository.barcode;

/**
 * Marker interface with no members; it imposes no contract on implementers.
 */
public interface BarcodeRepository {
}
