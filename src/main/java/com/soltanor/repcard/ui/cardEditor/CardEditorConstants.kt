/*
 * Holds the card editor's shared constants: intent extra keys, enum codes for social providers,
 * initial messages, call-to-action types, video sources and tabs, plus two helpers.
 * getCTATypeFromTabPosition turns a tab index into a CTA_TYPE code, and setTabFont applies the
 * bundled font to each child of a tab strip.
 */
package com.soltanor.repcard.ui.cardEditor

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.soltanor.repcard.R

object CardEditorConstants {


    const val CAPTURE_VIDEO = 34965

    const val EXTRA_CTA = "CTA_TYPE"
    const val EXTRA_VIDEO = "VIDEO_TYPE"
    const val EXTRA_CTA_ITEM = "EXTRA_CTA_ITEM"
    const val EXTRA_PROFILE_EDIT = "PROFILE_EDIT"

    enum class SOCIAL_PROVIDER(val type: Int) {
        FB(1), INSTA(2), TWITTER(3), LINKEDIN(4), YOUTUBE(5)
    }

    /**
     * Returns the CTA_TYPE position, not its ordinal: tab 3 gives TEXT_MESSAGE's 5 and tab 5 gives
     * POPUP's 4, while tab 4, negative indexes and any other value fall through to ATTACHMENTS
     * (6).
     */
    fun getCTATypeFromTabPosition(value: Int): Int {
        return when (value) {
            0 -> CTA_TYPE.URL.position
            1 -> CTA_TYPE.PHONE.position
            2 -> CTA_TYPE.EMAIL.position
            3 -> CTA_TYPE.TEXT_MESSAGE.position
            5 -> CTA_TYPE.POPUP.position
            else -> CTA_TYPE.ATTACHMENTS.position
        }
    }

    enum class InitialMessageTypes(val type: Int) {
        lead(1),
        client(2),
        recruit(3),
        other(4)
    }

    enum class CTA_TYPE(val position: Int) {
        URL(1), PHONE(2), EMAIL(3), POPUP(4), TEXT_MESSAGE(5), ATTACHMENTS(6);
    }

    enum class VideoTabs(val owner: String) {
        repcard("repcard"),
        company("company"),
        user("user")
    }

    enum class VideoType(val position: Int) {
        Youtube(1),
        Vimeo(2),
        File(3),
        Wistia(4)
    }

    enum class CTA_TABS {
        Company,
        Personal,
        Repcard
    }

    private fun getTypefaceTabs(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, R.font.muli_regular)
    }

    /**
     * Every child of strip must be a TextView or the cast throws; if the font lookup returns null,
     * each child gets a null typeface.
     */
    fun setTabFont(strip: ViewGroup) {
        val context = strip.context
        val typeface = getTypefaceTabs(context)
        val childCount = strip.childCount
        for (i in 0 until childCount) {
            val view = strip.getChildAt(i)
            (view as TextView).typeface = typeface
        }
    }
}
