/*
 * Binds a list of referral records to the rows of a RecyclerView, each showing name and type, a
 * date line, a status chip tinted with the status colour, and an initials badge. A record that is
 * hidden, when the current user is not premium, gets a blurred row, and tapping it opens the
 * subscription prompt instead of the usual actions. For other records, taps on the icons and the
 * popup menu either go to the OnItemClickListener with a view id, the record and its position, or
 * start an intent directly (detail screen, browser, email, SMS). mContext is captured in
 * onCreateViewHolder and read during binding, so binding relies on a holder having been created
 * first.
 */
package com.soltanor.repcard.ui.referrals.adapter

import android.content.Context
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
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.network.response.referrals.ReferralsResult
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import de.hdodenhof.circleimageview.CircleImageView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads rows straight from reviewList by position, so the list must not shrink between a bind and
 * a later click without the adapter being notified.
 */
class ReferralRecyclerViewAdapter(
    val reviewList: ObservableArrayList<ReferralsResult.Data>,
    val itemClick: OnItemClickListener<ReferralsResult.Data>,
) : RecyclerView.Adapter<ReferralRecyclerViewAdapter.ViewHolder>() {

    /**
     * Overwritten with the parent's context on every onCreateViewHolder. It is later cast to
     * BaseActivity, so the hosting activity must extend it.
     */
    private lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.referral_list_item, parent, false)
        mContext = parent.context
        return ViewHolder(view)
    }

    /**
     * Holders are recycled, so the bind first resets visibilities and blur. Without that, a row
     * that last showed a hidden record would keep its GONE views and blurred text.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = reviewList[position]
        holder.ivWebProfile.visibility = (View.VISIBLE)
        holder.blurImage.visibility = (View.GONE)
        holder.clIcon.visibility = (View.VISIBLE)
        holder.tvFisrtLetter.visibility = (View.VISIBLE)
        holder.tvName.text =
            (reviewList[position].name + " | " + reviewList[position].typeDisplayName)
        // The date text comes from DateUtils, which receives both createdAt and updatedAt.
        holder.tvCreatedAt.text = DateUtils.getDate(
            reviewList[position].createdAt,
            reviewList[position].updatedAt
        )
        Utils.showErrorLog(
            848,
            "onBindViewHolder:66 ",
            reviewList[position].isHidden.toString()
        )

        // Only the exact value 1 shows the bell; any other value, including null, hides it.
        if (reviewList[position].isReferral == 1) {
            holder.ivReferralBell.visibility = View.VISIBLE
        } else {
            holder.ivReferralBell.visibility = View.GONE

        }

        // The lambda captures the position at bind time, not the holder's current position.
        holder.ivReferralBell.setOnClickListener {
            itemClick.onItemClick(R.id.ivReferralBell, reviewList[position], position)

        }

        // Each text view is drawn in software so that a mask filter can take effect. Each filter
        // is then cleared so that a recycled row starts out sharp.
        holder.tvName.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        holder.tvName.paint.maskFilter = null
        holder.tvCreatedAt.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        holder.tvCreatedAt.paint.maskFilter = null

        holder.tvStatus.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        holder.tvStatus.paint.maskFilter = null


        // A row is locked only when the record is hidden and the user is not premium; a premium
        // user sees hidden records normally.
        if (reviewList[position].isHidden && !PreferenceUtil.getUser().isPremium) {
            holder.ivWebProfile.visibility = (View.GONE)
            holder.blurImage.visibility = (View.VISIBLE)
            holder.clIcon.visibility = (View.GONE)
            holder.tvFisrtLetter.visibility = (View.GONE)
            // The blur radius scales with the text, at a third of its size: 42 px text gives a 14
            // px radius, enough to make the letters unreadable.
            holder.tvName.paint.maskFilter = BlurMaskFilter(
                holder.tvName.textSize / 3,
                BlurMaskFilter.Blur.NORMAL
            )
            holder.tvCreatedAt.paint.maskFilter = BlurMaskFilter(
                holder.tvCreatedAt.textSize / 3,
                BlurMaskFilter.Blur.NORMAL
            )
            // Setting both the background and the tint to white removes the status colour, so the
            // chip shows nothing about the status beyond its blurred text.
            holder.tvStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.base_white))
            val statusDrawable = DrawableCompat.wrap(holder.tvStatus.background)
            DrawableCompat.setTint(statusDrawable, ContextCompat.getColor(mContext, R.color.base_white))

            holder.tvStatus.paint.maskFilter = BlurMaskFilter(
                holder.tvStatus.textSize / 3,
                BlurMaskFilter.Blur.NORMAL
            )


            // The subscription prompt shows the global message stored under this key.
            holder.relativeLayout.setOnClickListener {
                (mContext as BaseActivity).showSubscription((PreferenceUtil.getGlobalMsg("GO_PREMIUM_EXPIRED_REFERRAL_MESSAGE")))
            }
        } else {
            // A missing status gives an empty label rather than the text "null".
            holder.tvStatus.text = reviewList[position].status?.statusName ?: ""
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything it does not recognise. Nothing here catches
            // that exception.
            if (reviewList[position].status != null && reviewList[position].status?.colour != null) {
                holder.tvStatus.visibility = View.VISIBLE
                val statusDrawable = DrawableCompat.wrap(holder.tvStatus.background)
                DrawableCompat.setTint(
                    statusDrawable,
                    Color.parseColor(reviewList[position].status?.colour!!)
                )
            } else {
                // INVISIBLE rather than GONE keeps the chip's space, so the row layout does not
                // shift when there is no status.
                holder.tvStatus.visibility = View.INVISIBLE
            }

            holder.ivWebProfile.visibility = (View.GONE)

            holder.ivWebProfile.setOnClickListener {
                itemClick.onItemClick(R.id.ivWebProfile, reviewList[position], position)
            }

            // Initials come from the first and last words. "  jane van doe " is trimmed and split
            // on single spaces into [jane, van, doe], giving "JD", while "jane" alone gives "J".
            // Any exception is printed and the badge keeps whatever text it had.
            try {
                var name: String = reviewList[position].name ?: ""
                if (name.isNotEmpty()) {
                    val names: Array<String> = name
                        .trim { it <= ' ' }
                        .split(" ".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (names.size > 1) {
                        holder.tvFisrtLetter.text =
                            names[0].substring(0, 1).uppercase(Locale.getDefault()) +
                                    names[names.size - 1].substring(0, 1)
                                        .uppercase(Locale.getDefault())
                        holder.tvFisrtLetter.visibility = View.VISIBLE
                    } else {
                        holder.tvFisrtLetter.text =
                            name.substring(0, 1).uppercase(Locale.getDefault())
                        holder.tvFisrtLetter.visibility = View.VISIBLE
                    }
                } else {
                    // An empty or null name shows the fixed text "RU".
                    holder.tvFisrtLetter.text = "RU"
                    holder.tvFisrtLetter.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            holder.clIcon.setOnClickListener {
                itemClick.onItemClick(R.id.clIcon, reviewList[position], position)
            }

            holder.ivImage.borderColor = ContextCompat.getColor(mContext, R.color.badge_divider)
            // Stores the adapter position at bind time, and the popup handler reads it back as its
            // index into reviewList.
            holder.ivMore.tag = holder.absoluteAdapterPosition
            holder.ivImage.borderColor = ContextCompat.getColor(mContext, R.color.badge_divider)



            // Opens a URL from a string resource with ACTION_VIEW, leaving the choice of app to
            // the system.
            holder.ivMoney.setOnClickListener {
                val amazonUrl = mContext.getString(R.string.amazon_gift_card)
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse(amazonUrl)
                mContext.startActivity(browserIntent)
            }


            // Opens the detail screen for the record. The id is required (!! throws if it is
            // null), and the type defaults to 1 when absent.
            holder.mView.setOnClickListener {
                val bundle = Bundle().apply {
                    putInt(Constants.CUSTOMER_ID, reviewList[position].id!!)
                    putInt(Constants.CUSTOMER_TYPE_VALUE, reviewList[position].type ?: 1)
                }

                val intent = Intent(mContext, CustomContactDetailActivity::class.java)
                intent.putExtras(bundle)
                mContext.startActivity(intent)
            }
            holder.ivCall.setOnClickListener {
                itemClick.onItemClick(R.id.ivCall, reviewList[position], position)
            }
            // Builds the menu fresh on each tap. Call and text are hidden when the phone number is
            // null or empty, and email is hidden when the address is null or empty. The five
            // entries that follow are always hidden, so their branches below cannot be reached
            // from this popup.
            holder.ivMore.setOnClickListener {
                val index = it.tag as Int
                val popup = PopupMenu(it.context, it)
                popup.inflate(R.menu.menu_contact)
                if (reviewList[index].phoneNumber == null || reviewList[index].phoneNumber == "") {
                    popup.menu.findItem(R.id.action_text).isVisible = (false)
                    popup.menu.findItem(R.id.action_call).isVisible = (false)
                }
                if (reviewList[index].email == null || reviewList[index].email == "") {
                    popup.menu.findItem(R.id.action_email).isVisible = (false)
                }
                popup.menu.findItem(R.id.share_contact).isVisible = (false)
                popup.menu.findItem(R.id.send_referral).isVisible = (false)
                popup.menu.findItem(R.id.action_delete).isVisible = (false)
                popup.menu.findItem(R.id.action_change_type).isVisible = (false)
                popup.menu.findItem(R.id.action_amazon).isVisible = (false)
                popup.setOnMenuItemClickListener { item: MenuItem ->

                    when (item.itemId) {
                        R.id.action_amazon -> {
                            val amazonUrl = mContext.getString(R.string.amazon_gift_card)
                            val browserIntent = Intent(Intent.ACTION_VIEW)
                            browserIntent.data = Uri.parse(amazonUrl)
                            mContext.startActivity(browserIntent)
                        }
                        R.id.send_referral -> {
                            itemClick.onItemClick(R.id.send_referral, reviewList[position], position)
                        }
                        R.id.share_contact -> {
                            itemClick.onItemClick(R.id.share_contact, reviewList[position], position)
                        }

                        // Uses R.id.ivCall as the id, so the listener treats this menu entry
                        // exactly like a tap on the call icon.
                        R.id.action_call -> {
                            itemClick.onItemClick(R.id.ivCall, reviewList[index], position)
                        }
                        R.id.action_email -> {
                            // The email check is repeated here, so the intent is only started for
                            // a non-empty address.
                            if (reviewList[index].email != null && reviewList[index].email != "") {
                                Utils.emailIntent(it.context, reviewList[index].email!!)
                            }
                        }
                        R.id.action_delete -> {
                            itemClick.onItemClick(R.id.action_delete, reviewList[index], position)

                        }
                        R.id.action_change_type -> {
                            itemClick.onItemClick(
                                R.id.action_change_type,
                                reviewList[index],
                                position
                            )
                        }
                        // Sends a message reading "Hey First Last", then a blank line, then the
                        // user's business profile URL. For example, "Ann Lee" yields "Hey Ann
                        // Lee\n\n" followed by that URL, because trimIndent strips the shared
                        // indentation of the raw string.
                        R.id.action_text -> {
                            if (reviewList[index].phoneNumber != null && reviewList[index].phoneNumber != "") {
                                val name =
                                    "${reviewList[index].firstName} ${reviewList[index].lastName}"
                                val message =
                                    """
                            Hey ${name.trim { it <= ' ' }}
                            
                            ${PreferenceUtil.getUser().businessProfileUrl}
                            """.trimIndent()
                                Utils.messageIntentWithMessage(
                                    it.context,
                                    reviewList[index].phoneNumber!!,
                                    message
                                )
                            }
                        }
                    }
                    // Returns false for every item, so the handler never reports the click as
                    // consumed.
                    false
                }
                popup.show()
            }
        }
    }

    /**
     * Parses a timestamp of the form yyyy-MM-dd'T'HH:mm:ss.SSS'Z', treating Z as a literal
     * character, and reformats it as "MMM dd, yyyy". On a ParseException, returnDate stays null
     * and the result reads "Created at: null".
     */
    private fun getDate(createdAt: String?): String {
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US
        )
        var returnDate: String? = null
        try {
            val date: Date = dateFormat.parse(createdAt)
            returnDate = SimpleDateFormat(
                "MMM dd, yyyy",
                Locale.US
            ).format(date)

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ("Created at: $returnDate")
    }

    /**
     * Logs the size on every call; RecyclerView calls this often.
     */
    override fun getItemCount(): Int {

        Utils.showErrorLog(848, "getItemCount: ", reviewList.size.toString())
        return reviewList.size
    }

    /**
     * Looks up every child view once per inflated row, so binding only sets values and listeners.
     */
    class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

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

        /**
         * Set on every bind to the record currently shown in the row.
         */
        var mItem: ReferralsResult.Data? = null


    }
}
