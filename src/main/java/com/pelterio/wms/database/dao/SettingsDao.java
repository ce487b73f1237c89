package com.pelterio.wms.database.dao;

/**
 * Declares no members, so implementing it requires no methods.
 */
public interface SettingsDao {
}
