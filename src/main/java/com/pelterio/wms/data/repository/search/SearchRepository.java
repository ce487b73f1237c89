package com.pelterio.wms.data.repository.search;

/**
 * Declares nothing, so it only tags implementing classes with a type.
 */
public interface SearchRepository {
}
