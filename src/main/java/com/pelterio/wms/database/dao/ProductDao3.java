package com.pelterio.wms.database.dao;

/**
 * Declares no members; LocationDao3 implements it without taking on any obligations.
 */
public interface ProductDao3 {
}
