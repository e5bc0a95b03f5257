/*
 * Binds each Customer in the given list to a contact row inflated from fragment_contact_item, and
 * reads that list again inside click handlers. Each bind first resets the blur and visibility
 * state that a recycled row may still carry. It then takes one of two paths. Recruit or hidden
 * contacts, for a user who isn't premium, get blurred text, hidden avatar and icons, and a
 * subscription prompt on tap. Every other contact gets its status chip, avatar or initials, and
 * click handlers. Most actions are passed to the OnItemClickListener as a view id plus the
 * customer and position, while row taps and the more-menu build intents or a PopupMenu here.
 */
package com.soltanor.repcard.ui.customer

import android.content.Context
import android.content.Intent
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.soltanor.repcard.R
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

import de.hdodenhof.circleimageview.CircleImageView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * mContext must be a BaseActivity for the subscription prompts, because they cast it, and must be
 * able to start activities. mCustomer is indexed directly by adapter position, so it must stay in
 * step with the notifications the caller sends.
 */
class ContactListRecyclerViewAdapter(private val mContext: Context,
                                     private val mCustomer: ArrayList<Customer>,
                                     private val mItemClick: OnItemClickListener<Customer>) :
    RecyclerView.Adapter<ContactListRecyclerViewAdapter.ViewHolder>() {

    /**
     * Inflates without attaching (false), because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.fragment_contact_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Keeps the customer on the holder that was bound most recently.
        holder.mItem = mCustomer[position]
        // The title reads as the name, a pipe, then the type label from getTypeValue, for example
        // "Jane Roe | Lead".
        holder.tvName.text =
            mCustomer[position].name + " | " + mCustomer[position].getTypeValue(mContext)
        // The date text comes from DateUtils using createdAt together with updatedAt. Clearing it
        // in the else branch stops a recycled row from showing the previous contact's date.
        if (mCustomer[position].createdAt != null) {
            holder.tvCreatedAt.text = DateUtils.getDate(
                mCustomer[position].createdAt!!,
                mCustomer[position].updatedAt
            )
        } else {
            holder.tvCreatedAt.text = ""
        }
        // These resets undo the blurred layout, because a holder last bound to a blurred row comes
        // back with hidden views and mask filters still set.
        holder.ivWebProfile.visibility = View.VISIBLE
        holder.blurImage.visibility = View.GONE
        holder.clIcon.visibility = View.VISIBLE
        holder.tvFisrtLetter.visibility = View.VISIBLE
        // BlurMaskFilter is drawn only on a software layer, so each text view is switched to
        // LAYER_TYPE_SOFTWARE before its mask filter is set or cleared.
        holder.tvName.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        holder.tvName.paint.maskFilter = null
        holder.tvCreatedAt.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        holder.tvCreatedAt.paint.maskFilter = null
        holder.tvStatus.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        holder.tvStatus.paint.maskFilter = null

        // Recruits and hidden contacts are blurred for non-premium users
        if ((mCustomer[position].type == RecruiterConstants.CustomerContactType.recruit.type ||  mCustomer[position].isHidden == true) && !PreferenceUtil.getUser().isPremium) {
            holder.ivWebProfile.visibility = View.GONE
            holder.blurImage.visibility = View.VISIBLE
            holder.clIcon.visibility = View.GONE
            holder.tvFisrtLetter.visibility = View.GONE
            // Nulling these listeners stops handlers left from an earlier unblurred bind from
            // running on a blurred row.
            holder.mView.setOnClickListener(null)
            holder.ivCall.setOnClickListener(null)
            holder.ivReferralBell.setOnClickListener(null)
            holder.ivMore.setOnClickListener(null)
            // The blur radius scales with text size, so a 42px name gets a 14px blur.
            val radius: Float = holder.tvName.textSize / 3
            val filter: BlurMaskFilter =
                BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
            holder.tvName.paint.maskFilter = filter

            val radius2: Float = holder.tvCreatedAt.textSize / 3
            val filter2: BlurMaskFilter =
                BlurMaskFilter(radius2, BlurMaskFilter.Blur.NORMAL)
            holder.tvCreatedAt.paint.maskFilter = filter2

            // The status background is replaced with white and tinted white, so the status colour
            // is hidden along with the blurred text.
            holder.tvStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.base_white))
            val drawable = DrawableCompat.wrap(holder.tvStatus.background)
            DrawableCompat.setTint(drawable, ContextCompat.getColor(mContext, R.color.base_white))
            val radius3: Float = holder.tvStatus.textSize / 3
            val filter3: BlurMaskFilter =
                BlurMaskFilter(radius3, BlurMaskFilter.Blur.NORMAL)
            holder.tvStatus.paint.maskFilter = filter3

            // Tapping a blurred row opens the subscription prompt. Referral contacts (isReferral
            // == 1) use the expired-referral message, and all others use the recruit-pipeline
            // message. msg!! throws if that global message is missing.
            holder.relativeLayout.setOnClickListener {
                var msg = PreferenceUtil.getGlobalMsg("GO_PREMIUM_RECRUIT_PIPELINE_MESSAGE")
                if (mCustomer[position].isReferral == 1) msg = PreferenceUtil.getGlobalMsg("GO_PREMIUM_EXPIRED_REFERRAL_MESSAGE")
                (mContext as BaseActivity).showSubscription(msg!!)
            }
        } else {

            // status tv
            if (mCustomer[position].status != null && mCustomer[position].status!!.statusName != null) {
                // Text is set only when a status name exists, while visibility below depends only
                // on the colour.
                holder.tvStatus.text = mCustomer[position].status?.statusName ?: ""
            }
            // Color.parseColor throws IllegalArgumentException for a colour string it doesn't
            // recognise, and nothing here catches it.
            if (mCustomer[position].status != null && mCustomer[position].status!!.colour != null) {
                holder.tvStatus.visibility = View.VISIBLE
                val drawable = DrawableCompat.wrap(holder.tvStatus.background)
                DrawableCompat.setTint(drawable, Color.parseColor(mCustomer[position].status!!.colour))
            } else {
                holder.tvStatus.visibility = View.INVISIBLE
            }

            if (mCustomer[position].getIsReferral() == 1) {
                holder.ivReferralBell.visibility = View.VISIBLE
            } else {
                holder.ivReferralBell.visibility = View.GONE
            }

            // Set on every unblurred bind, even when the bell is hidden. A GONE view receives no
            // taps.
            holder.ivReferralBell.setOnClickListener {
                mItemClick.onItemClick(R.id.ivReferralBell, mCustomer[position], position)
            }

            // The web-profile icon shows only when contactUser has a non-empty business profile
            // URL. The same three-part check gates the clIcon tap below.
            if ((mCustomer[position].contactUser != null) &&
                (mCustomer[position].contactUser!!.contactBusinessProfileUrl != null) &&
                mCustomer[position].contactUser!!.contactBusinessProfileUrl!!.isNotEmpty()
            ) {
                holder.ivWebProfile.visibility = View.VISIBLE
            } else {
                holder.ivWebProfile.visibility = View.GONE
            }

            holder.ivWebProfile.setOnClickListener {
                mItemClick.onItemClick(R.id.ivWebProfile, mCustomer[position], position)
            }

            // Exceptions from the avatar block are printed, and binding carries on with the click
            // handlers.
            try {
                if (!mCustomer[position].image.isNullOrEmpty()) {
                        // When a photo exists, the initials are made INVISIBLE rather than GONE,
                        // so they still keep their space in the layout.
                        Glide.with(mContext).load(mCustomer[position].image).into(holder.ivImage)
                    holder.tvFisrtLetter.visibility = View.INVISIBLE
                } else {
                    // Clearing cancels any pending load and drops the image from a recycled row
                    // before the initials are shown.
                    Glide.with(mContext).clear(holder.ivImage)

                    if((mCustomer[position].name ?: "").isNotEmpty()) {
                        // The name is trimmed and split on single spaces, and dropLastWhile
                        // removes trailing empty parts. "anna maria lee" gives three parts and
                        // shows "AL", while "bob" gives one part and shows "B".
                        val nameParts: Array<String> = (mCustomer[position].name ?: "").trim().split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        if (nameParts.size > 1) {
                            holder.tvFisrtLetter.text = nameParts[0].substring(0, 1).uppercase(Locale.getDefault()) +
                                    nameParts[nameParts.size - 1].substring(0, 1)
                                        .uppercase(Locale.getDefault())
                            holder.tvFisrtLetter.visibility = View.VISIBLE
                        } else {
                            holder.tvFisrtLetter.text = (mCustomer[position].name ?: "").substring(0, 1)
                                .uppercase(Locale.getDefault())
                            holder.tvFisrtLetter.visibility = View.VISIBLE
                        }
                    }else{
                        // An empty or null name shows this fixed text in place of initials.
                        holder.tvFisrtLetter.text = "RU"
                        holder.tvFisrtLetter.visibility = View.VISIBLE
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            holder.clIcon.setOnClickListener {
                if ((mCustomer[position].contactUser != null) &&
                    (mCustomer[position].contactUser!!.contactBusinessProfileUrl != null) &&
                    mCustomer[position].contactUser!!.contactBusinessProfileUrl!!.isNotEmpty()
                ) {
                    mItemClick.onItemClick(R.id.clIcon, mCustomer[position], position)
                }
            }

            // The popup below reads its row from this tag as tagPosition, while the other lambdas
            // use the position captured at bind.
            holder.ivMore.tag = holder.absoluteAdapterPosition

            // A green border marks contacts for whom hasSentAnyBusinessCard is true. All others
            // get the divider colour.
            if (mCustomer[position].hasSentAnyBusinessCard) {
                holder.ivImage.borderColor = ContextCompat.getColor(mContext, R.color.green)
            } else {
                holder.ivImage.borderColor = ContextCompat.getColor(mContext, R.color.badge_divider)
            }

            // Opens the URL in the amazon_gift_card string resource with ACTION_VIEW. The menu
            // entry action_amazon does the same thing.
            holder.ivMoney.setOnClickListener {
                val url: String = mContext.getString(R.string.amazon_gift_card)
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                mContext.startActivity(i)
            }

            // Row taps go straight to CustomContactDetailActivity with the contact's type and id.
            // Both are forced with !!, so a null type or id throws here.
            holder.mView.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt(Constants.CUSTOMER_TYPE_VALUE, mCustomer[position].type!!)
                bundle.putInt(Constants.CUSTOMER_ID, mCustomer[position].id!!)
                val intent = Intent(mContext, CustomContactDetailActivity::class.java)
                intent.putExtras(bundle)
                mContext.startActivity(intent)
            }

            holder.ivCall.setOnClickListener {
                mItemClick.onItemClick(R.id.ivCall, mCustomer[position], position)
            }

            holder.ivMore.setOnClickListener { v ->
                if (holder.blurImage.visibility == View.VISIBLE) {
                    var msg = PreferenceUtil.getGlobalMsg("GO_PREMIUM_RECRUIT_PIPELINE_MESSAGE")
                    if (mCustomer[position].isReferral == 1) msg = PreferenceUtil.getGlobalMsg("GO_PREMIUM_EXPIRED_REFERRAL_MESSAGE")
                    (mContext as BaseActivity).showSubscription(msg!!)
                } else {
                    // The tag was stored as an Int at bind, so this cast matches what was written.
                    val tagPosition = v.tag as Int
                    val popup = PopupMenu(v.context, v)
                    popup.inflate(R.menu.menu_contact)
                    // Text and call entries are hidden when the phone number is null or empty, and
                    // email is hidden when the address is null or empty. Each handler below checks
                    // again before acting.
                    if (mCustomer[tagPosition].phoneNumber == null || mCustomer[tagPosition].phoneNumber == "") {
                        popup.menu.findItem(R.id.action_text).isVisible = false
                        popup.menu.findItem(R.id.action_call).isVisible = false
                    }
                    if (mCustomer[tagPosition].email == null || mCustomer[tagPosition].email == "") {
                        popup.menu.findItem(R.id.action_email).isVisible = false
                    }

                    // Share is offered only when canTransferContact is true.
                    if (!mCustomer[tagPosition].canTransferContact) {
                        popup.menu.findItem(R.id.share_contact).isVisible = false
                    }

                    // This is a one-shot flag. When is_share_contact_tag is set and
                    // is_share_contact holds this contact's id, both preferences are reset and
                    // share stays hidden for this one opening of the menu.
                    if (PreferenceUtil.getBoolean("is_share_contact_tag") &&
                        PreferenceUtil.getInt("is_share_contact") == mCustomer[position].id) {
                        PreferenceUtil.saveBoolean("is_share_contact_tag", false)
                        PreferenceUtil.saveInt("is_share_contact", 0)
                        popup.menu.findItem(R.id.share_contact).isVisible = false
                    }

                    popup.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            // The call entry reuses the call icon's id, so the listener treats it
                            // the same as a tap on ivCall.
                            R.id.action_call -> mItemClick.onItemClick(R.id.ivCall, mCustomer[tagPosition], position)
                            R.id.action_text -> {
                                if (mCustomer[tagPosition].phoneNumber != null && mCustomer[tagPosition].phoneNumber != "") {
                                    // Nothing is sent when the name is empty. When it isn't, the
                                    // message greets the first and last name parts: "anna maria
                                    // lee" becomes "Hey anna lee", and "bob" becomes "Hey bob"
                                    // after trim.
                                    val name = mCustomer[position].name ?: ""
                                    if (name.isNotEmpty()) {
                                        val namesList = name.split(" ").filter { it.isNotEmpty() }
                                        val finalName =
                                            (namesList.firstOrNull() ?: "") + " " + (if(namesList.size>1) namesList.last() else "")
                                        // trimIndent removes the shared indentation and the blank
                                        // first and last lines. That leaves the greeting, an empty
                                        // line, then the current user's businessProfileUrl.
                                        val msg = """
                        Hey ${finalName.trim()}
                        
                        ${PreferenceUtil.getUser().businessProfileUrl}
                        """.trimIndent()

                                        // Passes the row's phone number and the built text to
                                        // Utils.messageIntentWithMessage.
                                        Utils.messageIntentWithMessage(v.context, mCustomer[tagPosition].phoneNumber!!, msg)
                                    }
                                }
                            }

                            R.id.action_email -> {
                                if (mCustomer[tagPosition].email != null && mCustomer[tagPosition].email != "") {
                                    Utils.emailIntent(v.context, mCustomer[tagPosition].email!!)
                                }
                            }
                            // Delete and change-type only forward the id, customer and position.
                            // The listener carries out the action itself.
                            R.id.action_delete -> mItemClick.onItemClick(R.id.action_delete, mCustomer[tagPosition], position)
                            R.id.action_change_type -> mItemClick.onItemClick(R.id.action_change_type, mCustomer[tagPosition], position)

                            R.id.action_amazon -> {
                                val url = mContext.getString(R.string.amazon_gift_card)
                                val i = Intent(Intent.ACTION_VIEW)
                                i.data = Uri.parse(url)
                                mContext.startActivity(i)
                            }

                            R.id.send_referral -> {
                                mItemClick.onItemClick(R.id.send_referral, mCustomer[position], position)
                            }

                            R.id.share_contact -> {
                                mItemClick.onItemClick(R.id.share_contact, mCustomer[position], position)
                            }

                        }
                        // Every menu item returns false, so each click is reported as not handled.
                        return@setOnMenuItemClickListener false
                    }
                    popup.show()
                }
            }
        }
    }

    /**
     * Parses a timestamp in which T and Z are literal characters, then formats it as "MMM dd,
     * yyyy" with US month names. If a ParseException occurs, finalDate is still null and the
     * template embeds it into "Created at: ".
     */
    private fun getDate(createdAt: String): String {
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        val formatter = SimpleDateFormat("MMM dd, yyyy", Locale.US)
        var finalDate: String? = null
        try {
            val convertedDate = parser.parse(createdAt)
            finalDate = formatter.format(convertedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return "Created at: $finalDate"
    }

    /**
     * The count comes straight from the list, so changes to it are shown only after the adapter is
     * notified.
     */
    override fun getItemCount(): Int = mCustomer.size

    /**
     * Looks up every child view once, when the holder is created, so binds don't repeat
     * findViewById.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val tvName: TextView = mView.findViewById(R.id.tvName)
        val tvCreatedAt: TextView = mView.findViewById(R.id.tvCreatedAt)
        val tvStatus: TextView = mView.findViewById(R.id.tvStatus)
        val tvFisrtLetter: TextView = mView.findViewById(R.id.tvFirstLetter)
        val ivMoney: ImageView = mView.findViewById(R.id.ivMoney)
        val ivCall: ImageView = mView.findViewById(R.id.ivCall)
        var llSent: LinearLayout = mView.findViewById(R.id.llSent)
        val ivMore: ImageView = mView.findViewById(R.id.ivMore)
        val ivImage: CircleImageView = mView.findViewById(R.id.ivImage)
        val ivReferralBell: ImageView = mView.findViewById(R.id.ivReferralBell)
        val ivWebProfile: ImageView = mView.findViewById(R.id.ivWebProfile)
        val clIcon: ConstraintLayout = mView.findViewById(R.id.clIcon)
        val blurImage: ImageView = mView.findViewById(R.id.blurImage)
        val relativeLayout: RelativeLayout = mView.findViewById(R.id.relAllList)
        var mItem: Customer? = null

    }
}
