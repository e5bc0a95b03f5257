/*
 * Bottom sheet that offers two calendar choices and reports the pick to a caller-supplied
 * RecyclerListener as position 0 (the Outlook row) or 1 (the Google row), closing itself before
 * the callback runs. The host must call setListener before any tap. It may also call setContext
 * with the owning CalendarSynchSettingActivity, so that dismissing the sheet clears the activity's
 * stored reference to it.
 */
package com.soltanor.repcard.ui.appointmentCalendar.bottomsheet

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.SelectCalendarBottomSheetLayoutBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.CalendarSynchSettingActivity

class SelectCalendarBottomSheet() : BottomSheetDialogFragment() {

    private var mContext: Context? = null
    private lateinit var binding : SelectCalendarBottomSheetLayoutBinding
    /**
     * Unset until setListener is called; a tap before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRecyclerOnClickListener : RecyclerListener

    fun setListener(recyclerOnClickListener: RecyclerListener) {
        mRecyclerOnClickListener = recyclerOnClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // The style is set here, before the dialog is built, so that the custom bottom-sheet theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SelectCalendarBottomSheetLayoutBinding.inflate(inflater, container, false)
        Log.d("BottomSheetsTest", "SelectCalendarBottomSheet : onCreateView method called")
        setFont()
        setListener()
        return binding.root
    }

    private fun setListener() {
        binding.tvConnectOutlook.setOnClickListener {
            dismiss()
            // The sheet is dismissed before the callback runs, so anything the listener opens is
            // not layered under this sheet.
            mRecyclerOnClickListener.onRecyclerItemClick(binding.tvConnectOutlook, 0)
        }

        binding.tvConnectGoogle.setOnClickListener {
            dismiss()
            mRecyclerOnClickListener.onRecyclerItemClick(binding.tvConnectGoogle, 1)
        }

        dialog?.setOnDismissListener {
            Log.d("checkLogDismiss"," dialogue dismissed CalendarDetailsBottomSheet")
            // Without a context the activity reference is left alone; when a context is set it
            // must be a CalendarSynchSettingActivity, or the cast throws ClassCastException.
            if (mContext != null){
                (mContext as CalendarSynchSettingActivity).dialogSelectCalendarBottomSheet?.dismiss()
                (mContext as CalendarSynchSettingActivity).dialogSelectCalendarBottomSheet = null
            }
        }
    }

    fun setContext(context: Context) {
        mContext = context
    }

    private fun setFont() {
        binding.tvTitle.setTextAppearance(R.style.textMDSemibold);
        binding.tvCalendarOutlook.setTextAppearance(R.style.textSMMedium);
        binding.tvConnectOutlook.setTextAppearance(R.style.textSMMedium);
        binding.tvConnectGoogle.setTextAppearance(R.style.textSMMedium);
        binding.tvCalendarGoogle.setTextAppearance(R.style.textSMMedium);
    }

    /**
     * The message is dropped when the fragment is detached or the message is null; otherwise it
     * goes to the host, which must be a BaseActivity.
     */
    fun showToast(message: String?) {
        if (activity != null && message != null) {
            (requireActivity() as BaseActivity).showToast(message)
        }
    }
}
