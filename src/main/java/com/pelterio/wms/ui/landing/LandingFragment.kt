/*
 * Hosts the main screen: a drawer, a toolbar and a bottom navigation bar around an inner container
 * whose content replaceFragment swaps. onCreateView wires the drawer toggle, the listeners and the
 * user-details observer, then on a fresh start only picks the first inner screen from
 * pendingScreen. Drawer items either navigate through the navigation graph to other destinations
 * or swap the inner screen directly, hiding the bars for the two RFID scan screens. Logout and the
 * scan items write flags through PrefsManager before moving on, and every drawer selection closes
 * the drawer.
 */
package com.pelterio.wms.ui.landing

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.pelterio.wms.R
import com.pelterio.wms.WMSApplication
import com.pelterio.wms.ui.home.HomeFragmentV2
import com.pelterio.wms.ui.rfid_operation_scan.RfidOperationScanFragment
import com.pelterio.wms.ui.rfid_product_scan.RfidProductScanFragment
import com.pelterio.wms.utils.PrefsManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.karumi.dexter.Dexter
import app.ui.binding.MainDrawerBinding
import de.hdodenhof.circleimageview.CircleImageView
import listeners.NavItemListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class LandingFragment : Fragment(), View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * The Koin delegate resolves lazily on first use, which is the prepare call in onCreate, so
     * the view model exists before any view is built.
     */
    private val viewModel: LandingViewModel by viewModel()

    /**
     * pendingScreen lives on the class, so all instances share it; this class reads it but does
     * not reset it, so every fresh start reads the same value.
     */
    companion object {
       // Screen shown on first start: 1 = product scan, 2 = operation scan, otherwise home
       var pendingScreen: Int = -1
    }

    /**
     * Assigned in onCreateView; the drawer handlers show a logged-out alert whenever it is still
     * null.
     */
    var sessionManager: PrefsManager? = null
    private var toolbar: Toolbar? = null
    private lateinit var bindingView: MainDrawerBinding
    internal var headerText: TextView? = null
    internal var profileImage: CircleImageView? = null
    private var bottomNavigation: BottomNavigationView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once for each fragment instance, not each time the view is recreated.
        viewModel.prepare()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        bindingView = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_landing, container, false)

        // The !! makes a null instance throw here, so once this line passes, sessionManager is
        // non-null for the rest of the view's life.
        sessionManager = PrefsManager.getInstance(WMSApplication.contextInstance)!!
        toolbar = bindingView.root.findViewById(R.id.tool_bar)
        val mainActivity = activity as AppCompatActivity
        // The toolbar becomes the activity's action bar, which is where the drawer toggle built
        // below draws its indicator.
        mainActivity.setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.show()
        val drawerLayout = bindingView.root.findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView = bindingView.root.findViewById<NavigationView>(R.id.navigation_view)
        // The header at index 0 is passed to LandingObserver below so the user details can be
        // shown in it.
        val view = navView.getHeaderView(0)

        val actionBarDrawerToggle =
            ActionBarDrawerToggle(
                context as Activity?, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close
            )
        drawerLayout.addDrawerListener(actionBarDrawerToggle)
        // syncState matches the toggle's indicator to whether the drawer is open right now.
        actionBarDrawerToggle.syncState()

        // This comes after syncState, which installs the toggle's own indicator, so this icon
        // replaces it.
        toolbar?.setNavigationIcon(R.drawable.ic_menu_24px)
        navView.setNavigationItemSelectedListener(this)

        bindingView.menuButton.setOnClickListener(this)
        bindingView.navIcon.setOnClickListener(this)

        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // gets a fresh observer and the old one is dropped.
        viewModel.repository.observeUserDetails().observe(
            viewLifecycleOwner,
            LandingObserver(0, this, view)
        )
        bottomNavigation = bindingView.bottomNav

        // A non-null savedInstanceState means the fragment manager is restoring the inner screen,
        // and replacing it again would add a duplicate back-stack entry.
        if (savedInstanceState == null) {
            when (pendingScreen) {
                1 -> {
                    replaceFragment(RfidProductScanFragment())
                }

                2 -> {
                    replaceFragment(RfidOperationScanFragment())
                }

                else -> {
                    // Only the home case sets the title; the two scan screens keep whatever the
                    // layout shows.
                    bindingView.titleText.setText(R.string.main_inventory_title)
                    replaceFragment(HomeFragmentV2())
                }
            }
        }

        bindingView.bottomNav.setOnNavigationItemSelectedListener(NavItemListener(this, 24))
        // Registered against the view's lifecycle, the callback catches back presses only while
        // this fragment's view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, LandingBackCallback(0, true))

        return bindingView.root
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_home -> {
                findNavController().navigate(R.id.nav_home)
            }
            R.id.nav_my_wallet -> {
                findNavController().navigate(R.id.nav_wallet)
            }
            R.id.nav_logout -> {

                Toast.makeText(context, getString(R.string.alert_logout), Toast.LENGTH_LONG).show()

                if (sessionManager != null) {
                    // Logging out clears the first-status flag before leaving for the login
                    // screen.
                    PrefsManager.setFirstStatus(false)

                }

                // The "logout" argument travels to the login destination with the navigation.
                val extras = bundleOf("logout" to "logout")
                // Popping up to the graph's start destination inclusively empties the back stack,
                // so Back from the login screen cannot return here.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(findNavController().graph.startDestinationId, true, false).build()
                findNavController().navigate(R.id.login_fragment, extras, navOptions)
            }
            R.id.nav_track -> findNavController().navigate(R.id.track_fragment)

            R.id.nav_help_support -> findNavController().navigate(R.id.nav_hlp_support)

            R.id.nav_inventoryscan -> {
                val extras = bundleOf("buttonshow" to "buttonshow")
                findNavController().navigate(R.id.nav_Inventorylocations, extras)
            }

            R.id.nav_return -> findNavController().navigate(R.id.return_fragment)

            R.id.nav_quality_check -> {
                // Opening quality check needs a session and the quality_module flag; each missing
                // condition shows its own alert instead.
                when (sessionManager != null) {

                    true-> {
                        if (PrefsManager.quality_module) {
                            findNavController().navigate(R.id.quality_check_fragment)
                        } else {
                            Toast.makeText(
                                context,
                                getString(R.string.alert_quality_screen),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                    else -> {
                        Toast.makeText(context, getString(R.string.alert_logout_already), Toast.LENGTH_LONG).show()
                    }
                }

            }

            R.id.nav_product_scan -> {
                if (sessionManager != null) {
                    // The scan screen replaces the inner container rather than using the
                    // navigation graph, and both bars are hidden so that it fills the screen.
                    PrefsManager.setRfidButtonStatus(true)
                    replaceFragment(RfidProductScanFragment())
                    bottomNavigation!!.visibility = View.GONE
                    toolbar?.visibility = View.GONE
                } else {
                    Toast.makeText(context, getString(R.string.alert_logout_already), Toast.LENGTH_LONG).show()
                }

            }

            R.id.nav_receiving_scan -> {
                if (sessionManager != null) {
                    PrefsManager.setRfidButtonStatus(true)
                    // Same flow as the product scan: the button flag is set, the inner screen is
                    // swapped and both bars are hidden.
                    replaceFragment(RfidOperationScanFragment())
                    bottomNavigation!!.visibility = View.GONE
                    toolbar!!.visibility = View.GONE
                } else {
                    Toast.makeText(context, getString(R.string.alert_logout_already), Toast.LENGTH_LONG).show()
                }

            }

            R.id.nav_sales_order_history -> {
                findNavController().navigate(R.id.nav_sales_order_history_filter)
            }

            R.id.nav_product_scanverison -> {
                // The camera screen is reached only through this permission check; the result goes
                // to LandingPermissionListener.
                Dexter.withActivity(context as Activity?)
                    .withPermission(Manifest.permission.CAMERA)
                    .withListener(LandingPermissionListener(this@LandingFragment)).check()
            }
        }
        // This runs after every item, including ids no branch matches, and returning true marks
        // the selected item as checked.
        bindingView.root.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()


        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true consumes the help item; any other id goes to the base class.
            R.id.action_help -> {
                Toast.makeText(context, "Help Menu", Toast.LENGTH_LONG).show()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onClick(view: View?) {

        when (view!!.id) {
            R.id.nav_icon -> {

            }


        }


    }




    /**
     * The replace goes through the activity's fragment manager into fragment_container, and
     * addToBackStack(null) lets Back undo each swap one at a time.
     */
    fun replaceFragment(fragment: Fragment) {
        val mainActivity = activity as AppCompatActivity
        val transaction = mainActivity.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragment)
        transaction.addToBackStack(null)
        // commit is asynchronous, so the new fragment is attached after the current call returns,
        // not at this line.
        transaction.commit()
    }
}
