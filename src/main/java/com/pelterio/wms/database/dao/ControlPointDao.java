package com.pelterio.wms.database.dao;

/**
 * Declares no members, so NoOpScanDao can implement it with an empty body.
 */
public interface ControlPointDao {
}
