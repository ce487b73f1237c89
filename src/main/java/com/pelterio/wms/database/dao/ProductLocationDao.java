package com.pelterio.wms.database.dao;

public interface ProductLocationDao {
}
