/*
 * Builds a list of options from a string-array resource picked by the type key, then hands both
 * the list and the click listener to a data-bound layout that draws them. onCreate must run first
 * because it fills items, and onCreateView then passes that same list to the binding. A type that
 * matches no branch leaves items empty, so the sheet opens with no options.
 */
package com.soltanor.repcard.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.data.BottomOption
import com.soltanor.repcard.databinding.DialogBottomOptionsBinding
import com.soltanor.repcard.listener.RecyclerListener
import weldevia.util.Utils

/**
 * Bottom sheet that lists the entries of one string-array resource as options, with `type`
 * choosing the array. Clicks reach recycleListener through the layout binding. The defaults give
 * the no-argument constructor the system uses to recreate the sheet after rotation or process
 * restore; such an instance has no listener and closes itself.
 */
class BottomOptionsDialog(
    val type: String = "",
    private val recycleListener: RecyclerListener? = null
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: DialogBottomOptionsBinding
    /**
     * Filled once in onCreate and passed by reference to the binding; each entry carries only the
     * name from the resource.
     */
    private var items = ArrayList<BottomOption>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismiss() does not return from onCreate, so the style and item setup below still run for
        // an instance without a listener.
        if (recycleListener == null) dismiss()
        // The style has to be set here, before the sheet's dialog is built, for the custom theme
        // to take effect.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeStyle)
        // Each branch clears items and adds one BottomOption per array entry in resource order, so
        // a three-entry array gives three rows; energy_usages reads the same photo_options array
        // as photo.
        when (type) {

            "attachments" -> {
                items.clear()
                for (item in resources?.getStringArray(R.array.attachment_options)!!) {
                    items.add(BottomOption().apply {
                        name = item
                    })
                }
            }
            "chat_photo_album_options" -> {
                items.clear()
                for (item in resources?.getStringArray(R.array.chat_photo_album_options)!!) {
                    items.add(BottomOption().apply {
                        name = item
                    })
                }
            }
            "photo" -> {
                items.clear()
                for (item in resources?.getStringArray(R.array.photo_options)!!) {
                    items.add(BottomOption().apply {
                        name = item
                    })
                }
            }

            "chatAttachments" -> {
                items.clear()
                for (item in resources?.getStringArray(R.array.chat_attachment_options)!!) {
                    items.add(BottomOption().apply {
                        name = item
                    })
                }
            }

            "group_photo_album_options" -> {
                items.clear()
                for (item in resources?.getStringArray(R.array.group_photo_album_options)!!) {
                    items.add(BottomOption().apply {
                        name = item
                    })
                }
            }

            "energy_usages" -> {
                items.clear()
                for (item in resources?.getStringArray(R.array.photo_options)!!) {
                    items.add(BottomOption().apply {
                        name = item
                    })
                }
            }

            "competition_attachments" -> {
                items.clear()
                for (item in resources?.getStringArray(R.array.competition_attachment_options)!!) {
                    items.add(BottomOption().apply {
                        name = item
                    })
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_bottom_options,
            container, false
        )
        // The layout reads this variable for clicks; for an instance the system recreated, it is
        // null.
        binding.listener = recycleListener
        // Only the header gets the semibold font here.
        Utils.setFont(binding.header, requireContext(), R.font.sf_pro_text_semibold)
        binding.items = items
        return binding.root
    }
}
