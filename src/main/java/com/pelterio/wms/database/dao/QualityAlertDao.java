package com.pelterio.wms.database.dao;

/**
 * Declares no members. QualityAlertDao_Impl implements it over the app database.
 */
public interface QualityAlertDao {
}
