/*
 * Shows one batch's move lines in a list and lets the user validate the selected lines, either
 * against the server when online or by saving the request locally when offline. onCreate clears
 * the shared selection and broadcasts "disable_scan". onCreateView reads the navigation arguments,
 * shows or hides views based on the companion's resultPending flag, starts a broadcast scanner and
 * attaches BatchDetailsObserver instances to the view model's and repository's LiveData, each told
 * apart by an integer. onClick routes taps by view id to label download, navigation or validation.
 * The companion's selectedItems and resultPending belong to the class, not the instance, so they
 * outlive any single fragment.
 */
package com.pelterio.wms.ui.batch

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import com.pelterio.wms.R
import com.pelterio.wms.WMSApplication
import com.pelterio.wms.data.model.BatchWaveValidateRequest
import com.pelterio.wms.data.model.MoveLineIdsBatchItem
import com.pelterio.wms.data.repository.FromServerRepositoryImpl
import com.pelterio.wms.utils.BroadcastScanner
import com.pelterio.wms.utils.NetworkManager
import com.pelterio.wms.utils.PrefsManager
import com.pelterio.wms.utils.SunmiScanner.DATA_DISCRIBUTE_TYPE
import app.ui.binding.BatchListBinding
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the click listener for every button wired at the end of onCreateView, so all taps pass
 * through the single onClick switch.
 */
class BatchDetailsFragment : Fragment(),View.OnClickListener{

    val viewModel: BatchDetailsViewModel by viewModel()
    companion object {
        // Shared by every instance of this fragment. onCreate empties it, and the action button
        // sends whatever it holds when tapped.
        val selectedItems = mutableListOf<MoveLineIdsBatchItem>()
        // When true, onCreateView shows only the cancel button. The icon and cancel taps set it
        // back to false before leaving the screen.
        var resultPending: Boolean? = false
    }

