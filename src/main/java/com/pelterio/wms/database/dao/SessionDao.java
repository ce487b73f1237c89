package com.pelterio.wms.database.dao;

/**
 * No members; LocationDataDao implements it and gains no contract.
 */
public interface SessionDao {
}
