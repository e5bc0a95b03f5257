/*
 * Shows a bottom sheet for one map area, with actions to assign the area to a user, delete it, or
 * close the sheet. It shares MapActivityViewModel with its host activity. It observes the loading
 * state and the assigned-area detail, then asks the view model to load the detail for the area the
 * view model currently has selected. The "assigner", "user" and "updatedAt" arguments are read
 * straight from the arguments Bundle to build bold HTML texts. The detail's canManageArea flag
 * decides whether the Assign and Delete buttons can be used, and the Assign click also checks a
 * stored preference flag.
 */
package com.soltanor.repcard.ui.maptool

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutAreaAssignActionBinding
import com.soltanor.repcard.ui.dashboard.safeNavigate
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

class AreaAssigningActionDialogFragment :
    BottomSheetDialogFragment() {
    private lateinit var binding: LayoutAreaAssignActionBinding
    private lateinit var viewModel: MapActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, or the custom
        // bottom-sheet theme would not apply to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutAreaAssignActionBinding.inflate(inflater, container, false)
        // Scoping the view model to the activity gives this sheet the same instance as the rest of
        // the map screen. That is why getData can read selectedUserArea from it instead of from
        // the arguments.
        viewModel = ViewModelProvider(requireActivity()).get(MapActivityViewModel::class.java)
        // Both observers are registered before getData starts the request, so the loader and
        // detail results for that request reach this view.
        observeLoader()
        observeDetailData()
        getData()
        val args = arguments

        if (args != null) {
            // The title and assignee line are only filled when both strings exist. getString
            // returns null for a missing key, so a missing assigner or user leaves these views as
            // the layout defines them.
            if (args.getString("assigner") != null && args.getString("user") != null) {
                binding.tvTitle.text = Html.fromHtml(
                    "<b>" + "Manage Area" + "</b>",
                    Html.FROM_HTML_MODE_LEGACY
                )
                // The check picks the verb form. An assigner of "You" gives "You have assigned
                // this area to <user>", and any other value gives "<assigner> has assigned this
                // area to <user>".
                if (args.getString("assigner") == "You") {
                    binding.tvAssigneeName.text = Html.fromHtml(
                        "<b>" + args.getString("assigner")
                            .toString() + " have assigned this area to " + args.getString("user")
                            .toString() + "</b>",
                        Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    binding.tvAssigneeName.text = Html.fromHtml(
                        "<b>" + args.getString("assigner")
                            .toString() + " has assigned this area to " + args.getString("user")
                            .toString() + "</b>",
                        Html.FROM_HTML_MODE_LEGACY
                    )
                }

            }

            if (args.getString("updatedAt") != null) {
                // Reformats the timestamp from the "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" form into "MMM
                // dd, yyyy hh:mm a", a 12-hour time with an AM/PM marker.
                val date =
                    args.getString("updatedAt")?.let {
                        DateUtils.formatDateFromOnetoAnother(
                            it,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "MMM dd, yyyy hh:mm a"
                        )
                    }

                binding.tvTime.text = Html.fromHtml(
                    "<b>" + date + "</b>",
                    Html.FROM_HTML_MODE_LEGACY
                )

            }
        }

        // No permission check happens here. When canManageArea is false the observer disables this
        // button, and a disabled view does not deliver clicks.
        binding.btnDelete.setOnClickListener {
            findNavController().safeNavigate(
                AreaAssigningActionDialogFragmentDirections.toDeleteArea()
            )
        }

        binding.btnAssign.setOnClickListener {
            // Assigning needs both the enabled button and this stored feature flag. Without the
            // flag, the sheet is popped and a short toast explains why.
            if (PreferenceUtil.getBoolean("is_manage_area_feature_available")) {
                findNavController().safeNavigate(
                    AreaAssigningActionDialogFragmentDirections.toAssignUser()
                )
            } else {
                findNavController().popBackStack()
                Toast.makeText(
                    requireContext(),
                    "Manage area permission not available!",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

        binding.ivClose.setOnClickListener {
            findNavController().popBackStack()
        }

        return binding.root
    }

    private fun getData() {
        viewModel.getUserAreaData(
            viewModel.selectedUserArea,
        )
    }

    private fun observeDetailData() {
        viewModel.assignedAreaDetail.observe(viewLifecycleOwner) {
            // Only an explicit false disables the actions. A null detail, or a null canManageArea,
            // falls into the else branch and enables both buttons.
            if (it?.canManageArea == false) {
                binding.btnAssign.isEnabled = false
                binding.btnAssign.isClickable = false
                binding.btnAssign.isFocusable = false

                binding.btnDelete.isEnabled = false
                binding.btnDelete.isClickable = false
                binding.btnDelete.isFocusable = false

                // The disabled look is a grey tint on both buttons, white text and a faded icon on
                // Delete. The else branch only restores the enabled, clickable and focusable
                // state.
                binding.btnDelete.background.setTint(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.grey_500
                    )
                )

                binding.btnAssign.background.setTint(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.grey_500
                    )
                )

                binding.btnDelete.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorPrimaryWhite
                    )
                )

                binding.btnDelete.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_delete_map_fade, 0, 0, 0
                )

                // The forbidden message from the detail is shown in the notes view so the user
                // sees why the actions are unavailable.
                binding.tvNotes.text = it?.manageAreaForbiddenMessage
                binding.tvNotes.visibility = View.VISIBLE
            } else {
                binding.btnAssign.isEnabled = true
                binding.btnAssign.isClickable = true
                binding.btnAssign.isFocusable = true

                binding.btnDelete.isEnabled = true
                binding.btnDelete.isClickable = true
                binding.btnDelete.isFocusable = true
            }
        }
    }

    private fun observeLoader() {
        // isScreenLoading() may return null, in which case no loader observer is attached and the
        // progress view keeps its layout visibility.
        if (viewModel.isScreenLoading() != null) {
            viewModel.isScreenLoading()?.observe(viewLifecycleOwner, Observer {
                Utils.showDebugLog(848, "checkLogPP", "isScreenLoading $it")
                if (it) {
                    showProgressLoader()
                } else {
                    hideProgressLoader()
                }
            })
        }
    }

    private fun hideProgressLoader() {
        binding.progressLoader.visibility = View.GONE
    }

    private fun showProgressLoader() {
        // The keyboard is hidden whenever the loader appears, so it does not cover the sheet while
        // loading.
        MapUtils.hideKeyboard(requireActivity())
        binding.progressLoader.visibility = View.VISIBLE
    }
}
