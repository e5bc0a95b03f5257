/*
 * Shows a list of contact sections, each as a header row holding its own nested list, followed by
 * one trailing space row. The class holds a single `binding` field that all header writes go
 * through. onBindViewHolder first points it at the header being bound, then setStyle and
 * setAdapter write to that header, so the order of these steps matters. The nested adapter's
 * callback puts edited items back into that section's item list, but only for certain field kinds.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ContactSectionHeaderViewBinding
import com.soltanor.repcard.databinding.SpaceLayoutBinding
import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactInfoViewHolder
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass

class CustomSectionContactInfoAdapter(
    private var items: ArrayList<CustomItemPojo>,
    var mActivity: CustomContactDetailActivity
) :
    RecyclerView.Adapter<CustomContactInfoViewHolder>() {


    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; any other id
     * gets an empty view.
     */
    private val VIEW_TYPE_SPACE = 1
    private var VIEW_TYPE_SECTION = 0
lateinit var binding:ContactSectionHeaderViewBinding
    /**
     * Holds only the nested adapter created most recently; each header bind replaces it.
     */
    var adapter:CustomContactInfoAdapter?= null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomContactInfoViewHolder {
        Log.d("checkLogItemCount", "inside onCreateViewHolder $viewType")
        return when (viewType) {
            VIEW_TYPE_SECTION -> {
                // onBindViewHolder points the field at the bound holder's header before setStyle
                // and setAdapter write to it.
                binding =    ContactSectionHeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CustomContactInfoViewHolder.ContactSectionHeaderView(binding , mActivity)
            }
            VIEW_TYPE_SPACE -> {
                val view = SpaceLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CustomContactInfoViewHolder.SpaceViewHolder(view)
            }
            else -> CustomContactInfoViewHolder.EmptyView(View(parent.context))
        }
    }


    // One extra trailing item for the bottom space view
    override fun getItemCount(): Int {
        return items.size + 1
    }

    override fun onBindViewHolder(holder: CustomContactInfoViewHolder, position: Int) {

        // The last position is the space row: with 3 sections the count is 4, and position 3 lands
        // here. The safe cast skips setData if the holder is some other type.
        if (position == items.size) {
            val spaceViewHolder = holder as? CustomContactInfoViewHolder.SpaceViewHolder
            spaceViewHolder?.setData()
            return
        }

        val  sectionItem = items[position]
        // The section's customItem is its nested list, which may be null.
        val mCardContactInfoItems = sectionItem.customItem
        // A recycled header is bound to another section, so the field follows the holder.
        (holder as? CustomContactInfoViewHolder.ContactSectionHeaderView)?.let { binding = it.binding }
        // This must run after the reassignment above, or the styles go to whichever header was
        // created or bound last.
        setStyle()
        when (holder) {
            is CustomContactInfoViewHolder.ContactSectionHeaderView -> {
                holder.setData(items[position])
                Log.d("checkLogItemCount", "inside binding ContactSectionHeaderView")
            }
            is CustomContactInfoViewHolder.SpaceViewHolder -> {
                holder.setData()
            }
            else -> Log.d("checkLogItemCount", "inside binding else view")
        }

        // A null customItem leaves the nested list empty.
        mCardContactInfoItems?.let{ listItems ->
            setAdapter(listItems)
        } ?: run { binding.mRecyclerView.adapter = null }

    }

    private fun setStyle() {
        binding.tvSectionTitle.setTextAppearance(R.style.textXLMedium)
        binding.tvAction.setTextAppearance(R.style.textLGRegular)
    }
    /**
     * This `items` parameter hides the class field, so the callback below edits this section's
     * nested list, not the list of sections. A new layout manager and nested adapter are made on
     * every bind.
     */
    private fun setAdapter(items: ArrayList<CustomItemPojo>) {
        Log.d("checkLogItemCount", "inside getItemCount setAdapter CustomSectionContactInfoAdapter ${items.size}")
        binding.mRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        adapter = CustomContactInfoAdapter(items, mActivity) { updateItem, action->

            if(updateItem.subType == CustomFieldBaseClass.ViewSubType.LAST_CONTACTED.value ||
                updateItem.subType == CustomFieldBaseClass.ViewSubType.CONTACT_SOURCE.value ||
                updateItem.subType == CustomFieldBaseClass.ViewSubType.CONTACT_OTHER.value ||
                updateItem.subType == CustomFieldBaseClass.ViewSubType.CONTACT_OWNER.value ||
                updateItem.type == CustomFieldBaseClass.ViewSubType.CUSTOM_TRUE_FALSE.value ||
                updateItem.type == CustomFieldBaseClass.ViewSubType.CUSTOM_DROPDOWN_CHECKBOX_MULTI.value ||
                updateItem.type == CustomFieldBaseClass.ViewSubType.CUSTOM_SINGLE_CHECK_BOX.value||
                updateItem.type == CustomFieldBaseClass.ViewSubType.CUSTOM_ATTACHMENT.value ||
                (updateItem.subType == CustomFieldBaseClass.ViewSubType.ADDRESS.value && action?.type == CustomFieldBaseClass.ActionItemType.LOCATION.toString())||
                updateItem.subType == CustomFieldBaseClass.ViewSubType.ENERGY.value) {

                // This matches by equality, so only the first equal item is replaced; -1 means no
                // match and the list is left as it is.
                val position =
                    items.indexOfFirst { existingItem -> existingItem == updateItem }
                if (position != -1) {//found
                    items[position] = updateItem
                }
            }
        }
        binding.mRecyclerView.adapter = adapter!!
        binding.mRecyclerView.setHasFixedSize(true)
        // Sets the cache size to the nested item count, so with 5 items up to 5 off-screen rows
        // are kept.
        binding.mRecyclerView.adapter?.itemCount?.also(binding.mRecyclerView::setItemViewCacheSize)
    }

    /**
     * Only the position one past the last section is the space row; each lower position is a
     * section.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == items.size -> VIEW_TYPE_SPACE
            else -> VIEW_TYPE_SECTION
        }
    }


    /**
     * Returns the index of the first section whose dataValue equals `section`, or -1. Section
     * indices match adapter positions because the space row comes after all sections.
     */
    fun getSectionPosition(section: String): Int {
        var position = 0
        items.forEach {
            if (it.dataValue == section){
                return position
            }
            position += 1
        }
        return -1
    }
}
