package com.pelterio.wms.database.dao;

/**
 * Declares no members; PickDao implements it and gains no methods.
 */
public interface SerialDao {
}
