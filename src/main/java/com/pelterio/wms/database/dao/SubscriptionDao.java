package com.pelterio.wms.database.dao;

/**
 * Declares no members. SubscriptionDao_Impl implements it over the app database.
 */
public interface SubscriptionDao {
}
