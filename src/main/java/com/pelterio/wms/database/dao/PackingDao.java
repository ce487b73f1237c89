package com.pelterio.wms.database.dao;

/**
 * No members; ProductDao implements it without any extra obligation.
 */
public interface PackingDao {
}
