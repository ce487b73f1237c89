package com.pelterio.wms.database.dao;

/**
 * Declares no members; LocationDao implements it without gaining any obligation.
 */
public interface CatalogDao {
}
