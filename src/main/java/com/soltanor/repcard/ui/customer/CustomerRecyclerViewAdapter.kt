/*
 * Binds a list of customer contacts to RecyclerView rows, each showing the name and type, a date,
 * a status badge, a photo or initials, and action icons. onCreateViewHolder inflates a row, and
 * ViewHolder looks up its views once. onBindViewHolder first resets state a recycled row may
 * carry, then fills the row from the customer at that position. It wires click listeners that
 * either pass an action id, the customer and the position to the OnItemClickListener, or start
 * activities directly. Recruit-type and hidden contacts seen by a non-premium stored user get a
 * blurred, locked row whose tap opens a subscription prompt.
 */
package com.soltanor.repcard.ui.customer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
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

import java.util.ArrayList
import java.util.Locale

/**
 * The list is read by index on every bind and its size is the item count, so changes to it appear
 * only after the owner notifies the adapter. mContext must be a BaseActivity, because the premium
 * prompt casts it to one.
 */
class CustomerRecyclerViewAdapter(
    private val mContext: Context,
    private val mCustomer: ArrayList<Customer>,
    private val mItemClick: OnItemClickListener<Customer>
) : RecyclerView.Adapter<CustomerRecyclerViewAdapter.ViewHolder>() {

    /**
     * Inflates with attachToRoot set to false so RecyclerView attaches the row itself. There is a
     * single view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fragment_customer_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Restores defaults that a locked bind of another customer may have changed: icons and
        // initials visible, blur image hidden, and the status background set back to the drawable
        // captured when the holder was built, since the locked branch replaces it with plain
        // white.
        holder.ivWebProfile.visibility = View.VISIBLE
        holder.blurImage.visibility = View.GONE
        holder.clIcon.visibility = View.VISIBLE
        holder.tvFisrtLetter.visibility = View.VISIBLE
        holder.tvStatus.background = holder.statusBackground

        holder.mItem = mCustomer[position]
        holder.tvName.text = mCustomer[position].name + " | " + mCustomer[position].getTypeValue(mContext)
        if (mCustomer[position].createdAt != null) {
            // The !! is covered by the null check above. The empty text in the else branch keeps a
            // recycled row from showing the previous customer's date.
            holder.tvCreatedAt.text = DateUtils.getDate(mCustomer[position].createdAt!!, mCustomer[position].updatedAt)
        } else {
            holder.tvCreatedAt.text = ""
        }

        // The badge is visible only when both the status and its colour exist. INVISIBLE, rather
        // than GONE, keeps the badge's space so the row layout does not shift.
        if (mCustomer[position].status != null) {
            if (mCustomer[position].status?.statusName != null) {
                holder.tvStatus.text = mCustomer[position].status?.statusName ?: ""
            }
            if (mCustomer[position].status?.colour != null) {
                holder.tvStatus.visibility = View.VISIBLE

                val drawable = DrawableCompat.wrap(holder.tvStatus.background)
                // Color.parseColor accepts strings such as "#RRGGBB" and throws
                // IllegalArgumentException on a string it cannot parse.
                DrawableCompat.setTint(drawable, Color.parseColor(mCustomer[position].status?.colour))
            } else {
                holder.tvStatus.visibility = View.INVISIBLE
            }
        } else {
            holder.tvStatus.visibility = View.INVISIBLE
        }
        // Only the exact value 1 shows the bell; null or any other value hides it.
        if (mCustomer[position].isReferral == 1) {
            holder.ivReferralBell.visibility = View.VISIBLE
        } else {
            holder.ivReferralBell.visibility = View.GONE
        }
        // Each text view is switched to a software layer so a blur mask filter can be drawn.
        // Clearing maskFilter removes blur left by an earlier locked bind of this recycled row.
        holder.tvName.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        holder.tvName.paint.maskFilter = null

        holder.tvCreatedAt.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        holder.tvCreatedAt.paint.maskFilter = null

        holder.tvStatus.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        holder.tvStatus.paint.maskFilter = null

        // Recruit and hidden contacts are shown blurred to non-premium users
        if (mCustomer[position].type == RecruiterConstants.CustomerContactType.recruit.type || mCustomer[position].isHidden) {
            // The premium flag is read from the stored user on every bind, so the same contact can
            // switch between locked and unlocked as that flag changes.
            if (!PreferenceUtil.getUser().isPremium) {
                holder.ivWebProfile.visibility = View.GONE
                holder.blurImage.visibility = View.VISIBLE
                holder.clIcon.visibility = View.GONE
                holder.tvFisrtLetter.visibility = View.GONE

                // The blur radius is a third of the text size in pixels; for example, 42px text
                // gives a radius of 14. textSize is a non-null Float, so the chain always reaches
                // setMaskFilter.
                holder.tvName.textSize?.let { it / 3f }
                    ?.let { BlurMaskFilter(it, BlurMaskFilter.Blur.NORMAL) }
                    ?.let { holder.tvName.paint.setMaskFilter(it) }

                holder.tvCreatedAt.textSize?.let { it / 3f }
                    ?.let { BlurMaskFilter(it, BlurMaskFilter.Blur.NORMAL) }?.let {
                        holder.tvCreatedAt.paint?.setMaskFilter(
                            it
                        )
                    }

                // A white background plus a white tint hides the status colour. The reset at the
                // top of the bind puts the saved background back for unlocked rows.
                holder.tvStatus?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.base_white))
                val drawable: Drawable = DrawableCompat.wrap(holder.tvStatus.background)
                DrawableCompat.setTint(
                    drawable,
                    ContextCompat.getColor(mContext, R.color.base_white)
                );

                holder.tvStatus.textSize?.let { it / 3f }
                    ?.let { BlurMaskFilter(it, BlurMaskFilter.Blur.NORMAL) }?.let {
                        holder.tvStatus.paint?.setMaskFilter(
                            it
                        )
                    }

                // A tap anywhere on the row opens the subscription prompt with the
                // recruit-pipeline message, or with the expired-referral message when isReferral
                // is 1. The !! throws if no message is stored under the chosen key.
                holder.relativeLayout.setOnClickListener {
                    var globalMsg = PreferenceUtil.getGlobalMsg("GO_PREMIUM_RECRUIT_PIPELINE_MESSAGE")

                    val isReferral: Int? = mCustomer[position].isReferral
                    if (isReferral != null && isReferral == 1) {
                        globalMsg = PreferenceUtil.getGlobalMsg("GO_PREMIUM_EXPIRED_REFERRAL_MESSAGE")
                    }

                    (mContext as BaseActivity).showSubscription(globalMsg!!)
                }
                // Clears listeners that an unlocked bind may have set on this recycled row. The
                // early return then skips all the wiring below.
                holder.ivReferralBell.setOnClickListener(null)
                holder.ivWebProfile.setOnClickListener(null)
                holder.clIcon.setOnClickListener(null)
                holder.ivCall.setOnClickListener(null)
                holder.ivMore.setOnClickListener(null)
                return
            }
        }

        holder.ivReferralBell.setOnClickListener {
            mItemClick?.onItemClick(R.id.ivReferralBell, mCustomer[position], position)
        }
        // The web-profile icon appears only when the contact user has a non-empty business profile
        // URL. The same test gates the clIcon tap further down.
        if (mCustomer[position].contactUser != null && mCustomer[position].contactUser?.contactBusinessProfileUrl != null &&
            mCustomer[position].contactUser?.contactBusinessProfileUrl?.length != 0
        ) {
            holder.ivWebProfile.visibility = View.VISIBLE
        } else {
            holder.ivWebProfile.visibility = View.GONE
        }
        holder.ivWebProfile.setOnClickListener {
            mItemClick.onItemClick(R.id.ivWebProfile, mCustomer[position], position)
        }

        // When a photo URL exists, Glide loads it and the initials become INVISIBLE. Otherwise
        // clear cancels any pending load and empties the image, so a recycled row does not show
        // another customer's photo. Any exception here is only printed, which can leave the avatar
        // partly set.
        try {
            if (mCustomer[position].image != null && mCustomer[position].image?.length != 0) {
                Glide.with(mContext).load(mCustomer[position].image).into(holder.ivImage)
                holder.tvFisrtLetter.visibility = View.INVISIBLE
            } else {
                Glide.with(mContext).clear(holder.ivImage)
                val name = mCustomer[position].name ?: ""
                if (name.isNotEmpty()) {
                    // Initials from the first and last word of the name
                    val nameArr = name.trim().split(" ".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (nameArr.size > 1) {
                        holder.tvFisrtLetter.text = nameArr[0].substring(0, 1).uppercase(Locale.getDefault()) +
                                nameArr[nameArr.size - 1].substring(0, 1).uppercase(Locale.getDefault())

                        holder.tvFisrtLetter.visibility = View.VISIBLE
                    } else {
                        holder.tvFisrtLetter.text = name.substring(0, 1).uppercase(Locale.getDefault())
                        holder.tvFisrtLetter.visibility = View.VISIBLE
                    }
                } else {
                    // A null or empty name falls back to the fixed initials "RU".
                    holder.tvFisrtLetter.text = "RU"
                    holder.tvFisrtLetter.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        holder.clIcon.setOnClickListener {
            if (mCustomer[position].contactUser != null && mCustomer[position].contactUser?.contactBusinessProfileUrl != null &&
                mCustomer[position].contactUser?.contactBusinessProfileUrl?.length != 0
            ) {
                mItemClick.onItemClick(R.id.clIcon, mCustomer[position], position)
            }
        }

        // The bind-time adapter position is stored on the more icon. The popup reads it back as
        // tagPosition to pick the customer for most menu actions.
        holder.ivMore.tag = holder.absoluteAdapterPosition

        // The avatar border is green when the customer has been sent any business card, and the
        // divider colour otherwise.
        if (mCustomer[position].hasSentAnyBusinessCard) {
            holder.ivImage.borderColor = ContextCompat.getColor(mContext, R.color.green)
        } else {
            holder.ivImage.borderColor = ContextCompat.getColor(mContext, R.color.badge_divider)
        }

        holder.ivMore.tag = holder.absoluteAdapterPosition
        if (mCustomer[position].hasSentAnyBusinessCard) {
            holder.ivImage.borderColor = ContextCompat.getColor(mContext, R.color.green)
        } else {
            holder.ivImage.borderColor = ContextCompat.getColor(mContext, R.color.badge_divider)
        }
        // Opens the gift-card link from string resources in any app that handles ACTION_VIEW.
        // startActivity throws ActivityNotFoundException if no app does.
        holder.ivMoney.setOnClickListener {
            val giftCardUrl = mContext.getString(R.string.amazon_gift_card)
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(giftCardUrl)
            mContext.startActivity(i)
        }
        // A tap on the row opens the contact detail screen with the customer's type and id as
        // extras. Either !! throws if that value is null.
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

            if (mCustomer[position].type == RecruiterConstants.CustomerContactType.recruit.type || mCustomer[position].isHidden) {
                if (!PreferenceUtil.getUser().isPremium) {
                    var globalMsg = PreferenceUtil.getGlobalMsg("GO_PREMIUM_RECRUIT_PIPELINE_MESSAGE")

                    val isReferral: Int? = mCustomer[position].isReferral
                    if (isReferral != null && isReferral == 1) {
                        globalMsg = PreferenceUtil.getGlobalMsg("GO_PREMIUM_EXPIRED_REFERRAL_MESSAGE")
                    }

                    (mContext as BaseActivity).showSubscription(globalMsg!!)
                    return@setOnClickListener
                }
            }
            val tagPosition: Int = v.tag as Int
            val popup = PopupMenu(v.context, v)
            popup.inflate(R.menu.menu_contact)

            // Menu items are hidden based on the contact's data: no phone hides text and call, no
            // email hides email, and canTransferContact being false hides share.
            if (mCustomer[tagPosition].phoneNumber == null || mCustomer[tagPosition].phoneNumber == "") {
                popup.menu.findItem(R.id.action_text).isVisible = false
                popup.menu.findItem(R.id.action_call).isVisible = false
            }
            if (mCustomer[tagPosition].email == null || mCustomer[tagPosition].email == "") {
                popup.menu.findItem(R.id.action_email).isVisible = false
            }
            if (!mCustomer[tagPosition].canTransferContact) {
                popup.menu.findItem(R.id.share_contact).isVisible = false
            }
            // This is a one-shot flag. When it is set and its stored id matches this customer,
            // both values are reset (to false and 0) and share is hidden for this one opening of
            // the menu.
            if (PreferenceUtil.getBoolean("is_share_contact_tag") &&
                PreferenceUtil.getInt("is_share_contact") == mCustomer[position].id
            ) {
                PreferenceUtil.saveBoolean("is_share_contact_tag", false)
                PreferenceUtil.saveInt("is_share_contact", 0)
                popup.menu.findItem(R.id.share_contact).isVisible = false
            }
            popup.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_amazon -> {
                        val giftCardUrl = mContext.getString(R.string.amazon_gift_card)
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(giftCardUrl)
                        mContext.startActivity(i)
                    }
                    R.id.action_delete -> mItemClick.onItemClick(R.id.action_delete, mCustomer[tagPosition], position)
                    R.id.action_text -> {
                        if (mCustomer[tagPosition].phoneNumber != null && mCustomer[tagPosition].phoneNumber != "") {
                            // Builds "Hey", then the first and last names joined by a space and
                            // trimmed, a blank line, and the user's business profile URL.
                            // trimIndent strips the shared indentation and the first and last
                            // blank lines.
                            val msg = """
                        Hey ${(mCustomer[tagPosition].firstName + " " + mCustomer[tagPosition].lastName).trim()}
                        
                        ${PreferenceUtil.getUser().businessProfileUrl}
                        """.trimIndent()
                            Utils.messageIntentWithMessage(v.context, mCustomer[tagPosition].phoneNumber!!, msg)
                        }
                    }
                    // Reuses the ivCall id, so the listener treats a menu call the same as a tap
                    // on the call icon.
                    R.id.action_call -> mItemClick.onItemClick(R.id.ivCall, mCustomer[tagPosition], position)
                    R.id.action_email -> {
                        val email = mCustomer[tagPosition].email
                        if (email != null && email != "") {
                            Utils.emailIntent(v.context, email)
                        }
                    }
                    R.id.action_change_type -> mItemClick.onItemClick(R.id.action_change_type, mCustomer[tagPosition], position)
                    R.id.share_contact -> mItemClick.onItemClick(R.id.share_contact, mCustomer[position], position)
                    R.id.send_referral -> mItemClick.onItemClick(R.id.send_referral, mCustomer[position], position)
                }

                // Returning false reports the click as not consumed.
                false
            }
            popup.show()
        }
    }

    override fun getItemCount(): Int {
        return mCustomer.size
    }

    /**
     * Looks up each row's views once per inflation, so binds do not repeat findViewById.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val tvName: TextView = mView.findViewById(R.id.tvName)
        val blurImage: ImageView = mView.findViewById(R.id.blurImage)
        val tvStatus: TextView = mView.findViewById(R.id.tvStatus)
        /**
         * Captured at construction, before any bind tints or replaces it, so it stays the layout's
         * own badge drawable for resets.
         */
        val statusBackground: Drawable? = tvStatus.background
        val tvFisrtLetter: TextView = mView.findViewById(R.id.tvFirstLetter)
        val tvCreatedAt: TextView = mView.findViewById(R.id.tvCreatedAt)
        val ivMoney: ImageView = mView.findViewById(R.id.ivMoney)
        val ivCall: ImageView = mView.findViewById(R.id.ivCall)
        private val llSent: LinearLayout = mView.findViewById(R.id.llSent)
        val ivMore: ImageView = mView.findViewById(R.id.ivMore)
        val ivImage: CircleImageView = mView.findViewById(R.id.ivImage)
        val ivReferralBell: ImageView = mView.findViewById(R.id.ivReferralBell)
        val ivWebProfile: ImageView = mView.findViewById(R.id.ivWebProfile)
        val clIcon: ConstraintLayout = mView.findViewById(R.id.clIcon)
        val relativeLayout: RelativeLayout = mView.findViewById(R.id.relAllList)

        /**
         * Set on every bind to the customer currently shown in this row.
         */
        var mItem: Customer? = null

    }
}
