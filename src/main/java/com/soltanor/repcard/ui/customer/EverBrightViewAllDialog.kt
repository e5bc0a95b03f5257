/*
 * Shows a list of site links, passed in through the fragment arguments, in a dialog that opens a
 * tapped link in the browser. onCreateView reads the list, hands it to the adapter with a click
 * listener that calls openUrl, and wires the close icon. onStart then sizes the window using
 * getScreenWidth. onCreateDialog supplies a dialog that ignores the back key, and outside touches
 * are turned off as well, so the close icon is how the user leaves.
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

import com.soltanor.repcard.databinding.DialogEverbrightLinksBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.EverBrightSites
import com.soltanor.repcard.util.Utils

import java.util.ArrayList

class EverBrightViewAllDialog : DialogFragment() {
    private lateinit var binding: DialogEverbrightLinksBinding
    private lateinit var everBrightLinksAdapter: EverBrightLinksAdapter
    /**
     * Filled from the "proposal_list" argument in onCreateView. openUrl indexes into it by adapter
     * position, so it must be the same list the adapter shows.
     */
    private var  proposalLinksList: ArrayList<EverBrightSites> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogEverbrightLinksBinding.inflate(inflater, container, false)

        dialog?.let {
            if (it.window !=null) {
                // Transparent so that only the inflated layout's own background is drawn.
                it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setCanceledOnTouchOutside(false)
            }
        }

        proposalLinksList = arguments?.getParcelableArrayList<EverBrightSites>("proposal_list") as ArrayList<EverBrightSites>

        everBrightLinksAdapter = EverBrightLinksAdapter(proposalLinksList, object : RecyclerListener {
            override fun onRecyclerItemClick(view: View, position: Int) {
                openUrl(position)
            }
        }, true)

        binding.recyclerProposalLinks.adapter = everBrightLinksAdapter
        binding.recyclerProposalLinks.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

        binding.ivClose.setOnClickListener {
            dialog?.dismiss()
        }
        return binding.root
    }

    private fun openUrl(position: Int) {
        // A null siteLink is skipped, so tapping that row does nothing.
        proposalLinksList[position].siteLink?.let { Utils.openBrowserWithUrl(
            requireActivity(), it) }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes = attributes.apply {
                // Width is the usable screen width less 100 pixels, e.g. 1080 with no side insets
                // gives 980. Height is a fixed 1000 pixels on every screen.
                width = getScreenWidth() - 100
                height = 1000
            }
        }
    }

    // Function to dynamically find the screen width
    private fun getScreenWidth(): Int {
        // From API 30 the width comes from the window metrics minus the left and right system bar
        // insets. Older versions read the display's full pixel width.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsets(WindowInsets.Type.systemBars())
            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            /**
             * Left empty so the back key never closes the dialog.
             */
            override fun onBackPressed() {
                // Disable back press
            }
        }
    }
}
