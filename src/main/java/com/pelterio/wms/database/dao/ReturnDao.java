package com.pelterio.wms.database.dao;

/**
 * Declares nothing; ValidateResponseDao implements it without extra obligations.
 */
public interface ReturnDao {
}
