package com.pelterio.wms.database.dao;

/**
 * DAO contract for shipment data; it declares no members.
 */
public interface ShipmentDao2 {

}
