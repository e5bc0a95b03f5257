/*
 * Shows a fixed notice in a bottom sheet that the user can close with the cross image, a touch
 * outside the sheet or the back key. onCreateView inflates the layout and hooks the dialog's show
 * and cancel events. On show, the sheet opens fully expanded and cannot be dragged, and any cancel
 * ends in a dismiss.
 */
package weldevia.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.BottomSheetGifComingSoonBinding

class GIFComingSoonBottomSheet() : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetGifComingSoonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The style is read when the dialog is built, so it has to be set here in onCreate, before
        // onCreateView runs.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetGifComingSoonBinding.inflate(inflater, container, false)

        binding.crossImageview.setOnClickListener {
            dialog?.dismiss()
        }
        dialog?.setOnShowListener { dialog ->
            val modalBottomSheetDialog = dialog as BottomSheetDialog
            modalBottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            modalBottomSheetDialog.setCanceledOnTouchOutside(true)
            modalBottomSheetDialog.setCancelable(true)
            // With dragging off, the sheet cannot be swiped shut, so the cross, an outside touch
            // and back are the ways left to close it.
            modalBottomSheetDialog.behavior.setDraggable(false)
        }
        dialog?.setOnCancelListener { dialog ->
            val modalBottomSheetDialog = dialog as BottomSheetDialog
            modalBottomSheetDialog.dismiss()
        }
        return binding.root
    }
}
