package com.pelterio.wms.database.dao;

/**
 * Declares no members; ReceiptDaoImpl implements it without taking on any obligations.
 */
public interface ReceiptDao2 {
}
