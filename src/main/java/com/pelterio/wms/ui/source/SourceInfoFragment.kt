/*
 * Shows the order found for a scanned code as a scrolling list. onCreate reads the scanResult
 * argument, builds header, item and footer adapters joined into one, and asks SourceInfoViewModel
 * to fetch the order. onCreateView binds the title and list to that joined adapter. onViewCreated
 * observes the view model's LiveData and pushes each product list and loading flag into the views.
 */
package com.pelterio.wms.ui.source

import app.ui.adapter.SectionAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import click.DoneClickListener
import com.pelterio.wms.R
import com.pelterio.wms.ui.batch.BatchItemDiffCallback
import app.ui.binding.ImageListBaseBinding
import adapters.DiffListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class SourceInfoFragment : Fragment() {

    private val viewModel: SourceInfoViewModel by viewModel()
    /**
     * Empty until onCreate replaces it with the scanResult argument, which is null if that
     * argument is absent; used both as the title and as the fetch code.
     */
    private var scanResult: String? = ""
    /**
     * Non-null only between onCreateView and onDestroyView; the observers' !! relies on them being
     * bound to viewLifecycleOwner.
     */
    var binding: ImageListBaseBinding? = null

    private lateinit var headerAdapter: SectionAdapter
    private lateinit var footerAdapter: SectionAdapter
    private lateinit var itemAdapter: DiffListAdapter
    private lateinit var concatAdapter: SectionAdapter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_source_info_v2, container, false)
        binding!!.apply {
            titleText.text = scanResult
            imageView.setOnClickListener(
                DoneClickListener(
                    this@SourceInfoFragment,
                    4
                )
            )

            // concatAdapter is assigned in onCreate, which the Fragment lifecycle runs before
            // onCreateView, so this lateinit read is already initialised.
            recyclerView.adapter = concatAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scanResult = arguments?.getString("scanResult")
        arguments?.let { bundle ->
            bundle.getInt("operation_type_id")
            bundle.getString("title")
            bundle.getString("from")
        }

        headerAdapter = SectionAdapter(4)
        itemAdapter = DiffListAdapter(BatchItemDiffCallback(22), 4)
        footerAdapter = SectionAdapter(0)
        concatAdapter = SectionAdapter(headerAdapter, footerAdapter, itemAdapter)
        // Fetching here rather than per view means recreating the view does not refetch; a null
        // scanResult makes the view model do nothing.
        viewModel.fetchOrder(scanResult)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy alive while it sits
        // on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            order.observe(viewLifecycleOwner) {
                binding!!.recyclerView.post({
                    // Submitting null first empties the adapter, so the next list is laid out from
                    // empty instead of being compared with the previous one.
                    itemAdapter.submitList(null)
                    itemAdapter.submitList(it.moveProducts)
                })
            }
            moveProductsLiveData.observe(viewLifecycleOwner) {
                binding!!.recyclerView.post({
                    itemAdapter.submitList(null)
                    itemAdapter.submitList(it)
                })
            }
            isLoading.observe(viewLifecycleOwner) {
                // Posted to the progress bar's queue so the visibility change runs on the main
                // thread after pending layout.
                binding!!.progressBar.post({
                    binding!!.progressBar.visibility = if (it) View.VISIBLE else View.GONE
                })
            }
        }
    }
}
