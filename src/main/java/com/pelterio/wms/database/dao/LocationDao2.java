package com.pelterio.wms.database.dao;

/**
 * DAO contract for location data; it declares no members.
 */
public interface LocationDao2 {


}
