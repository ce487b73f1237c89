package com.pelterio.wms.data.repository.print;

/**
 * Interface without members; implementing it adds a type and nothing more.
 */
public interface PrintRepository {
}
