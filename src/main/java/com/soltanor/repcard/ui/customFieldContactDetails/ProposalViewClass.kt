/*
 * Fills a custom proposal field view from a CustomItemPojo. The item's subtype chooses the
 * zero-state image, the empty-state text, the list heading and the proposal type. setProposalView
 * makes that choice and sets which view is visible, then passes the list, heading and type to
 * setProposalAdapter. That method builds the adapter and sets the list's end padding by item
 * count. Text comes from the activity's string resources when an activity is given, otherwise from
 * built-in English fallbacks.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.CustomProposalViewBinding
import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.ui.appointmentCalendar.views.dpToPx
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.ProposalItemAdapter

class ProposalViewClass {
    fun setProposalView(
        item: CustomItemPojo,
        binding: CustomProposalViewBinding,
        mActivity: CustomContactDetailActivity?
    ) {
        // Defaults are the SOLO type and a Proposal Links heading; the else branch below keeps
        // this type.
        var notesModelList: ArrayList<Any>? = null
        var linkType = "Proposal Links"
        var proposalType = CustomFieldBaseClass.ProposalType.SOLO.toString()

        // Only an ArrayList value is used. Any other value, including null, leaves the list null,
        // which shows the zero state and skips adapter setup.
        if (item.dataValue is ArrayList<*>) {
            notesModelList = item.dataValue as ArrayList<Any>
        }

        if (mActivity != null) {
            linkType = mActivity.getString(R.string.proposal_link)
        }

        Log.d(
            "checkLogItemCount",
            "inside setNotes setProposalView item value is ${
                notesModelList?.size.toString()
            }"
        )


        Log.d("checkLogNotes", "inside setProposalView ${notesModelList?.size}")

        binding.tvProposalNotAdded.setTextAppearance(R.style.sfProTextMedium)

        // A null list counts as size 0, so null and empty lists both show the zero-state layout
        // and hide the list.
        if ((notesModelList?.size ?: 0) > 0) {
            binding.rlNotesZeroState.visibility = View.GONE
            binding.rvProposals.visibility = View.VISIBLE
        } else {
            binding.rlNotesZeroState.visibility = View.VISIBLE
            binding.rvProposals.visibility = View.GONE
        }
        when {
            item.subType == CustomFieldBaseClass.ViewSubType.PROPOSAL_SOLO.value -> {
                binding.ivProposalImage.setImageResource(R.drawable.ic_link_zero_state)
                binding.tvProposalNotAdded.text =
                    mActivity?.getString(R.string.no_links_added_yet) ?: "No links added yet!"
                proposalType = CustomFieldBaseClass.ProposalType.SOLO.toString()
                linkType = mActivity?.getString(R.string.proposal_link) ?: "Proposal Links"
            }
            item.subType == CustomFieldBaseClass.ViewSubType.PROPOSAL_AURORA.value -> {
                binding.ivProposalImage.setImageResource(R.drawable.ic_project_zero_state)
                binding.tvProposalNotAdded.text =
                    mActivity?.getString(R.string.no_projects_added_yet) ?: "No projects added yet!"
                proposalType = CustomFieldBaseClass.ProposalType.AURORA.toString()
                linkType = mActivity?.getString(R.string.aurora_link) ?: "Aurora Projects"
            }
            item.subType == CustomFieldBaseClass.ViewSubType.PROPOSAL_EVER_BRIGHT.value -> {
                binding.ivProposalImage.setImageResource(R.drawable.ic_link_zero_state)
                binding.tvProposalNotAdded.text =
                    mActivity?.getString(R.string.no_links_added_yet) ?: "No links added yet!"
                proposalType = CustomFieldBaseClass.ProposalType.EVER_BRIGHT.toString()
                linkType = mActivity?.getString(R.string.everBright_link) ?: "EverBright Links"
            }
            else -> {
                binding.ivProposalImage.setImageResource(R.drawable.ic_link_zero_state)
                binding.tvProposalNotAdded.text =
                    mActivity?.getString(R.string.no_links_added_yet) ?: "No links added yet!"
                linkType = mActivity?.getString(R.string.proposal_link) ?: "Proposal Links"
            }
        }

        // An empty but non-null list still reaches setProposalAdapter, so the list gets an adapter
        // even though it stays hidden.
        if (notesModelList != null) {
            setProposalAdapter(
                notesModelList,
                binding,
                mActivity, linkType, proposalType
            )
        }
    }

    private fun setProposalAdapter(
        notesModelList: ArrayList<Any>,
        binding: CustomProposalViewBinding,
        mActivity: CustomContactDetailActivity?,
        linkType: String,
        proposalType: String
    ) {
        // With no activity the adapter stays null, so the list gets no adapter and the notify call
        // is skipped.
        var adapter: ProposalItemAdapter? = null

        if (mActivity != null) {
            adapter = ProposalItemAdapter(notesModelList, linkType, mActivity, proposalType)
        }
        Log.d(
            "checkLogItemCount",
            "inside setAdapter setProposalAdapter size is ${notesModelList.size}"
        )
        binding.rvProposals.adapter = adapter
        binding.rvProposals.layoutManager = LinearLayoutManager(
            mActivity,
            LinearLayoutManager.HORIZONTAL, false
        )
        adapter?.notifyDataSetChanged()
        // One item gets dpToPx(8) end padding and any other count gets dpToPx(24); for example,
        // three proposals use 24. Left, top and bottom padding keep their current values.
        if (notesModelList.size == 1) {
            binding.rvProposals.setPadding(
                binding.rvProposals.paddingLeft,
                binding.rvProposals.paddingTop,
                dpToPx(8, binding.rvProposals.context),
                binding.rvProposals.paddingBottom
            )
        } else {
            binding.rvProposals.setPadding(
                binding.rvProposals.paddingLeft,
                binding.rvProposals.paddingTop,
                dpToPx(24, binding.rvProposals.context),
                binding.rvProposals.paddingBottom
            )
        }
    }
}
