/*
 * Hosts one navigation container and picks its first screen from the "fragment_type" intent extra.
 * onCreate binds the layout, gets the NavController from the NavHostFragment, reads the extra and
 * wires the back button before it navigates. Navigation runs only when there is no saved state, so
 * after recreation the restored back stack is kept. Both the header back button and system back
 * finish the activity instead of popping the navigation stack.
 */
package com.soltanor.repcard.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityGenericBinding
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants

class GenericActivity : BaseActivity() {

    private lateinit var activityGenericBinding: ActivityGenericBinding
    private lateinit var fragmentManager: FragmentManager
    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    private var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityGenericBinding = DataBindingUtil.setContentView(this, R.layout.activity_generic)
        fragmentManager = supportFragmentManager
        navHostFragment = supportFragmentManager.findFragmentById(R.id.flContentDashboard) as NavHostFragment
        navController = navHostFragment.navController
        fetchDataFromIntent()
        setListener()
        // navController and type must be set before this call, because setFragment uses both.
        if (savedInstanceState == null) setFragment()
        setData()
    }

    private fun setData() {
        activityGenericBinding.apply {
            // title is the Activity's own title property, shown in the header.
            tvHeader.text = title
        }
    }

    private fun setListener() {
        activityGenericBinding.apply {
            backRelative.setOnClickListener {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        finish()
    }

    private fun fetchDataFromIntent() {
        type = intent.getStringExtra("fragment_type")
    }

    private fun setFragment() {
        // A missing or unknown type navigates nowhere, so the graph's start destination stays
        // shown.
        if (type == "fragment_setting") {
            navController.navigate(R.id.settingFragment)
        } else if (type == "fragment_contact") {
            openContactsListing()
        }
    }

    /**
     * Called here with only default values, so the bundle carries type -1, typeChange false,
     * assignedAreaId -1, customerId 0 and isFromNotification false.
     */
    private fun openContactsListing(type: Int = -1, typeChange: Boolean = false, assignedAreaId: Int = -1, customerId: Int = 0, isFromNotification: Boolean = false) {
        val bundle = Bundle()
        bundle.putInt("type", type)
        bundle.putBoolean("typeChange", typeChange)
        bundle.putInt("assignedAreaId", assignedAreaId)
        bundle.putInt("assignedAreaId", assignedAreaId)
        bundle.putInt(Constants.CUSTOMER_ID, customerId)
        bundle.putBoolean(Constants.IS_FROM_NOTIFICATION, isFromNotification)
        navController.navigate(R.id.peopleFragment, bundle)
    }
}
