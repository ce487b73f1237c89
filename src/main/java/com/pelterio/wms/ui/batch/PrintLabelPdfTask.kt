/*
 * Requests a print label PDF from the repository for picking_id and context, posts the returned
 * value to errorMessage and then clears loading.
 */
package com.pelterio.wms.ui.batch

class PrintLabelPdfTask(
    private val viewModel: BatchDetailsViewModel,
    private val token:String,
    private val createDate:String,
    private val writeDate:String,
    private val picking_id:Int,
    private val context:String,
    private val url: String,

    ) {
    suspend operator fun invoke() {
        val result = viewModel.repository.getPrintLabelPdf(
            token,"","",picking_id,context,url
        )
        viewModel.errorMessage.value = result
        viewModel.loading.set(false)

    }
}
