package com.pelterio.wms.database.dao;

/**
 * Implements OrderDao2; it holds no state and declares no methods.
 */
public final class OrderDaoImpl implements OrderDao2 {

}
