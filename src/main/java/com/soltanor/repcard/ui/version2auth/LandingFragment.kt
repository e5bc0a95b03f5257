/*
 * Entry screen of onboarding. It shows a version label, a login button and a sign-up message whose
 * "Sign Up" phrase is clickable. Both routes navigate by action id with the shared
 * NavConstants.navOptions. The views are wired in onCreateView right after inflation, because
 * initViews reads the binding.
 */
package com.soltanor.repcard.ui.version2auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentBoardingLandingBinding
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.NavConstants

class LandingFragment : BaseFragment() {
     lateinit var fragmentBoardingLandingBinding: FragmentBoardingLandingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBoardingLandingBinding = FragmentBoardingLandingBinding.inflate(inflater, container, false)
        initViews()

        return fragmentBoardingLandingBinding.root
    }
    private fun initViews() {
        fragmentBoardingLandingBinding.textVersion.setText("Version: 6.2.0")
        fragmentBoardingLandingBinding.buttonLogin.setOnClickListener {
            findNavController().navigate(R.id.action_boardingLandingFragment_to_loginFragment, null, NavConstants.navOptions)
           
        }

        // Link looks for the exact phrase "Sign Up" in the message text, so that phrase must
        // appear in the displayed string for the link to take effect.
        val link: Link = Link("Sign Up")
            .setTextColor(ContextCompat.getColor(requireActivity(),R.color.bottomBarSelected))
            .setTextColorOfHighlightedLink(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.semi_transparent_gray
                )

            )
            .setHighlightAlpha(.4f).setUnderlined(false).setBold(true)
            .setOnClickListener(object : Link.OnClickListener {
                override fun onClick(clickedText: String) {
                    // Resolves the NavController from the message TextView, which belongs to the
                    // same navigation host as this fragment.
                    fragmentBoardingLandingBinding.textSignUpMessage.findNavController()
                        .navigate(R.id.action_boardingLandingFragment_to_signUpFormFragment, null, NavConstants.navOptions)
                }
            })
        // build() applies the configured link styling and click handling to the TextView.
        LinkBuilder.on(fragmentBoardingLandingBinding.textSignUpMessage).addLink(link).build()

    }



}
