package com.pelterio.wms.database.dao;

/**
 * DAO contract for quality alert stages, implemented by QualityAlertStageDaoImpl.
 */
public interface QualityAlertStageDao {

}
