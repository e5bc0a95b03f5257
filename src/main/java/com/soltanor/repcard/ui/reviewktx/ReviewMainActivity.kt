/*
 * Hosts a review screen that reads filter and account-switch extras from its intent, derives a
 * date range, and shows a ReviewListFragment built with that range and a company flag. Two toggle
 * buttons restyle themselves and replace the fragment with flag 0 or 1, while the rType extra
 * picks the first one. A true value from the view model's sessionExpired triggers a single logout.
 * When opened after an account switch, back goes to DashboardActivity before the activity
 * finishes.
 */
package com.soltanor.repcard.ui.reviewktx

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityReviewMainBinding
import com.soltanor.repcard.model.User
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.ui.dashboard.Filter
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.PreferenceUtil

class ReviewMainActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityReviewMainBinding
    lateinit var viewModel: ReviewViewModel
    private var user: User? = null
    /**
     * Starting tab from the rType extra: 0 highlights my reviews, and any other value highlights
     * company reviews and is passed as isCompanyReview unchanged.
     */
    var rType: Int? = 0
    var avgRating: String? = null
    var fromDate: String? = null
    var toDate: String? = null
    /**
     * True only when the ACCOUNT_SWITCHING extra is true; it changes what back does.
     */
    private var handleBackEvent = false
    /**
     * Ensures the logout runs once even if expiry is reported more than once.
     */
    private var sessionExpiredActionPerformed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_main)
        viewModel = ViewModelProvider(this).get(ReviewViewModel::class.java)
        binding.backBtn.setOnClickListener(this)
        binding.tvTitle.setTypeface(Typeface.DEFAULT_BOLD)
        binding.ratingTxt.setTypeface(Typeface.DEFAULT_BOLD)
        // The review-type toggle shows only when is_manage_review is set and the stored user has a
        // non-empty companyId.
        if (PreferenceUtil.getBoolean("is_manage_review")) {

            binding.reviewTypeLinear.visibility = View.VISIBLE

            if(PreferenceUtil.getUser().companyId.isNullOrEmpty())
                binding.reviewTypeLinear.visibility = View.GONE
            else
                binding.reviewTypeLinear.visibility = View.VISIBLE

        } else {
            binding.reviewTypeLinear.visibility = View.GONE
        }

        binding.myReviewsBtn.setOnClickListener(this)
        binding.companyReviewsBtn.setOnClickListener(this)
        avgRating = intent.getStringExtra(getString(R.string.avg_rating))
        val intent = intent
        if (intent != null) {
            // MONTHLY gives first of month to today, YEARLY gives first of year to today, and any
            // other value clears toDate so no range is sent; without the extra both dates stay
            // null.
            if (intent.hasExtra(getString(R.string.review_filter))) {
                toDate = DateUtils.getCurrentDate()
                val filter = intent.getIntExtra(getString(R.string.review_filter), 0)
                if (filter == Filter.MONTHLY.ordinal) {
                    fromDate = DateUtils.getCurrentMonthFirstDate()
                } else if (filter == Filter.YEARLY.ordinal) {
                    fromDate = DateUtils.getCurrentYearFirstDate()
                } else {
                    toDate = null
                }
            }
            if (intent.hasExtra("resourceId")) {
                intent.getStringExtra("resourceId")
            }
            if (intent.hasExtra(Constants.ACCOUNT_SWITCHING)) {
                // Switches to the stored receiver_id before the user is read back for the toast.
                Constants.switchAccount(PreferenceUtil.getInt("receiver_id"))
                this.handleBackEvent =
                    intent.getBooleanExtra(Constants.ACCOUNT_SWITCHING, false)
                if (handleBackEvent) {
                    val user = PreferenceUtil.getUser()
                   showToast("You have been now switched to " + user.firstName + " | " + user.jobTitle)
                }
            }
        }
        sessionExpiredActionPerformed = false
        rType = getIntent().getIntExtra("rType",0)
        // Must follow the date parsing, because initUI copies fromDate and toDate into the
        // fragment arguments.
        initUI(rType!!)

        viewModel.sessionExpired.observe(this, Observer {
            if(it){
                // Resetting to false first means a re-delivered value, such as after re-observing,
                // cannot trigger the logout again.
                viewModel.sessionExpired.value = false
                sessionExpired()
            }
        })

        // The selected tab gets bg_myreview_button with base_black text and the other gets
        // bg_companyreview_button with grey text; onClick reuses the same pairs.
        if (rType == 0) {
            binding.companyReviewsBtn.background = resources.getDrawable(R.drawable.bg_companyreview_button)
            binding.myReviewsBtn.background = resources.getDrawable(R.drawable.bg_myreview_button)
            binding.myReviewsBtn.setTextColor(getColor(R.color.base_black))
            binding.companyReviewsBtn.setTextColor(getColor(R.color.color_7A7F85))
        } else {
            binding.myReviewsBtn.background = resources.getDrawable(R.drawable.bg_companyreview_button)
            binding.companyReviewsBtn.background = resources.getDrawable(R.drawable.bg_myreview_button)
            binding.myReviewsBtn.setTextColor(getColor(R.color.color_7A7F85))
            binding.companyReviewsBtn.setTextColor(getColor(R.color.base_black))
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            if (v.id == R.id.backBtn)
                onBackPressed()
            else if (v.id == R.id.myReviewsBtn) {
                binding.companyReviewsBtn.background = resources.getDrawable(R.drawable.bg_companyreview_button)
                binding.myReviewsBtn.background = resources.getDrawable(R.drawable.bg_myreview_button)
                binding.myReviewsBtn.setTextColor(getColor(R.color.base_black))
                binding.companyReviewsBtn.setTextColor(getColor(R.color.color_7A7F85))
                // Each tap builds a new fragment, even when that tab is already selected.
                initUI(0)
            }
            else if (v.id == R.id.companyReviewsBtn) {
                binding.myReviewsBtn.background = resources.getDrawable(R.drawable.bg_companyreview_button)
                binding.companyReviewsBtn.background = resources.getDrawable(R.drawable.bg_myreview_button)
                binding.myReviewsBtn.setTextColor(getColor(R.color.color_7A7F85))
                binding.companyReviewsBtn.setTextColor(getColor(R.color.base_black))
                initUI(1)
            }
        }
    }



    /**
     * avgRating must parse as a float, or toFloat throws; a count of 0 or 1 reads "Review" and 2
     * or more reads "Reviews".
     */
    fun setReviewData(reviewCount: Int, avgRating: String) {
        binding.myRating.rating = avgRating.toFloat()
        binding.ratingTxt.text =avgRating
        if (reviewCount <= 1)
            binding.reviewsTxt.text = "$reviewCount Review"
        else
            binding.reviewsTxt.text = "$reviewCount Reviews"
    }

    /**
     * Re-reads the user so a later logout uses the current account, and uses replace so
     * flReviewList holds one list at a time.
     */
    private fun initUI(isCompanyReview:Int) {
        user = PreferenceUtil.getUser()
        val bundle = Bundle()
        bundle.putString("fromDate", fromDate)
        bundle.putString("toDate", toDate)
        bundle.putInt("isCompanyReview", isCompanyReview)
        val transaction = supportFragmentManager.beginTransaction()
        val reviewListFragment = ReviewListFragment()
        reviewListFragment.arguments = bundle
        transaction.replace(R.id.flReviewList, reviewListFragment)
        transaction.commit()
    }

    fun sessionExpired() {
        if (!sessionExpiredActionPerformed) {
            sessionExpiredActionPerformed = true
            takeUserLogoutActionAfterTokenExpire(user)
        }
    }


    /**
     * After an account switch, opens the dashboard with isAccountSwitching set; the activity
     * finishes in every case.
     */
    override fun onBackPressed() {
        if(handleBackEvent){
            val intent = Intent(this, DashboardActivity::class.java)
            intent.putExtra("isAccountSwitching", handleBackEvent)
            startActivity(intent)
        }
        finish()

    }

}
