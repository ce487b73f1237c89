package com.pelterio.wms.data.repository.inventory_quality;

/**
 * Member-free interface; implementing it carries no behavioural requirement at all.
 */
public interface InventoryQualityRepository {
}
