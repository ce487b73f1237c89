package com.pelterio.wms.database.dao;

import com.pelterio.wms.data.model.ValidateResponse;

/**
 * DAO of table ValidateResponse, implemented by ValidateDao_Impl.
 */
public interface ValidateDao {
    void insert(ValidateResponse response);
    void clear();
}
