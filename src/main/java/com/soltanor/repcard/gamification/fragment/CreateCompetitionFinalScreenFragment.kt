/*
 * On creation the fragment takes its host activity, which serves both as the Next-button listener
 * and as the owner of the shared CreateCompetitionBaseViewModel. onCreateView then inflates the
 * layout, and initUI fills the fields and wires the listeners, so onCreate must have run with an
 * attached activity. Every edit goes through getCompetitionDetails, which creates the details
 * object on first use, and sets updateEditCompetition. showAttachment redraws the attachment area
 * from getAttachmentType, and updateNextButton reports a non-blank name to the host.
 */
package com.soltanor.repcard.gamification.fragment

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentCreateCompFinalScreenBinding
import com.soltanor.repcard.gamification.INextButtonActionListener
import com.soltanor.repcard.gamification.activity.CreateCompetitionBaseActivity
import com.soltanor.repcard.gamification.model.CompetitionDetailsDataModel
import com.soltanor.repcard.gamification.viewmodel.CreateCompetitionBaseViewModel
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.enumData.FileType

/**
 * Last input step of competition creation: the name, the "how it works" text and one optional
 * attachment. Everything goes into viewModel.competitionDetails; the host activity uploads a picked
 * attachment when Next is pressed. Next is enabled once a name is entered.
 */
class CreateCompetitionFinalScreenFragment : BaseFragment() {

    lateinit var onNextButtonActionListener: INextButtonActionListener
    lateinit var binding: FragmentCreateCompFinalScreenBinding
    /**
     * Scoped to the host activity rather than this fragment, so competitionDetails outlives this
     * fragment's view.
     */
    lateinit var viewModel: CreateCompetitionBaseViewModel
    var mContext: CreateCompetitionBaseActivity? = null

