/*
 * Looks up package details by name, answering from the local package table when a match exists and
 * otherwise asking the server, storing every package it returns and handing back the first.
 */
package com.pelterio.wms.data.repository.packages

import com.pelterio.wms.data.model.packages.PackageDetailsData
import com.pelterio.wms.database.dao.PackageDaoImpl
import com.pelterio.wms.database.dao.PackageDao
import com.pelterio.wms.utils.PrefsManager
import api.WmsApi

class PackageRepositoryImpl(
    private val api: WmsApi,
    private val packageDAO: PackageDao,
    private val myPreferences: PrefsManager
): PackagesRepository {

    override suspend fun details(packageName: String): PackageDetailsData? {

        // Serve from the local cache first; a failing lookup falls through to the network
        val daoEntities = runCatching {
            (packageDAO as PackageDaoImpl).findPackageByName(packageName)
        }.getOrNull()
        if (daoEntities != null) return daoEntities

        return try {
            // The path is appended directly, so the stored server URL must end with a slash.
            val url = myPreferences.getServerUrl() + "api/get_product_packages"
            val token = myPreferences.getAccessToken()
            val response = api.getProductPackages(
                url = url,
                access_token = token,
                packageName = packageName,
            )
            if (response.isSuccessful) {
                response.body()?.let {
                    // A null body, a null data list or an empty list all give null.
                    it.data?.let {
                        (packageDAO as PackageDaoImpl).insertAll(it)
                        it.firstOrNull()
                    }
                }
            } else null
        } catch (e: Exception) {
            // Any thrown error, such as a failed connection, also gives null.
            null
        }
    }

}
