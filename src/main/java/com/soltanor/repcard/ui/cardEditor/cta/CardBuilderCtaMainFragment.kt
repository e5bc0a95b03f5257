/*
 * Shows a pager of CTA lists for the card editor and sends add and edit actions to the bottom CTA
 * edit screen. onCreateView inflates the binding and gets the activity-scoped CardEditorViewModel.
 * onViewCreated then registers observers and builds the pager, so the view model must already be
 * set when initUi reads companySettingsObservable. Each tab is a CTAListFragment that is told its
 * list through a lowercase "CTA_TYPE" argument. The view model's LiveData drive the progress
 * display, toasts, the count label and edit navigation, while page changes show or hide the add
 * button and recolour the tabs.
 */
package com.soltanor.repcard.ui.cardEditor.cta

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.viewpager.widget.ViewPager
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentCardBuilderCtaMainBinding
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.cardEditor.CardEditorConstants
import com.soltanor.repcard.ui.cardEditor.CardEditorViewModel
import com.soltanor.repcard.util.NavConstants
import java.util.Locale

class CardBuilderCtaMainFragment : BaseFragment(), ViewPager.OnPageChangeListener {
    private lateinit var binding: FragmentCardBuilderCtaMainBinding
    private lateinit var viewModel: CardEditorViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_card_builder_cta_main,
            container,
            false
        )
        // The view model is scoped to the activity, so its state outlives this fragment's view and
        // is shared with any fragment that requests it from the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(CardEditorViewModel::class.java)
        binding.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        setUpListner()
        initUi()
    }

    private fun initUi() {
        val args: Bundle = Bundle()
        val companyBundle: Bundle = Bundle()
        // The args bundle carries "company" and goes to the Company tab; companyBundle carries
        // "personal" and goes to the Personal tab.
        args.putString(
            "CTA_TYPE",
            "Company".lowercase(Locale.getDefault())
        )
        companyBundle.putString(
            "CTA_TYPE",
            "Personal".lowercase(Locale.getDefault())
        )

        // The community tab is shown unless the company settings explicitly hide it
        val adapter: FragmentPagerItemAdapter
        // Example: if isRepcardCtaViewable is 0, only two tabs are built. If it is 1, or the
        // settings are still null, the Community tab is added as position 2.
        if (viewModel.companySettingsObservable.value != null && viewModel.companySettingsObservable.value?.isRepcardCtaViewable != 1) {
            adapter = FragmentPagerItemAdapter(
                childFragmentManager, FragmentPagerItems.with(activity)

                    .add("Personal", CTAListFragment::class.java, companyBundle)

                    .add("Company", CTAListFragment::class.java, args)

                    .create()
            )
        } else {
            val communityBundle: Bundle = Bundle()
            communityBundle.putString(
                "CTA_TYPE",
                "Repcard".lowercase(Locale.getDefault())
            )
            adapter = FragmentPagerItemAdapter(
                childFragmentManager, FragmentPagerItems.with(activity)

                    .add("Personal", CTAListFragment::class.java, companyBundle)

                    .add("Company", CTAListFragment::class.java, args)

                    .add("Community", CTAListFragment::class.java, communityBundle)

                    .create()
            )
        }
        binding.viewpager.setAdapter(adapter)
        binding.viewpagertab.setViewPager(binding.viewpager)
        binding.viewpager.addOnPageChangeListener(this)
        // A limit of 3 keeps every page created, since there are at most three.
        binding.viewpager.offscreenPageLimit = 3
        // The cast throws if the tab layout's first child is not a ViewGroup.
        CardEditorConstants.setTabFont(binding.viewpagertab.getChildAt(0) as ViewGroup)
    }


    private fun setTotalCount() {

        binding.textVideoSize.text = getString(R.string.video_count, viewModel.ctaCount)
    }


    fun setUpListner() {
        // This observer only consumes the event by resetting it to null. That reset re-triggers
        // the observer with null, which the check ignores.
        viewModel.refreshCTAList.observe(viewLifecycleOwner) { vale ->
            if (vale != null) {
                viewModel.refreshCTAList.value = null
            }

        }



        // When loading ends, the count label is refreshed, so it reflects the latest ctaCount.
        viewModel.apiCallLoaderObservable.observe(viewLifecycleOwner)
        { aBoolean ->
            if (aBoolean) {
                showProgress()
            } else {
                hideProgress()
                setTotalCount()

            }
        }

        viewModel.apiError.observe(viewLifecycleOwner) { s ->
            if (!s.isNullOrEmpty()) {
                (activity as BaseActivity).showToast(s)
            }

        }

        binding.fabAdd.setOnClickListener({ view -> openAddCTAScreen() })

        // Items without an id are ignored. After navigating, the value is cleared so a re-created
        // view does not replay the navigation.
        viewModel.ctaForDialogEdit.observe(
            viewLifecycleOwner

        ) { ctaModel ->
            if (ctaModel?.id != null) {
                val args = Bundle()
                args.putParcelable("EXTRA_CTA_ITEM", ctaModel)
                args.putString("CTA_TYPE", ctaModel.ctaType)
                // If the view is already gone, the safe calls skip navigation instead of throwing.
                view?.findNavController()?.navigate(
                    R.id.action_cardBuilderCtaListFragment_to_bottomCTAEditFragment, args,
                    NavConstants.navOptions
                )
                viewModel.ctaForDialogEdit.value = null;
            }
        }

    }


    /**
     * No bundle is passed, so the edit screen opens without an EXTRA_CTA_ITEM or CTA_TYPE.
     */
    private fun openAddCTAScreen(resId: Int = R.id.action_cardBuilderCtaListFragment_to_bottomCTAEditFragment) {
        binding.fabAdd.findNavController().navigate(
            resId, null, NavConstants.navOptions
        )
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // The add button is shown only on position 0 (Personal). Position 2 exists only when the
        // Community tab was built, and it switches the tab text to dark_blue.
        when (position) {
            0 -> {
                binding.fabAdd.show()
                binding.viewpagertab.setDefaultTabTextColor(ContextCompat.getColor(requireContext(), R.color.base_white))
            }
            1 -> {
                binding.fabAdd.hide()
                binding.viewpagertab.setDefaultTabTextColor(ContextCompat.getColor(requireContext(), R.color.base_white))
            }
            2 -> {
                binding.fabAdd.hide()
                binding.viewpagertab.setDefaultTabTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
            }
        }
        setTotalCount()
    }

    override fun onPageScrollStateChanged(state: Int) {}

}
