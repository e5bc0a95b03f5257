/*
 * Shows a paged list of connectors for one customer and handles taps on them. onCreate reads the
 * customer id and isSuccess extras, loads the first page unless it is being recreated with rows
 * already in the view model, and then wires the observers. A tap posts a ConnectorRequest. Its
 * response either confirms that the backend already sent the data, opens a web view for a non-POST
 * URL, or starts a third-party POST whose outcome shows successMessage or an error dialog. When
 * isSuccess is true, leaving the screen returns it to the caller as RESULT_OK.
 */
package com.soltanor.repcard.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityConnectorLayoutBinding
import com.soltanor.repcard.network.request.ConnectorRequest
import com.soltanor.repcard.network.response.connectors.ConnectorsListData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view.OnItemClickListener
import org.json.JSONObject
import kotlin.reflect.KClass
import kotlin.reflect.full.memberProperties

class ConnectorActivity : BaseActivity() {

    /**
     * Nullable, and every use goes through ?., so calls are silently skipped if it is unset.
     */
    var viewModel: ConnectorViewModel? = null
    /**
     * Page to request, starting at 1. The scroll listener increments it, and it is saved under
     * "page" across recreation.
     */
    var page = 1
    private val TAG = "ConnectorActivity"
    private lateinit var binding: ActivityConnectorLayoutBinding
    private var customerId: Int? = 0
    /**
     * Comes from the intent extra or is set when the backend confirms delivery with a message.
     * When true, either back path hands it to the caller.
     */
    private var isSuccess: Boolean? = false
    /**
     * Set when a scroll-triggered page fetch starts and cleared only when the loader reports
     * false, so a page cannot be requested twice.
     */
    var isPageLoading: Boolean = false
    /**
     * submit_message of the latest POST-type response. It is shown only when the third-party call
     * reports success.
     */
    private var successMessage: String? = ""
    /**
     * Title of the last tapped connector, formatted into the configuration error message.
     */
    private var connectorName: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_connector_layout)
        viewModel = ViewModelProvider(this).get(ConnectorViewModel::class.java)
        binding.activity = this
        binding.viewModel = viewModel

        if (intent.hasExtra(Constants.CUSTOMER_ID)) {
            customerId = intent.extras?.getInt(Constants.CUSTOMER_ID) ?: 0
        }

        if (intent.hasExtra("isSuccess")) {
            isSuccess = intent.extras?.getBoolean("isSuccess") ?: false
        }

        binding.ivBack.setOnClickListener {
            if (isSuccess == true) returningData()
            finish()
        }

        // Fetches on a fresh start or when the view model holds no rows. Otherwise the retained
        // rows are kept and only the page counter is restored.
        if (savedInstanceState == null || viewModel?.connectorsListObserver.isNullOrEmpty()) getConnectorData() else page = savedInstanceState.getInt("page", page)
        setObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("page", page)
    }


    /**
     * This only sets the result. The finish or back call that follows delivers it.
     */
    private fun returningData() {
        var resultIntent: Intent = Intent()
        resultIntent.putExtra("isSuccess", isSuccess)
        setResult(Activity.RESULT_OK, resultIntent)
    }

    override fun onBackPressed() {
        if (isSuccess == true) returningData()
        super.onBackPressed()
    }

    //  Converts the object's properties into a map; data class values become nested maps
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> toMap(obj: T): Map<String, Any?>
            = (obj::class as KClass<T>)
        .memberProperties
        .associate { it.name to it.get(obj)?.let { value -> if (value::class.isData) toMap(value) else value } }

    private fun setObservers() {
        viewModel?.let {
            // True shows the progress bar. False hides it and also reopens scroll paging.
            it.apiCallLoaderObservable.observe(this, Observer { isLoading ->
                if (isLoading) showProgressBar() else {
                    isPageLoading = false
                    hideProgressBar()
                }
            })

            it.connectorClickResponse.observe(this, Observer { connectorClickResponse ->
                Utils.showDebugLog(848, "checkLogCCCC", "result url is " + connectorClickResponse.result)
                // There are three outcomes: the backend already sent the data and only a message
                // is shown, a non-POST result opens its URL, or a POST result forwards its
                // payload.
                if (connectorClickResponse.result?.data_sent_from_backend == true) {
                    if (connectorClickResponse.message.isNullOrEmpty().not()) {
                        SingleButtonAlertDialog(message = connectorClickResponse.message) {}
                        // isSuccess flips only when a non-empty message accompanies the
                        // confirmation.
                        isSuccess = true
                    }
                } else {
                    if (connectorClickResponse.result?.methodType != "POST") {
                        if (connectorClickResponse.result?.url.isNullOrBlank().not()) {
                            Utils.showDebugLog(848, "checkLogCCCC", "result url is " + connectorClickResponse.result?.url)
                            showExternalWebView(connectorClickResponse.result?.url!!)
                        }
                    } else {

                        if (connectorClickResponse.result?.url.isNullOrBlank().not()) {
                            successMessage = connectorClickResponse.result?.submit_message
                            // A response without request_headers posts with an empty header map.
                            var headers = connectorClickResponse.result?.request_headers?.also { requestHeaders ->
                                // only header names are logged, values may carry credentials
                                Utils.showErrorLog(848, TAG, "setObservers: " + requestHeaders.keys)
                            } ?: emptyMap<String, String>()
                            // The payload is re-parsed from its string form. Absent data becomes
                            // an empty object, and text that is not valid JSON throws
                            // JSONException.
                            val data = connectorClickResponse.result?.data?.let { JSONObject(it.toString()) }
                                ?: JSONObject()
                            // Shown here and hidden by the third-party result or error observers.
                            showProgressBar()
                            viewModel?.postThirdPartyApi(connectorClickResponse.result?.url!!, headers, data)
                        }
                    }

                }

            })

            it.connectionError.observe(this, Observer { error ->
                hideProgressBar()
                // A String is shown as a dialog, and anything else is passed to Toast as a string
                // resource id.
                if (error is String) {
                    SingleButtonAlertDialog(message = error) { }
                } else {
                    Toast.makeText(this, error as Int, Toast.LENGTH_SHORT).show()
                }

            })

            // A false outcome shows a fixed configuration message instead of successMessage.
            it.thirdPartyApiCallLoaderObservable.observe(this, Observer { isSuccess ->
                hideProgressBar()
                if (isSuccess) {
                    // If successMessage is null, nothing is shown.
                    successMessage?.let { message ->
                        SingleButtonAlertDialog(message = message) { }
                    }
                } else {
                    SingleButtonAlertDialog(message = "Please check with the configuration details. It seems configuration set is not compatible.") { }
                }
            })

            it.thirdPartyApiError.observe(this, { error ->
                hideProgressBar()
                // Uses the title recorded by the most recent tap.
                val msg = getString(R.string.configuration_error_message, connectorName)
                SingleButtonAlertDialog(message = msg) { }
            })
            // Null or empty messages are ignored, here and for apiSuccess.
            it.apiError.observe(this, Observer { error ->
                if (error.isNullOrEmpty().not())
                    SingleButtonAlertDialog(message = error) { }
            })
            it.apiSuccess.observe(this, Observer { result ->
                if (result.isNullOrEmpty().not())
                    SingleButtonAlertDialog(message = result) { }
            })
        }
        // Infinite scroll. For example, with 10 items loaded, a first visible position of 6 and 4
        // visible rows, 6 + 4 >= 10 triggers the next page.
        binding.connectorsItemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recyclerView?.let {
                    val layoutManager = binding.connectorsItemList.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                    if (page < ConnectorViewModel.TOTAL_PAGES) {
                        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                            // onScrolled fires repeatedly, so this check keeps page from being
                            // incremented more than once per fetch.
                            if (!isPageLoading) {
                                page++
                                isPageLoading = true
                                getConnectorData()
                            }
                        }
                    }
                }
            }
        })
        binding.connectorsItemList.addItemDecoration(DividerItemDecoration(binding.connectorsItemList.getContext(), DividerItemDecoration.VERTICAL))
    }


    /**
     * Requests the current value of page. Callers adjust page first.
     */
    private fun getConnectorData() {
        viewModel?.getConnectorsData(page)
    }


    /**
     * Each call builds a new listener. A tap records the title and posts the customer id with the
     * item id.
     */
    fun onConnectorClick(): OnItemClickListener<ConnectorsListData> {
        return OnItemClickListener { view, item ->
            connectorName = item.title
            viewModel?.postConnectorsData(ConnectorRequest(customerId, item.id))

        }
    }

}
