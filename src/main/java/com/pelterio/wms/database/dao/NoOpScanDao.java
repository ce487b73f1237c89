package com.pelterio.wms.database.dao;

/**
 * Has an empty body because ScanDaoProvider declares nothing to implement.
 */
public final class NoOpScanDao implements ScanDaoProvider {
}
