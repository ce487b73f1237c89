/*
 * Shows a search screen over a list of items passed in the fragment arguments, with results
 * supplied by SearchViewModel and rendered by SearchAdapter. onCreate seeds the view model,
 * onCreateView creates the binding and adapter, and onViewCreated wires data binding, observers
 * and text listeners. Because of this sequence, binding is only usable between onCreateView and
 * onDestroyView. Picking a result sends it to the parent fragment manager under
 * "item_search_result" and pops this screen.
 */
package com.pelterio.wms.ui.search

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SearchFragmentBinding
import com.pelterio.wms.data.model.Item
import com.pelterio.wms.utils.ViewUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : Fragment() {

    val viewModel: SearchViewModel by viewModel()
    private var binding: SearchFragmentBinding? = null
    private var adapter: SearchAdapter? = null


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The typed getSerializable overload exists only from API 33 (TIRAMISU). Older versions
        // use the untyped call with a safe cast, which gives null on a type mismatch.
        val list: java.util.ArrayList<*>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getSerializable(ITEMS_CATEGORY, java.util.ArrayList::class.java)
            else arguments?.getSerializable(ITEMS_CATEGORY) as? java.util.ArrayList<*>

        if (list != null && list is java.util.ArrayList<*>) {
            // This unchecked cast does not verify the element types. A wrong element type only
            // fails later, where an Item is actually read.
            val itemList = list as java.util.ArrayList<Item>
            viewModel.init(itemList)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SearchFragmentBinding.inflate(inflater, container, false)

        // The chosen row is copied with categoryItem set to errorMessage's current value. init set
        // that value to the first item passed in.
        adapter = SearchAdapter { item ->
            parentFragmentManager.setFragmentResult(
                "item_search_result",
                bundleOf(
                    "result" to item.copy(categoryItem = viewModel.errorMessage.value)
            ))
            // The keyboard is hidden while the activity is still reachable, before navigateUp
            // leaves this screen.
            ViewUtils.hideKeyboard(requireActivity())
            findNavController().navigateUp()
        }
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding!!.image.setOnClickListener {
            // This sets loading to false whatever init chose. init sets it true only when exactly
            // one item was passed.
            viewModel.loading.value = false
        }
        binding!!.clearButton.setOnClickListener {
            binding!!.searchEditText.text.clear()
            binding!!.searchEditText.clearFocus()
        }
        binding!!.resultCard.setOnClickListener {
            binding!!.searchEditText.performClick()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This removes the listener that onViewCreated registers under the same key. Each new view
        // then registers it once again.
        parentFragmentManager.clearFragmentResultListener("item_frag_result")
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            this.searchViewModel = this@SearchFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner
        }

        // The listener body is empty, so results delivered under this key are accepted but
        // ignored.
        parentFragmentManager.setFragmentResultListener("item_frag_result", this) { requestKey, bundle ->
        }

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, even
        // though the fragment itself may live on.
        viewModel.getMessages().observe(viewLifecycleOwner){
            adapter?.submitList(it)
        }

        binding!!.searchEditText.addTextChangedListener(SearchTextWatcher(this, 0))
        // Every non-empty edit starts a new search, one per keystroke. Clearing the text resets
        // the list and flags without querying.
        binding!!.searchEditText.addTextChangedListener {
            if (it.toString().isEmpty()) {
                viewModel.searchEnabled.value = false
                adapter?.submitList(listOf())
                viewModel.results.value = false
            } else {
                viewModel.searchEnabled.value = true
                viewModel.searchAsync(it.toString())
            }
        }
        // keyEvent is null for IME action buttons, so the safe call makes those return false. Only
        // a hardware or soft Enter key event triggers the search here.
        binding!!.searchEditText.setOnEditorActionListener { _, _, keyEvent ->
            if (keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER) {
                viewModel.searchAsync(binding!!.searchEditText.text.toString())
                ViewUtils.hideKeyboard(requireActivity(), binding!!.searchEditText)
                true // consume the event
            } else {
                false // let the system handle the event
            }
        }
    }

    companion object {
        private const val ITEMS_CATEGORY = "items_category"
    }
}
