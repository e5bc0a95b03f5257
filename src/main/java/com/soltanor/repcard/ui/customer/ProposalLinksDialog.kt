/*
 * Lists every proposal link passed in through the arguments bundle and opens the tapped link's URL
 * in a browser. onCreateView reads the list, hands it to a ProposalLinksAdapter with showAll set,
 * and routes row clicks back to openUrl. onCreateDialog and the dialog settings in onCreateView
 * leave the close icon as the only way out. onStart sizes the window.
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
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.databinding.DialogProposalLinksBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.network.response.customer.ProposalLinksModel
import com.soltanor.repcard.util.Utils

class ProposalLinksDialog : DialogFragment() {

    private lateinit var binding: DialogProposalLinksBinding
    private lateinit var proposalLinksAdapter: ProposalLinksAdapter
    /**
     * Holds the same list that is given to the adapter, so a row position from a click indexes
     * straight into it.
     */
    private var proposalLinksList = ArrayList<ProposalLinksModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogProposalLinksBinding.inflate(
            inflater, container,
            false
        )
        dialog?.let {
            it.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Touching outside the dialog does nothing, which matches the back-press override
                // in onCreateDialog.
                it.setCanceledOnTouchOutside(false)
            }
        }

        //---------------setup recycler view-------------------//
        proposalLinksList =
            arguments?.getParcelableArrayList("proposal_list")!!
        // The arguments must hold a parcelable list under proposal_list, or the !! above throws a
        // NullPointerException. showAll is true so no rows are cut at three, which keeps adapter
        // positions equal to list indexes.
        proposalLinksAdapter =
            ProposalLinksAdapter(proposalLinksList, object : RecyclerListener {
                override fun onRecyclerItemClick(view: View, position: Int) {
                    openUrl(position)
                }
            },true)
        binding.recyclerProposalLinks.apply {
            adapter = proposalLinksAdapter
            layoutManager = LinearLayoutManager(
                requireActivity(), RecyclerView.VERTICAL, false
            )
        }

        binding.ivClose.setOnClickListener {
            dialog?.dismiss()
        }

        return binding.root
    }

    /**
     * A link without a proposalUrl is ignored when tapped.
     */
    private fun openUrl(position : Int){
        val url = proposalLinksList[position].proposalUrl
        url?.let {
            Utils.openBrowserWithUrl(requireActivity(), it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // back press does not close the dialog
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val lp = window.attributes
                // The width leaves a 100-pixel margin across the screen, while the height is a
                // fixed 1000 pixels whatever the screen size.
                lp.width = getScreenWidth() - 100
                lp.height = 1000
                window.attributes = lp
            }
        }
    }

    private fun getScreenWidth(): Int {
        // usable width without system bars on API 30+
        val result: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsets(WindowInsets.Type.systemBars())
            result = windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            result = metrics.widthPixels
        }
        return result
    }
}
