/*
 * Shows a competition's description and its first attachment in a bottom sheet, reading the
 * summary from the hosting activity's ViewCompetitionViewModel. onCreate captures the activity and
 * sets the dialog style, then onCreateView inflates the binding, gets both view models, fills the
 * views and wires the clicks. setData stores the chosen summary and sets fileType, which the click
 * handlers read later. Images and videos open MediaPreviewActivity, while PDFs go through
 * DownloadAttachment, gated by AddMediaViewModel.
 */
package com.soltanor.repcard.gamification.bottomSheet

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.HowItWorksBottomSheetLayoutBinding
import com.soltanor.repcard.gamification.activity.ViewCompetitionActivity
import com.soltanor.repcard.gamification.model.network.compeSummary.CompetitionSummaryResponse
import com.soltanor.repcard.gamification.utils.MediaPreviewActivity
import com.soltanor.repcard.gamification.viewmodel.ViewCompetitionViewModel
import com.soltanor.repcard.model.AttachmentItemData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.DownloadAttachment
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.enumData.FileType
import com.soltanor.repcard.view_model.AddMediaViewModel
import java.util.Random

class HowItWorksBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: HowItWorksBottomSheetLayoutBinding
    /**
     * The cast needs the host to be a ViewCompetitionActivity, or it throws ClassCastException;
     * with no activity attached this stays uninitialized and later reads throw.
     */
    private lateinit var mContext: ViewCompetitionActivity
    private lateinit var viewModel: ViewCompetitionViewModel
    private lateinit var mediaViewModel: AddMediaViewModel
    private var fileType: FileType? = null
    private var summaryData: CompetitionSummaryResponse? = null
    private var isImageType = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //get activity instance
        activity?.let { mContext = it as ViewCompetitionActivity }
        //Configure the dialog window and its dismissal behaviour
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // setStyle only takes effect if it runs before the dialog is built, which is why it sits
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    @SuppressLint("InflateParams", "UseCompatLoadingForDrawables")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = HowItWorksBottomSheetLayoutBinding.inflate(inflater, container, false)

        // Scoped to the activity, so the sheet sees the same summary data the activity already
        // loaded; mediaViewModel is scoped to this fragment instead.
        viewModel = ViewModelProvider(mContext)[ViewCompetitionViewModel::class.java]
        mediaViewModel = ViewModelProvider(this)[AddMediaViewModel::class.java]

        // setData must run after both view models are assigned, since it reads viewModel
        // immediately.
        setData()
        setFont()
        handleClickListeners()
        return binding.root
    }

    private fun handleClickListeners() {
        binding.apply {
            ivVideoIcon.setOnClickListener {
                openMediaPreview("VIDEO")
            }
            ivDocIcon.setOnClickListener {

            }
            ivPdfIcon.setOnClickListener {
                openMediaPreview("PDF")
            }
            // The placeholder is visible for every attachment type, but only an image attachment
            // opens a preview from it.
            ivPlaceholder.setOnClickListener {
                if (fileType == FileType.IMAGE)
                    openMediaPreview("IMAGE")
            }

            btnAction.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }

    /**
     * Every caller sits on a view that setData makes visible only when an attachment exists, so
     * the first attachment is present whenever this runs.
     */
    private fun openMediaPreview(mediaType: String) {
        if (mediaType == "PDF") {
            val data = AttachmentItemData()
            data.id = Random().nextInt()
            data.type = mediaType
            // The type stays the literal "PDF" passed in, not the attachmentType from the server.
            data.attachmentUrl = summaryData!!.attachment!![0].attachmentUrl
            previewDoc(data)
        } else {
            val i = Intent(mContext, MediaPreviewActivity::class.java)
            i.putExtra("MediaURL", summaryData!!.attachment!![0].attachmentUrl)
            i.putExtra("MediaType", mediaType)
            startActivity(i)
        }
    }

    private fun setData() {
        binding.apply {
            // Everything is hidden first, so only the icon matching the attachment type ends up
            // visible.
            ivPdfIcon.visibility = View.GONE
            ivDocIcon.visibility = View.GONE
            ivDocIcon.visibility = View.GONE
            ivVideoIcon.visibility = View.GONE
            ivPlaceholder.visibility = View.GONE
        }

        // Both sales-battle checks and the fallback read salesBattleSummary; only a rep
        // head-to-head reads repHeadToHeadSummaryResponse. The current value is read once with no
        // observer, so later updates do not refresh the sheet.
        val summaryResponse: CompetitionSummaryResponse? = when {
            viewModel.isRepSalesBattle() -> viewModel.salesBattleSummary.value
            viewModel.isGroupSalesBattle() -> viewModel.salesBattleSummary.value
            viewModel.isRepHeadToHead() -> viewModel.repHeadToHeadSummaryResponse.value
            else -> viewModel.salesBattleSummary.value
        }
        summaryData = summaryResponse
        summaryResponse?.let {
            if (!it.attachment.isNullOrEmpty()) {
                val data = summaryResponse.attachment!![0]
                isImageType = false

                binding.apply {
                    ivPlaceholder.visibility = View.VISIBLE

                    // Matching is exact and case-sensitive: "Image" or a null type falls through
                    // to the DOC branch.
                    if (data.attachmentType == "image") {
                        fileType = FileType.IMAGE
                        isImageType = true
                        Glide.with(mContext).load(data.attachmentUrl).error(R.drawable.add_photo)
                            .into(ivPlaceholder)
                    } else if (data.attachmentType == "video") {
                        fileType = FileType.VIDEO
                        ivVideoIcon.visibility = View.VISIBLE
                        val options = RequestOptions()
                        options.isMemoryCacheable
                        Glide.with(mContext).setDefaultRequestOptions(options)
                            .load(data.attachmentUrl).into(ivPlaceholder)
                    } else if (data.attachmentType == "pdf") {
                        fileType = FileType.PDF
                        ivPdfIcon.visibility = View.VISIBLE
                    } else {
                        fileType = FileType.DOC
                        ivDocIcon.visibility = View.VISIBLE
                    }
                }
            }
        }

        // The description is shown whenever a summary exists, even with no attachment.
        summaryData?.let {
            binding.tvDescription.text = it.description
        }
    }

    private fun setFont() {
        // Only the title gets the custom font.
        Utils.setFont(binding.tvTitle, requireActivity(), R.font.sf_pro_text_semibold)
    }

    @SuppressLint("Recycle")
    private fun previewDoc(documentItem: AttachmentItemData) {
        try {
            // When canWriteInMediaStore is false, the PDF click does nothing and gives no
            // feedback.
            if (mediaViewModel.canWriteInMediaStore)
                DownloadAttachment(requireActivity(), documentItem).startDownload()

        } catch (e: ActivityNotFoundException) {
            showToast(getString(R.string.no_application_found))
        }
    }

    /**
     * Delegates to BaseActivity's toast, so the host must extend BaseActivity; it does nothing
     * when detached or when message is null.
     */
    fun showToast( message: String?) {
        if (activity != null && message != null) {
            (requireActivity() as BaseActivity).showToast(message)
        }
    }

}
