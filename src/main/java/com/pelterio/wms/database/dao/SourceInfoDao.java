package com.pelterio.wms.database.dao;

/**
 * Declares no members, so implementing it imposes no obligations on a class.
 */
public interface SourceInfoDao {
}
