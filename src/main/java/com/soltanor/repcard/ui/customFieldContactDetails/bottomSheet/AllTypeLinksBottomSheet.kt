/*
 * Shows a bottom sheet that merges proposal, EverBright site and Aurora project links into one
 * list and opens a tapped link in the browser. Callers set the title text and the three lists
 * through the public setters, which must run before onCreateView, because setAdapter reads the
 * lists only once, when the view is built. Each source item is copied into a ProposalLinksModel,
 * so one adapter and one click handler serve all three kinds. Once shown, the sheet is expanded to
 * a fixed 625 dp height and can then be cancelled.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.BottomSheetAllTypeLinkBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.AuroraProjectLinks
import com.soltanor.repcard.model.EverBrightSites
import com.soltanor.repcard.network.response.customer.ProposalLinksModel
import com.soltanor.repcard.ui.appointmentCalendar.views.dpToPx
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.AllLinksItemAdapter
import com.soltanor.repcard.util.Utils

/**
 * Bottomsheet dialog listing proposal, EverBright site and Aurora project links
 */
class AllTypeLinksBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetAllTypeLinkBinding



    /**
     * Title text shown in tvTitle; it is also passed to AllLinksItemAdapter. A null type becomes
     * an empty title.
     */
    private var linkType = ""
    /**
     * The three source lists start empty and are only appended to, so calling a setter twice keeps
     * both batches, duplicates included.
     */
    private var linkList:ArrayList<ProposalLinksModel> = ArrayList()
    private var everBrightSiteList:ArrayList<EverBrightSites> = ArrayList()
    private var auroraProjectLinkList:ArrayList<AuroraProjectLinks> = ArrayList()

    fun setLinkType(type: String?) {
        linkType = type ?: ""
    }

    fun setListLinkDataProposalLinksModel(arrayListOf: ArrayList<ProposalLinksModel>?) {
        // A null argument leaves the list unchanged rather than clearing it.
        arrayListOf?.let { linkList.addAll(it) }
    }

    fun setListLinkDataEverBrightSites(arrayListOf: ArrayList<EverBrightSites>?) {
        arrayListOf?.let { everBrightSiteList.addAll(it) }
    }

    fun setListLinkDataAuroraProjectLinks(arrayListOf: ArrayList<AuroraProjectLinks>?) {
        arrayListOf?.let { auroraProjectLinkList.addAll(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeStyle)
        // Cancelling starts off disabled here; the show listener below turns it back on once the
        // sheet is laid out and expanded.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAllTypeLinkBinding.inflate(inflater, container, false)

        setFont()

        setAdapter()

        setStatusHeader()



        if (dialog != null) {
            // Runs when the dialog appears: the max and peek heights are both 625 dp, so the sheet
            // opens fully expanded at that height with no partly collapsed state.
            dialog?.setOnShowListener {
                val bottomSheetDialogL = it as BottomSheetDialog
                bottomSheetDialogL.behavior.maxHeight =
                    dpToPx(625, requireContext())
                bottomSheetDialogL.behavior.peekHeight =
                    dpToPx(625, requireContext())
                bottomSheetDialogL.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetDialogL.setCanceledOnTouchOutside(true)
                bottomSheetDialogL.setCancelable(true)
            }
        }

        return binding.root
    }

    private fun setStatusHeader() {
        binding.tvTitle.text = linkType
    }

    private fun setFont() {

        binding.tvTitle.setTextAppearance(R.style.sfProTextSemibold)

    }

    private fun setAdapter() {

        // When all three lists are empty, no adapter or layout manager is attached and the list
        // area stays blank.
        if (linkList.isNotEmpty() || everBrightSiteList.isNotEmpty() || auroraProjectLinkList.isNotEmpty()) {

            // Rows are added in a fixed order: proposals, then EverBright sites, then Aurora
            // projects. For example, 2 proposals and 1 site give 3 rows, and row 2 is the site.
            var commonLinkList = ArrayList<ProposalLinksModel>()

            if (linkList.isNotEmpty()) {

                for (data in linkList) {

                    commonLinkList.add(ProposalLinksModel(data.proposalId, data.proposalUrl))
                }
            }

            if (everBrightSiteList.isNotEmpty()) {

                for (data in everBrightSiteList) {

                    // The site's id and link go into the proposalId and proposalUrl slots, so
                    // every row exposes its link as proposalUrl.
                    commonLinkList.add(ProposalLinksModel(data.id, data.siteLink))
                }
            }

            if (auroraProjectLinkList.isNotEmpty()) {

                for (data in auroraProjectLinkList) {

                    commonLinkList.add(ProposalLinksModel(data.id, data.projectLink))
                }
            }

            if (commonLinkList.isNotEmpty()) {

                val mAdapter = AllLinksItemAdapter(commonLinkList, object : RecyclerListener {
                    override fun onRecyclerItemClick(view: View, pos: Int) {

                        // pos indexes commonLinkList, the same list the adapter was given, so the
                        // row and its URL match. A row with a null URL does nothing when tapped.
                        commonLinkList[pos].proposalUrl?.let {
                            Utils.openBrowserWithUrl(requireContext(), it)
                        }
                    }

                }, true, linkType)
                binding.mRecyclerView.adapter = mAdapter
                binding.mRecyclerView.layoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            }

        }


    }















}
