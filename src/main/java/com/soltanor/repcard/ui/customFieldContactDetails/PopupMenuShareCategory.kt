/*
 * A FrameLayout with two text options, shown inside a PopupWindow, that reports which option was
 * tapped as a fixed string. The host sets the window with setPopup and the listener with
 * setClickListener, then calls setData to wire the taps. Each tap reports its string and then
 * dismisses the window.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.soltanor.repcard.R

class PopupMenuShareCategory : FrameLayout {
    private var viewHolder: ViewHolder? = null
    private var mPopup: PopupWindow? = null
    private lateinit var view: View
    private var onClick: OnClickInterfaceObject<String>? = null

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    private fun init(context: Context) {
        view = View.inflate(context, R.layout.share_menu, this)
        viewHolder = ViewHolder(this)
    }

    /**
     * The two options do nothing until this runs. Each handler force-unwraps mPopup, so setPopup
     * must come before any tap or a NullPointerException is thrown. A missing listener is simply
     * skipped.
     */
    fun setData() {
        viewHolder?.shareToConnectTv?.setOnClickListener {
            onClick?.dataClicked("share to contact")
            mPopup!!.dismiss()
        }
        viewHolder?.share?.setOnClickListener {
            onClick?.dataClicked("share")
            mPopup!!.dismiss()
        }
    }

    fun setPopup(mPopup: PopupWindow) {
        this.mPopup = mPopup
    }

    fun setClickListener(click: OnClickInterfaceObject<String>?) {
        onClick = click
    }

    /**
     * Both views must exist in the share_menu layout under these ids, since findViewById results
     * go into non-null fields.
     */
    private class ViewHolder(view: View) {
        val shareToConnectTv: TextView = view.findViewById(R.id.shareToConnectTv)
        val share: TextView = view.findViewById(R.id.share)
    }
}
