/*
 * Declares an empty DAO interface with no methods.
 */
package com.pelterio.wms.database.dao;

public interface SqProductDao {
}
