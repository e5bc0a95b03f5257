/*
 * Binds a list of Customer records to rows of a RecyclerView, where each row shows a name, a date,
 * a status pill and either a photo or initials. Every bind first undoes the blur and visibility
 * changes that a recycled row may still carry. Then it chooses between a full row and a blurred
 * row. A full row is chosen for a non-recruit, non-hidden contact, or for any contact when the
 * stored user is premium. On a full row, icon taps and popup-menu picks go to the
 * OnItemClickListener as a view id, the customer and its position, while some taps start intents
 * directly. On a blurred row, a tap opens a subscription prompt on the hosting BaseActivity.
 */
package com.soltanor.repcard.ui.customer

import android.content.Context
import android.content.Intent
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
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
 * The list is held by reference and read on every bind and count, so a caller that changes
 * mCustomer has to tell the adapter through RecyclerView's notify methods. mContext must be a
 * BaseActivity for the subscription prompts, because they cast it.
 */
class LeadRecyclerViewAdapter(
    private val mContext: Context,
    private val mCustomer: ArrayList<Customer>,
    private val mItemClick: OnItemClickListener<Customer>
) :
    RecyclerView.Adapter<LeadRecyclerViewAdapter.ViewHolder>() {
    /**
     * attachToRoot is false because RecyclerView attaches the returned row itself; the parent is
     * passed only so the layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_lead_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Holders are recycled, so the first lines restore the full-row state: blurImage hidden, icon
     * and initials shown, no mask filter. Without this, a row once bound as blurred would stay
     * blurred for the next customer.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.ivWebProfile.visibility = View.VISIBLE
        holder.blurImage.visibility = View.GONE
        holder.clIcon.visibility = View.VISIBLE
        holder.tvFisrtLetter.visibility = View.VISIBLE
        holder.mItem = mCustomer[position]
        // BlurMaskFilter is not drawn under hardware acceleration, so each text view uses a
        // software layer. Clearing the mask filter removes blur left by an earlier bind.
        holder.tvName.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        holder.tvName.paint.maskFilter = null
        holder.tvCreatedAt.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        holder.tvCreatedAt.paint.maskFilter = null
        holder.tvStatus.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        holder.tvStatus.paint.maskFilter = null
        holder.tvName.text =
            "${mCustomer[position].name} | ${mCustomer[position].getTypeValue(mContext)}"
        // Text is cleared when createdAt is null so a recycled row does not keep another
        // customer's date; DateUtils.getDate gets both timestamps.
        if (mCustomer[position].createdAt != null) {
            holder.tvCreatedAt.text =
                DateUtils.getDate(mCustomer[position].createdAt!!,mCustomer[position].updatedAt )
        } else {
            holder.tvCreatedAt.text = ""
        }
        // With no status, or a status without a colour, the pill is INVISIBLE rather than GONE, so
        // it keeps its space in the layout.
        val status = mCustomer[position].status
        if (status != null) {
            status.statusName?.let { holder.tvStatus.text = it }
            if (status.colour != null) {
                holder.tvStatus.visibility = View.VISIBLE
                val wrappedDrawable: Drawable =
                    DrawableCompat.wrap(holder.tvStatus.background)
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException on anything it cannot parse; an empty string falls back
                // to a white tint instead.
                val strColor: String? = status.colour
                if (!strColor.isNullOrEmpty()) {
                    val color = Color.parseColor(strColor)
                    DrawableCompat.setTint(wrappedDrawable, color)
                } else {
                    DrawableCompat.setTint(wrappedDrawable, Color.parseColor("#FFFFFF"))
                }
            } else {
                holder.tvStatus.visibility = View.INVISIBLE
            }
        } else {
            holder.tvStatus.visibility = View.INVISIBLE
        }
        // Only the exact value 1 shows the bell; null, 0 or any other number hide it.
        if (mCustomer[position].isReferral != null && mCustomer[position].isReferral == 1) {
            holder.ivReferralBell.visibility = View.VISIBLE
        } else {
            holder.ivReferralBell.visibility = View.GONE
        }
        // The listener captures the position of this bind and reports it with the ivReferralBell
        // id.
        holder.ivReferralBell.setOnClickListener {
            mItemClick.onItemClick(
                R.id.ivReferralBell,
                mCustomer[position],
                position
            )
        }
        // The safe call makes a missing contactUser count the same as an empty URL, so the icon is
        // hidden in both cases.
        if (mCustomer[position].contactUser?.contactBusinessProfileUrl.isNullOrEmpty().not()) {
            holder.ivWebProfile.visibility = View.VISIBLE
        } else {
            holder.ivWebProfile.visibility = View.GONE
        }
        // Recruits and hidden contacts are shown blurred unless the user is premium
        if ((mCustomer[position].type != RecruiterConstants.CustomerContactType.recruit.type && !mCustomer[position].isHidden) || PreferenceUtil.getUser().isPremium) {
            // The web-profile and icon listeners are set only in the full-row branch, so in a
            // blurred row they keep whatever a previous bind attached, while the views themselves
            // are hidden.
            holder.ivWebProfile.setOnClickListener {
                mItemClick.onItemClick(
                    R.id.ivWebProfile,
                    mCustomer[position],
                    position
                )
            }
            // Any exception while loading the image or building initials is only logged, so the
            // row still binds.
            try {
                if (mCustomer[position].image != null && mCustomer[position].image!!.isNotEmpty()) {
                    Glide.with(mContext).load(mCustomer[position].image).into(holder.ivImage)
                    holder.tvFisrtLetter.visibility = View.INVISIBLE
                } else {
                    // Clearing cancels any pending Glide load from a previous bind, so a recycled
                    // row cannot later show another customer's photo.
                    Glide.with(mContext).clear(holder.ivImage)
                    var name = mCustomer[position].name.orEmpty()
                    if(name.isNotEmpty()){
                        // The name is trimmed and split on single spaces. With two or more parts,
                        // the first letters of the first and last parts are used: "ana  maria
                        // ruiz" gives "AR", and empty middle parts do not matter. With one part,
                        // "ana" gives "A".
                        val list = name.trim { it <= ' ' }.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if(list.size > 1){
                            holder.tvFisrtLetter.text =
                                "${list[0].substring(0,1).uppercase(Locale.getDefault())}${list[list.size - 1].substring(0,1).uppercase(Locale.getDefault())}"
                            holder.tvFisrtLetter.visibility = View.VISIBLE
                        }else{
                            holder.tvFisrtLetter.text = name.substring(0,1).uppercase(Locale.getDefault())
                            holder.tvFisrtLetter.visibility = View.VISIBLE
                        }
                    }else{
                        // A fixed two-letter text replaces the initials when the name is null or
                        // empty.
                        holder.tvFisrtLetter.text = "RU"
                        holder.tvFisrtLetter.visibility = View.VISIBLE
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

            // The tap is forwarded only when a business profile URL exists, the same test that
            // decides whether ivWebProfile is shown.
            holder.clIcon.setOnClickListener {
                if (mCustomer[position].contactUser?.contactBusinessProfileUrl.isNullOrEmpty().not()) {
                    mItemClick.onItemClick(
                        R.id.clIcon,
                        mCustomer[position],
                        position
                    )
                }
            }
            // The popup reads some customers through this tag and others through the captured
            // position. Both are taken at bind time.
            holder.ivMore.tag = holder.absoluteAdapterPosition
            // A green border marks customers who have been sent any business card; the others get
            // the divider colour.
            if (mCustomer[position].hasSentAnyBusinessCard) {
                holder.ivImage.setBorderColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.green
                    )
                )
            } else {
                holder.ivImage.setBorderColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.badge_divider
                    )
                )
            }
            // Opens the gift-card URL from string resources with ACTION_VIEW. The popup's
            // action_amazon item does the same.
            holder.ivMoney.setOnClickListener {
                val seeMoreUrl = mContext.getString(R.string.amazon_gift_card)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(seeMoreUrl)
                mContext.startActivity(intent)
            }

            // A row tap opens the detail screen with the type and id. Both use !!, so a customer
            // with a null type or id throws NullPointerException here.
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
            holder.ivMore.setOnClickListener { view ->
                // Adapter position stored in the tag when the row was bound
                val tagPosition = view.tag as Int
                // If the blur image is showing, a subscription prompt replaces the menu. Referral
                // rows (isReferral == 1) use the expired-referral message key instead of the
                // recruit-pipeline key, and msg!! throws if neither message is stored.
                if (holder.blurImage.visibility == View.VISIBLE){
                    var msg = PreferenceUtil.getGlobalMsg("GO_PREMIUM_RECRUIT_PIPELINE_MESSAGE")
                    if (mCustomer[position].isReferral == 1) {
                        msg = PreferenceUtil.getGlobalMsg("GO_PREMIUM_EXPIRED_REFERRAL_MESSAGE")
                    }
                    (mContext as BaseActivity).showSubscription(msg!!)
                }else{
                    val popup: PopupMenu =
                        PopupMenu(view.context, view)
                    popup.inflate(R.menu.menu_contact)
                    // Menu items are hidden when their data is missing: text and call need a
                    // non-empty phone number, email needs a non-empty email, and share needs
                    // canTransferContact.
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
                    // This is a one-shot preference flag. If is_share_contact_tag is true and
                    // is_share_contact holds this customer's id, both are reset and share is
                    // hidden for this popup only. The next popup shows it again when
                    // canTransferContact allows.
                    if(PreferenceUtil.getBoolean("is_share_contact_tag") && PreferenceUtil.getInt("is_share_contact") == mCustomer[position].id){
                        PreferenceUtil.saveBoolean("is_share_contact_tag", false)
                        PreferenceUtil.saveInt("is_share_contact", 0)
                        popup.menu.findItem(R.id.share_contact).isVisible = false
                    }
                    // Returning false tells PopupMenu the click was not consumed. Each case either
                    // forwards to mItemClick or starts an intent.
                    popup.setOnMenuItemClickListener { item: MenuItem ->
                        when (item.itemId) {
                            R.id.action_text -> {
                                if (mCustomer[tagPosition].phoneNumber != null && mCustomer[tagPosition].phoneNumber != "") {
                                    val name = mCustomer[position].name.orEmpty()
                                    if (name.isNotEmpty()) {
                                        // The text keeps only the first and last words of the name
                                        // plus the user's business profile URL. trimIndent drops
                                        // the blank first and last lines and the shared
                                        // indentation, so "ana maria ruiz" gives "Hey ana ruiz",
                                        // an empty line, then the URL. A one-word name "ana" gives
                                        // "Hey ana" after the trims.
                                        var repcardText: String = "\n" +
                                                "                        Hey ${
                                                    name.split(" ").filter { it.isNotEmpty() }.let {
                                                        "${it.firstOrNull().orEmpty()} ${
                                                            if (it.size > 1) it.last() else ""
                                                        }"
                                                    }.trim().trim { it <= ' ' }}\n" +
                                                "                        \n" +
                                                "                        ${PreferenceUtil.getUser().businessProfileUrl}\n" +
                                                "                        "
                                        repcardText = repcardText.trimIndent()
                                        Utils.messageIntentWithMessage(
                                            view.context,
                                            mCustomer[tagPosition].phoneNumber!!,
                                            repcardText
                                        )
                                    }
                                }
                            }
                            // The menu call reuses the ivCall id, so the listener handles the call
                            // icon and this menu item the same way.
                            R.id.action_call -> {
                                mItemClick.onItemClick(R.id.ivCall, mCustomer[tagPosition], position)
                            }
                            R.id.action_amazon -> {
                                val seeMoreUrl = mContext.getString(R.string.amazon_gift_card)
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(seeMoreUrl)
                                mContext.startActivity(intent)
                            }

                            // The email is checked again before it is handed to Utils.emailIntent,
                            // though the item is already hidden when the email is missing.
                            R.id.action_email -> {
                                if (mCustomer[tagPosition].email != null && mCustomer[tagPosition].email != "") {
                                    Utils.emailIntent(
                                        view.context,
                                        mCustomer[tagPosition].email!!
                                    )
                                }
                            }
                            // Delete and change-type pass the tagged customer; send_referral and
                            // share_contact pass the customer at the captured position. All four
                            // report the captured position.
                            R.id.action_delete -> {
                                mItemClick.onItemClick(R.id.action_delete, mCustomer[tagPosition], position)
                            }
                            R.id.send_referral ->{
                                mItemClick.onItemClick(R.id.send_referral, mCustomer[position], position)
                            }
                            R.id.share_contact ->{
                                mItemClick.onItemClick(R.id.share_contact, mCustomer[position], position)
                            }
                            R.id.action_change_type -> {
                                mItemClick.onItemClick(R.id.action_change_type, mCustomer[tagPosition], position)
                            }
                        }
                        false
                    }
                    popup.show()
                }
            }
        }else{
            // The blurred branch hides the identifying views, shows the blur overlay and blurs the
            // text. The radius is a third of the text size, so 42px text gives a 14px blur.
            holder.ivWebProfile.visibility = View.GONE
            holder.blurImage.visibility = View.VISIBLE
            holder.clIcon.visibility = View.GONE
            holder.tvFisrtLetter.visibility = View.GONE
            holder.tvName.paint.maskFilter =
                BlurMaskFilter(holder.tvName.textSize / 3, BlurMaskFilter.Blur.NORMAL)
            holder.tvCreatedAt.paint.maskFilter =
                BlurMaskFilter(holder.tvCreatedAt.textSize / 3, BlurMaskFilter.Blur.NORMAL)

            // The status pill is turned white and its text blurred, so the status colour and name
            // cannot be read.
            holder.tvStatus.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.base_white
                )
            )
            val wrappedDrawable: Drawable = DrawableCompat.wrap(holder.tvStatus.background)
            DrawableCompat.setTint(
                wrappedDrawable, ContextCompat.getColor(
                    mContext,
                    R.color.base_white
                )
            )
            holder.tvStatus.paint.maskFilter =
                BlurMaskFilter(holder.tvStatus.textSize / 3, BlurMaskFilter.Blur.NORMAL)

            // In a blurred row, the whole row opens the subscription prompt, choosing the message
            // the same way as the ivMore path.
            holder.relativeLayout.setOnClickListener {
                var msg = PreferenceUtil.getGlobalMsg("GO_PREMIUM_RECRUIT_PIPELINE_MESSAGE")
                if (mCustomer[position].isReferral == 1) {
                    msg = PreferenceUtil.getGlobalMsg("GO_PREMIUM_EXPIRED_REFERRAL_MESSAGE")
                }
                (mContext as BaseActivity).showSubscription(msg!!)
            }
        }
    }

    /**
     * The input pattern treats 'Z' as a literal, so the time is parsed in the default time zone,
     * and the output is shown as month, day and year in Locale.US. If parsing fails, date stays
     * null and the result is "Created at: null".
     */
    private fun getDate(createdAt: String): String {
        var date: String? = null
        val inputFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.US
        )
        val outputFormat = SimpleDateFormat(
            "MMM dd, yyyy",
            Locale.US
        )
        try {
            date = outputFormat.format(inputFormat.parse(createdAt))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return "Created at: $date"
    }

    /**
     * The count follows the current size of the shared list.
     */
    override fun getItemCount(): Int {
        return mCustomer.size
    }

    /**
     * Each holder looks up its views once when the row is inflated, so binds skip findViewById.
     * tvFisrtLetter comes from the tvFirstLetter id and relativeLayout from relAllList.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val tvName: TextView
        val tvCreatedAt: TextView
        val tvStatus: TextView
        val tvFisrtLetter: TextView
        val ivMoney: ImageView
        val ivCall: ImageView
        var llSent: LinearLayout
        val ivMore: ImageView
        val ivImage: CircleImageView
        /**
         * Set to the bound customer on each bind.
         */
        var mItem: Customer? = null
        val ivReferralBell: ImageView
        val ivWebProfile: ImageView
        val clIcon:ConstraintLayout
        val blurImage: ImageView
        val relativeLayout: RelativeLayout
        init {
            tvName = mView.findViewById(R.id.tvName)
            tvCreatedAt = mView.findViewById(R.id.tvCreatedAt)
            ivMoney = mView.findViewById(R.id.ivMoney)
            ivCall = mView.findViewById(R.id.ivCall)
            llSent = mView.findViewById(R.id.llSent)
            tvStatus = mView.findViewById(R.id.tvStatus)
            tvFisrtLetter = mView.findViewById(R.id.tvFirstLetter)
            ivMore = mView.findViewById(R.id.ivMore)
            ivImage = mView.findViewById(R.id.ivImage)
            ivReferralBell = mView.findViewById(R.id.ivReferralBell)
            ivWebProfile = mView.findViewById(R.id.ivWebProfile)
            clIcon = mView.findViewById(R.id.clIcon)
            blurImage = mView.findViewById(R.id.blurImage)
            relativeLayout = mView.findViewById(R.id.relAllList)
        }
    }
}
