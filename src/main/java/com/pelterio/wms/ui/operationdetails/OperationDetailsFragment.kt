/*
 * Lists the source-info entries for one operation type. onCreate reads the navigation arguments
 * and starts fetchSourceInfo once per fragment instance. onCreateView builds the binding and a
 * SourceInfoAdapter that carries the title, and wires the toolbar and back button. onViewCreated
 * then feeds each list emitted by the view model's loading LiveData into that adapter. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.pelterio.wms.ui.operationdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import com.pelterio.wms.R
import app.ui.binding.OperationDetailsBaseBinding2
import org.koin.androidx.viewmodel.ext.android.viewModel

class OperationDetailsFragment : Fragment() {

    private val viewModel: OperationDetailsViewModel by viewModel()
    private lateinit var adapter: SourceInfoAdapter
    private var binding: OperationDetailsBaseBinding2? = null
    private var operationTypeId: Int? = 0
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scanResult = arguments?.getString("scanResult")
        // Bundle.getInt gives 0 for a missing key, so this is null only when the fragment has no
        // arguments at all.
        operationTypeId = arguments?.getInt("operation_type_id")
        val position: Int? = arguments?.getInt("position")
        title = arguments?.getString("title")

        // Started here rather than in onCreateView, so recreating the view does not refetch; the
        // new view observes the view model's existing data instead.
        viewModel.fetchSourceInfo(operationTypeId)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OperationDetailsBaseBinding2.inflate(layoutInflater, container, false).apply {
            operationDetailsViewModel = viewModel

        }

        // This screen requires an operation type id in its arguments
        operationTypeId!!
        adapter = SourceInfoAdapter(SourceInfoAdapter.DIFF_CALLBACK).apply {
            // The adapter reads the title on every bind, so it is set before the list is attached;
            // a missing title argument throws here.
            setTitle(title!!)
        }

        if (title != null) {
            // The title is followed by a space and the text_list string resource.
            binding!!.toolbarTitle.text = "$title ${getString(R.string.text_list)}"
        }
        binding!!.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.recyclerView.apply {
            itemAnimator = DefaultItemAnimator()
            adapter = this@OperationDetailsFragment.adapter
        }
        binding!!.imageView.setOnClickListener {
            findNavController().popBackStack()
        }



        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no reference to a destroyed view; any binding!! after this
        // point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to viewLifecycleOwner so the callback stops before onDestroyView nulls the
        // binding.
        viewModel.loading.observe(viewLifecycleOwner) { data ->
            binding!!.recyclerView.visibility = View.VISIBLE
            adapter.submitList(data)
        }
    }
}
