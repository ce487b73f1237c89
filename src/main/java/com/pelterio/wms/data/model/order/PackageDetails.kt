/*
 * Extends a package with shipping data such as ship and pack dates, weight with its unit, tracking
 * number and carrier references, all nullable.
 */
package com.pelterio.wms.data.model.order

interface PackageDetails : Package {
    val shipDate: String?
    val packDate: String?
    val weight: Float?
    val trackingNumber: String?
    val packageTypeId: List<String>?
    val cartonSscc: String?
    val scac: String?
    val shipmentRefNumber: String?
    val proNumber: String?
    val billOfLoading: String?
    val rfShipViaId: List<String>?
    val weightUnit: String?
}
