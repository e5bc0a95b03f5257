/*
 * Binds Customer rows in a RecyclerView and turns taps into navigation, system intents or
 * callbacks to the OnItemClickListener supplied by the host. onBindViewHolder decides for each row
 * whether it is unlocked or locked. Unlocked rows show the profile views and wire the row, status
 * and overflow menu. Locked rows show a blur image and send row taps to the subscription prompt of
 * the hosting BaseActivity, so mContext must be a BaseActivity on that path. Binding and clicks
 * also read the user's premium flag, global messages and a one-shot share-contact flag from
 * PreferenceUtil.
 */
package com.soltanor.repcard.ui.customer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentAllItemBinding
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

class AllRecyclerViewAdapter(
    private val mContext: Context, private val mCustomer: ArrayList<Customer>, private val mItemClick: OnItemClickListener<Customer>
) : RecyclerView.Adapter<AllRecyclerViewAdapter.ViewHolder>() {

    /**
     * Inflates a new binding for each holder without attaching it, since RecyclerView attaches the
     * root itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FragmentAllItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Each listener captures position at bind time and uses it to pick the customer. The overflow
     * menu also reads the adapter position stored in the ivMore tag, so the two indexes can differ
     * if items move without a rebind.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        mContext?.let {
            Utils.setFont(holder.binding.tvCreatedAt, it, R.font.sf_pro_text_regular)
            Utils.setFont(holder.binding.tvName, it, R.font.sf_pro_text_semibold)
            Utils.setFont(holder.binding.tvAddress, it, R.font.sf_pro_text_regular)
            Utils.setFont(holder.binding.tvCurrentStatusValue, it, R.font.sf_pro_text_medium)
            Utils.setFont(holder.binding.tvFirstLetter, it, R.font.sf_pro_text_semibold)
        }
        // Hands the whole Customer to the layout's data binding; the explicit view changes below
        // override or add to what the layout sets.
        holder.binding.setData(mCustomer[position])

        // Shows one timestamp chosen by DateUtils.isCreatedOrUpdated from createdAt and updatedAt.
        // It parses an ISO pattern with milliseconds and a literal Z and formats it as
        // day/month/year with 12-hour time. A null createdAt clears the text so a recycled row
        // does not keep the previous customer's time.
        if (mCustomer[position].createdAt != null) holder.binding.tvCreatedAt.text = DateUtils.formatDateFromOnetoAnotherV2(
            DateUtils.isCreatedOrUpdated(mCustomer[position].createdAt!!, mCustomer[position].updatedAt),
            null,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "dd/MM/yyyy hh:mm aa"
        ) else holder.binding.tvCreatedAt.text = ""
        val referral = mCustomer[position].isReferral
        val isRefer = mCustomer[position].isReferral
        // Both locals read the same field, so the bell shows only when isReferral is exactly 1;
        // null or any other value hides it.
        if (referral != null && isRefer != null && isRefer == 1) {
            holder.binding.ivReferralBell.visibility = View.VISIBLE
        } else holder.binding.ivReferralBell.visibility = View.GONE
        // The listener is attached even when the bell is hidden, but a GONE view receives no taps.
        holder.binding.ivReferralBell.setOnClickListener { mItemClick.onItemClick(R.id.ivReferralBell, mCustomer[position], position) }
        // Set in both branches so the overflow listener, which may survive a rebind, reads this
        // row's current position.
        holder.binding.ivMore.tag = holder.absoluteAdapterPosition

        // Recruits and hidden contacts are only shown in full to premium users
        if (mCustomer[position].type != RecruiterConstants.CustomerContactType.recruit.type && !mCustomer[position].isHidden || PreferenceUtil.getUser().isPremium()) {
            // Restores every view the locked branch hides, because holders are recycled between
            // the two states.
            holder.binding.ivWebProfile.visibility = View.VISIBLE
            holder.binding.blurImage.visibility = View.GONE
            holder.binding.ivProfileLL.visibility = View.VISIBLE
            holder.binding.tvFirstLetter.visibility = View.VISIBLE
            // Overrides the VISIBLE set above: the web icon shows only when the contact user has a
            // non-empty business profile URL.
            if (mCustomer[position].contactUser != null && mCustomer[position].contactUser!!.contactBusinessProfileUrl != null && mCustomer[position].contactUser!!.contactBusinessProfileUrl!!.isNotEmpty()) {
                holder.binding.ivWebProfile.visibility = View.VISIBLE
            } else holder.binding.ivWebProfile.visibility = View.GONE
            // The web icon and the profile area each report their own view id; the profile area
            // forwards a tap only when a URL exists.
            holder.binding.ivWebProfile.setOnClickListener { mItemClick.onItemClick(R.id.ivWebProfile, mCustomer[position], position) }
            //Open profile link when user clicks on profile icon.
            holder.binding.ivProfileLL.setOnClickListener { v: View? ->
                if (mCustomer[position].contactUser != null && mCustomer[position].contactUser!!.contactBusinessProfileUrl != null && mCustomer[position].contactUser!!.contactBusinessProfileUrl!!.isNotEmpty()) mItemClick.onItemClick(
                    R.id.ivProfileLL, mCustomer[position], position
                )
            }
            holder.binding.ivMore.tag = holder.absoluteAdapterPosition
            holder.binding.relAllList.setOnClickListener {
                val args = Bundle()
                // type and id are force-unwrapped, so a customer missing either throws when tapped
                // instead of opening the detail screen.
                args.putInt(Constants.CUSTOMER_TYPE_VALUE, mCustomer[position]?.type!!)
                args.putInt(Constants.CUSTOMER_ID, mCustomer[position]?.id!!)
                Log.d("TAG", "onBindViewHolder: ${mCustomer[position]?.type}")
                val intent = Intent(mContext, CustomContactDetailActivity::class.java)
                intent.putExtras(args)
                mContext.startActivity(intent)
            }

            //Menu click
            holder.binding.ivMore.setOnClickListener { v ->
                val p = v.tag as Int
                // Unlocked binds set blurImage to GONE, but a holder later rebound as locked keeps
                // this listener with blurImage visible, so the tap then shows the subscription
                // prompt instead of the menu.
                if (holder.binding.blurImage.visibility == View.VISIBLE) {
                    var msg =
                        PreferenceUtil.getGlobalMsg("GO_PREMIUM_RECRUIT_PIPELINE_MESSAGE")
                    //Check if this allows access for expired referral
                    val isReferral = mCustomer[position].isReferral
                    if (isReferral != null && isReferral == 1) {
                        msg =
                            PreferenceUtil.getGlobalMsg("GO_PREMIUM_EXPIRED_REFERRAL_MESSAGE")
                    }
                    (mContext as BaseActivity).showSubscription(msg!!)
                } else {
                    // The menu is built fresh on each tap, so items hidden for one customer do not
                    // carry over to another.
                    val popup = PopupMenu(v.context, v)
                    popup.inflate(R.menu.menu_contact)
                    // Text and call both need a phone number, so a null or empty number hides
                    // both.
                    if (mCustomer[p].phoneNumber == null || mCustomer[p].phoneNumber == "") {
                        popup.menu.findItem(R.id.action_text).isVisible = false
                        popup.menu.findItem(R.id.action_call).isVisible = false
                    }
                    if (mCustomer[p].email == null || mCustomer[p].email == "") {
                        popup.menu.findItem(R.id.action_email).isVisible = false
                    }
                    if (!mCustomer[p].canTransferContact) popup.menu.findItem(R.id.share_contact).isVisible = false
                    // A one-shot pair in preferences: when the share flag is set and the stored id
                    // matches this customer, share is hidden for this menu only and the pair is
                    // cleared, so the next menu depends on canTransferContact again.
                    if (PreferenceUtil.getBoolean("is_share_contact_tag") && PreferenceUtil.getInt(
                            "is_share_contact"
                        ) == mCustomer[position]!!.id
                    ) {
                        PreferenceUtil.saveBoolean("is_share_contact_tag", false)
                        PreferenceUtil.saveInt("is_share_contact", 0)
                        popup.menu.findItem(R.id.share_contact).isVisible = false
                    }
                    popup.setOnMenuItemClickListener { item: MenuItem ->
                        when (item.itemId) {
                            R.id.send_referral -> {
                                mItemClick.onItemClick(
                                    R.id.send_referral,
                                    mCustomer[position],
                                    position
                                )
                            }

                            R.id.action_text -> {
                                if (mCustomer[p].phoneNumber != null && mCustomer[p].phoneNumber != "") {
                                    val name = mCustomer[position].name ?: ""
                                    if (name.isNotEmpty()) {
                                        // Greets the first and last words of the name. For
                                        // example, "Ann  Marie Lee" drops the empty piece from the
                                        // double space and becomes "Ann Lee", and a one-word name
                                        // gives just that word. An empty name sends no message at
                                        // all.
                                        val array = name.split(" ")
                                            .filter { it.isNotEmpty() }
                                        val first = array.firstOrNull() ?: ""
                                        val last = if (array.size > 1) array.last() else ""
                                        val text = "$first $last".trim()
                                        val userName = text.trim { it <= ' ' }

                                        Utils.messageIntentWithMessage(
                                            v.context,
                                            mCustomer[p].phoneNumber!!,
                                            "Hey $userName\n\n" + PreferenceUtil.getUser().businessProfileUrl
                                        )
                                    }
                                }
                            }

                            R.id.action_call -> {
                                // Reports ivCall rather than action_call, so the listener handles
                                // it the same way as a call icon tap.
                                mItemClick.onItemClick(R.id.ivCall, mCustomer[p], position)
                            }

                            R.id.action_email -> {
                                if (mCustomer[p].email != null && mCustomer[p].email != "") {
                                    Utils.emailIntent(
                                        v.context, mCustomer[p].email!!
                                    )
                                }
                            }

                            R.id.action_change_type -> {
                                mItemClick.onItemClick(
                                    R.id.action_change_type, mCustomer[p], position
                                )
                            }

                            R.id.share_contact -> {
                                mItemClick.onItemClick(R.id.share_contact, mCustomer[position], position)
                            }

                            R.id.action_amazon -> {
                                // Opens the URL held in a string resource with whichever app
                                // handles ACTION_VIEW.
                                val data = mContext.getString(R.string.amazon_gift_card)
                                mContext.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(data)))
                            }

                            R.id.action_delete -> {
                                mItemClick.onItemClick(R.id.action_delete, mCustomer[p], position)
                            }
                        }
                        // Returns false, marking the selection as not consumed by this listener.
                        false
                    }
                    popup.show()
                }
            }
            // Set only on unlocked rows; the locked branch clears it so a recycled row cannot act
            // on an earlier customer.
            holder.binding.llCurrentStatusValue.setOnClickListener { v: View? ->
                mItemClick.onItemClick(
                    R.id.llCurrentStatusValue, mCustomer[position], position
                )
            }
        } else {
            // Locked rows hide the profile views and show the blur. Only the status and row
            // listeners are replaced here, so the ivMore listener from an earlier unlocked bind
            // stays attached.
            holder.binding.ivWebProfile.visibility = View.GONE
            holder.binding.blurImage.visibility = View.VISIBLE
            holder.binding.ivProfileLL.visibility = View.GONE
            holder.binding.tvFirstLetter.visibility = View.GONE
            // A recycled row's status listener would act on the customer it showed before; the
            // status tap then falls through to the row, like the rest of a locked row.
            holder.binding.llCurrentStatusValue.setOnClickListener(null)
            holder.binding.llCurrentStatusValue.isClickable = false
            holder.binding.relAllList.setOnClickListener {
                // The recruit pipeline message is the default. An isReferral of 1 switches to
                // the expired-referral message. A missing global message makes msg!! throw.
                var msg = PreferenceUtil.getGlobalMsg("GO_PREMIUM_RECRUIT_PIPELINE_MESSAGE")
                //Check if this allows access for expired referral
                val isReferral = mCustomer[position].isReferral
                if (isReferral != null && isReferral == 1) {
                    msg = PreferenceUtil.getGlobalMsg("GO_PREMIUM_EXPIRED_REFERRAL_MESSAGE")
                }
                (mContext as BaseActivity).showSubscription(msg!!)
            }
        }
    }

    /**
     * One row per customer in the list passed in; the adapter itself never adds or removes
     * entries.
     */
    override fun getItemCount(): Int {
        return mCustomer.size
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views without lookups.
     */
    inner class ViewHolder(val binding: FragmentAllItemBinding) : RecyclerView.ViewHolder(binding.root)
}
