/*
 * Runs a three-step order flow (shipping, payment, confirm) in a ViewPager2. Swiping and tab taps
 * are disabled, so pages change only through moveToAddressPage, moveToCardListPage and
 * moveToConfirmPage. The TabLayout follows the pager, and when the payment tab becomes selected,
 * cardFlow is set to "ID_CARD". placeOrder shows progress and posts the request from the host
 * IdBadgeActivity through OrderPresenter. Of the OrderView callbacks, finishActivity and showToast
 * both end by finishing the host activity. The listener is captured in onAttach and cleared in
 * onDetach, the presenter is built in onCreate, and the binding and pages are built when the view
 * is created.
 */
package com.soltanor.repcard.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentPlaceOrderBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.Product
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.dashboard.PeopleViewPagerAdapter
import com.soltanor.repcard.ui.idbadge.AddressFragment
import com.soltanor.repcard.ui.idbadge.IdBadgeActivity
import com.soltanor.repcard.ui.idbadge.IdBadgeRequestListener
import com.soltanor.repcard.ui.idbadge.OrderPresenter
import com.soltanor.repcard.ui.idbadge.OrderView
import com.soltanor.repcard.ui.subsription.cardsList.CardsListFragment
import com.soltanor.repcard.util.PreferenceUtil

import java.util.ArrayList

class PlaceOrder : BaseFragment(), OrderView {
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): PlaceOrder {
            val fragment = PlaceOrder()
            fragment.arguments = bundle
            return fragment
        }

        const val TAG = "PlaceOrder"
    }

    /**
     * Stays null until onCreate, and placeOrder dereferences it with !!.
     */
    private var orderPresenter: OrderPresenter? = null
    private lateinit var binding: FragmentPlaceOrderBinding
    /**
     * Set only when the host is an IdBadgeActivity, and set back to null in onDetach. placeOrder
     * uses !! on it, so placing an order needs such a host.
     */
    private var idBadgeRequestListener: IdBadgeRequestListener? = null
    /**
     * These three pages are created in setPagerAdapter, so they are unset until onViewCreated has
     * run.
     */
    private lateinit var addressFragment: AddressFragment
    private lateinit var cardListFragment: CardsListFragment
    private lateinit var confirmOrderFragment: ConfirmOrderFragment
    /**
     * Null until the payment page is selected. It is a plain field for Java callers and is also
     * returned by getCardFlowValue.
     */
    @JvmField
    var cardFlow: String? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IdBadgeActivity) {
            idBadgeRequestListener = context as IdBadgeRequestListener?
        }
    }

    override
    fun onDestroy() {
        super.onDestroy()
        // Writes 0 through setSelectedSubPacakge every time this fragment is destroyed.
        PreferenceUtil.setSelectedSubPacakge(0)
    }

    override
    fun onDetach() {
        super.onDetach()
        idBadgeRequestListener = null
    }
    override fun onCreateView(
         inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_place_order, container, false
        )
        return binding.getRoot()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance in onCreate, with the host activity, before any view
        // exists.
        orderPresenter = OrderPresenter(this, baseActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPagerAdapter()
        setViewListener()
    }

    private fun setViewListener() {
        binding.ivBack.setOnClickListener { finishFragment() }
    }

    /**
     * The order of addFragment calls fixes the page indices used elsewhere: 0 is shipping
     * (AddressFragment), 1 is payment (CardsListFragment) and 2 is confirm (ConfirmOrderFragment).
     * These match the indices in the three moveTo methods.
     */
    private fun setPagerAdapter() {
        val viewPagerAdapter = PeopleViewPagerAdapter(childFragmentManager, lifecycle)

        addressFragment = AddressFragment()
        cardListFragment = CardsListFragment()
        confirmOrderFragment = ConfirmOrderFragment()

        viewPagerAdapter.addFragment(addressFragment, getString(R.string.shipping))
        viewPagerAdapter.addFragment(cardListFragment, getString(R.string.payment))
        viewPagerAdapter.addFragment(confirmOrderFragment, getString(R.string.confirm))
        binding.pager.setAdapter(viewPagerAdapter)


        // With swiping off, only setCurrentItem calls in the moveTo methods change pages.
        binding.pager.isUserInputEnabled = false

        // The mediator selects the tab matching the pager's page, so moving the pager to page 1
        // also reaches the branch for position 1, which sets cardFlow. Positions 0 and 2 only log.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when(tab.position){
                    0 -> {
                        Log.d("checkLogCCCC","inside position 0")
                    }
                    1 -> {
                        moveToCardListPage()
                        Log.d("checkLogCCCC","inside position 1")
                    }
                    2 -> {
                        Log.d("checkLogCCCC","inside position 2")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // With autoRefresh true, tabs are rebuilt if the adapter's data changes. The titles repeat
        // those passed to addFragment.
        TabLayoutMediator(
            binding.tabs, binding.pager, true,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                when (position) {
                    0 -> tab.text = getString(R.string.shipping)
                    1 -> tab.text = getString(R.string.payment)
                    2 -> tab.text = getString(R.string.confirm)
                }
            }).attach()

        // Tabs only follow the pager; the user cannot switch steps by tapping them
        for (child in binding.tabs.touchables) {
            child.isEnabled = false
        }
    }

    /**
     * Like the other moveTo methods, this reads the lateinit binding, so it throws if called
     * before onCreateView.
     */
    fun moveToCardListPage() {
        binding.pager.setCurrentItem(1, true)
        cardFlow = "ID_CARD"
    }

    fun moveToConfirmPage() {
        binding.pager.setCurrentItem(2, true)
    }
    fun moveToAddressPage() {
        binding.pager.setCurrentItem(0, true)
    }

    fun getCardFlowValue(): String? {
        return cardFlow
    }
    override fun finishActivity() {
        // Hides the progress that placeOrder showed. If baseActivity is null, nothing is finished.
        hideProgress()
        baseActivity?.finish()
    }

    fun placeOrder() {
        showProgress()
        orderPresenter!!.postOrder(idBadgeRequestListener!!.getIdBadgeRequest())
    }

    override fun showToast(message: String) {
        // If baseActivity is null, both checks pass, but the safe call then shows nothing. A
        // finishing or destroyed host gets no dialog.
        if (baseActivity?.isFinishing != true
            && baseActivity?.isDestroyed != true
        ) {
            baseActivity?.showAlertDialog(
                "", message, "OK", null,
                object : AppDialogListener {
                    // Any action from the dialog finishes the activity, so every message shown
                    // here ends the order screen.
                    override fun performAction(data: Bundle?, action: String) {
                        finishActivity()
                    }
                }
            )
        }
    }

    override fun showOrder(cardsList: ArrayList<Product>?) {

    }

}
