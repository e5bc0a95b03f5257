/*
 * Shows a contact's attachments under two tabs, media and documents, each with its own
 * RecyclerView adapter and one shared empty view for whichever tab has nothing. The fragment takes
 * a CustomerViewModel scoped to the host activity, wires the two tab buttons, and observes the
 * view model's loader flag and its two attachment lists. Each onStart asks the view model to
 * reload attachments for the activity's customerID. Observers record whether each list is empty,
 * but they change the visible view only when their list's tab is selected. The host context must
 * implement OnMediaItemClick, which is called when media arrives and on every tab restyle.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentContactAttachmentsBinding
import com.soltanor.repcard.model.customField.AttachmentsPojo
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.DocSectionAdapter
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.MediaSectionAdapter
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.PreferenceUtil

import java.util.ArrayList

class ContactAttachmentsFragment : BaseFragment() {
    private lateinit var onMediaItemClick: OnMediaItemClick
    private var binding: FragmentContactAttachmentsBinding? = null
    private lateinit var mediaAdapter: MediaSectionAdapter
    private lateinit var docAdapter: DocSectionAdapter
    private lateinit var mContext: Context
    private val currentUser = PreferenceUtil.getUser()
    private var viewModel: CustomerViewModel? = null
    /**
     * Both flags start true, so a tab click before any data arrives shows the empty layout.
     */
    private var isMediaEmpty = true
    private var isDocEmpty = true
    /**
     * The only values are "media_tab" and "doc_tab". Observers test only against "doc_tab", so any
     * other value counts as the media tab.
     */
    private var selectedAttachmentTab = "media_tab"
    private var mActivity: CustomContactDetailActivity? = null

    interface OnMediaItemClick {
        fun onMediaItemClick()
    }

    override fun onAttach(context: Context) {
        mContext = context
        // This cast throws if the host context does not implement OnMediaItemClick, so attaching
        // to any other host fails here.
        onMediaItemClick = context as OnMediaItemClick

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_contact_attachments,
            container,
            false
        )

        // Scoping to the activity shares one view model with the host, and it outlives view
        // recreation.
        viewModel = ViewModelProvider(requireActivity()).get(CustomerViewModel::class.java)
        mActivity = requireActivity() as? CustomContactDetailActivity
        // The adapters are lateinit and the observers call them, so initializeUI must run before
        // observeAll.
        initializeUI()
        registerClickListeners()
        observeAll()

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the fragment refetches the attachments.
        getAttachmentData()
    }

    private fun getAttachmentData() {
        // No request is made if the host is not CustomContactDetailActivity or its customerID is
        // null.
        mActivity?.customerID?.let { viewModel?.getAttachmentByCustomerId(it) }
    }

    private fun registerClickListeners() {
        binding?.btnDoc?.setOnClickListener {
            // The tab switch relies on the cached empty flag and does not refetch.
            updateBtnLayout(true)
            selectedAttachmentTab = "doc_tab"
            if (isDocEmpty) {
                showEmptyLayout(true)
            } else {
                showList(true)
            }
        }

        binding?.btnMedia?.setOnClickListener {
            updateBtnLayout(false)
            selectedAttachmentTab = "media_tab"
            if (isMediaEmpty) {
                showEmptyLayout(false)
            } else {
                showList(false)
            }
        }
    }

    /**
     * Hides the empty view and shows exactly one list: true shows documents, false shows media.
     */
    private fun showList(isShowDocList: Boolean) {
        binding?.emptyView?.setVisibility(View.GONE)
        if (isShowDocList) {
            binding?.rvDoc?.setVisibility(View.VISIBLE)
            binding?.rvMedia?.setVisibility(View.GONE)
        } else {
            binding?.rvDoc?.setVisibility(View.GONE)
            binding?.rvMedia?.setVisibility(View.VISIBLE)
        }
    }

    private fun initializeUI() {
        // Both adapters start empty and are filled later through updateMediaList and
        // updateDocList.
        mediaAdapter = MediaSectionAdapter(mContext, ArrayList<AttachmentsPojo>())
        docAdapter = DocSectionAdapter(mContext, ArrayList<AttachmentsPojo>())
        binding?.rvDoc?.adapter = docAdapter
        binding?.rvMedia?.adapter = mediaAdapter
        (mContext as? CustomContactDetailActivity)?.setFont(
            binding?.btnDoc!!,
            R.font.sf_pro_text_medium
        )
        (mContext as? CustomContactDetailActivity)?.setFont(
            binding?.btnMedia!!,
            R.font.sf_pro_text_medium
        )
    }

    private fun observeAll() {
        // The loader observer is registered only when the host is CustomContactDetailActivity.
        mActivity?.run {
            viewModel?.apiCallLoaderObservable?.observe(viewLifecycleOwner) { showLoading ->
                if (showLoading == true) {
                    mActivity?.showProgressBar()
                } else {
                    mActivity?.hideProgressBar()
                }
            }
        }
        // When media arrives, the adapter is updated and the host is notified whichever tab is
        // selected. The view changes only when the documents tab is not selected.
        viewModel?.attachmentsMediaList?.observe(viewLifecycleOwner) { list ->

            if (list.isNotEmpty()) {
                isMediaEmpty = false
                mediaAdapter.updateMediaList(list)
                onMediaItemClick.onMediaItemClick()
                if (selectedAttachmentTab != "doc_tab") {
                    showList(false)
                    updateBtnLayout(false)
                }
            } else {
                if (selectedAttachmentTab != "doc_tab") {
                    showEmptyLayout(false)
                }
                isMediaEmpty = true
            }
        }

        viewModel?.attachmentsDocList?.observe(viewLifecycleOwner) { list ->

            if (list.isNotEmpty()) {
                isDocEmpty = false
                // Clears the activity's shared background bitmap each time a non-empty document
                // list arrives.
                CustomContactDetailActivity.setBgBitmap(null)
                docAdapter.updateDocList(list)
                // This is the reverse of the media test, so documents take over the view only
                // after the user picks their tab.
                if (selectedAttachmentTab == "doc_tab") {
                    showList(true)
                    updateBtnLayout(true)
                }
            } else {
                if (selectedAttachmentTab == "doc_tab") {
                    showEmptyLayout(true)
                }
                isDocEmpty = true
            }
        }
    }

    private fun getAttachmentList() {
        viewModel?.getAttachmentMetaData(currentUser.id)
    }

    private fun showLoader(isShow: Boolean) {
        if (isShow) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    /**
     * Hides both lists and fills the empty view with the document or media variant, passing
     * mActivity, which may be null.
     */
    private fun showEmptyLayout(isForDoc: Boolean) {
        binding?.rvDoc?.setVisibility(View.GONE)
        binding?.rvMedia?.setVisibility(View.GONE)
        binding?.emptyView?.setVisibility(View.VISIBLE)

        if (isForDoc) {
            binding?.emptyView?.setDocAttachmentOnView(mActivity)
        } else {
            binding?.emptyView?.setMediaAttachmentOnView(mActivity)
        }
    }

    /**
     * Example: with true, btnDoc gets the blue_50 background and blue_500 text, and btnMedia gets
     * gray_100 and gray_500. With false, the two buttons swap styles.
     */
    private fun updateBtnLayout(isForDoc: Boolean) {
        if (isForDoc) {
            binding?.btnDoc?.setBackgroundResource(R.drawable.bg_blue_50_radius_8)
            binding?.btnDoc?.setTextColor(ContextCompat.getColor(mContext, R.color.blue_500))
            binding?.btnMedia?.setBackgroundResource(R.drawable.bg_gray_100_radius_8)
            binding?.btnMedia?.setTextColor(ContextCompat.getColor(mContext, R.color.gray_500))
        } else {
            binding?.btnMedia?.setBackgroundResource(R.drawable.bg_blue_50_radius_8)
            binding?.btnMedia?.setTextColor(ContextCompat.getColor(mContext, R.color.blue_500))
            binding?.btnDoc?.setBackgroundResource(R.drawable.bg_gray_100_radius_8)
            binding?.btnDoc?.setTextColor(ContextCompat.getColor(mContext, R.color.gray_500))
        }
        // Every restyle notifies the host, so a non-empty media update on the media tab notifies
        // it twice.
        onMediaItemClick.onMediaItemClick()
    }
}
