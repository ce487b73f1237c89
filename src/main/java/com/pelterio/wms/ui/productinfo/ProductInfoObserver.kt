/*
 * Fills the product info screen from a product lookup result, with kind choosing how the result is
 * read: 0 takes a single-product response and uses its first entry, and any other value searches a
 * product list for a barcode match. Both paths store the product id on the fragment's view model,
 * where the click listener reads it when opening details. Both paths set the same text views and
 * decode a Base64 image into the avatar. When nothing usable is found, they show a toast and
 * navigate up.
 */
package com.pelterio.wms.ui.productinfo

import android.util.Base64
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.data.model.ProductDetailResponse
import com.pelterio.wms.data.model.ProductDetailSingleResponse
import com.bumptech.glide.Glide

class ProductInfoObserver(val fragment: ProductInfoFragment, val kind: Int) :
    Observer<Any?> {
    override fun onChanged(result: Any?) {
        when (kind) {
            0 -> {
                // This is a nullable cast, so a null result lands in the else branch below, as
                // does any status other than true.
                val response = result as ProductDetailSingleResponse?
                if (response != null && response.status == true) {
                    // An empty list means no product, so the user is told and the screen is left
                    // instead of showing empty fields.
                    if (response.data!!.isEmpty()) {
                        Toast.makeText(fragment.context, fragment.getString(R.string.no_data_found), Toast.LENGTH_LONG)
                            .show()
                        fragment.findNavController().navigateUp()
                    } else {
                        // Each field is set inside its own runCatching. An exception in one
                        // assignment is discarded and the rest still run, so a bad field just
                        // leaves its view as it was.
                        kotlin.runCatching {
                            // The click listener's details navigation reads this id, so if this
                            // assignment fails it passes whatever id was there before.
                            fragment.viewModel.productId=response.data[0]?.id
                        }
                        kotlin.runCatching {
                            fragment.bindingView.priceView.text=response.data[0]?.productName
                        }
                        kotlin.runCatching {
                            fragment.bindingView.brandView.text=response.data[0]?.inventory_location
                        }
                        kotlin.runCatching {
                            // If the entry or variant is null, Kotlin's Any?.toString() yields the
                            // literal text "null".
                            fragment.bindingView.noteView.text=response.data[0]?.variant.toString()
                        }
                        kotlin.runCatching {
                            // If the entry or onHand is null, the template prints "null" followed
                            // by the unit string.
                            fragment.bindingView.codeView.text="${response.data[0]?.onHand?.toInt()} ${fragment.getString(R.string.unit)}"
                        }
                        kotlin.runCatching {
                            fragment.bindingView.weightView.text="${response.data[0]?.soldUnit?.toInt()} ${fragment.getString(R.string.unit)}"
                        }
                        kotlin.runCatching {
                            fragment.bindingView.unitView.text="${response.data[0]?.purchaseUnit?.toInt()} ${fragment.getString(R.string.unit)}"
                        }
                        kotlin.runCatching {
                            fragment.bindingView.descriptionView.text=response.data[0]?.putaway.toString()
                        }
                        kotlin.runCatching {
                            fragment.bindingView.dimensionView.text=response.data[0]?.storageCapacity.toString()
                        }
                        kotlin.runCatching {
                            fragment.bindingView.nameView.text=response.data[0]?.productIn.toString()
                        }
                        kotlin.runCatching {
                            fragment.bindingView.qtyView.text=response.data[0]?.productOut.toString()
                        }

                        // This comparison is not inside runCatching, so an exception here ends
                        // onChanged before the image is loaded. Because the check is against true,
                        // a null flag shows the no-expiration text.
                        if (response.data[0]!!.expiration_date == true) {
                            fragment.bindingView.titleView.text=(fragment.getString(R.string.expired_date))
                        } else {
                            fragment.bindingView.titleView.text=(fragment.getString(R.string.no_expiration_date))
                        }
                        kotlin.runCatching {
                            // The decoded bytes are kept in fragment.payload before Glide loads
                            // them. If the image string is null or not valid Base64, decode throws
                            // inside runCatching, and payload and the avatar stay unchanged.
                            fragment.payload = Base64.decode(response.data[0]?.image, Base64.DEFAULT)
                            Glide.with(fragment).load(fragment.payload).dontAnimate()
                                .into(fragment.bindingView.avatarView)
                        }
                    }
                } else {
                    // Reached for a null response or a status that is not true.
                    Toast.makeText(fragment.context, fragment.getString(R.string.no_data_found_air), Toast.LENGTH_LONG)
                        .show()
                    fragment.findNavController().navigateUp()
                }
            }
            else -> {
                // This is a non-null cast, so this branch needs an actual ProductDetailResponse.
                val response = result as ProductDetailResponse
                // Matching is by substring, not equality. For example, scanning "123" matches
                // barcodes "0123" and "1234", and only the first match in list order is shown.
                val list = response.data!!.filter {
                    it!!.barcode!!.contains(fragment.scanResult.toString())
                }
                if (list.isEmpty()) {
                    Toast.makeText(fragment.context, fragment.getString(R.string.no_data_found), Toast.LENGTH_LONG)
                        .show()
                    fragment.findNavController().navigateUp()
                } else {
                    // The same field mapping as the single-product branch, applied to the first
                    // barcode match.
                    kotlin.runCatching {
                        fragment.viewModel.productId=list[0]?.id
                    }
                    kotlin.runCatching {
                        fragment.bindingView.priceView.text=list[0]?.productName
                    }
                    kotlin.runCatching {
                        fragment.bindingView.brandView.text=list[0]?.inventory_location
                    }
                    kotlin.runCatching {
                        fragment.bindingView.noteView.text=list[0]?.variant.toString()
                    }
                    kotlin.runCatching {
                        fragment.bindingView.codeView.text="${list[0]?.onHand?.toInt()} ${fragment.getString(R.string.unit)}"
                    }
                    kotlin.runCatching {
                        fragment.bindingView.weightView.text="${list[0]?.soldUnit?.toInt()} ${fragment.getString(R.string.unit)}"
                    }
                    kotlin.runCatching {
                        fragment.bindingView.unitView.text="${list[0]?.purchaseUnit?.toInt()} ${fragment.getString(R.string.unit)}"
                    }
                    kotlin.runCatching {
                        fragment.bindingView.descriptionView.text=list[0]?.putaway.toString()
                    }
                    kotlin.runCatching {
                        fragment.bindingView.dimensionView.text=list[0]?.storageCapacity.toString()
                    }
                    kotlin.runCatching {
                        fragment.bindingView.nameView.text=list[0]?.productIn.toString()
                    }
                    kotlin.runCatching {
                        fragment.bindingView.qtyView.text=list[0]?.productOut.toString()
                    }

                    // The same expiration handling as above: only an explicit true shows the
                    // expired text.
                    if (list[0]!!.expiration_date == true) {
                        fragment.bindingView.titleView.text=(fragment.getString(R.string.expired_date))
                    } else {
                        fragment.bindingView.titleView.text=(fragment.getString(R.string.no_expiration_date))
                    }
                    kotlin.runCatching {
                        // A failed decode leaves the previous payload and avatar in place, as in
                        // the single-product branch.
                        fragment.payload = Base64.decode(list[0]?.image, Base64.DEFAULT)
                        Glide.with(fragment).load(fragment.payload).dontAnimate()
                            .into(fragment.bindingView.avatarView)
                    }
                }
            }
        }
    }
}
