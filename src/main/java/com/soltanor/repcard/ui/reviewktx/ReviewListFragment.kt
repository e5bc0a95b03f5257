/*
 * Shows a paged list of reviews in a RecyclerView. Each page comes from an activity-scoped
 * ReviewViewModel and is appended to reviewArray, which the adapter reads directly. onCreate reads
 * optional arguments. onCreateView binds the layout, registers the error and loader observers and
 * requests page 0. onViewCreated attaches a scroll listener that requests later pages. The scroll
 * listener and the page callback share page, totalPages and isPageLoading to limit
 * scroll-triggered loading to one request at a time. Item clicks either toggle a review's approval
 * or open a share screen.
 */
package com.soltanor.repcard.ui.reviewktx

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.content.DialogInterface

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentReviewListBinding
import com.soltanor.repcard.model.Review
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.ui.reviewktx.adapter.ReviewRecyclerViewAdapter
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class ReviewListFragment : BaseFragment(), OnItemClickListener<Review> {


    /**
     * Backing list handed to the adapter by reference. Pages are appended here and the list is
     * cleared only when page 0 arrives, so the adapter shows changes only after a notify call.
     */
    var reviewArray = ArrayList<Review>()
    /**
     * Owner type sent with every page request. It starts as the client contact type and nothing in
     * this class changes it.
     */
    private var ownerType : Int? = RecruiterConstants.CustomerContactType.client.type  //by default
    /**
     * Optional date filter taken from the "fromDate" argument. toDate is never assigned in this
     * class, so requests always send it as null.
     */
    private var fromDate: String? = null
    private var toDate: String? = null
    /**
     * Set by the scroll listener before a page request and cleared by the page callback or by an
     * API error. While it is true, further scrolls request nothing.
     */
    private var isPageLoading = false
    /**
     * Zero-based for the first request. After each response it is overwritten with the server's
     * currentPage, or 1 if that is missing.
     */
    private var page = 0
    private var totalPages = 1
    private var totalReviews = 0
    var avgRating : String ?= "0"
    /**
     * Exposed to the layout through binding.fragment and set from totalReviews on every page
     * response.
     */
    val tReviews = ObservableInt()

    lateinit var binding : FragmentReviewListBinding

    lateinit var reviewRecyclerViewAdapter: ReviewRecyclerViewAdapter

    lateinit var viewModel: ReviewViewModel
    /**
     * Read from the "isCompanyReview" argument. Any value above 0 marks every loaded review as a
     * company review.
     */
    var isCompanyReview : Int ? = 0

    companion object {

        /**
         * Stores the type under "EXTRA_REVIEW_TYPE". onCreate does not read that key, so this type
         * does not affect ownerType.
         */
        @JvmStatic
        fun newInstance(type : Int): ReviewListFragment {
            val fragment = ReviewListFragment()
            val args = Bundle()

            args.putInt("EXTRA_REVIEW_TYPE", type)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Each key is checked first, so a missing argument leaves its default (null date, 0
            // company flag) in place.
            if(requireArguments().containsKey("fromDate")){
                fromDate = requireArguments().getString("fromDate", null)
            }
            if(requireArguments().containsKey("isCompanyReview")){
                isCompanyReview = requireArguments().getInt("isCompanyReview", 0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_list, container, false)
        // Scoped to the activity, so the same view model instance is shared by every fragment of
        // that activity and outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(ReviewViewModel::class.java)

        binding.fragment = this

        registerViewModels()

        if(isCompanyReview != null) fetchReviewsForPage(this.page, isCompanyReview!!)

        reviewRecyclerViewAdapter = ReviewRecyclerViewAdapter(reviewArray,this)
        with(binding.videoListing) {
            adapter = reviewRecyclerViewAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }


        return binding.root
    }



    private fun registerViewModels() {

        viewModel.apiError.observe(viewLifecycleOwner, Observer {
            // A failed page request clears the flag too, so a later scroll can load again.
            isPageLoading = false
            if (!it.isNullOrEmpty()) showToast(it)
        })

        viewModel.apiCallLoaderObservable.observe(viewLifecycleOwner, Observer {
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        })

    }

    /**
     * Asks the view model for one page. In the callback it updates paging state, pushes totals to
     * the host activity, then either shows the empty view or appends the page. With totalPages 3
     * and currentPage 1, the scroll listener can still request pages 2 and 3.
     */
    private fun fetchReviewsForPage(fetchForPage: Int, isCompanyReview : Int) {
        viewModel.getReviewsForType(this.ownerType!!, fetchForPage, fromDate, toDate, isCompanyReview) {
            isPageLoading = false
            this.totalPages = it?.totalPages ?: 1
            this.page = it?.currentPage ?: 1
            this.totalReviews = it?.reviews!!
            this.avgRating = (it?.rating)
            tReviews.set(totalReviews)
            if(activity != null) {
                // Runs on every page response, not only the first, so the host's count and average
                // rating always reflect the latest response.
                val mainActivity = activity as ReviewMainActivity
                avgRating?.let { rating -> mainActivity.setReviewData(totalReviews, rating) }
            }
            it?.data?.let {

                // An empty page shows the no-data view and hides the list, while reviewArray keeps
                // whatever it already held.
                if(it.isEmpty()) {
                    binding.llNodata?.visibility=View.VISIBLE
                    binding.videoListing?.visibility=View.GONE

                }
                else {
                    binding.llNodata?.visibility=View.GONE
                    binding.videoListing?.visibility=View.VISIBLE

                    // Page 0 replaces the list and later pages append to it, so reloading from 0
                    // does not duplicate rows.
                    if (fetchForPage == 0)
                        reviewArray.clear()

                    // The flag is set before the items are added, so the adapter binds them
                    // already marked as company reviews.
                    for (reviewItem in it) if(isCompanyReview > 0) reviewItem.isCompanyReview = true

                    reviewArray.addAll(it)
                    reviewRecyclerViewAdapter.notifyDataSetChanged()
                }

            }

        }
    }

    /**
     * Formats to one decimal place with CEILING rounding, then parses the text back. For example,
     * 4.21 becomes "4.3" and then 4.3.
     */
    private fun roundOffDecimal(number: Double): Double? {
        val df = DecimalFormat("#.#")
        df.roundingMode = RoundingMode.CEILING
        return df.format(number).toDouble()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound here rather than in onCreateView, after the view exists.
        binding.viewModel = viewModel
        setUpListner()
    }


    /**
     * Parses a timestamp with milliseconds and rewrites it in the "MMM d, yyyy" form. The input
     * parser is built with an English locale on API 24 and above and the default locale below
     * that.
     */
    private fun formatDate(orgDate: String): String {

        var formattedDate : String = ""

        try {
            val inputFormat: SimpleDateFormat
            inputFormat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
            } else {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
            }
            val outputFormat = SimpleDateFormat("MMM d, yyyy")
            val datee = inputFormat.parse(orgDate)
            formattedDate = outputFormat.format(datee)
        }catch (ex : ParseException){
            Utils.showDebugLog(848, "checkLogDate", " ex is $ex")
            // If parsing fails, the first ten characters are returned, which is the yyyy-MM-dd
            // part of the expected input.
            return orgDate.substring(0, 10)
        }

        return formattedDate
    }

    /**
     * On status 200, flips isApproved for the item at position and refreshes only that row. Any
     * other status shows the server's message as a toast.
     */
    private fun changeReviewStatus(model : Review, position: Int){
        viewModel.changeReviewStatus(model) {
            Utils.showDebugLog(848, "checkLogDDDD", "inside changeReviewStatus ${it!!.statusCode} model id $model review is $position  $reviewArray")

            if(it.statusCode == 200) {
                Utils.showDebugLog(848, "checkLogDDDD", "inside if model id ${reviewArray[position]?.id} review is ${reviewArray[position]?.comment}")

                if(reviewArray.isNotEmpty()){

                    var review : Review = reviewArray[position]

                    // 0 becomes 1, and any other value becomes 0.
                    if(review.isApproved == 0){
                        review.isApproved = 1
                    }
                    else{
                        review.isApproved = 0
                    }

                    // Removing and re-inserting at the same index keeps the list order unchanged.
                    reviewArray.removeAt(position)
                    reviewArray.add(position,review)

                    reviewRecyclerViewAdapter.notifyItemChanged(position)

                }

            }
            else{
                showToast(it.message)
            }
        }

    }

    fun setUpListner() {
        viewModel.apiCallLoaderObservable.observe(viewLifecycleOwner, Observer {
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        })

        // A non-null message hides the progress indicator and opens the subscription prompt with
        // that message.
        viewModel.paymentReqired.observe(viewLifecycleOwner){

            it?.let {
                hideProgress()

                (requireActivity() as BaseActivity).showSubscription(it)
            }

        }


        // Load the next page when scrolling down near the end of the list
        binding.videoListing.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    val layoutManager: LinearLayoutManager = binding.videoListing.layoutManager
                            as LinearLayoutManager

                    // Fires when the last fully visible item is within two of the end. With 20
                    // items, position 18 gives 20 <= 20, so a load starts.
                    if (!isPageLoading && layoutManager.itemCount <=
                                (layoutManager.findLastCompletelyVisibleItemPosition() + 2)
                    ) {
                        isPageLoading = true

                        // page is advanced before the request. The callback then replaces it with
                        // the server's currentPage.
                        if (page < totalPages) {
                            page++
                            if(isCompanyReview != null) fetchReviewsForPage(page, isCompanyReview!!)
                        }
                    }
                }
            }
        })
    }

    /**
     * type is the id of the clicked view. llReviewStatus toggles approval, and shareText opens
     * ReviewShareActivity.
     */
    override fun onItemClick(type: Int, review: Review?, itemPosition: Int) {

        Utils.showErrorLog(848,"onItemClick: ","$type $itemPosition $review ${R.id.llReviewStatus}")

        if(review != null){
            when(type){
                R.id.llReviewStatus ->{
                    changeReviewStatus(review, itemPosition)
                }

                R.id.shareText ->{

                    // Users who are not premium cannot share a hidden review. They get the
                    // subscription prompt with the global premium-limit message instead.
                    if(!PreferenceUtil.getUser().isPremium && review.isHidden){

                        (requireActivity() as BaseActivity).showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_REVIEW_LIMIT_MESSAGE"))

                    }else{

                        var intent = Intent(activity,ReviewShareActivity::class.java)
                        intent.putExtra("review",review.comment)
                        intent.putExtra("rating",review.rating)
                        // Only the first attachment's media is passed to the share screen.
                        if ((review.attachments.size > 0)) {
                            intent.putExtra("img", review.attachments?.get(0)?.media)
                        }

                        intent.putExtra("name", review.reviewer?.name)
                        // datetime is null when createdAt is null.
                        intent.putExtra("datetime", review.createdAt?.let { formatDate(it) })

                        startActivity(intent)

                    }
                }
            }
        }

    }

    /**
     * Shows a dialog with no title and a transparent background, filled with the demo_icon image.
     * Its dismiss listener does nothing.
     */
    private fun showDia() {

        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setOnDismissListener(object :
            DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {}
        })

        val iv = ImageView(requireActivity())

        iv.setImageDrawable(requireActivity().resources.getDrawable(R.drawable.demo_icon))

        dialog.addContentView(iv, RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT))
        dialog.show()


    }
}
