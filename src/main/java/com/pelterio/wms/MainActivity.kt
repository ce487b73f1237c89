/*
 * Hosts the drawer and bottom-navigation screens around one navigation controller and connects the
 * handheld's hardware to them. Creation wires navigation, builds the RFID scan view model from two
 * injected repositories and binds the drawer header to the signed-in user. RFID trigger presses
 * and releases are broadcast locally and, while enabled, posted once each to the "uhf_key_event"
 * executor, and scanner keystrokes go to SunmiScanner. The RFID helper and the reader-state
 * receiver follow onStart and onStop, and profile photo results are handed to the profile screen.
 */
package com.pelterio.wms

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.pelterio.wms.data.repository.inventory.InventoryRepository
import com.pelterio.wms.data.repository.product.ProductsDetailsRepository
import com.pelterio.wms.ui.home.HomeViewModel
import com.pelterio.wms.ui.inventory_quality.ViewModelFactory
import com.pelterio.wms.ui.profile.ProfileFragment
import com.pelterio.wms.ui.readwrite.ReadWriteExecutors
import com.pelterio.wms.ui.rfid_product_scan.RfidScanViewModel
import com.pelterio.wms.utils.SunmiScanner
import com.bumptech.glide.Glide
import app.ui.binding.BaseDrawerNavigationBinding
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.receiver.MultiplexReceiver
import work.RfidHelper

class MainActivity : DialogBaseActivity() {
    lateinit var binding: BaseDrawerNavigationBinding
    lateinit var navController: NavController
    private var rfidHelper: RfidHelper? = null
    lateinit var rfidScanViewModel: RfidScanViewModel

    companion object {
        const val DEFAULT_STATE = 0
    }

    private val productRepository: Lazy<ProductsDetailsRepository> = inject()

    private val inventoryRepository: Lazy<InventoryRepository> = inject()

