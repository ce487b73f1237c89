package com.pelterio.wms.database.dao;

/**
 * Empty interface; TransferDao implements it and gains no required methods.
 */
public interface OrderDao {
}
