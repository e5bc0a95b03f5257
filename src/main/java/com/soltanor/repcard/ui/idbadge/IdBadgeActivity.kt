package com.soltanor.repcard.ui.idbadge

import android.os.Bundle

import com.soltanor.repcard.R
import com.soltanor.repcard.data.UserBadgeData
import com.soltanor.repcard.network.request.IdBadgeRequest
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.FragmentManager.AppFragmentManager

/**
 * Hosts the ID badge order: IdFragment (the badge) -> OrderFragment (products) -> PlaceOrder
 * (address, payment card, confirm), with PdfViewerFragment for the agreement. Every step fills the
 * one IdBadgeRequest kept here. The badge data comes from the starter under "data".
 */
class IdBadgeActivity : BaseActivity(), IdBadgeRequestListener {

    private val request = IdBadgeRequest()

    var badgeData: UserBadgeData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_id_badge)
        badgeData = intent.getSerializableExtra("data") as UserBadgeData?
        appFragmentManager = AppFragmentManager(this)
        // The badge is the root screen, so Back from it closes the activity.
        if (savedInstanceState == null) {
            showFragment(IdFragment.TAG, intent.extras, false, false)
        }
    }

    override fun getIdBadgeRequest(): IdBadgeRequest = request
}
