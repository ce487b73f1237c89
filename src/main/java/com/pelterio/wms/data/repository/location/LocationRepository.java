package com.pelterio.wms.data.repository.location;

/**
 * Declares no members, so implementers need not provide any methods.
 */
public interface LocationRepository {
}
