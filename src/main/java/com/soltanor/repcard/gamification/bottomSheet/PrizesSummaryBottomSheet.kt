/*
 * Shows one competition prize in a bottom sheet built entirely from fragment arguments. onCreate
 * reads the arguments into a local SummaryPrize and takes the host activity, which must be a
 * ViewCompetitionActivity. onCreateView then inflates the binding, gets the activity-scoped
 * ViewCompetitionViewModel, and fills the views from that prize. The prize type picks either a
 * rank medal image or an emoji text, and the prize image value picks either a loaded picture or
 * text in the placeholder; the action button only dismisses the dialog.
 */
package com.soltanor.repcard.gamification.bottomSheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.PrizesBottomSheetLayoutBinding
import com.soltanor.repcard.gamification.activity.ViewCompetitionActivity
import com.soltanor.repcard.gamification.model.network.compeSummary.SummaryPrize
import com.soltanor.repcard.gamification.utils.GamificationUtility
import com.soltanor.repcard.gamification.viewmodel.ViewCompetitionViewModel
import com.soltanor.repcard.network.ServerSettings
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view_model.AddMediaViewModel

class PrizesSummaryBottomSheet : BottomSheetDialogFragment() {
    private lateinit var mContext: ViewCompetitionActivity
    /**
     * Starts empty and is replaced in handleIntent, so the views in onCreateView show the argument
     * values, not this default.
     */
    private var summaryPrize: SummaryPrize = SummaryPrize()
    private lateinit var viewModel: ViewCompetitionViewModel
    private var mediaViewModel: AddMediaViewModel? = null
    private lateinit var binding: PrizesBottomSheetLayoutBinding
    private var isImageType = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists so that onCreateView can read summaryPrize; missing
        // arguments leave the type empty.
        handleIntent()
        activity?.also {
            // The cast throws ClassCastException if the host is any other activity, and if no
            // activity is attached here, mContext stays uninitialized and onCreateView fails when
            // it uses it as the view model owner.
            mContext = activity as ViewCompetitionActivity
        }
        dialog?.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than in onCreateView.
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    private fun handleIntent() {
        Log.e("handleIntent: 60", "inside handleIntent ")
        summaryPrize = SummaryPrize()
        // A missing Bundle gives -1 and a Bundle without the key gives getInt's default 0; both
        // fall through to the default icon in loadPrizeIcon.
        summaryPrize.position = arguments?.getInt("summary_prize_position") ?: -1
        summaryPrize.prizeImage = arguments?.getString("summary_prize_image")
        summaryPrize.prizeDisplayName = arguments?.getString("summary_prize_displayname")
        // Empty when absent, so onCreateView treats the prize as a non-prize and shows the emoji
        // text.
        summaryPrize.type = arguments?.getString("summary_prize_type") ?: ""
        summaryPrize.prizeDescription = arguments?.getString("summary_prize_description")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PrizesBottomSheetLayoutBinding.inflate(inflater, container, false)
        // Scoped to the activity, so the sheet shares the competition screen's
        // ViewCompetitionViewModel instance instead of getting its own.
        viewModel = ViewModelProvider(mContext)[ViewCompetitionViewModel::class.java]
        setFont()
        val prize = summaryPrize
        // The match ignores case, so "Prize" and "PRIZE" both show the rank medal; any other type,
        // including empty, shows the text view.
        if (prize.type.equals("prize", true)) {
            binding.ivPrizeIcon.visibility = View.VISIBLE
            binding.tvPrizeIcon.visibility = View.GONE
            loadPrizeIcon(prize)
        } else {
            binding.ivPrizeIcon.visibility = View.GONE
            binding.tvPrizeIcon.visibility = View.VISIBLE
            // Code point 128078 lies above the 16-bit char range, so Character.toChars returns a
            // surrogate pair and String joins the two chars into one emoji.
            binding.tvPrizeIcon.text = String(Character.toChars(128078))
        }
        binding.tvPrizeName.text = summaryPrize.prizeDisplayName
        val prizeImage = summaryPrize.prizeImage
        // Fills the placeholder slot from the image value, independently of the prize-type branch
        // above.
        loadEmojiOrIcon(prizeImage,binding.ivPlaceholder,binding.tvPlaceholder)
        binding.tvPrizeDescription.text = summaryPrize.prizeDescription ?: ""
        binding.btnAction.setOnClickListener {
            dialog?.dismiss()

        }
        return binding.root
    }

    private fun setFont() {
        Utils.setFont(binding.tvPrizeName, requireActivity(), R.font.sf_pro_text_semibold)
    }

    /**
     * Shows the message through the host BaseActivity; a detached fragment or a null message does
     * nothing, and a host that is not a BaseActivity throws on the cast.
     */
    fun showToast(message: String?) {
        if (activity != null) {
            if (message != null) {
                (requireActivity() as BaseActivity).showToast(message)
            }
        }
    }
    private fun loadEmojiOrIcon(
        prizeImage: String?,
        imageView: ImageView,
        textView: TextView
    ) {
        // For a null or empty value the image is hidden with INVISIBLE, so it keeps its space, and
        // the text shows whatever initials GamificationUtility derives from that value.
        if (prizeImage.isNullOrEmpty()) {
            imageView.visibility = View.INVISIBLE
            textView.visibility = View.VISIBLE
            textView.text = GamificationUtility.getNameInitials(prizeImage)
        } else {
            // Only values containing "amazonaws.com" (or files of the server the app is pointed
            // at) are loaded as images. Any other non-empty value is shown as plain text.
            if (prizeImage.contains("amazonaws.com") || ServerSettings.isOnServer(prizeImage)) {
                textView.visibility = View.INVISIBLE
                imageView.visibility = View.VISIBLE
                Glide.with(imageView.context)
                    .load(prizeImage)
                    .into(imageView)
            } else {
                imageView.visibility = View.INVISIBLE
                textView.visibility = View.VISIBLE
                textView.text = prizeImage
            }

        }
    }
    /**
     * Ranks 1 to 3 map to their medal drawables; 0, -1 or any rank above 3 gets the default icon.
     */
    private fun loadPrizeIcon(prize: SummaryPrize) {
        when (prize.position) {
            1 -> binding.ivPrizeIcon.setImageResource(R.drawable.ic_first_prize_v2)
            2 -> binding.ivPrizeIcon.setImageResource(R.drawable.ic_second_prize_v2)
            3 -> binding.ivPrizeIcon.setImageResource(R.drawable.ic_third_prize_v2)
            else -> binding.ivPrizeIcon.setImageResource(R.drawable.ic_default_icon)
        }
    }
}
