package com.pelterio.wms.data.repository.print.operations;

/**
 * No members are declared, so implementing it requires no added code.
 */
public interface PrintOperationsRepository {
}
