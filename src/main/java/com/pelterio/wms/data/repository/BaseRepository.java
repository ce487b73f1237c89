package com.pelterio.wms.data.repository;

/**
 * Declares no members, so implementing it requires no methods.
 */
public interface BaseRepository {
}