    /**
     * Toggles the navigation drawer on the start edge: it closes the drawer when it is open and
     * opens it otherwise.
     */
    override fun initDialogViews() {
        when {
            binding.drawer.isDrawerOpen(GravityCompat.START) -> {

                binding.drawer.closeDrawer(GravityCompat.START)
            }

            else -> {
                binding.drawer.openDrawer(GravityCompat.START)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nav host lives inside this layout, so findNavController only succeeds after
        // setContentView.
        binding = BaseDrawerNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navController = findNavController(R.id.nav_host_fragment_id)
        binding.bottomNavigation.setupWithNavController(navController)
        navController.addOnDestinationChangedListener(destinationChangedListener)
        binding.navigationView.setNavigationItemSelectedListener(MenuItemListener(this))
        // Using this activity as owner means later requests with the same owner return this same
        // instance.
        rfidScanViewModel = ViewModelProvider(
            this,
            ViewModelFactory(productRepository.value, inventoryRepository.value)
        )[RfidScanViewModel::class.java]
        rfidScanViewModel.fetchProducts()
        rfidScanViewModel.fetchOrders()
        rfidHelper = RfidHelper(applicationContext, 8)
        val header = binding.navigationView.getHeaderView(0)
        val profileImage: CircleImageView = header.findViewById(R.id.profile_image)
        val userName: TextView = header.findViewById(R.id.userName)
        // The observer is bound to this activity's lifecycle, so header updates stop at destroy,
        // and Glide loads the image asynchronously.
        homeViewModel.value.user.observe(this) {
            userName.text = it.name
            Glide.with(applicationContext).load(it.image).into(profileImage)
        }
    }

    /**
     * Declared after onCreate but initialized at construction, so it is ready when onCreate reads
     * it.
     */
    private val homeViewModel: Lazy<HomeViewModel> = viewModel()

    /**
     * Kept as a field so that onDestroy removes the same listener that onCreate added.
     */
    private val destinationChangedListener = DestinationChangedListener(this)

    /**
     * keyReleased starts true so the first trigger press counts, and rfidKeyEnabled can be
     * switched off from outside to stop the activity consuming the trigger.
     */
    private var keyReleased = true
    var rfidKeyEnabled = true

    /**
     * Key code 288 is the RFID trigger button; its state is broadcast locally.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val context: Context = this.applicationContext
        // The broadcast goes out whether or not rfidKeyEnabled is set, so listeners always see the
        // button state.
        if (keyCode == 288) {
            val intent = Intent("rfid_button_sunmi")
            intent.putExtra("status", "down")
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        if (keyCode == 288 && rfidKeyEnabled) {
            // Holding the key repeats key-down events, and this flag lets only the first one post
            // until onKeyUp resets it. For example, down, down, down, up posts 9002 once, then
            // 9001 once.
            if (keyReleased) {
                keyReleased = false
                ReadWriteExecutors.executor.get("uhf_key_event")
                    .post(9002)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A code the hardware scanner types (its keys, then Enter) goes to the screens' scanners, unless
     * a text field has the focus and takes it.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && currentFocus !is EditText && SunmiScanner.onKey(event)) return true
        return super.dispatchKeyEvent(event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        val context: Context = this.applicationContext
        if (keyCode == 288) {
            val intent = Intent("rfid_button_sunmi")
            intent.putExtra("status", "up")
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        if (keyCode == 288 && rfidKeyEnabled) {
            // This posts only if a press was recorded, so a release with no earlier press posts
            // nothing.
            if (!keyReleased) {
                keyReleased = true
                ReadWriteExecutors.executor.get("uhf_key_event")
                    .post(9001)
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * The profile's photo sources (PhotoSourceListener) answer here: 1111 a photo taken into the
     * "profile" folder, 2222 a picture picked from the gallery. The profile shown takes it as avatar.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_id)
        // The profile must be the nav host's current primary fragment, and if another screen is
        // shown or the result failed, nothing happens.
        val profile = host?.childFragmentManager?.primaryNavigationFragment as? ProfileFragment
        if (resultCode != RESULT_OK || profile == null) return
        val image = when (requestCode) {
            // Of the files in the private "profile" folder, the one whose name sorts last is
            // shared as a content URI, and an empty folder gives null and no avatar change.
            1111 -> getDir("profile", MODE_PRIVATE).listFiles()?.maxByOrNull { it.name }
                ?.let { FileProvider.getUriForFile(this, "com.pelterio.wms.provider", it) }
            2222 -> data?.data
            else -> null
        }
        image?.let { profile.setAvatar(it) }
    }

    override fun onStart() {
        super.onStart()
        // Started here and stopped in onStop, so the reader runs only while the activity is
        // visible.
        rfidHelper?.onStart()
        rfidHelper?.setTagListener(MenuItemListener(this))
        // From Android 13 the export flag is passed, so the reader's broadcasts from outside this
        // app still arrive. Both branches register the same four actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(
            sunmiKeyReceiver,
            IntentFilter().apply {
                addAction("com.sunmi.rfid.readerBoot")
                addAction("com.sunmi.rfid.onConnect")
                addAction("com.sunmi.rfid.onLostConnect")
                addAction("com.sunmi.rfid.onDisconnect")
            },
            Context.RECEIVER_EXPORTED,
        ) else registerReceiver(
            sunmiKeyReceiver,
            IntentFilter().apply {
                addAction("com.sunmi.rfid.readerBoot")
                addAction("com.sunmi.rfid.onConnect")
                addAction("com.sunmi.rfid.onLostConnect")
                addAction("com.sunmi.rfid.onDisconnect")
            },
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        rfidHelper = null
        navController.removeOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onStop() {
        super.onStop()
        rfidHelper?.onStop()
        // This pairs with the registration in onStart, because unregistering a receiver that is
        // not registered throws.
        unregisterReceiver(sunmiKeyReceiver)
    }

    private val sunmiKeyReceiver = MultiplexReceiver(this, 3)
}
