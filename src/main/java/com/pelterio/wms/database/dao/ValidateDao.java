package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.ValidateResponse;

/**
 * DAO of table ValidateResponse, implemented by ValidateResponseDao.
 */
public interface ValidateDao {
    void insert(ValidateResponse response);
    void clear();
}
