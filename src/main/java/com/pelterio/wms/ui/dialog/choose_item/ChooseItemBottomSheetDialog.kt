/*
 * Shows a bottom sheet list of items taken from the fragment arguments. It hands the tapped item
 * back to the parent fragment as a fragment result and then pops itself off the navigation stack.
 * Arguments are read in onCreate and the list is bound in onViewCreated. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.pelterio.wms.ui.dialog.choose_item

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerTextBaseBinding
import com.pelterio.wms.R
import com.pelterio.wms.data.model.Item
import com.pelterio.wms.ui.batch.BatchItemDiffCallback
import com.pelterio.wms.ui.search.SearchAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import compat.BundleArgs
import androidx.core.os.bundleOf as createBundle

class ChooseItemBottomSheetDialog : BottomSheetDialogFragment() {

    private var binding: RecyclerTextBaseBinding? = null
    private var title: String? = null
    private var itemAdapter: SearchAdapter? = null
    private var items: ArrayList<Item>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            title = it.getString("title")
        }

        // On API 33 and above, items come from BundleArgs. The let block returns Unit, so the
        // elvis branch runs only when takeIf gives null, which means an older API or no arguments.
        // That branch uses the legacy getSerializable path, and any value that is not an ArrayList
        // leaves items null.
        arguments?.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU }
            ?.let { args -> items = BundleArgs.getItemsArg(args) as ArrayList<Item>? }
            ?: arguments?.getSerializable("items").let { serializable ->
                if (serializable is ArrayList<*>) {
                    @Suppress("UNCHECKED_CAST")
                    items = serializable as ArrayList<Item>?
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerTextBaseBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog does not hold on to the destroyed view. The binding!! calls in
        // onViewCreated rely on onCreateView having set it just before.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        itemAdapter = SearchAdapter(BatchItemDiffCallback(12), 1)
        binding!!.recyclerView.adapter = itemAdapter
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        itemAdapter?.onListSubmitted = { newItem ->
            // Items offered checked (packages, carrier labels) are chosen for printing: the tapped
            // one goes back as the checked list under "multi_item_frag_result".
            if ((newItem as Item).isCheck) parentFragmentManager.setFragmentResult(
                "multi_item_frag_result",
                createBundle("items" to arrayListOf(newItem))
            ) else parentFragmentManager.setFragmentResult(
                "item_frag_result",
                createBundle("item" to newItem)
            )
            findNavController().navigateUp()
        }

        itemAdapter?.submitList(items as List<Any>?)

        // When no title argument was given, the title view keeps its layout text.
        title?.let {
            binding!!.titleText.text = it
        }

    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

}
