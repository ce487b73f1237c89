package com.pelterio.wms.ui.productinfo

import android.util.Base64
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.data.model.ProductDetailResponse
import com.pelterio.wms.data.model.ProductDetailSingleResponse
import com.bumptech.glide.Glide

/**
 * Fills the product info screen from the first product of a response. Kind 0 expects a
 * single-product response; any other kind expects a list that is searched by the scanned barcode.
 */
class ProductInfoObserver(val fragment: ProductInfoFragment, val kind: Int) :
    Observer<Any?> {
    override fun onChanged(result: Any?) {
        when (kind) {
            0 -> {
                val b = fragment
                // The cast assumes kind 0 only observes ProductDetailSingleResponse values or
                // null; any other type throws here.
                val response = result as ProductDetailSingleResponse?
                if (response != null && response.status == true) {
                    // Data must be non-null here. An empty list also counts as no data and
                    // navigates back.
                    if (response.data!!.isEmpty()) {
                        Toast.makeText(b.context, b.getString(R.string.no_data_found), Toast.LENGTH_LONG)
                            .show()
                        b.findNavController().navigateUp()
                    } else {
                        // Each field is set in its own runCatching, so one failing field does not
                        // stop the rest; failures are dropped without notice.
                        kotlin.runCatching {
                            b.viewModel.productId=response.data[0]?.id
                        }
                        kotlin.runCatching {
                            b.bindingView.priceView.text=response.data[0]?.productName
                        }
                        kotlin.runCatching {
                            b.bindingView.brandView.text=response.data[0]?.inventory_location
                        }
                        kotlin.runCatching {
                            // A null item or field is shown as the text "null", not left blank.
                            b.bindingView.noteView.text=response.data[0]?.variant.toString()
                        }
                        kotlin.runCatching {
                            // A null item or onHand shows "null" followed by the unit text.
                            b.bindingView.codeView.text="${response.data[0]?.onHand?.toInt()} ${b.getString(R.string.unit)}"
                        }
                        kotlin.runCatching {
                            b.bindingView.weightView.text="${response.data[0]?.soldUnit?.toInt()} ${b.getString(R.string.unit)}"
                        }
                        kotlin.runCatching {
                            b.bindingView.unitView.text="${response.data[0]?.purchaseUnit?.toInt()} ${b.getString(R.string.unit)}"
                        }
                        kotlin.runCatching {
                            b.bindingView.descriptionView.text=response.data[0]?.putaway.toString()
                        }
                        kotlin.runCatching {
                            b.bindingView.dimensionView.text=response.data[0]?.storageCapacity.toString()
                        }
                        kotlin.runCatching {
                            b.bindingView.nameView.text=response.data[0]?.productIn.toString()
                        }
                        kotlin.runCatching {
                            b.bindingView.qtyView.text=response.data[0]?.productOut.toString()
                        }

                        // Outside runCatching, so a null first item throws. Only true picks the
                        // expired text; false and null both show the no-expiration text.
                        if (response.data[0]!!.expiration_date == true) {
                            b.bindingView.titleView.text=(b.getString(R.string.expired_date))
                        } else {
                            b.bindingView.titleView.text=(b.getString(R.string.no_expiration_date))
                        }
                        kotlin.runCatching {
                            // The image arrives as Base64 text. The decoded bytes are kept on the
                            // fragment in payload. Bad or null input is dropped, leaving the
                            // avatar unchanged.
                            b.payload = Base64.decode(response.data[0]?.image, Base64.DEFAULT)
                            Glide.with(b).load(b.payload).dontAnimate()
                                .into(b.bindingView.avatarView)
                        }
                    }
                } else {
                    Toast.makeText(b.context, b.getString(R.string.no_data_found_air), Toast.LENGTH_LONG)
                        .show()
                    b.findNavController().navigateUp()
                }
            }
            else -> {
                val b = fragment
                // This cast is non-null, so a null result throws here, unlike kind 0.
                val response = result as ProductDetailResponse
                // Substring match: a barcode that merely contains the scanned text counts. Null
                // items or barcodes throw.
                val list = response.data!!.filter {
                    it!!.barcode!!.contains(b.scanResult.toString())
                }
                if (list.isEmpty()) {
                    Toast.makeText(b.context, b.getString(R.string.no_data_found), Toast.LENGTH_LONG)
                        .show()
                    b.findNavController().navigateUp()
                } else {
                    // Binds the same fields as kind 0, using the first match.
                    kotlin.runCatching {
                        b.viewModel.productId=list[0]?.id
                    }
                    kotlin.runCatching {
                        b.bindingView.priceView.text=list[0]?.productName
                    }
                    kotlin.runCatching {
                        b.bindingView.brandView.text=list[0]?.inventory_location
                    }
                    kotlin.runCatching {
                        b.bindingView.noteView.text=list[0]?.variant.toString()
                    }
                    kotlin.runCatching {
                        b.bindingView.codeView.text="${list[0]?.onHand?.toInt()} ${b.getString(R.string.unit)}"
                    }
                    kotlin.runCatching {
                        b.bindingView.weightView.text="${list[0]?.soldUnit?.toInt()} ${b.getString(R.string.unit)}"
                    }
                    kotlin.runCatching {
                        b.bindingView.unitView.text="${list[0]?.purchaseUnit?.toInt()} ${b.getString(R.string.unit)}"
                    }
                    kotlin.runCatching {
                        b.bindingView.descriptionView.text=list[0]?.putaway.toString()
                    }
                    kotlin.runCatching {
                        b.bindingView.dimensionView.text=list[0]?.storageCapacity.toString()
                    }
                    kotlin.runCatching {
                        b.bindingView.nameView.text=list[0]?.productIn.toString()
                    }
                    kotlin.runCatching {
                        b.bindingView.qtyView.text=list[0]?.productOut.toString()
                    }

                    if (list[0]!!.expiration_date == true) {
                        b.bindingView.titleView.text=(b.getString(R.string.expired_date))
                    } else {
                        b.bindingView.titleView.text=(b.getString(R.string.no_expiration_date))
                    }
                    kotlin.runCatching {
                        b.payload = Base64.decode(list[0]?.image, Base64.DEFAULT)
                        Glide.with(b).load(b.payload).dontAnimate()
                            .into(b.bindingView.avatarView)
                    }
                }
            }
        }
    }
}
