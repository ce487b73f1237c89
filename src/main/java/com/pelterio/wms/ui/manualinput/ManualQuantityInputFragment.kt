/*
 * Lets the user enter a quantity and lot for one product line and hands them back to the previous
 * screen. onCreate reads the product, operation type and title from the arguments, and
 * onViewCreated fills the form and gathers the product's distinct lots on an IO coroutine before
 * building the lot dropdown on the main thread. onClick rejects quantities above the expected one
 * with a guide dialog, and otherwise publishes a fragment result and navigates up.
 */
package com.pelterio.wms.ui.manualinput

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.binding.AbstractFormBinding
import compat.BundleArgs
import com.pelterio.wms.R
import com.pelterio.wms.data.model.order.OperationType
import com.pelterio.wms.data.model.order.Product
import com.pelterio.wms.utils.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ManualQuantityInputFragment : Fragment(), View.OnClickListener {
    var product: Product? = null
    var operationType: OperationType? = null
    lateinit var binding: AbstractFormBinding
    val bindingView: AbstractFormBinding get() = binding
    var title: String? = null
    val lots: HashSet<String> = HashSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 the argument is read through BundleArgs; older versions use getSerializable,
        // where the cast to non-null Product throws if the argument is missing.
        product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let { BundleArgs.getProductArg(it) as Product? }
        } else {
            arguments?.getSerializable("product_arg") as Product
        }
        operationType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let { BundleArgs.getOperationTypeArg(it) as OperationType? }
        } else {
            arguments?.getSerializable("op_type_arg") as OperationType
        }
        title = arguments?.getString("title_arg")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractFormBinding.inflate(getLayoutInflater(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setOnClickListener(this)
        binding.button.setOnClickListener(this)
        binding.secondButton.setOnClickListener(this)
        binding.labelView.text = title
        // toInt drops any fraction; with no product or no quantity the text reads "null".
        val qty = product?.productUomQty?.toInt()
        binding.submitButton.text = qty.toString()
        binding.textView.text = "${product?.productCode}  ${product?.name}"
        val scanned = product?.quantityDone?.toInt()
        binding.textInput.setText(scanned.toString())
        val locationName = product?.locationName ?: ""
        binding.passwordInput.setText(locationName)
        binding.autoCompleteView.threshold = 0
        if (operationType != OperationType.IN) {
            binding.autoCompleteView.setOnTouchListener(ManualInputTouchListener(this, 0))
        }
        val trackBy = product?.tracking
        // Tracked means tracking is "lot" or "serial" in any letter case; a null tracking value
        // counts as untracked.
        val tracking = trackBy.equals("lot", ignoreCase = true) || trackBy
                .equals("serial", ignoreCase = true)
        // The lot field is enabled only for tracked products on PICKING or IN operations.
        val lotVisibility =
            tracking && (operationType == OperationType.PICKING || operationType == OperationType.IN)
        binding.autoCompleteView.isEnabled = lotVisibility

        // Collect the product's distinct lot/serial numbers off the main thread, then fill the lot field
        lifecycleScope.launch(Dispatchers.IO) {
            // Blank lot/serial values are skipped and duplicates merged, so quants with lots "A",
            // "A" and "" give {"A"}; any exception or a null product yields an empty set.
            val result = runCatching {
                product?.quantIds
                    ?.mapNotNull { it.lotSerial?.takeIf { l -> l.isNotEmpty() } }
                    ?.toSet()
            }.getOrNull() ?: emptySet()

            // Clearing first keeps a rebuilt view from holding stale lots; the set is filled here
            // on IO and read only after the switch to Main.
            lots.clear()
            lots.addAll(result)
            withContext(Dispatchers.Main) {
                // The hint shows the product's current lot name, falling back to the generic
                // select-lot label.
                binding.autoCompleteView.setHint(
                    product?.lotName ?: getString(R.string.label_select_lot)
                )
                if (operationType != OperationType.IN) {
                    val adapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_list_item_1,
                        lots.toMutableList().apply {
                            // A "no lot" entry goes first, so lots {A, B} become [no lot, A, B],
                            // with A and B in set iteration order; lots itself is not changed.
                            add(0, getString(R.string.no_lot))
                        }
                    )
                    binding.autoCompleteView.setAdapter(adapter)
                }
            }
        }

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.imageView -> {
                ViewUtils.hideKeyboard(requireActivity())
                findNavController().navigateUp()
            }

            R.id.spinnerContainer -> {
                // Empty or non-numeric input counts as 0.
                val qty = binding.textInput.text.toString().toIntOrNull() ?: 0
                val maxQty = product?.productUomQty?.toInt() ?: 0
                // Only quantities above the expected one are rejected: with 10 expected, 11 opens
                // the guide dialog and 10 is submitted.
                if (qty > maxQty) {
                    val dialog = Dialog(requireContext())
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    dialog.setContentView(R.layout.dialog_guide)
                    // Outside touches do not close the dialog; its OK button dismisses it.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.findViewById<TextView>(R.id.dialogButtonOK)
                        .setOnClickListener(DialogDismissListener(dialog, 1))
                    dialog.show()
                } else {
                    // If the first dropdown entry was picked, lot_arg carries the "no lot" label
                    // text itself.
                    val lot = binding.autoCompleteView.text.trim().toString()
                    // The result goes to the parent fragment manager under qty_frag_result, for
                    // whichever listener registered that key there.
                    parentFragmentManager.setFragmentResult(
                        "qty_frag_result", bundleOf(
                            "quantity_arg" to qty,
                            "lot_arg" to lot,
                            "product_arg" to product
                        )
                    )
                    ViewUtils.hideKeyboard(requireActivity())
                    findNavController().navigateUp()
                }
            }
            R.id.spinnerEt -> {
                ViewUtils.hideKeyboard(requireActivity())

                findNavController().navigateUp()
            }
        }
    }
}
