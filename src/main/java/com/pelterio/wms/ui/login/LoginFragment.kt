/*
 * Signs a user in against a server address they type, or, with no network, against a user name and
 * password digest kept in preferences. Online, the login button asks the view model for the
 * database list; LoginObserver reacts to that result by requesting a token, and reacts to the
 * token by filling allTasks and calling loadNextData. loadNextData walks the task list by index
 * and issues one view-model request per step. The fields baseUrl, userName, password, allTasks,
 * loadedTasks, preferenceManager and progressDialog are read and written by LoginObserver too, so
 * onCreateView must run before any click, and progressDialog must exist before loadNextData is
 * called.
 */
package com.pelterio.wms.ui.login

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.binding.LoginBinding2
import com.pelterio.wms.R
import com.pelterio.wms.WMSApplication
import com.pelterio.wms.data.model.DatabaseRequest
import com.pelterio.wms.utils.InputTextWatcher
import com.pelterio.wms.utils.NetworkManager
import com.pelterio.wms.utils.PrefsManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

class LoginFragment : Fragment(), View.OnClickListener {
    lateinit var bindingView: LoginBinding2
    /**
     * Holds the address after normalising in onClick, always ending in "/", so endpoint paths are
     * appended straight after it.
     */
    var baseUrl: String = ""
    var userName: String? = null
    var password: String? = null

    val viewModel: LoginViewModel by viewModel()

    /**
     * loadedTasks.size is the index of the next request in loadNextData; loading is done once it
     * equals allTasks.size.
     */
    val allTasks = ArrayList<String>()
    val loadedTasks = ArrayList<String>()

    var preferenceManager: PrefsManager? = null

