/*
 * A FrameLayout that shows a vertical list of contact types inside a PopupWindow. The host passes
 * the window through setPopup, then calls setData with the types and a callback. Tapping an entry
 * runs the callback with that type and then dismisses the stored window.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.model.ContactTypes
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.ContactTypeAdapter

class PopupMenuContactType : FrameLayout {
    private var viewHolder: ViewHolder? = null
    private var mPopup: PopupWindow? = null
    private lateinit var ctx: Context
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
        ctx = context
        // Inflates with this frame as the parent, so the layout's views become its children and
        // the ViewHolder can find the list on this.
        view = View.inflate(context, R.layout.popup_menu_contact_type, this)
        viewHolder = ViewHolder(this)
    }

    /**
     * The list, even if null, goes to ContactTypeAdapter as it is. Call setPopup first: without a
     * window a tap still runs the callback, but nothing is dismissed because mPopup is null.
     */
    fun setData(contactTypes: ArrayList<ContactTypes>?, callback: (ContactTypes) -> Unit) {
        viewHolder?.recycleView?.layoutManager =
            LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
        val adapter = ContactTypeAdapter(contactTypes) {
            callback(it)
            // Dismissing after the callback lets the caller act on the chosen type before the
            // popup closes.
            mPopup?.dismiss()
        }
        viewHolder?.recycleView?.adapter = adapter
    }


    fun setPopup(mPopup: PopupWindow) {
        this.mPopup = mPopup
    }

    fun setClickListener(click: OnClickInterfaceObject<String>?) {
        onClick = click
    }

    private class ViewHolder(view: View) {
        val recycleView: RecyclerView = view.findViewById(R.id.recycleView)
    }
}
