/*
 * Hosts a PeopleFragment listing leads, customers or recruits, and shows that list's total count
 * in its header. onCreate reads the type and a contact-time choice from the "data" bundle extra
 * and turns the choice into a from/to date range. It then places the fragment with those values as
 * arguments. The fragment reports back through updateUI, which acts only when the header it sends
 * matches the one picked for this view type.
 */
package com.soltanor.repcard.ui.customer

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutNewCustomerActivityBinding
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.dashboard.PeopleFragment
import com.soltanor.repcard.ui.dashboard.SelectedContactTime
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.Utils

class NewCustomerActivity : BaseActivity(), CallbackListener {
    lateinit var binding: LayoutNewCustomerActivityBinding
    private var fragmentManager: FragmentManager? = null
   private var fromDate: String? = null
   private var toDate: String? = null

    //1-> Leads, 2-> Customers, 3-> Recruits
    private var viewType = 1

    /**
     * Compared against SelectedContactTime ordinals in filterFromToDate to pick the start of the
     * date range.
     */
    private var contactTime = 1
    private var  header = "Leads"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_new_customer_activity)
        fragmentManager = supportFragmentManager
        binding.navBack.setOnClickListener {
            finish()
        }
        if (intent.hasExtra("data")) {
            val dataBundle = intent.getBundleExtra("data")
            // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when
            // the bundle itself is null.
            viewType = dataBundle?.getInt("type") ?: 1
            Utils.showDebugLog(848, "checkLogContact", " viewType $viewType")
            contactTime = dataBundle?.getInt("selectedContactTime") ?: 1
            Utils.showDebugLog(848, "checkLogContact", " viewType $contactTime")
        }

        // A viewType outside 1 to 3 keeps the default header "Leads".
        if (viewType == 1) {
            header = "Leads"
        } else if (viewType == 2) {
            header = "Customers"
        } else if (viewType == 3) {
            header = "Recruits"
        }
        filterFromToDate(contactTime)

        openContactsListing()
    }
    /**
     * toDate is always today. fromDate becomes today, the current week's date or the month's first
     * date. If contactTime matches no ordinal, fromDate keeps its previous value, which is null on
     * the first run.
     */
    private fun filterFromToDate(contactTime: Int) {
         toDate = DateUtils.getCurrentDate()
        if (contactTime == SelectedContactTime.WEEKLY.ordinal) {
           fromDate = DateUtils.getCurrentWeekDate()
            Utils.showDebugLog(848, "checkLogContact", " filterFromToDate WEEKLY $fromDate")
        } else if (contactTime == SelectedContactTime.MONTH.ordinal) {
            fromDate = DateUtils.getCurrentMonthFirstDate()
            Utils.showDebugLog(848, "checkLogContact", " filterFromToDate MONTH $fromDate")
        } else if (contactTime == SelectedContactTime.DAILY.ordinal) {
            fromDate = DateUtils.getCurrentDate()
            Utils.showDebugLog(848, "checkLogContact", " filterFromToDate DAILY $fromDate")
        }
    }

    private fun openContactsListing(typeChange:Boolean = false) {
        val fragmentTransaction = fragmentManager!!.beginTransaction()
        val bundle = Bundle()
        bundle.putInt("type", viewType)
        bundle.putBoolean("isFromDashboard", true)
        bundle.putString("fromDate", fromDate)
        bundle.putString("toDate", toDate)
        // The same flag is also stored above under the isFromDashboard spelling.
        bundle.putBoolean("isFromDashBoard", true)
        val peopleFragment = PeopleFragment()
        peopleFragment.arguments = bundle
        // replace swaps out any fragment already in flContentDashboard, and no back stack entry is
        // added.
        fragmentTransaction.replace(
            R.id.flContentDashboard,
            peopleFragment
        )
        fragmentTransaction.commit()
    }

    override fun updateUI(count: Int, header:String) {
        if (this.header.equals(header)) {
            // Counts below 10 are padded to two digits, e.g. 7 becomes "07 Total" while 12 stays
            // "12 Total".
            val totalCount = if (count < 10) {
                "0$count Total"
            } else {
                "$count Total"
            }
            binding.totalCounts.text = totalCount
            binding!!.header.text = header
        }
    }
}
