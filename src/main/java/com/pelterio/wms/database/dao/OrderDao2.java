/*
 * Interface with no declared methods; OrderDaoImpl is the class that implements it.
 */
package com.pelterio.wms.database.dao;

public interface OrderDao2 {


}
