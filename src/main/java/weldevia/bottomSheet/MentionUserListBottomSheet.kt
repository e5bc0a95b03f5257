/*
 * Shows a vertical list of users in a bottom sheet and passes the user picked in the list on to
 * the caller's listener. The constructor supplies the context, the list and the listener. onCreate
 * sets the style, and onCreateView inflates the layout, sets up the dialog's show and cancel
 * behaviour, then binds the adapter. The list is bound only when all three constructor values are
 * present.
 */
package weldevia.bottomSheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.BottomsheetMentionedBinding
import weldevia.adapter.MentionUserAdapter
import weldevia.listener.MentionUserListener
import weldevia.model.UserTable

/**
 * Lists mList vertically; the adapter reports a chosen user through mMentionUserListener. The
 * defaults give the no-argument constructor the system uses to recreate the sheet after rotation or
 * process restore; such an instance has no listener and closes itself.
 */
class MentionUserListBottomSheet(
    val mContext: Context? = null,
    val mList: ArrayList<UserTable>? = null,
    private val mMentionUserListener: MentionUserListener? = null
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetMentionedBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mMentionUserListener == null) dismiss()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = BottomsheetMentionedBinding.inflate(inflater, container, false)
        // Pan mode moves the window up when the keyboard opens instead of resizing the sheet's
        // layout.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        handleClickEvents()
        prepareDataForUI(mList)

        return binding.root
    }

    /**
     * Configures the dialog rather than any view clicks: on show the sheet opens fully expanded,
     * cannot be dragged, and still closes on an outside touch or back, and a cancel is turned into
     * a dismiss.
     */
    private fun handleClickEvents() {

        dialog?.setOnShowListener { dialog ->
            val modalBottomSheetDialog = dialog as BottomSheetDialog
            modalBottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            modalBottomSheetDialog.setCanceledOnTouchOutside(true)
            modalBottomSheetDialog.setCancelable(true)
            modalBottomSheetDialog.behavior.setDraggable(false)
        }
        dialog?.setOnCancelListener { dialog ->
            val modalBottomSheetDialog = dialog as BottomSheetDialog
            modalBottomSheetDialog.dismiss()
        }

    }

    /**
     * Binds the list it is given, which need not be mList, to the RecyclerView. Rows and their
     * clicks come from MentionUserAdapter, which also receives the listener.
     */
    private fun prepareDataForUI(list: ArrayList<UserTable>?) {
        // A recreated sheet has none of these; it shows no rows while it closes.
        if (list == null || mContext == null || mMentionUserListener == null) return

        binding.let { binding ->
            binding.rvMentionUserList.apply {
                adapter = MentionUserAdapter(mContext, list, mMentionUserListener)
                // Vertical and not reversed, so the first user in the list is the top row.
                layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            }

        }
    }


}
