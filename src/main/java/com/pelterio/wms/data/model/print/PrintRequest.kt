/*
 * Builds the JSON body for a print call, serialized with Gson: PrintRequest wraps one Data object
 * whose nested sections (label, report, shipping, package, context) map to snake_case keys through
 * @SerializedName. The companion factories each fill only the sections that one kind of print job
 * uses and leave the other fields null. Every class carries @Keep so that code shrinking keeps the
 * classes and fields that Gson reads by reflection.
 */
package com.pelterio.wms.data.model.print

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PrintRequest(@SerializedName("data") var data: Data? = null) {




    companion object {

        /**
         * Builds a picking label for an order: isPicking is true and isLotLabel is false. The
         * report, shipping and package sections are empty objects whose fields are all null,
         * rather than null sections.
         */
        fun createProductLabelRequest(orderId: Int): PrintRequest {
            val data = Data(
                labelData = Data.LabelData(isLotLabel = false, isPicking = true),
                recordId = orderId,
                reportData = Data.ReportData(),
                shippingData = Data.ShippingData(),
                packageData = Data.PackageData(),
            )
            return PrintRequest(data)
        }

        /**
         * The label IDs go in shippingData with isShippingLabel set to true. labelData sets every
         * flag to false, with labelQuantity "lots". The order ID becomes recordId.
         */
        fun createShippingCarrierLabelRequest(orderId: Int, labelIds: List<Int>): PrintRequest {
            val data = Data(
                shippingData = Data.ShippingData(
                    isShippingLabel = true,
                    labelIds = labelIds
                ),
                labelData = Data.LabelData(
                    isBatch = false,
                    isLotLabel = false,
                    isPicking = false,
                    labelQuantity = "lots",
                    isTemplate = false,
                    isProduct = false,
                ),
                recordId = orderId,
                reportData = Data.ReportData(),
                packageData = Data.PackageData(),
            )
            return PrintRequest(data)
        }

        /**
         * Only packageData carries values: isPackage, the given IDs and a fixed report name. The
         * label, report and shipping sections are empty objects.
         */
        fun createPackagesRequest(orderId: Int, packageIds: List<Int>): PrintRequest {
            val data = Data(
                labelData = Data.LabelData(),
                reportData = Data.ReportData(),
                shippingData = Data.ShippingData(),
                packageData = Data.PackageData(isPackage = true, packageIds = packageIds, reportName = "stock.report_package_barcode_small"),
                recordId = orderId,
            )
            return PrintRequest(data)
        }
        /**
         * Unlike the order factories, this leaves shippingData and packageData null. isTemplate is
         * the only true flag in labelData. A null recordId passes through unchanged.
         */
        fun createProductRequest(recordId: Int?): PrintRequest {
            val data = Data(
                labelData = Data.LabelData(
                    isBatch = false,
                    isLotLabel = false,
                    isPicking = false,
                    labelQuantity = "lots",
                    isTemplate = true,
                    isProduct = false,
                ),
                recordId = recordId,
                reportData = Data.ReportData(),
            )
            return PrintRequest(data)
        }

        /**
         * Sets only the report name and the record ID, and either may be null. Every other
         * section, including labelData, stays null.
         */
        fun createRequest(recordId: Int?, reportName:String?): PrintRequest {
            val data = Data(
                reportData = Data.ReportData(reportName),
                recordId = recordId,
            )
            return PrintRequest(data)
        }
    }

    /**
     * All fields are nullable and default to null. No factory in this class sets context.
     */
    @Keep
    data class Data(
        @SerializedName("context") var context: Context? = null,
        @SerializedName("label_data") var labelData: LabelData? = null,
        @SerializedName("record_id") var recordId: Int? = null,
        @SerializedName("report_data") var reportData: ReportData? = null,
        @SerializedName("shipping_data") var shippingData: ShippingData? = null,
        @SerializedName("package_data") var packageData: PackageData? = null,
    ) {


        @Keep
        data class Context(
            @SerializedName("allowed_company_ids") var allowedCompanyIds: List<Int>? = null,
            @SerializedName("lang") var lang: String? = null,
            @SerializedName("tz") var tz: String? = null,
            @SerializedName("uid") var uid: Int? = null
        )

        @Keep
        data class LabelData(
            @SerializedName("is_batch") var isBatch: Boolean? = null,
            @SerializedName("is_lot_label") var isLotLabel: Boolean? = null,
            @SerializedName("is_picking") var isPicking: Boolean? = null,
            @SerializedName("label_quantity") var labelQuantity: String? = null,
            @SerializedName("is_template") var isTemplate: Boolean? = null,
            @SerializedName("is_product") var isProduct: Boolean? = null
        )

        /**
         * This reportName is separate from ReportData.reportName. createPackagesRequest sets only
         * this one and leaves reportData empty.
         */
        @Keep
        data class PackageData(
            @SerializedName("is_package") var isPackage: Boolean? = null,
            @SerializedName("package_ids") var packageIds: List<Int>? = null,
            @SerializedName("report_name") var reportName: String? = null
        )

        @Keep
        data class ReportData(@SerializedName("report_name") var reportName: String? = null)

        @Keep
        data class ShippingData(
            @SerializedName("is_shipping_label") var isShippingLabel: Boolean? = null,
            @SerializedName("label_ids") var labelIds: List<Int>? = null
        )
    }
}
