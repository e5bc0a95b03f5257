/*
 * Shows all project links in a modal dialog. The list comes from the "proposal_list" Parcelable
 * argument and goes to AroraAdapter with showAll set, and tapping a row opens that link's URL in a
 * browser. onStart sizes the window from the screen width. Back press and outside touches do not
 * close the dialog, so only the close button dismisses it.
 */
package com.soltanor.repcard.ui.customer

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltanor.repcard.databinding.DialogAroraLinksBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.AuroraProjectLinks
import com.soltanor.repcard.util.Utils

class AroraViewAllDialog : DialogFragment() {

    private lateinit var binding: DialogAroraLinksBinding
    private var proposalLinksList: ArrayList<AuroraProjectLinks> = ArrayList()
    private lateinit var everBrightLinksAdapter: AroraAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogAroraLinksBinding.inflate(inflater, container, false)
        // The transparent window background leaves only the inflated layout's own drawing visible.
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.setCanceledOnTouchOutside(false)
        }
        // The same list instance goes to the adapter, so a tapped position indexes this list
        // directly in openUrl.
        proposalLinksList = arguments?.getParcelableArrayList<AuroraProjectLinks>("proposal_list") as ArrayList<AuroraProjectLinks>
        everBrightLinksAdapter = AroraAdapter(proposalLinksList, object : RecyclerListener {
            override fun onRecyclerItemClick(view: View, position: Int) {
                openUrl(position)
            }
        }, true)
        binding.recyclerProposalLinks.apply {
            adapter = everBrightLinksAdapter
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL,
                false
            )
        }
        binding.ivClose.setOnClickListener{
            dialog?.dismiss()
        }
        return binding.root
    }

    private fun openUrl(position: Int) {
        // A link whose projectLink is null is ignored.
        proposalLinksList[position].projectLink?.let {
            Utils.openBrowserWithUrl(requireActivity(), it)
        }
    }

    override fun onStart() {
        super.onStart()
        val win = dialog?.window
        val params = win?.attributes
        // The width is the screen width less 100 pixels, so 1080 gives 980, and the height is a
        // fixed 1000 pixels.
        params?.width = getScreenWidth() - 100
        params?.height = 1000
        win?.attributes = params
    }

    @Suppress("DEPRECATION")
    private fun getScreenWidth(): Int {
        // From API 30 the width is the current window bounds minus the left and right system bar
        // insets, and older versions use the display metrics width.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Returns a plain Dialog with the fragment's theme whose back handling is replaced.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                // Back press is ignored; the dialog is closed with its close button.
            }
        }
    }

}
