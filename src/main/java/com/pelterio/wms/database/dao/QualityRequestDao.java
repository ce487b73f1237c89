package com.pelterio.wms.database.dao;

/**
 * Declares no members. QualityRequestDao_Impl implements it over the app database.
 */
public interface QualityRequestDao {
}