    /**
     * onCreateView reads the "id" argument into a local of the same name, so this field keeps its
     * value of 0. The label download and the validate request both read this field.
     */
    var batchId: Int? = 0
    private var fileName: String? = ""
    lateinit var binding: BatchListBinding
    val bindingView: BatchListBinding get() = binding
    var preferences: PrefsManager? = null
    val myPreferences: PrefsManager? get() = preferences
    /** The user's {"lang","tz","uid"} JSON that the label download sends as its context. */
    var userContextJson: String? = null
    var scanResult: String? = ""
    private var fromScan: String? = ""
    private var sunmi: String? = ""
    val logTag = "BatchDetails"
    private var scanner: BroadcastScanner? = null
    /**
     * Attached to inputLayout in onCreateView and created once per fragment instance.
     */
    private val keyListener = ValidateKeyListener(this, 0)
    var tempFile: File? = null
    /**
     * Assigned in onCreateView before the list uses it. Touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: BatchMoveLineAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts each new fragment with an empty selection, so lines chosen on an earlier visit
        // are not validated again.
        selectedItems.clear()
        val intent = Intent("disable_scan")
        // Sent through LocalBroadcastManager, so only receivers inside this app process get it. It
        // goes out before any view or scanner of this fragment exists.
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BatchListBinding.inflate(layoutInflater, container, false)
        binding.setViewModel(viewModel)
        preferences = PrefsManager.getInstance(WMSApplication.contextInstance)!!
        this.scanResult = arguments?.getString("scanResult")
        this.fromScan = arguments?.getString("fromScan")
        this.sunmi = arguments?.getString("sunmi")
        val batchId = arguments?.getString("id")
        val manualInput = arguments?.getString("manualInput")
        // The scanResult argument is required: if it is missing, the !! operator throws a
        // NullPointerException while the view is being built.
        val result = this.scanResult!!
        adapter = BatchMoveLineAdapter(BatchMoveLineAdapter.DIFF_CALLBACK).apply { scanResult = result }
        // The flag is a nullable Boolean, so only an explicit true hides the content. Both false
        // and null show the list and the action button.
        if (resultPending == true) {
            binding.contentLayout.visibility = View.GONE
            binding.itemList.visibility = View.GONE
            binding.actionButton.visibility = View.GONE
            binding.cancelButton.visibility = View.VISIBLE

        } else {
            binding.contentLayout.visibility = View.VISIBLE
            binding.itemList.visibility = View.VISIBLE
            binding.actionButton.visibility = View.VISIBLE
            binding.cancelButton.visibility = View.GONE
        }

        // A new scanner is created for every view and stopped in onDestroyView, so at most one
        // runs per view.
        scanner = BroadcastScanner(context)
        scanner?.setDistributeType(DATA_DISCRIBUTE_TYPE.TYPE_BROADCAST)
        scanner?.start()
        val itemAnimator = DefaultItemAnimator()
        binding.itemList.itemAnimator = itemAnimator
        binding.itemList.adapter = adapter
        // Chooses the data source. Online with a fromScan argument, it fetches the batch detail
        // and observes label results (mode 0). Online without it, it observes repository batch
        // info (mode 1). Offline with preferences, it observes the same data (mode 2). Otherwise
        // it shows a toast.
        if (context?.let { NetworkManager.isOnline(it) } == true) {
            if (this.fromScan != null) {
                // The three middle arguments are passed as empty strings, so the request carries
                // only the token and the endpoint URL.
                viewModel.getBatchInformation(
                    preferences!!.accessToken,
                    "",
                    "",
                    "",
                    preferences!!.getServerUrl() + "api/get_batch_detail"
                )
                viewModel.printLabelResult.observe(viewLifecycleOwner, BatchDetailsObserver(this, 0))
            } else {
                (viewModel.repository as FromServerRepositoryImpl).observeBatchInfo().observe(viewLifecycleOwner, BatchDetailsObserver(this, 1))
            }
        } else if (preferences != null) {
            (viewModel.repository as FromServerRepositoryImpl).observeBatchInfo().observe(viewLifecycleOwner, BatchDetailsObserver(this, 2))
        } else {
            Toast.makeText(context, getString(R.string.no_internet_no_session), Toast.LENGTH_LONG).show()
        }

        (viewModel.repository as FromServerRepositoryImpl).observeTokens().observe(viewLifecycleOwner, BatchDetailsObserver(this, 3))
        // Errors (mode 4), validate results (mode 5) and offline-save results (mode 6) are
        // observed on every path, so both the online and the offline validation get a response
        // handler.
        viewModel.errorMessage.observe(viewLifecycleOwner, BatchDetailsObserver(this, 4))
        viewModel.validateResult.observe(viewLifecycleOwner, BatchDetailsObserver(this, 5))
        viewModel.offlineSaveResult.observe(viewLifecycleOwner, BatchDetailsObserver(this, 6))

        // Scan results come in through this callback rather than through the text field.
        scanner?.setScanCallback(BatchScanCallback(this, 0))

        binding.inputLayout.isFocusableInTouchMode = true
        // Focuses and clears the input so that a new entry starts empty. Keys are caught by the
        // listener on the surrounding inputLayout.
        binding.inputField.requestFocus()
        binding.inputField.setText("")
        binding.inputLayout.setOnKeyListener(keyListener)

        binding.iconView.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
        binding.statusIcon.setOnClickListener(this)
        binding.errorIcon.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        binding.retryButton.setOnClickListener(this)
        binding.arrowView.setOnClickListener(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopped with the view that started it; onCreateView starts a new one.
        scanner?.stop()
        scanner = null
    }

    /**
     * No menu item is handled here, so every selection goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            else -> {
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item)
            }

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Runs only when online and otherwise does nothing. fileName starts as "" and so
            // passes the !!, while batchId is read from the field.
            R.id.print_label -> {
                val context = context
                if (context != null && NetworkManager.isOnline(context)) {
                    viewModel.fetchPrintLabelPdf(
                        preferences!!.accessToken,
                        batchId!!,
                        fileName!!,
                        preferences!!.getServerUrl() + "api/label/download"
                    )
                }
            }

            R.id.question_icon -> {
                Toast.makeText(context, getString(R.string.under_development), Toast.LENGTH_LONG).show()
            }

            // The bundle built here is never used; this tap only shows the under-development
            // toast.
            R.id.scan_icon -> {
                bundleOf("scanResult" to scanResult)
                Toast.makeText(context, getString(R.string.under_development), Toast.LENGTH_LONG).show()
            }

            // Both branches navigate the same way. Popping up to the start destination inclusively
            // clears the back stack before batchMoveFragment opens.
            R.id.icon_view -> {
                resultPending = false
                if (sunmi != null) {
                    findNavController().navigate(
                        R.id.batchMoveFragment, null, NavOptions.Builder()
                            .setPopUpTo(findNavController().graph.startDestinationId, true)
                            .build(),
                    )
                } else {
                    findNavController().navigate(
                        R.id.batchMoveFragment, null, NavOptions.Builder()
                            .setPopUpTo(findNavController().graph.startDestinationId, true)
                            .build(),
                    )
                }
            }

            R.id.cancel_button -> {
                resultPending = false
                findNavController().navigate(
                    R.id.batchMoveFragment, null, NavOptions.Builder()
                        .setPopUpTo(findNavController().graph.startDestinationId, true)
                        .build(),
                )
            }

            // Passes the current scanResult on to the quantity-entry screen and keeps this screen
            // on the back stack.
            R.id.arrow_view -> {
                val bundle = bundleOf("scanResult" to scanResult)
                findNavController().navigate(R.id.action_batchMoveFragment_to_enterQty, bundle)
            }

            // Returns to scanning and, like the cancel button, clears the back stack down to and
            // including the start destination.
            R.id.retry_button -> {

                findNavController().navigate(
                    R.id.action_to_scan, null, NavOptions.Builder()
                        .setPopUpTo(findNavController().graph.startDestinationId, true)
                        .build(), )
            }

            R.id.action_button -> {
                // This holds a reference to the shared companion list rather than a copy, so the
                // request sees the list as it stands when sent.
                val itemsToMove = selectedItems
                // The request is built before the network check, so the online and offline paths
                // send identical content.
                val request = BatchWaveValidateRequest(this.batchId, itemsToMove)
                val context = context
                // An empty selection sends nothing, online or offline. Offline, the request goes
                // to saveOfflineValidateBatchWave instead of the server.
                if (context != null && NetworkManager.isOnline(context)) {
                    if (itemsToMove.isNotEmpty()) {
                        viewModel.batchWaveValidate(
                            request,
                            preferences!!.accessToken,
                            preferences!!.getServerUrl() + "api/post_batch_validate"
                        )
                    }
                } else if (itemsToMove.isNotEmpty()) {
                    viewModel.saveOfflineValidateBatchWave(request)
                }
            }

            else -> {
            }
        }
    }



}
