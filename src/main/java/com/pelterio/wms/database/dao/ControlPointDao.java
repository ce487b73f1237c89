package com.pelterio.wms.database.dao;

/**
 * Declares no members, so ControlPointDao_Impl can implement it with an empty body.
 */
public interface ControlPointDao {
}
