/*
 * Declares no methods, so implementing it needs no overrides.
 */
package com.pelterio.wms.database.dao;

public interface SourceInfoSingleDao {
}
