package com.pelterio.wms.database.dao;

/**
 * Declares no members. QualityDetailsDao_Impl implements it over the app database.
 */
public interface QualityDetailsDao {
}
