/*
 * Shows one quality check inside an inventory quality host screen and writes the operator's edits
 * back to a view model shared with the host activity. The check arrives as a serializable fragment
 * argument, and its id is kept so that later emissions of the shared checks list can be matched
 * back to it. Typing in the measure or note fields, or capturing an image, pushes the change to
 * the view model. Every change to the list redraws the form through showQualityCheck. That method
 * must only run while the binding is set, between onCreateView and onDestroyView.
 */
package com.pelterio.wms.ui.inventory_quality

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.ui.binding.ScanFormBaseBinding
import com.pelterio.wms.R
import com.pelterio.wms.data.model.order.QualityCheck
import com.pelterio.wms.data.repository.inventory_quality.InventoryQualityRepository
import com.pelterio.wms.utils.PrefsManager
import com.pelterio.wms.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import java.io.File

/**
 * A check id of -1 means no check was passed, so list lookups by id find nothing.
 */
class InventoryQualityChildFragment : Fragment() {

    private val preferences: PrefsManager by inject()
    private val repository: InventoryQualityRepository by inject()

    private var qualityCheck: QualityCheck? = null
    lateinit var viewModel: InventoryQualityHostViewModel
    private var binding: ScanFormBaseBinding? = null
    var checkId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to the activity, so sibling fragments built by the same factory
        // share one instance and one checks list.
        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactory(
                preferences,
                repository
            )
        )[InventoryQualityHostViewModel::class.java]
        // From API 33 the typed getSerializable overload is used; older versions use the untyped
        // call and cast the result, which stays null when the argument is missing.
        qualityCheck = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getSerializable("inventory_quality", QualityCheck::class.java)
        else
            arguments?.getSerializable("inventory_quality") as QualityCheck?

        checkId = qualityCheck?.id ?: -1
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ScanFormBaseBinding.inflate(layoutInflater, container, false)

        binding!!.materialCard.setOnClickListener {
            showImagePicker()
        }

        binding!!.measure.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int){}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Text that does not parse as a number, including an empty field, is saved as 0.
                viewModel.saveMeasure(
                    qualityCheck,
                    s.toString().trim().toFloatOrNull() ?: 0f
                )
            }

        })
        binding!!.additionalNote.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int){}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.saveNotes(
                    qualityCheck,
                    s.toString().trim()
                )
            }

        })
        // The listener gets this fragment and a code: 0 for the pass button and 1 for the fail
        // button.
        binding!!.passButton.setOnClickListener(InventoryQualityClickListener(this, 0))
        binding!!.failButton.setOnClickListener(InventoryQualityClickListener(this, 1))
        showQualityCheck(qualityCheck)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references once the view is gone, so
        // showQualityCheck must not run after this point.
        binding = null
    }
    private fun showImagePicker() {
        // The sheet hands back the updated check, which is drawn right away; the image is then
        // stored against this fragment's own check.
        val bottomSheetDialogFragment = CaptureImageBottomSheet(qualityCheck) {
            showQualityCheck(it)
            viewModel.setImageUri(qualityCheck, it)
        }
        bottomSheetDialogFragment.show(
            childFragmentManager,
            CaptureImageBottomSheet.TAG
        )
    }
    private fun showViewPictureDialog() {
        val bottomSheetDialogFragment = ViewPictureBottomSheet(qualityCheck)
        bottomSheetDialogFragment.show(
            childFragmentManager,
            ViewPictureBottomSheet.TAG
        )
    }

    private fun showQualityCheck(viewCheck: QualityCheck?) {

        binding!!.titleText.text = viewCheck?.measureOn
        // The comparison ignores case, and a null measureOn does not match, so the toolbar row is
        // hidden.
        if (viewCheck?.measureOn.equals("product",true)) {
            binding!!.toolbarRow.visibility = View.VISIBLE
        } else {
            binding!!.toolbarRow.visibility = View.GONE
        }

        binding!!.priceText.text = viewCheck?.productName

        binding!!.subtitleText.text = viewCheck?.controlPoint
        binding!!.hintText.text = viewCheck?.instruction


        // The field is rewritten only when its parsed value differs from the stored measure. For
        // example, "2.50" parses to 2.5 and matches a measure of 2.5, so it is left alone. Calling
        // setText on every redraw would fire the measure watcher again and move the cursor while
        // the user types.
        if (binding!!.measure.text?.trim().toString()
                .toFloatOrNull() ?: 0F != viewCheck?.measure ?: 0F
        ) {
            binding!!.measure.setText(viewCheck?.measure.toString())
        }

        // The same guard applies to notes: trimmed text is compared, so trailing spaces typed by
        // the user are not overwritten.
        if (binding!!.additionalNote.text.trim().toString() != viewCheck?.additionalNote?.trim()
                .toString()
        ) {
            binding!!.additionalNote.setText(viewCheck?.additionalNote)

        }
        // The bottom row shows only when the check has a quality state that is not empty.
        if (!viewCheck?.qualityState.isNullOrEmpty()) {
            binding!!.quantityText.text = (viewCheck?.qualityState)
            binding!!.bottomRow.visibility = View.VISIBLE

        } else {
            binding!!.bottomRow.visibility = View.GONE

        }

        binding!!.statusText.text = viewCheck?.measureUnit ?: ""
        binding!!.actionRow.visibility = View.VISIBLE


        val url = viewCheck?.image
        if (!url.isNullOrEmpty()) {
            // A path containing "/web" is loaded from the server with caching turned off, so a
            // replaced image is fetched again; any other path is read as a local file.
            if (url.contains("/web")) {
                val circularProgressDrawable = CircularProgressDrawable(requireContext())
                circularProgressDrawable.strokeWidth = 5f
                circularProgressDrawable.centerRadius = 30f
                circularProgressDrawable.start()
                // Server paths are relative; drop the leading character before joining with the server URL
                Glide.with(requireContext()).load(viewModel.preferences.serverUrl + url.substring(1))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(circularProgressDrawable).skipMemoryCache(true)
                    .into(binding!!.iconImage)
                binding!!.overlayFrame.visibility = View.INVISIBLE
            } else {
                Glide.with(requireContext()).load(File(url))
                    .into(binding!!.iconImage)
                binding!!.overlayFrame.visibility = View.INVISIBLE
            }
        }

        ViewUtils.tintCardSecondary(
                binding!!.passButton,
                true
            )
        if (true == true) {

            binding!!.failButton.isEnabled = true
            binding!!.failButton.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding!!.failButton.context,
                    R.color.accent_custom
                )
            )
        } else {
            binding!!.failButton.isEnabled = false
            binding!!.failButton.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding!!.failButton.context,
                    R.color.gray_dark
                )
            )
        }
        when {
            // Matching ignores case. The picture and measure branches only make their panel
            // visible and never hide the other one, so the visibility set by the layout applies to
            // that panel.
            viewCheck?.typeName.equals("Take a Picture",true)-> {
                binding!!.leftPanel.visibility = View.VISIBLE
            }

            viewCheck?.typeName.equals("Measure",true)-> {
                binding!!.footerRow.visibility = View.VISIBLE
            }
            else ->{
                // Types other than picture and measure hide both the picture panel and the measure
                // field.
                binding!!.leftPanel.visibility = View.GONE
                binding!!.measure.visibility = View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed, and
        // so does the coroutine launched in that lifecycle's scope.
        viewModel.checks.observe(viewLifecycleOwner) { checks ->
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // If no check has this id, find returns null and the form is drawn with empty
                // text.
                val viewCheck = checks.find { it.id == checkId }
                // The search runs off the main thread, but the views are updated back on Main.
                withContext(Dispatchers.Main) {
                    showQualityCheck(viewCheck)
                }

            }
        }
    }
}
