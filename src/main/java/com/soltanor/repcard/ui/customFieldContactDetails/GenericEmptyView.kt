/*
 * Inflates one shared empty-state layout into this FrameLayout and fills its title, description
 * and image for one contact-detail section: campaigns, appointments, reminders, notes, scheduled
 * texts, media or documents. Every constructor runs init, which stores the context, inflates the
 * layout into this view and builds the ViewHolder before fonts are applied, so all public setters
 * depend on init having run. Each public setter picks string and drawable resources. All but the
 * bottom-sheet variant then call manageHeightOfView, which sizes the image and arrow from the
 * activity's screen height. The bottom-sheet variant instead hides the description and arrow and
 * keeps the layout's own heights.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.soltanor.repcard.R
import com.soltanor.repcard.util.Utils

class GenericEmptyView : FrameLayout{
    /**
     * Built once in init from the inflated children; every setter reaches the child views through
     * safe calls on it.
     */
    private var viewHolder: ViewHolder? = null
    /**
     * Context from the constructor, used to load strings and drawables; if it were null, titles
     * would get null text and the image a null drawable.
     */
    private var ctx: Context? = null
    /**
     * Because this view is passed as the root, inflate returns this view itself; nothing else in
     * this class reads the field.
     */
    private var view: View? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
       init(context)
    }

    /**
     * Order matters: the layout must be inflated before ViewHolder looks up its children, and
     * setFont needs the holder to exist.
     */
    private fun init(context: Context) {
        ctx = context
        view = inflate(context, R.layout.generic_empty_view, this)
        viewHolder = ViewHolder(this)
        setFont()
    }


    /**
     * The title gets the bold style and the description the regular one; the one-argument
     * setTextAppearance is an API 23 call.
     */
    private fun setFont() {
        viewHolder?.tvEmpty?.setTextAppearance(R.style.sfProTextbold)
        viewHolder?.tvEmptyOne?.setTextAppearance(R.style.sfProTextregular)
    }

    /**
     * Empty campaign view
     * */
    fun setDataCampaignOnView(mActivity: CustomContactDetailActivity?){
        setTitleText(ctx?.resources?.getString(R.string.no_text_campaign))
        setDescriptionText(ctx?.resources?.getString(R.string.add_first_text_campaign))
        setImageOnView( R.drawable.text_campaign_empty_img)
        // With a null activity the metrics stay at zero height, so the smaller 120 dp size is
        // chosen.
        manageHeightOfView(mActivity)
    }

    /**
     * Empty campaign view for the bottom sheet
     * */
    fun setDataCampaignOnBottomSheetView(){
        setTitleText(ctx?.resources?.getString(R.string.no_text_campaign_created))
        // Only the title shows here. No setter in this class makes the description or arrow
        // VISIBLE again, so they stay GONE if this view is reused for another section.
        showDescriptionText(false)
        showBottomArrowView(false)
        setImageOnView( R.drawable.text_campaign_empty_img)
    }

    /**
     * set empty view for appointment
     * */
    fun setAppointmentDataOnView(mActivity: CustomContactDetailActivity?){
        setTitleText(ctx?.resources?.getString(R.string.no_text_appointment))
        setDescriptionText(ctx?.resources?.getString(R.string.add_first_text_appointment))
        setImageOnView( R.drawable.ic_empty_appointment)
        manageHeightOfView(mActivity)
    }

    /**
     * set empty view for reminder
     * */
    fun setReminderDataOnView(mActivity: CustomContactDetailActivity?){
        setTitleText(ctx?.resources?.getString(R.string.no_text_reminder))
        setDescriptionText(ctx?.resources?.getString(R.string.add_first_text_reminder))
        setImageOnView( R.drawable.ic_reminder_zero_state)
        manageHeightOfView(mActivity)
    }

    /**
     * set empty for notes
     * */
    fun setNotesDataOnView(mActivity: CustomContactDetailActivity?){
        setTitleText(ctx?.resources?.getString(R.string.text_two_zero_state))
        setDescriptionText(ctx?.resources?.getString(R.string.text_one_zero_state))
        setImageOnView( R.drawable.ic_empty_notes)
        manageHeightOfView(mActivity)
    }

    /**
     * set empty for schedule text
     * */
    fun setScheduleTextOnView(mActivity: CustomContactDetailActivity?){
        setTitleText(ctx?.resources?.getString(R.string.no_scheduled_text))
        setDescriptionText(ctx?.resources?.getString(R.string.tap_below_add_scheduled_text))
        setImageOnView( R.drawable.schedule_text_empty_img)
        manageHeightOfView(mActivity)
    }

    /**
     * set empty for media attachment
     * */
    fun setMediaAttachmentOnView(mActivity: CustomContactDetailActivity?){
        setTitleText(ctx?.resources?.getString(R.string.no_attachment))
        setDescriptionText(ctx?.resources?.getString(R.string.no_attchement_instruction))
        setImageOnView( R.drawable.ic_empty_attachment)
        manageHeightOfView(mActivity)
    }

    /**
     * set empty for document attachment
     * */
    fun setDocAttachmentOnView(mActivity: CustomContactDetailActivity?){
        setTitleText(ctx?.resources?.getString(R.string.no_doc_upload))
        setDescriptionText(ctx?.resources?.getString(R.string.tap_for_doc))
        setImageOnView( R.drawable.ic_empty_doc)
        manageHeightOfView(mActivity)
    }

    /**
     * Method to manage Height of the view which are showing empty on
     * inital && bottom sheet view
     * */
    private fun manageHeightOfView(mActivity: CustomContactDetailActivity?){
        // Heights are in dp: 180 by default, or 120 when the screen is under 2150 px tall. For
        // example, 1920 px gives 120 dp and 2340 px keeps 180 dp; the same value goes to both the
        // arrow and the image.
        var height = 180
        val metrics = DisplayMetrics()
        // Metrics are filled only when an activity is given; otherwise heightPixels stays 0.
        mActivity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        val screenHeight = metrics.heightPixels
        if (screenHeight < 2150)
            height = 120

        // Heights are written into the existing layout params without requestLayout, so they take
        // effect on the next layout pass.
        viewHolder?.roundArrow?.layoutParams?.height = Utils.dpToPx(height)
        viewHolder?.imgEmptyAttachment?.layoutParams?.height = Utils.dpToPx(height)
    }
    // setting data to view
    private fun setTitleText(text:String?) {
        // A null string, for example when the context is null, shows as empty text.
        viewHolder?.tvEmpty?.setText(text)
    }
    // setting data to view
    private fun setDescriptionText(text:String?) {
        viewHolder?.tvEmptyOne?.setText(text)
    }
    // show single text view
    private fun showDescriptionText(show:Boolean) {
        viewHolder?.tvEmptyOne?.visibility = if (show) View.VISIBLE else View.GONE
    }
    // show single text view
    private fun showTitleText(show:Boolean) {
        viewHolder?.tvEmpty?.visibility = if (show) View.VISIBLE else View.GONE
    }

    // set drawable arrow at the bottom of layout
    private fun showBottomArrowView(show:Boolean) {
        viewHolder?.arrowLayout?.visibility = if (show) View.VISIBLE else View.GONE
    }
    // setting image
    private fun setImageOnView(image: Int) {
        // With a null context a null drawable is set, which clears the image.
        viewHolder?.imgEmptyAttachment?.setImageDrawable(ctx?.let { ContextCompat.getDrawable(it, image) })
    }






    /**
     * Looks up the five children once after inflation; because the fields are non-null types, a
     * layout missing any of these ids fails when the holder is constructed.
     */
    private inner class ViewHolder(itemView: View) {

        val tvEmpty: TextView = itemView.findViewById(R.id.tvEmpty)
        val tvEmptyOne: TextView = itemView.findViewById(R.id.tvEmptyOne)
        val imgEmptyAttachment: AppCompatImageView = itemView.findViewById(R.id.imgEmptyAttachment)
        val roundArrow: AppCompatImageView = itemView.findViewById(R.id.roundArrow)
        val arrowLayout : ConstraintLayout = itemView.findViewById(R.id.arrowLayout)

    }

}