    var progressDialog: ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_login, container, false)

        bindingView.setLifecycleOwner(viewLifecycleOwner)
        bindingView.setViewModel(viewModel)

        // The `!!` makes onCreateView throw if PrefsManager.getInstance returns null, so every
        // later `preferenceManager!!` relies on this line having run.
        preferenceManager = PrefsManager.getInstance(WMSApplication.contextInstance)!!

        val textWatcher = InputTextWatcher()
        bindingView.usernameInput.addTextChangedListener(textWatcher)

        // Identifier 0 makes the observer treat each value as the database-list result and chain a
        // token request from it; identifier 1 makes it treat values as the token result.
        viewModel.databaseLiveData.observe(viewLifecycleOwner, LoginObserver(this,  0))

        bindingView.errorText.text = "2.0.13"

        viewModel.accessTokenLiveData.observe(viewLifecycleOwner, LoginObserver(this, 1))

        bindingView.rootLayout.setOnClickListener(this)
        bindingView.loginButton.setOnClickListener(this)


        return bindingView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onClick(clickedView: View) {
        when(clickedView.id) {
            R.id.root_layout -> {
                var customUrl = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://company.example/")
                )

                customUrl.setPackage("com.android.chrome")
                startActivity(customUrl)
            }

            R.id.login_button -> {

                baseUrl = bindingView.phoneInput.text.toString()
                if(!baseUrl.startsWith("http")) {
                    baseUrl = "https://$baseUrl"
                }
                if(!baseUrl.endsWith("/")) {
                    baseUrl = "$baseUrl/"
                }
                userName = bindingView.usernameInput.text.toString()
                password = bindingView.passwordInput.text.toString()


                // An empty user name or password makes the click do nothing, with no message.
                if (!userName.equals("", false) && !password.equals("", false) && !baseUrl.equals("", false)) {

                    val context = context
                    if(context != null && NetworkManager.isOnline(context)) {
                        // Only starts the chain: the token request and data loading happen later
                        // in LoginObserver when this result arrives.
                        val databaseRequest = DatabaseRequest("")
                        viewModel.getWebDatabase(databaseRequest, "${baseUrl}web/database/list")
                    } else {
                        // Offline sign-in accepts the stored value in two forms: the plain
                        // password itself, or the digest from passwordDigest.
                        val storedPassword = preferenceManager!!.getStringPreference("user_password_temp")
                        val legacyMatch = storedPassword != null && storedPassword == password
                        if(preferenceManager!!.getStringPreference("user_name_temp") == userName && storedPassword != null && (legacyMatch || storedPassword == passwordDigest(userName, password))) {
                            if (legacyMatch) {
                                // A plain-text match is rewritten as the digest, so later offline
                                // sign-ins for this user match through the digest comparison
                                // instead.
                                preferenceManager!!.setStringPreference("user_password_temp", passwordDigest(userName, password))
                            }
                            findNavController().navigateUp()
                        } else {
                            // Also shown when the stored user name or password does not match, not
                            // only when no value is stored.
                            Toast.makeText(context, getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show()
                        }
                    }


                }
            }
        }
    }

    /**
     * Derives a PBKDF2-HMAC-SHA1 key with 10000 iterations and 256 bits, so 32 bytes that Base64
     * turns into 44 characters on one line. The salt is a fixed prefix plus the user name, so the
     * same password gives different digests for different users; null user or secret is treated as
     * empty.
     */
    private fun passwordDigest(user: String?, secret: String?): String {
        val salt = ("user_name_temp:" + (user ?: "")).toByteArray(Charsets.UTF_8)
        val spec = PBEKeySpec((secret ?: "").toCharArray(), salt, 10000, 256)
        try {
            val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
            return Base64.encodeToString(key, Base64.NO_WRAP)
        } finally {
            // Runs even if key derivation throws, so the password chars copied into the spec are
            // always cleared.
            spec.clearPassword()
        }
    }

    /**
     * Issues the requests one after another by recursing: each branch starts a view-model call,
     * records the task name and calls itself at once, without waiting for that call's result. With
     * the 14 names LoginObserver adds, branches 0 to 13 run in order, and the 15th call finds 14
     * loaded and finishes.
     */
    fun loadNextData(accessToken: String) {
        // Completion is measured only by counts, so this branch is reached as soon as the last
        // request has been started, not when its data has arrived.
        if(loadedTasks.size == allTasks.size) {
            // All data loaded
            progressDialog!!.dismiss()
            progressDialog!!.dismiss()
            preferenceManager!!.firstStatus = true
            // Saving the name and digest here means offline sign-in only works for a user who has
            // once reached this point online.
            preferenceManager!!.setStringPreference("user_name_temp", userName)
            preferenceManager!!.setStringPreference("user_password_temp", passwordDigest(userName, password))
            findNavController().navigateUp()

        } else when(loadedTasks.size) {
            0 -> {
                progressDialog!!.setMessage("Loading Dashboard Data..!")
                viewModel.getDashboard(accessToken, "", "", "${baseUrl}api/get_dashboard_today_stock_and_receipt")
                loadedTasks.add("GetDashboardData")
                loadNextData(accessToken)
            }

            1 -> {
                progressDialog!!.setMessage("Loading SourceInfo Data..!")
                viewModel.getSourceInformation(accessToken, "", "", "", "${baseUrl}api/get_picking_detail")
                loadedTasks.add("GetSourceInfoData")
                loadNextData(accessToken)
            }

            2 -> {
                progressDialog!!.setMessage("Loading UserDetail Data..!")
                viewModel.getUserDetailInformation(accessToken, "", "", "${baseUrl}api/user_detail")
                loadedTasks.add("GetUserDetailData")
                loadNextData(accessToken)
            }

            3 -> {
                progressDialog!!.setMessage("Loading ProductDetail Data..!")
                viewModel.getProductDetailInformation(accessToken, "", "", "", "${baseUrl}api/get_product_detail")
                loadedTasks.add("GetProductDetailData")
                loadNextData(accessToken)
            }

            4 -> {
                progressDialog!!.setMessage("Loading BatchInfo Data..!")
                viewModel.getBatchInformation(accessToken, "", "", "", "${baseUrl}api/get_batch_detail")
                loadedTasks.add("GetBatchInfoData")
                loadNextData(accessToken)
            }

            5 -> {
                progressDialog!!.setMessage("Loading Location Data..!")
                viewModel.getLocationInformation(accessToken, "", "", "", "${baseUrl}api/get_location_detail")
                loadedTasks.add("GetLocationData")
                loadNextData(accessToken)
            }

            6 -> {
                progressDialog!!.setMessage("Loading Barcode Data..!")
                viewModel.getBarcodeInformation(accessToken, "", "", "", "${baseUrl}api/sync_barcode_data")
                loadedTasks.add("GetBarcodeData")
                loadNextData(accessToken)
            }

            7 -> {
                progressDialog!!.setMessage("Loading QualityDashboard Data..!")
                viewModel.getQualityDashboardInformation(accessToken, "", "", "", "${baseUrl}api/get_quality_dashboard")
                loadedTasks.add("GetQualityDashboardData")
                loadNextData(accessToken)
            }

            8 -> {
                progressDialog!!.setMessage("Loading QualityDetails Data..!")
                viewModel.getQualityDetailsInformation(accessToken, "", "", "", "${baseUrl}api/get_quality_details")
                loadedTasks.add("GetQualityDetailsData")
                loadNextData(accessToken)
            }

            9 -> {
                progressDialog!!.setMessage("Loading QualityAlertStage Data..!")
                viewModel.getQualityAlertStageInformation(accessToken, "", "", "", "${baseUrl}api/get_quality_alert_stage")
                loadedTasks.add("GetQualityAlertStageData")
                loadNextData(accessToken)
            }

            // Steps 10 to 13 go to a fixed licensing host instead of baseUrl and pass a key and
            // secret pair as the second and third arguments.
            10 -> {
                progressDialog!!.setMessage("Loading LicensingCustomer Data..!")
                viewModel.getLicensingCustomerInformation(
                    accessToken,
                    "YOUR_CONSUMER_KEY",
                    "YOUR_CONSUMER_SECRET",
                    "",
                    "https://licensing.example/wp-json/wc/v3/customers"
                )
                loadedTasks.add("GetLicensingCustomerData")
                loadNextData(accessToken)
            }
            11 -> {
                progressDialog!!.setMessage("Loading LicensingOrder Data..!")
                viewModel.getLicensingOrderInformation(
                    accessToken,
                    "YOUR_CONSUMER_KEY",
                    "YOUR_CONSUMER_SECRET",
                    "",
                    "https://licensing.example/wp-json/wc/v3/orders"
                )
                loadedTasks.add("GetLicensingOrderData")
                loadNextData(accessToken)
            }
            12 -> {
                progressDialog!!.setMessage("Loading LicensingSubscription Data..!")
                viewModel.getLicensingSubscriptionInformation(
                    accessToken,
                    "YOUR_CONSUMER_KEY",
                    "YOUR_CONSUMER_SECRET",
                    "",
                    "https://licensing.example/wp-json/wc/v3/subscriptions"
                )
                loadedTasks.add("GetLicensingSubscriptionData")
                loadNextData(accessToken)
            }
            // Last step; after it loadedTasks.size equals allTasks.size, so the recursive call
            // takes the completion branch.
            13 -> {
                progressDialog!!.setMessage("Loading LicensingDevice Data..!")
                viewModel.getLicensingDeviceInformation(
                    accessToken,
                    "YOUR_CONSUMER_KEY",
                    "YOUR_CONSUMER_SECRET",
                    "",
                    "https://licensing.example/wp-json/wc/v3/subscription_devices"
                )
                loadedTasks.add("GetLicensingDeviceData")
                loadNextData(accessToken)
            }
        }
    }
}
