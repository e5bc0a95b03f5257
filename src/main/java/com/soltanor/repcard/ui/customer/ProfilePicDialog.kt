/*
 * Shows a single profile picture, loaded by Glide from a string passed in through newInstance,
 * inside a square dialog with a close button. The string travels in the fragment's arguments
 * bundle and is read back in onViewCreated, once the image view exists. onStart then sizes the
 * dialog window from getScreenWidth.
 */
package com.soltanor.repcard.ui.customer

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentProfilePicDialogBinding

class ProfilePicDialog : DialogFragment() {

    private lateinit var binding: FragmentProfilePicDialogBinding

    companion object {
        const val TAG = "ProfilePicDialog"

        private const val KEY_PROFILE_PIC = "KEY_PROFILE_PIC"

        /**
         * Use this factory rather than the constructor. The picture string goes into arguments,
         * which survive the fragment being recreated, while a constructor parameter would not.
         */
        fun newInstance(profilePic: String) = ProfilePicDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_PROFILE_PIC, profilePic)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_profile_pic_dialog, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Glide.with(this) ties the load to this fragment's lifecycle, so the request is dropped
        // when the dialog goes away.
        Glide.with(this).load(arguments?.getString(KEY_PROFILE_PIC)).into(binding.ivProfilePic)

        binding.ibClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                //set transparent background
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // Both width and height come from the screen width, so the window is square. On a
                // 1080-pixel-wide screen it becomes 830 by 830. Reassigning window.attributes is
                // what applies the change.
                val lp = window.attributes
                lp.height = getScreenWidth() - 250
                lp.width = getScreenWidth() - 250
                window.attributes = lp
            }
        }
    }

    private fun getScreenWidth(): Int { // usable width without system bars on API 30+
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
