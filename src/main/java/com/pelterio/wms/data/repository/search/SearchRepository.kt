/*
 * Searches items of one category. The query may be null.
 */
package com.pelterio.wms.data.repository.search

import com.pelterio.wms.data.model.SearchItem

public interface SearchRepository {
    suspend fun search(category: String, query: String?): List<SearchItem>
}
