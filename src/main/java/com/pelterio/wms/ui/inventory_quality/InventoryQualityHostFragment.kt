/*
 * Hosts a tabbed pager of quality checks and keeps its state in an activity-scoped view model
 * shared across view and configuration changes. onCreate seeds that model from the arguments,
 * registers the photo picker and shows the model's messages as toasts while the fragment is
 * started. onCreateView builds the pager and tabs from the model's checkItems, so the seeding in
 * onCreate must come first. onViewCreated wires the loading spinner, the selected page and the
 * picker and camera result keys, and onDestroyView removes them again. The two suspend helpers
 * yield once before navigating or launching the picker.
 */
package com.pelterio.wms.ui.inventory_quality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.PickVisualMediaRequest
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.data.model.QualityChecks
import com.pelterio.wms.data.repository.inventory_quality.InventoryQualityRepository
import com.pelterio.wms.utils.PrefsManager
import com.google.android.material.tabs.TabLayoutMediator
import compat.BundleArgs
import app.ui.binding.TabbedScanBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import org.koin.android.ext.android.inject
import pager.InventoryQualityPagerAdapter

class InventoryQualityHostFragment : Fragment() {

    lateinit var viewModel: InventoryQualityHostViewModel
    private var binding: TabbedScanBinding? = null
    private val utilsLazy: PrefsManager by inject()
    private val repositoryLazy: InventoryQualityRepository by inject()

    private lateinit var viewPagerAdapter: InventoryQualityPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the model to the activity lets other fragments in it read the same lists, and
        // keeps them across this fragment's recreation.
        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactory(utilsLazy, repositoryLazy)
        ).get(InventoryQualityHostViewModel::class.java)
        // From API 33 the list is read through BundleArgs; older releases use the deprecated
        // getSerializable with the key.
        val qualityChecks = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            arguments?.let { BundleArgs.getQualityChecksArg(it) as QualityChecks? }
        } else {
            arguments?.getSerializable("inventory_quality_list") as QualityChecks?
        }
        // When the argument carries a list and no retained state is being restored, it replaces
        // checkList's contents rather than appending, then is published so observers see it.
        // With no list, state already in the shared model is left as is.
        qualityChecks?.qualityCheckList?.takeIf { savedInstanceState == null || viewModel.checkList.isEmpty() }?.let {
            // checkItems must be set here, because onCreateView reads it to fill the pager
            // adapter.
            viewModel.checkItems = it
            val checks = viewModel.checkList
            checks.clear()
            checks.addAll(it)
            viewModel.mutableChecks.value = checks
        }
        // A missing key makes getInt return 0; orderId is null only when there are no arguments at
        // all.
        viewModel.orderId =
            arguments?.getInt("inventory_quality_order_id")
        arguments?.getString("inventory_quality_order_barcode")
        // The picker is registered in onCreate, before the fragment reaches STARTED, as the
        // Activity Result API requires.
        pickMedia = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            InventoryQualityResultListener(this, 1)
        )
        // Collection stops when the fragment drops below STARTED and restarts when it returns, so
        // toasts only appear while it is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.messageFlow.collectLatest { message ->
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = TabbedScanBinding.inflate(layoutInflater, container, false)
        binding!!.logoImage.setOnClickListener(InventoryQualityClickListener(this, 3))

        // With no list, the pager gets zero pages rather than failing.
        val list = viewModel.checkItems ?: emptyList()
        viewPagerAdapter = InventoryQualityPagerAdapter(this).apply { items = list }
        binding!!.viewPager.adapter = viewPagerAdapter
        // Up to four pages on each side of the current one stay alive while swiping.
        binding!!.viewPager.offscreenPageLimit = 4

        // attach needs the pager's adapter, so it runs after the adapter is set, or it throws.
        TabLayoutMediator(
            binding!!.tabLayout,
            binding!!.viewPager,
            InventoryQualityResultListener(this, 3)
        ).attach()

        binding!!.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        return binding!!.root
    }

    /**
     * Cleared here rather than in onDestroyView, so state survives view recreation but is reset
     * once this fragment is gone and not being recreated for a configuration change.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true) viewModel.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These listeners were set with the fragment, not its view, as owner, so they are cleared
        // here and set again in the next onViewCreated.
        parentFragmentManager.clearFragmentResultListener("image_picker_result")
        parentFragmentManager.clearFragmentResultListener("camera_result")
        // Unregistering before binding is cleared pairs with the register in onCreateView, so a
        // recreated view gets a single callback.
        binding!!.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentFragmentManager.setFragmentResultListener(
            "image_picker_result",
            this,
            InventoryQualityResultListener(this, 0)
        )
        parentFragmentManager.setFragmentResultListener(
            "camera_result",
            this,
            InventoryQualityResultListener(this, 2)
        )

        // Both observers use viewLifecycleOwner, so their binding!! only runs while the view and
        // binding exist.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding!!.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        viewModel.index.observe(viewLifecycleOwner) { index ->
            if (binding!!.viewPager.currentItem != index) {
                binding!!.viewPager.setCurrentItem(index)
            }
        }
    }

    private val pageChangeCallback = object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {}
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    // Coroutine bodies run by the image picker result handling.
    suspend fun waitThenNavigate() {
        // Yielding gives other queued work on the dispatcher a turn before the navigation runs.
        yield()
        findNavController().navigate(R.id.InventoryQualityScanBarcode)
    }

    suspend fun waitThenPickMedia() {
        // ImageOnly limits the system picker to images, with no videos.
        yield()
        pickMedia.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }
}
