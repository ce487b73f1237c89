/*
 * Applies the results of the ScanDetailsFragment's background loads to that fragment, one kind of
 * result per observer instance, chosen by the branch number fixed at construction. Each branch
 * casts the incoming value to the type it expects and then does one of these: stores it in a
 * fragment field, updates the bound views, or shows a toast and navigates away. Several branches
 * rebuild the companion-level ScanDetailsFragment.scanBuffer from the move lines of the first
 * picking that matches fragment.scanResult. Those branches assert scanResult non-null, so it must
 * be set before their LiveData emits.
 */
package com.pelterio.wms.ui.scandetails

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.data.model.BarcodeDataItem
import com.pelterio.wms.data.model.BarcodeResponse
import com.pelterio.wms.data.model.MoveLineIdsItem
import com.pelterio.wms.data.model.ProductDetailResponse
import com.pelterio.wms.data.model.SourceInfoData
import com.pelterio.wms.data.model.SourceInformation
import com.pelterio.wms.data.model.Token
import com.pelterio.wms.data.model.ValidateResponse
import com.pelterio.wms.data.model.setId
import com.pelterio.wms.data.model.setLotId
import com.pelterio.wms.data.model.setProductId
import com.pelterio.wms.data.model.set_quantityDone
import com.pelterio.wms.ui.batch.PrintLabelPermissionListener
import com.karumi.dexter.Dexter

/**
 * The branch value must match the LiveData this instance observes, because every branch uses an
 * unchecked cast and a value of the wrong type throws ClassCastException.
 */
