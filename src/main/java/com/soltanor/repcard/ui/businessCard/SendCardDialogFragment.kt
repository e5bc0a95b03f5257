/*
 * Shows a bottom sheet when a free user reaches the selection limit, offering to go premium,
 * cancel, or replace the earlier choice. Arguments choose video or call-to-action wording and
 * supply the premium message key. Cancel and replace each dismiss the sheet and set the isVideo
 * flag on a different observable of the view model shared with the host activity, which tells that
 * screen what to undo or replace.
 */
package com.soltanor.repcard.ui.businessCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.SendCardDialogBinding
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.PreferenceUtil

class SendCardDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: SendCardDialogBinding
    private var isVideo: Boolean = false
    private var previousCount: Int = 0
    private var presentCount: Int = 0
    private var activity: SendCardActivity? = null
    private lateinit var goPremiumAction: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so the custom bottom sheet theme applies when the dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = SendCardDialogBinding.inflate(inflater, container, false)
        // When shown, the sheet opens fully expanded and can be dismissed by an outside touch or
        // back.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            bottomSheetDialog.setCancelable(true)
        }
        // Missing arguments fall back to call-to-action wording and an empty premium key.
        isVideo = arguments?.getBoolean("isVideo") ?: false
        goPremiumAction = arguments?.getString("goPremiumAction") ?: ""

        setViewListeners()

        if (isVideo) {
            binding.textTitle.text =
                "As a free user, you can only select one video. " +
                        "Go premium for unlimited, " +
                        "or replace previously selected."
        } else {
            binding.textTitle.text =
                "As a free user, you can only select one Call To Action. " +
                        "Go premium for unlimited, " +
                        "or replace previously selected."
        }

        return binding.root
    }

    private fun setViewListeners() {
        binding.apply {
            // Opens the subscription screen with the global message looked up for the premium
            // action key; the host must be a BaseActivity.
            textGoPremium.setOnClickListener {
                dialog?.dismiss()
                (requireActivity() as BaseActivity).showSubscription(PreferenceUtil.getGlobalMsg(goPremiumAction))
            }
            btnCancel.setOnClickListener {
                dialog?.dismiss()
                // The value set is the isVideo flag, so observers know which list to unselect.
                activityViewModels<SendCardViewModel>().value.unselectListObserve.value =
                    isVideo
            }
            textReplaceSelect.setOnClickListener {
                dialog?.dismiss()
                activityViewModels<SendCardViewModel>().value.videoListObserve.value =
                    isVideo
            }
        }
    }
}
