package com.pelterio.wms.database.dao;

/**
 * DAO contract for receiving data; it declares no members.
 */
public interface ReceivingDao {


}