    // Images, videos, PDFs and office documents can be attached.
    private val pickAttachment =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            uri?.let { onAttachmentPicked(it) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreateView reads mContext, viewModel and the listener, so it relies on this branch
        // having run.
        if (activity != null) {
            // The host must be a CreateCompetitionBaseActivity; the view model is shared with it.
            mContext = activity as CreateCompetitionBaseActivity
            onNextButtonActionListener = mContext!!
            viewModel = ViewModelProvider(mContext!!).get(CreateCompetitionBaseViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("GamificationFlow", "CreateCompetitionFinalScreen : onCreateView method called")
        // attachToRoot is false: the fragment returns the root and the fragment manager adds it to
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_comp_final_screen, container, false)

        mContext!!.setToolBarTitle("Name your competition")
        initUI()
        setFonts()
        return binding.root
    }

    private fun setFonts() {
        if (mContext != null) {
            Utils.setFont(binding.tvAddAttachment, mContext!!, R.font.sf_pro_text_semibold)
        }
    }

    /**
     * Fills the fields from competitionDetails, which is already set when editing or when coming
     * back from the preview.
     */
    private fun initUI() {
        // When competitionDetails is null, nothing is created here and both fields stay empty
        // until the user types.
        viewModel.competitionDetails?.let { details ->
            binding.etCompetitionName.setText(details.name ?: "")
            binding.etHowItWorks.setText(details.description ?: "")
        }
        // These draw the attachment area and set the Next button from the restored state, since no
        // watcher has fired yet.
        showAttachment()
        updateNextButton()

        // The watchers are added after the setText calls above, so filling the fields from saved
        // details does not set updateEditCompetition.
        binding.etCompetitionName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each change writes the whole text back, creating the details object if it is
                // still null, and then re-evaluates the button.
                getCompetitionDetails().name = s?.toString()
                viewModel.updateEditCompetition = true
                updateNextButton()
            }
        })

        binding.etHowItWorks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                getCompetitionDetails().description = s?.toString()
                viewModel.updateEditCompetition = true
            }
        })

        binding.tvAddAttachment.setOnClickListener {
            // OpenDocument offers only documents matching one of these MIME types; a cancelled
            // pick gives a null uri, which the callback above ignores.
            pickAttachment.launch(
                arrayOf(
                    "image/*",
                    "video/*",
                    "application/pdf",
                    "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                )
            )
        }

        // Removing the attachment drops both the picked file and the one already on the server.
        binding.ivDelete.setOnClickListener {
            // If no details object exists there is nothing to clear, but the area is still redrawn
            // below.
            viewModel.competitionDetails?.let {
                it.attachmentUri = null
                it.networkResponse = null
            }
            viewModel.updateEditCompetition = true
            showAttachment()
        }
    }

    /**
     * Creates the details object lazily on the first write, so the view model holds null until the
     * user edits something.
     */
    private fun getCompetitionDetails(): CompetitionDetailsDataModel {
        if (viewModel.competitionDetails == null) {
            viewModel.competitionDetails = CompetitionDetailsDataModel()
        }
        return viewModel.competitionDetails!!
    }

    /**
     * A newly picked file replaces any earlier attachment; its server response is cleared so the
     * activity uploads it on Next.
     */
    private fun onAttachmentPicked(uri: Uri) {
        val details = getCompetitionDetails()
        details.attachmentUri = uri
        details.networkResponse = null
        viewModel.updateEditCompetition = true
        showAttachment()
    }

    private fun getAttachmentType(): FileType? {
        // Returns null, which hides the attachment area, when there are no details or when there
        // is neither a picked file nor a server file.
        val details = viewModel.competitionDetails ?: return null
        if (details.attachmentUri == null && details.networkResponse == null) return null
        // A picked file is typed by its MIME type, a server file by the type the server gave it.
        val type: String = details.attachmentUri
            ?.takeIf { it.scheme == "content" || it.scheme == "file" }
            ?.let { requireContext().contentResolver.getType(it) }
            ?: details.networkResponse?.type
            ?: ""
        // A uri with another scheme, or one the resolver cannot type, falls back to the server
        // type. Matching then goes by prefix and substring: "video/mp4" gives VIDEO and
        // "application/pdf" gives PDF, while "application/msword", "" or any other type falls to
        // DOC.
        return when {
            type.startsWith("image") -> FileType.IMAGE
            type.startsWith("video") -> FileType.VIDEO
            type.contains("pdf") -> FileType.PDF
            else -> FileType.DOC
        }
    }

    private fun showAttachment() {
        // All four previews are hidden first, so switching from a video to a PDF leaves no stale
        // image or play icon.
        binding.attachPdf.visibility = View.GONE
        binding.attachDoc.visibility = View.GONE
        binding.ivVideoIcon.visibility = View.GONE
        binding.attachImage.visibility = View.GONE

        val fileType = getAttachmentType()
        if (fileType == null) {
            binding.parentLayoutAttachment.visibility = View.GONE
            binding.tvAddAttachment.visibility = View.VISIBLE
            return
        }
        binding.parentLayoutAttachment.visibility = View.VISIBLE
        binding.tvAddAttachment.visibility = View.GONE
        // Non-null because getAttachmentType returned a type, which it does only when
        // competitionDetails exists.
        val details = viewModel.competitionDetails!!
        // A picked file wins over the server copy; Glide takes either value as its model.
        val source: Any? = details.attachmentUri ?: details.networkResponse?.attachmentUrl
        when (fileType) {
            FileType.IMAGE, FileType.VIDEO -> {
                binding.attachImage.visibility = View.VISIBLE
                if (fileType == FileType.VIDEO) binding.ivVideoIcon.visibility = View.VISIBLE
                Glide.with(this).load(source).error(R.drawable.add_photo).into(binding.attachImage)
            }
            FileType.PDF -> binding.attachPdf.visibility = View.VISIBLE
            FileType.DOC -> binding.attachDoc.visibility = View.VISIBLE
        }
    }

    private fun updateNextButton() {
        val name = viewModel.competitionDetails?.name
        // isNullOrBlank treats a name of only spaces as missing, so "  " keeps Next disabled and
        // "A" enables it.
        onNextButtonActionListener.updateNextButton(!name.isNullOrBlank())
    }
}