class ScanDetailsObserver(
  val fragment: ScanDetailsFragment,
  val branch: Int,
) : Observer<Any?> {
  // Each branch handles the updates of one LiveData observed by ScanDetailsFragment.
  override fun onChanged(it: Any?) {
    when (branch) {
      0 -> {
        val responseBody = it as okhttp3.ResponseBody
        // Asks for storage read and write permission before handing the downloaded label body to
        // PrintLabelPermissionListener. onSameThread makes Dexter call the listeners on the
        // calling thread.
        Dexter.withActivity(fragment.context as Activity?).withPermissions(
          READ_EXTERNAL_STORAGE,
          WRITE_EXTERNAL_STORAGE,
        )
          .withListener(PrintLabelPermissionListener(fragment, responseBody, 1))
          .withErrorListener(PrintPermissionErrorListener(fragment))
          .onSameThread().check()
      }
      1 -> {
        // The buffer is emptied before the status is checked, so pending scans are dropped even
        // when validation fails.
        ScanDetailsFragment.scanBuffer.clear()
        val data = it as ValidateResponse

        // status is compared with true, so a null status takes the failure path like false.
        if (data.status == true) {
          fragment.bindingView.contentLayout.visibility = View.GONE
          fragment.bindingView.itemList.visibility = View.GONE
          fragment.bindingView.submitButton.visibility = View.GONE
          fragment.bindingView.secondButton.visibility = View.VISIBLE
          // hideButtons is stored on the companion, so it outlives this fragment instance.
          ScanDetailsFragment.hideButtons = true
          val dialog = Dialog(fragment.requireContext())
          // The transparent background and the cleared dim flag show only the successful_done
          // layout, with no window frame and no darkened screen behind it.
          dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
          dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
          dialog.setContentView(R.layout.successful_done)
          dialog.setCanceledOnTouchOutside(false)
          val tvTitle = dialog.findViewById<TextView>(R.id.title)
          val cancel = dialog.findViewById<TextView>(R.id.cancel)

          // The title and cancel views both close over the same dialog and fragment, and only the
          // index passed tells their listeners apart.
          tvTitle.setOnClickListener(DialogButtonListener(dialog, fragment, 0))

          cancel.setOnClickListener(DialogButtonListener(dialog, fragment, 1))

          dialog.show()
        } else {
          Toast.makeText(
            fragment.context,
            fragment.getString(R.string.oh_oh) + " " + data.message,
            Toast.LENGTH_LONG,
          ).show()
        }
      }
      2 -> {
        Toast.makeText(
          fragment.context,
          fragment.getString(R.string.delivery_drop_status),
          Toast.LENGTH_LONG,
        ).show()

        // Leaves the screen right after reporting the drop status.
        fragment.findNavController().navigateUp()
      }
      3 -> {
        // A null response is treated like a failed one: it shows a toast and navigates back.
        val response = it as BarcodeResponse?

        if (response != null && response.status == true) {
          // toMutableList copies the list into barcodeItems, and a null data list sets
          // barcodeItems to null.
          fragment.barcodeItems = response.data?.toMutableList()
        } else {
          Toast.makeText(
            fragment.context,
            fragment.getString(R.string.oh_oh),
            Toast.LENGTH_LONG,
          ).show()
          fragment.findNavController().navigateUp()
        }
      }
      4 -> {
        fragment.barcodeItems = it as MutableList<BarcodeDataItem>
      }
      5 -> {
        val data = it as SourceInformation
        if (data.status == true) {
          val forName = fragment.scanResult!!
          val dataItems: MutableList<SourceInfoData> = mutableListOf()
          // A scan starting with "WH" is matched against picking names, and any other scan against
          // RFID tags. Matching is by substring, so "WH/OUT/1" also matches "WH/OUT/10"; a null
          // name or tag becomes empty and never matches such a scan.
          if (forName.startsWith("WH")) {
            for (item in data.data!!) {
              if (item!!.name.orEmpty().contains(forName)) {
                dataItems.add(item)
              }
            }
          } else {
            for (item in data.data!!) {
              if (item!!.rfidTag.orEmpty().contains(forName)) {
                dataItems.add(item)
              }
            }
          }

          // Only the first match is used from here on, in list order.
          if (dataItems.isEmpty()) {
            Toast.makeText(
              fragment.context,
              fragment.getString(R.string.on_item_found),
              Toast.LENGTH_LONG,
            ).show()
            fragment.findNavController().navigateUp()
          } else if (dataItems[0].state.orEmpty().contains("done")) {
            Toast.makeText(
              fragment.context,
              fragment.getString(R.string.order_done),
              Toast.LENGTH_LONG,
            ).show()
            fragment.findNavController().navigateUp()
          } else {
            // Only when sunmi is set is the buffer prefilled with each move's planned quantity.
            // toInt truncates it, so 2.7 becomes 2. The lot comes from the move's first quant, or
            // is "" when it has none.
            if (fragment.sunmi != null) {
              ScanDetailsFragment.scanBuffer.clear()
              for (itemIndex in dataItems[0].moveIds!!.indices) {
                var qty = 0
                val itm = MoveLineIdsItem()
                itm.setId(dataItems[0].moveIds?.get(itemIndex)?.id!!)
                qty = dataItems[0].moveIds?.get(itemIndex)?.productUomQty!!.toInt()
                itm.set_quantityDone(qty)
                itm.setProductId(dataItems[0].moveIds?.get(itemIndex)?.productId!!)
                if (dataItems[0].moveIds?.get(itemIndex)?.quantIds!!.isNotEmpty()) {
                  itm.setLotId(dataItems[0].moveIds?.get(itemIndex)?.quantIds!![0]!!.lotSerial)
                } else {
                  itm.setLotId("")
                }

                ScanDetailsFragment.scanBuffer.add(itm)
              }
            }
            // pickingId, the title and the move list are set whether or not the buffer was
            // prefilled.
            fragment.pickingId = dataItems[0].id
            fragment.bindingView.titleText.text = dataItems[0].name
            fragment.setSourceScanIds(dataItems[0].moveIds)
          }
        } else {
          Toast.makeText(
            fragment.context,
            fragment.getString(R.string.oh_oh),
            Toast.LENGTH_LONG,
          ).show()
          fragment.findNavController().navigateUp()
        }
      }
      6 -> {
        val responseData = it as ProductDetailResponse
        // Branches 6, 8 and 9 all store the product details the same way, as a copy, or null when
        // data is null.
        fragment.productDetails = responseData.data?.toMutableList()
      }
      7 -> {
        // Same name-or-RFID filter as branch 5, but over a list that has no status wrapper.
        val data = it as MutableList<SourceInfoData>
        val forName = fragment.scanResult!!
        val dataItems: MutableList<SourceInfoData> = mutableListOf()

        if (forName.startsWith("WH")) {
          for (item in data) {
            if (item.name.orEmpty().contains(forName)) {
              dataItems.add(item)
            }
          }
        } else {
          for (item in data) {
            if (item.rfidTag.orEmpty().contains(forName)) {
              dataItems.add(item)
            }
          }
        }

        if (dataItems.isNotEmpty()) {
          fragment.bindingView.titleText.text = dataItems[0].name
          if (fragment.itemId != null) {
            // The move whose id equals itemId receives the entered quantity. Only the first such
            // move is changed, and it is flagged as input; with no match, nothing changes, yet the
            // moves are still saved.
            val matchingMoves =
              dataItems[0].moveIds?.filter { move -> move?.id == (fragment.itemId?.toInt() ?: -1) }
                ?.toMutableList()
            matchingMoves?.getOrNull(0)?.quantityDone = fragment.quantityDone?.toDouble()
            matchingMoves?.getOrNull(0)?.productInputStatus = true
            // The updated moves are saved for offline use under the scanned code before they are
            // shown.
            fragment.viewModel.saveOfflineScans(fragment.scanResult!!, dataItems[0].moveIds!!)
            fragment.setSourceScanIds(dataItems[0].moveIds)
          } else {
            fragment.setSourceScanIds(dataItems[0].moveIds)
          }

          fragment.pickingId = dataItems[0].id
          // A move with a null productInputStatus throws here, so every move must carry the flag.
          val inputMoves = dataItems[0].moveIds!!.filter { move ->
            move!!.productInputStatus!! == true
          }.toMutableList()
          // The buffer is always emptied and is refilled only when every move has been input. With
          // 3 moves of which 2 are input, it stays empty and the button keeps its look. With 3 of
          // 3, the button gets btn_bg and the buffer gets three items.
          ScanDetailsFragment.scanBuffer.clear()
          if (dataItems[0].moveIds!!.size == inputMoves.size) {
            fragment.bindingView.submitButton.background = ContextCompat.getDrawable(
              fragment.requireContext(),
              R.drawable.btn_bg,
            )
            for (itemIndex in inputMoves.indices) {
              var qty = 0
              val itm = MoveLineIdsItem()
              itm.setId(inputMoves[itemIndex]!!.id!!)
              // The done quantity, not the planned one, is sent, and it is truncated to an int.
              qty = inputMoves[itemIndex]!!.quantityDone!!.toInt()
              itm.set_quantityDone(qty)
              itm.setProductId(inputMoves[itemIndex]!!.productId!!)
              if (inputMoves[itemIndex]!!.quantIds!!.isNotEmpty()) {
                itm.setLotId(inputMoves[itemIndex]!!.quantIds!![0]!!.lotSerial)
              } else {
                itm.setLotId("")
              }

              ScanDetailsFragment.scanBuffer.add(itm)
            }
          }
        }
      }
      8 -> {
        val responseData = it as ProductDetailResponse
        fragment.productDetails = responseData.data?.toMutableList()
      }
      9 -> {
        val responseData = it as ProductDetailResponse
        fragment.productDetails = responseData.data?.toMutableList()
      }

      // Works like branch 7, but with sunmi set it first prefills the buffer with planned
      // quantities, and when no picking matches it returns to the dashboard instead of doing
      // nothing.
      10 -> {
        val data = it as MutableList<SourceInfoData>
        val forName = fragment.scanResult!!
        val dataItems: MutableList<SourceInfoData> = mutableListOf()

        if (forName.startsWith("WH")) {
          for (item in data) {
            if (item.name.orEmpty().contains(forName)) {
              dataItems.add(item)
            }
          }
        } else {
          for (item in data) {
            if (item.rfidTag.orEmpty().contains(forName)) {
              dataItems.add(item)
            }
          }
        }
        if (dataItems.isNotEmpty()) {
          if (fragment.sunmi != null) {
            ScanDetailsFragment.scanBuffer.clear()
            for (itemIndex in dataItems[0].moveIds!!.indices) {
              var qty = 0
              val itm = MoveLineIdsItem()
              itm.setId(dataItems[0].moveIds?.get(itemIndex)?.id!!)
              qty = dataItems[0].moveIds?.get(itemIndex)?.productUomQty!!.toInt()
              itm.set_quantityDone(qty)
              itm.setProductId(dataItems[0].moveIds?.get(itemIndex)?.productId!!)
              if (dataItems[0].moveIds?.get(itemIndex)?.quantIds!!.isNotEmpty()) {
                itm.setLotId(
                  dataItems[0].moveIds?.get(itemIndex)?.quantIds!![0]!!.lotSerial,
                )
              } else {
                itm.setLotId("")
              }
              ScanDetailsFragment.scanBuffer.add(itm)
            }
            fragment.pickingId = dataItems[0].id
          }
          fragment.bindingView.titleText.text = dataItems[0].name
          // Unlike branch 7, both itemId and quantityDone are asserted non-null here, so a set
          // itemId with a null quantity throws.
          if (fragment.itemId != null) {
            val matchingMoves =
              dataItems[0].moveIds!!.filter { move ->
                move!!.id!! == fragment.itemId!!.toInt()
              }.toMutableList()
            matchingMoves.getOrNull(0)?.quantityDone = fragment.quantityDone!!.toDouble()
            matchingMoves.getOrNull(0)?.productInputStatus = true
            fragment.viewModel.saveOfflineScans(fragment.scanResult!!, dataItems[0].moveIds!!)
            fragment.setSourceScanIds(dataItems[0].moveIds)
          } else {
            fragment.setSourceScanIds(dataItems[0].moveIds)
          }

          fragment.pickingId = dataItems[0].id
          val inputMoves = dataItems[0].moveIds!!.filter { move ->
            move!!.productInputStatus!! == true
          }.toMutableList()
          // With sunmi set, the buffer keeps the planned quantities filled above unless every move
          // has been input, in which case it is cleared and rebuilt from the done quantities.
          if (fragment.sunmi == null || dataItems[0].moveIds!!.size == inputMoves.size) {
            ScanDetailsFragment.scanBuffer.clear()
          }
          if (dataItems[0].moveIds!!.size == inputMoves.size) {
            fragment.bindingView.submitButton.background = ContextCompat.getDrawable(
              fragment.requireContext(),
              R.drawable.btn_bg,
            )
            for (itemIndex in inputMoves.indices) {
              var qty = 0
              val itm = MoveLineIdsItem()
              itm.setId(inputMoves[itemIndex]!!.id!!)
              qty = inputMoves[itemIndex]!!.quantityDone!!.toInt()
              itm.set_quantityDone(qty)
              itm.setProductId(inputMoves[itemIndex]!!.productId!!)
              if (inputMoves[itemIndex]!!.quantIds!!.isNotEmpty()) {
                itm.setLotId(inputMoves[itemIndex]!!.quantIds!![0]!!.lotSerial)
              } else {
                itm.setLotId("")
              }

              ScanDetailsFragment.scanBuffer.add(itm)
            }
          }
        } else {
          Toast.makeText(
            fragment.context,
            fragment.getString(R.string.on_item_found),
            Toast.LENGTH_LONG,
          ).show()
          // Pops the back stack up to and including the graph's start destination, so Back from
          // the dashboard does not come back to this screen.
          fragment.findNavController().navigate(
            R.id.action_global_dashboard_Fragment,
            null,
            NavOptions.Builder()
              .setPopUpTo(fragment.findNavController().graph.startDestinationId, true)
              .build(),
          )
        }
      }
      else -> {
        // Handles every branch value outside 0 to 10. It builds a JSON-style context string by
        // plain concatenation. For example, lang "en_US", tz "UTC" and uid 7 give
        // {"lang":"en_US","tz":"UTC","uid":"7"}, with the uid quoted as text.
        val tokenData = it as Token
        val langData = tokenData.userContext!!.lang
        val timeZone = tokenData.userContext!!.tz
        val userId = tokenData.userContext!!.uid
        fragment.labelId = "{\"lang\":\"" + langData + "\",\"tz\":\"" + timeZone + "\",\"uid\":\"" + userId + "\"}"
      }
    }
  }
}
