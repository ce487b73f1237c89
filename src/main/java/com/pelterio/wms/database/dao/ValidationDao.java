package com.pelterio.wms.database.dao;

/**
 * Empty interface; AdjustmentDao implements it without any required code.
 */
public interface ValidationDao {
}
