/*
 * Binds a list of Customer records to recruit rows in a RecyclerView, showing name with type,
 * date, a status chip, a referral bell, an avatar or initials, and action icons. Each bind first
 * resets the shared views, then branches on whether the signed-in user from
 * PreferenceUtil.getUser() is premium and whether the record is hidden. Hidden rows seen by
 * non-premium users get blurred text, no action listeners, and a row tap that opens the
 * subscription prompt. Other rows get full listeners. Most taps go to the OnItemClickListener as a
 * view id, a customer and a position, while the detail screen, the external link, the popup menu
 * and text or email intents are started here.
 */
package com.soltanor.repcard.ui.customer

import android.content.Intent
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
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
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.soltanor.repcard.R
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale

/**
 * mContext must be a BaseActivity at runtime, because the subscription prompts cast it. mCustomer
 * is kept by reference and read by index on every bind and click, so callers that change it must
 * notify the adapter.
 */
class RecruitListRecyclerViewAdapter(
    private val mContext: FragmentActivity,
    private val mCustomer: ArrayList<Customer>,
    private val mItemClick: OnItemClickListener<Customer>
) : RecyclerView.Adapter<RecruitListRecyclerViewAdapter.ViewHolder>() {

    /**
     * Every row uses the same layout whatever the viewType. The view is inflated without
     * attaching, because RecyclerView adds it to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_recruit_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Views are recycled, so each bind restores these four visibilities first. Without this, a
        // view last bound as a locked row would keep its placeholder image after being reused for
        // a visible record.
        holder.ivWebProfile.visibility = View.VISIBLE
        holder.blurImage.visibility = View.GONE
        holder.clIcon.visibility = View.VISIBLE
        holder.tvFisrtLetter.visibility = View.VISIBLE

        holder.mItem = mCustomer[position]

        // A name of "Ann Lee" with a type value of "Lead" shows "Ann Lee | Lead". A null name is
        // concatenated as the text "null".
        holder.tvName.text = mCustomer[position].name + " | " + mCustomer[position].getTypeValue(mContext)
        // createdAt must be non-null, because the !! throws a NullPointerException otherwise.
        // updatedAt is passed on as it is, nullable or not.
        holder.tvCreatedAt.text = DateUtils.getDate(mCustomer[position].createdAt!!, mCustomer[position].updatedAt)
        if (!PreferenceUtil.getUser().isPremium) {
            holder.ivWebProfile.visibility = View.GONE
            holder.blurImage.visibility = View.VISIBLE
            holder.clIcon.visibility = View.GONE
            holder.tvFisrtLetter.visibility = View.GONE
            // The blur radius is a third of the text size, so 42px text gives a 14px blur.
            val radius = holder.tvName.textSize / 3
            val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
            holder.tvName.paint.maskFilter = filter
            val blurRadius = holder.tvCreatedAt.textSize / 3
            val blurFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
            holder.tvCreatedAt.paint.maskFilter = blurFilter
        }
        // The chip is shown only for premium users with a status. Otherwise it is INVISIBLE, which
        // still reserves its space in the row.
        if (mCustomer[position].status != null && PreferenceUtil.getUser().isPremium) {
            holder.tvStatus.text = mCustomer[position].status?.statusName ?: ""
            if (!mCustomer[position].status!!.colour.isNullOrEmpty()) {
                holder.tvStatus.visibility = View.VISIBLE
                // Tinting the wrapped background recolours the chip with the status colour string,
                // for example "#FF8800".
                val drawable = DrawableCompat.wrap(holder.tvStatus.background)
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse;
                // such a colour leaves the chip hidden.
                try {
                    DrawableCompat.setTint(drawable, Color.parseColor(mCustomer[position].status!!.colour))
                } catch (e: IllegalArgumentException) {
                    holder.tvStatus.visibility = View.INVISIBLE
                }
            } else {
                holder.tvStatus.visibility = View.INVISIBLE
            }
        } else {
            holder.tvStatus.visibility = View.INVISIBLE
        }

        // The bell shows only when getIsReferral() is exactly 1. Null or any other value hides it.
        if (mCustomer[position].getIsReferral() != null && mCustomer[position].getIsReferral() == 1) {
            holder.ivReferralBell.visibility = View.VISIBLE
        } else {
            holder.ivReferralBell.visibility = View.GONE
        }

        // Each text view is switched to a software layer and its mask filter is cleared. This
        // removes any blur set earlier, by this bind or by an earlier bind of the recycled view,
        // before the locked branch below may set one again.
        holder.tvName.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        holder.tvName.paint.maskFilter = null
        holder.tvCreatedAt.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        holder.tvCreatedAt.paint.maskFilter = null
        holder.tvStatus.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        holder.tvStatus.paint.maskFilter = null

        // The lambda captures position as it was at bind time, so rows must be rebound after items
        // are inserted or removed for the index to match the record.
        holder.ivReferralBell.setOnClickListener {
            mItemClick.onItemClick(R.id.ivReferralBell, mCustomer[position], position)
        }

        // Rows are locked only when the record is hidden and the user is not premium. Premium
        // users always reach the else branch.
        if (mCustomer[position].isHidden && !PreferenceUtil.getUser().isPremium) {
            holder.ivWebProfile.visibility = View.GONE
            holder.blurImage.visibility = View.VISIBLE
            holder.clIcon.visibility = View.GONE
            holder.tvFisrtLetter.visibility = View.GONE
            val radius = holder.tvName.textSize / 3
            val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
            holder.tvName.paint.maskFilter = filter
            val blurRadius = holder.tvCreatedAt.textSize / 3
            val blurFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
            holder.tvCreatedAt.paint.maskFilter = blurFilter
            // The chip is painted white and blurred on locked rows, so its content cannot be read.
            holder.tvStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.base_white))
            val drawable = DrawableCompat.wrap(holder.tvStatus.background)
            DrawableCompat.setTint(drawable, ContextCompat.getColor(mContext, R.color.base_white))
            val statusBlurRadius = holder.tvStatus.textSize / 3
            val statusBlurFilter = BlurMaskFilter(statusBlurRadius, BlurMaskFilter.Blur.NORMAL)
            holder.tvStatus.paint.maskFilter = statusBlurFilter
            // A recycled view keeps the listeners from its last unlocked bind. Clearing them stops
            // a locked row from dialling, opening profiles or opening the menu.
            holder.ivCall.setOnClickListener(null)
            holder.ivMoney.setOnClickListener(null)
            holder.ivMore.setOnClickListener(null)
            holder.ivWebProfile.setOnClickListener(null)
            holder.clIcon.setOnClickListener(null)

            // A tap anywhere on a locked row opens the subscription prompt. Referral records,
            // where isReferral is 1, use the expired-referral message instead of the pipeline
            // message. The looked-up message must be non-null because of the !!.
            holder.relativeLayout.setOnClickListener {
                var pipeline = PreferenceUtil.getGlobalMsg("GO_PREMIUM_RECRUIT_PIPELINE_MESSAGE")
                if (mCustomer[position].isReferral != null && mCustomer[position].isReferral == 1) {
                    pipeline = PreferenceUtil.getGlobalMsg("GO_PREMIUM_EXPIRED_REFERRAL_MESSAGE")
                }
                (mContext as BaseActivity).showSubscription(pipeline!!)
            }
        } else {
            // The web-profile icon shows only when contactUser has a non-empty
            // contactBusinessProfileUrl. The same test gates the clIcon tap below.
            if (mCustomer[position].contactUser != null && mCustomer[position].contactUser!!.contactBusinessProfileUrl != null && mCustomer[position].contactUser!!.contactBusinessProfileUrl!!.isNotEmpty()) {
                holder.ivWebProfile.visibility = View.VISIBLE
            } else {
                holder.ivWebProfile.visibility = View.GONE
            }
            holder.ivWebProfile.setOnClickListener {
                mItemClick.onItemClick(R.id.ivWebProfile, mCustomer[position], position)
            }
            // Any exception from image loading or from building the initials is printed. The row
            // keeps whatever state was set before it.
            try {
                if (mCustomer[position].image != null && mCustomer[position].image!!.isNotEmpty()) {
                    // Glide loads the picture only for premium users. The initials are hidden
                    // whenever an image URL exists.
                    if (PreferenceUtil.getUser().isPremium) {
                        Glide.with(mContext).load(mCustomer[position].image).into(holder.ivImage)
                    }
                    holder.tvFisrtLetter.visibility = View.INVISIBLE
                } else {
                    holder.ivImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_circle_grey))
                    val name = mCustomer[position].name ?: ""
                    if (name.isNotEmpty()) {
                        // The name is trimmed and split on single spaces, dropping only trailing
                        // empty parts, and the initials come from the first and last parts. For
                        // example, "ann marie lee" gives "AL", and the single word "cher" goes to
                        // the else branch and gives "C".
                        val nameArray = name.trim { it <= ' ' }.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (nameArray.size > 1) {
                            holder.tvFisrtLetter.text = nameArray[0].substring(0, 1).uppercase(Locale.getDefault()) + nameArray[nameArray.size - 1].substring(0, 1).uppercase(Locale.getDefault())
                            holder.tvFisrtLetter.visibility = View.VISIBLE
                        } else {
                            holder.tvFisrtLetter.text = name.substring(0, 1).uppercase(Locale.getDefault())
                            holder.tvFisrtLetter.visibility = View.VISIBLE
                        }
                    } else {
                        // A null or empty name shows this fixed two-letter placeholder.
                        holder.tvFisrtLetter.text = "RU"
                        holder.tvFisrtLetter.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            holder.clIcon.setOnClickListener {
                if (mCustomer[position].contactUser != null && mCustomer[position].contactUser!!.contactBusinessProfileUrl != null && mCustomer[position].contactUser!!.contactBusinessProfileUrl!!.isNotEmpty()) {
                    mItemClick.onItemClick(R.id.clIcon, mCustomer[position], position)
                }
            }

            // The tag stores the holder's adapter position at bind time. The more-menu handler
            // reads records with this tag.
            holder.ivMore.tag = holder.absoluteAdapterPosition

            // A green border marks records that have been sent any business card. Others get the
            // divider colour.
            if (mCustomer[position].hasSentAnyBusinessCard) {
                holder.ivImage.setBorderColor(ContextCompat.getColor(mContext, R.color.green))
            } else {
                holder.ivImage.setBorderColor(ContextCompat.getColor(mContext, R.color.badge_divider))
            }
            // Opens the URL held in a string resource through ACTION_VIEW, which lets the system
            // choose a viewer. The menu's action_amazon item does the same.
            holder.ivMoney.setOnClickListener {
                val openURL = Intent(Intent.ACTION_VIEW)
                openURL.data = Uri.parse(mContext.getString(R.string.amazon_gift_card))
                mContext.startActivity(openURL)
            }
            // Non-premium users get the pipeline subscription message. Premium users open
            // CustomContactDetailActivity with the record's type and id, and both must be non-null
            // because of the !!.
            holder.mView.setOnClickListener {
                if (!PreferenceUtil.getUser().isPremium) {
                    (mContext as BaseActivity).showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_RECRUIT_PIPELINE_MESSAGE"))
                } else {
                    val bundle = Bundle()
                    bundle.putInt(
                        Constants.CUSTOMER_TYPE_VALUE, mCustomer[position].type!!
                    )
                    bundle.putInt(Constants.CUSTOMER_ID, mCustomer[position].id!!)
                    val intent = Intent(mContext, CustomContactDetailActivity::class.java)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                }
            }
            holder.ivCall.setOnClickListener {
                mItemClick.onItemClick(R.id.ivCall, mCustomer[position], position)
            }
            // Non-premium users get the subscription prompt with an empty message and no menu.
            holder.ivMore.setOnClickListener { v: View ->
                if (!PreferenceUtil.getUser().isPremium) {
                    (mContext as BaseActivity).showSubscription("")
                } else {
                    val tag = v.tag as Int
                    val popup = PopupMenu(v.context, v)
                    popup.inflate(R.menu.menu_contact)
                    // Menu items are trimmed per record. A null or empty phone hides text and
                    // call, a null or empty email hides email, and canTransferContact set to false
                    // hides share.
                    if (mCustomer[tag].phoneNumber == null || mCustomer[tag].phoneNumber == "") {
                        popup.menu.findItem(R.id.action_text).isVisible = false
                        popup.menu.findItem(R.id.action_call).isVisible = false
                    }
                    if (mCustomer[tag].email == null || mCustomer[tag].email == "") {
                        popup.menu.findItem(R.id.action_email).isVisible = false
                    }
                    if (!mCustomer[tag].canTransferContact) {
                        popup.menu.findItem(R.id.share_contact).isVisible = false
                    }
                    // This is a one-shot flag. When the stored id matches this record, share is
                    // hidden for this opening only, and both preferences are reset to false and 0,
                    // so later openings depend on canTransferContact alone.
                    if (PreferenceUtil.getBoolean("is_share_contact_tag") && PreferenceUtil.getInt("is_share_contact") == mCustomer[position].id) {
                        PreferenceUtil.saveBoolean("is_share_contact_tag", false)
                        PreferenceUtil.saveInt("is_share_contact", 0)
                        popup.menu.findItem(R.id.share_contact).isVisible = false
                    }
                    // The handler returns false for every item after running that item's action.
                    popup.setOnMenuItemClickListener { item: MenuItem ->
                        when (item.itemId) {
                            R.id.action_call -> mItemClick.onItemClick(R.id.ivCall, mCustomer[tag], position)
                            R.id.action_text -> if (mCustomer[tag].phoneNumber != null && mCustomer[tag].phoneNumber != "") {
                                // No message is built when the name is null or empty. "Ann Marie
                                // Lee" gives firstName "Ann" and lastName "Lee", so the greeting
                                // is "Hey Ann Lee". A single word such as "Ann" gives "Ann "
                                // trimmed to "Ann".
                                val name = mCustomer[position].name
                                if (!name.isNullOrEmpty()) {
                                    val nameParts = name.split(" ").filter { it.isNotEmpty() }
                                    val firstName = nameParts.firstOrNull() ?: ""
                                    val lastName = if (nameParts.size > 1) nameParts.last() else ""
                                    val fullName = "$firstName $lastName".trim()

                                    // trimIndent removes the common indentation and the blank
                                    // first and last lines. The result is the greeting, an empty
                                    // line, then the user's businessProfileUrl.
                                    val messageText = """
                            Hey ${fullName.trim { it <= ' ' }}
                            
                            ${PreferenceUtil.getUser().businessProfileUrl}
                            """.trimIndent()
                                    Utils.messageIntentWithMessage(v.context, mCustomer[tag].phoneNumber!!, messageText)
                                }
                            }

                            R.id.action_email -> if (mCustomer[tag].email != null && mCustomer[tag].email != "") {
                                Utils.emailIntent(v.context, mCustomer[tag].email!!)
                            }

                            // Send-referral and share pass mCustomer[position], while call, delete
                            // and change-type pass mCustomer[tag]. Both indexes come from the same
                            // bind.
                            R.id.send_referral -> mItemClick.onItemClick(R.id.send_referral, mCustomer[position], position)
                            R.id.action_delete -> mItemClick.onItemClick(R.id.action_delete, mCustomer[tag], position)
                            R.id.share_contact -> mItemClick.onItemClick(R.id.share_contact, mCustomer[position], position)
                            R.id.action_change_type -> mItemClick.onItemClick(R.id.action_change_type, mCustomer[tag], position)
                            R.id.action_amazon -> {
                                val openURL = Intent(Intent.ACTION_VIEW)
                                openURL.data = Uri.parse(mContext.getString(R.string.amazon_gift_card))
                                mContext.startActivity(openURL)
                            }
                        }
                        false
                    }
                    popup.show()
                }
            }
        }
    }

    /**
     * Logs the current size through Utils.showErrorLog before returning it. RecyclerView calls
     * this often, so the log repeats.
     */
    override fun getItemCount(): Int {
        Utils.showErrorLog(848, "getItemCount: ", "" + mCustomer.size)
        return mCustomer.size
    }

    /**
     * All child views are looked up once when the holder is created, and every later bind reuses
     * them. mItem holds the record from the most recent bind.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: Customer? = null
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
    }
}
