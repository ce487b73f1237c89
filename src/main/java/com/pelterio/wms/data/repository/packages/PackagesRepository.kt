package com.pelterio.wms.data.repository.packages

import com.pelterio.wms.data.model.packages.PackageDetailsData

/** A package by name: the stored one, else the server's. */
public interface PackagesRepository {
    suspend fun details(packageName: String): PackageDetailsData?
}
