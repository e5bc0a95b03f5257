/*
 * Shows a full-screen dialog that lists the subscription packages cached in
 * BaseActivity.fetchSubscriptionList. It can also show a "freemium_msg" argument above that list.
 * Tapping a package flags it as selected in the shared list and refreshes the RecyclerView. The
 * tap then fires the Lets Go button at once, which saves the package id to preferences and starts
 * SubscriptionActivity through the host BaseActivity's result launcher. After that the dialog
 * dismisses itself.
 */
package com.soltanor.repcard.ui.campaign.dialogs

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentGoPremiumDialogBinding
import com.soltanor.repcard.model.SubscriptionResponse
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.campaign.adapter.SubscriptionRecyclerViewAdapter
import com.soltanor.repcard.ui.subsription.SubscriptionActivity
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

class BottomGoPremiumFragment: DialogFragment(), OnItemClickListener<SubscriptionResponse> {
    private lateinit var subscriptionRecyclerViewAdapter : SubscriptionRecyclerViewAdapter
    private lateinit var binding: FragmentGoPremiumDialogBinding
    /**
     * The adapter receives this same list instance, so isSelected changes made here appear once
     * notifyDataSetChanged is called.
     */
    var subscriptionList: ObservableArrayList<SubscriptionResponse> = ObservableArrayList()
    private var selectedPackage: SubscriptionResponse? = null

    /**
     * Filled from the "freemium_msg" argument and left empty when that argument is absent.
     */
    var freemiumMsgContent = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_go_premium_dialog, container, false
        )
        Utils.showErrorLog(848,"go premium","BottomGoPremiumFragment: ")

        //===============Setting font of header and price info TextViews==================
        val typeface: Typeface? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Resources.getFont needs API 26 or higher, so older devices load the font through
            // ResourcesCompat.
            requireActivity().resources?.getFont(R.font.muli_black)
        } else {
            ResourcesCompat.getFont(requireActivity(), R.font.muli_black)
        }
        // Both TextViews keep their layout font if the font could not be loaded.
        if (typeface != null) {
            binding.apply {
                tvHeader.typeface = typeface
                tvfeaturePriceInfo.typeface = typeface
            }
        }

        // Gives the layout access to this fragment's public members through data binding.
        binding.fragment = this
        // Appends the cached packages; if the cache is null, the list stays empty.
        BaseActivity.fetchSubscriptionList?.let {
            subscriptionList.addAll(it)
        }
        freemiumMsgContent = arguments?.getString("freemium_msg") ?: ""
        Utils.showErrorLog(848,"freemiumMsgContent: ",freemiumMsgContent.toString())
        // The price info view becomes visible only for non-empty text; otherwise it keeps its
        // layout visibility.
        if (freemiumMsgContent.isNotEmpty()) {
            binding.tvfeaturePriceInfo.text = freemiumMsgContent
            binding.tvfeaturePriceInfo.visibility = View.VISIBLE
        }

        binding.apply {
            btnBack.setOnClickListener {
                dismiss()
            }
        }

        //===========Setting Data in Adapter and pass into RecyclerView Adapter================
        subscriptionRecyclerViewAdapter = SubscriptionRecyclerViewAdapter(subscriptionList,this)
        binding.subsListing.apply {
            adapter = subscriptionRecyclerViewAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

       return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the button listener is set again each time the dialog becomes
        // visible.
        setListeners()
        setImages()
    }

    /**
     * Matches by id, not by reference, against the current selectedPackage, then sets isSelected
     * on that entry. Callers must therefore unmark the old package before reassigning
     * selectedPackage. For example, with package 2 selected and package 5 tapped, id 2 is cleared
     * first, selectedPackage becomes 5, and then id 5 is marked.
     */
    private fun selectOrDeselectVideo(list: ObservableArrayList<SubscriptionResponse>, isSelected: Boolean) {

        val selectedViewModel = list.find {
            it.id == selectedPackage?.id
        }
        val position = list.indexOf(selectedViewModel)
        list[position].isSelected = isSelected
    }


    private fun setListeners() {
        binding.btnLetsGo.setOnClickListener {

            // A local copy lets Kotlin smart-cast the mutable property to non-null inside the
            // branch.
            val selectedPackage = selectedPackage
            if (selectedPackage == null) {
                (activity as BaseActivity).showToast(getString(R.string.select_package))
            } else if (selectedPackage != null) {
                // Goes on only when the package has an id; with a null id, nothing happens and the
                // dialog stays open.
                selectedPackage.id?.let {
                    PreferenceUtil.setSelectedSubPacakge(it)

                    val intent = Intent(activity, SubscriptionActivity::class.java)
                    (context as BaseActivity).goPremiumResultLauncher.launch(intent)
                    dismiss()
                }
            }

        }
    }

    /**
     * Returns a click listener typed by the view package that follows the same deselect, select,
     * refresh and proceed steps as onItemClick; a null item is ignored.
     */
    fun recyclerViewClick(): com.soltanor.repcard.view.OnItemClickListener<SubscriptionResponse> {
        return com.soltanor.repcard.view.OnItemClickListener { _, data ->
            when {
                data == null -> {

                }
                else -> {
                    if (selectedPackage != null) {
                        selectOrDeselectVideo(list = subscriptionList, false)
                    }
                    selectedPackage = data
                    selectOrDeselectVideo(subscriptionList, true)
                    binding.subsListing.adapter?.notifyDataSetChanged()

                    // The tap is treated as confirmation, so choosing a package goes straight to
                    // the subscription screen.
                    binding.btnLetsGo.performClick()
                }
            }
        }
    }

    /**
     * Called by the adapter; type and itemPosition are not used, and the package is located by id
     * instead.
     */
    override fun onItemClick(type: Int, model: SubscriptionResponse?, itemPosition: Int) {

        if (selectedPackage != null) {
            selectOrDeselectVideo(list = subscriptionList, false)
        }
        selectedPackage = model
        selectOrDeselectVideo(subscriptionList, true)
        binding.subsListing.adapter?.notifyDataSetChanged()
        binding.btnLetsGo.performClick()
    }

    private fun setImages() {
    }
}
