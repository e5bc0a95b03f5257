/*
 * Compound LinearLayout for entering a delivery message. It inflates delivery_note_view into
 * itself and applies a TextCapsWordWatcher to the message field. It also shows a live
 * length/maximum counter and lets the field scroll inside scrolling parents. Callers can read the
 * text, check whether it is empty, and read or set the delivery type, which is tied to the tab
 * layout's position.
 */
package com.soltanor.repcard.util.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.DeliveryNoteViewBinding
import com.soltanor.repcard.util.TextCapsWordWatcher

class DeliveryNoteView : LinearLayout {
    private var binding: DeliveryNoteViewBinding? = null
    /**
     * Read from resources when the view is constructed, and used here only in the counter label.
     */
    val maxLength = resources.getInteger(R.integer.campaign_message_length)

    /**
     * Both shorter constructors delegate to the three-argument one, so initLayout runs once per
     * instance.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initLayout()
    }

    /**
     * Public, so callers can apply the same word-capitalising watcher to other fields.
     */
    fun addTextChangedListener(editText: EditText) {
        editText.addTextChangedListener(TextCapsWordWatcher(editText))
    }

    private fun initLayout() {
        // With attachToParent set to true, the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.delivery_note_view,
            this, true
        )

        binding?.let {
            addTextChangedListener(it.editDeliveryMessage)
            it.editDeliveryMessage.setVerticalScrollBarEnabled(true);
            it.editDeliveryMessage.setMovementMethod(ScrollingMovementMethod());
            // Keep parent views from stealing the scroll gesture until the finger is lifted
            it.editDeliveryMessage.setOnTouchListener { v, event ->
                if (v.id == R.id.editDeliveryMessage) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Returning false leaves the event to the EditText, so it still scrolls and takes
                // focus.
                false
            }
        }
        binding?.editDeliveryMessage?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // For example, 12 characters with a maximum of 160 show "12/160".
                binding?.tvWordCount?.text = "${s?.length}/$maxLength"
            }
        })

    }

    fun isEmpty(): Boolean {
        // The !! throws if the binding or its text is null, so this assumes inflation has run.
        return binding?.editDeliveryMessage?.text!!.length == 0
    }

    fun getMessageText(): String {
        return binding?.editDeliveryMessage?.text.toString()
    }

    fun getDeliveryType(): Int {
        // Tab positions start at zero, so the first tab gives 1. If no tab is selected, the
        // position is -1, which gives 0.
        return binding?.tabLayout?.selectedTabPosition!!+1
    }

    fun setMessageAndDeliveryType(messsage: String, position: Int) {
        binding?.editDeliveryMessage?.setText(messsage)
        // Places the tab indicator at the zero-based index with no offset, and the true flag also
        // updates the tabs' selected appearance.
        binding?.tabLayout?.setScrollPosition(position, 0f, true)
    }

}
