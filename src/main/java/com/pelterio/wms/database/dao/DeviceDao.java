package com.pelterio.wms.database.dao;

/**
 * Declares no members. DeviceDao_Impl implements it over the app database.
 */
public interface DeviceDao {
}
