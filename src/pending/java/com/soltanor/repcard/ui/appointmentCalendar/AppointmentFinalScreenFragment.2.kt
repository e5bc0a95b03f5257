package com.soltanor.repcard.ui.appointmentCalendar

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.soltanor.repcard.R
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.util.Utils

class AppointmentFinalScreenFragment : BaseFragment(), UpdateStatus {

    private lateinit var viewModel: AppointmentViewModel
    var toastContent: String? = null
    private var isEditSuccess: Boolean = false
    private var isText: Boolean? = null
    private var isEmail: Boolean? = null

    /**
     * Every observer here uses the host activity as its lifecycle owner, so it stays registered
     * while the activity lives, and each call adds another observer.
     */
    private fun observeInfoSentUpdate() {
        viewModel.sentInfoApiSuccess.observe(requireActivity() as LifecycleOwner)
        {
            if (it) {
                // The toast is shown only when neither email nor text was chosen. A null flag
                // counts as false.
                if (isEmail == null || !isEmail!!) {
                    if (isText == null || !isText!!) {
                        // If the host is not a CalenderBaseActivity, the safe cast gives null,
                        // null is not equal to false, and the else branch runs.
                        if ((requireActivity() as? CalenderBaseActivity)?.isShowToastBottom() == false){
                            (requireActivity() as CalenderBaseActivity).showCustomToast(
                                toastContent,
                                299
                            )
                        }else{
                            CustomContactDetailActivity.setSHowBottom(true)
                        }
                    }
                }
                // After a successful send, the activity closes unless an edit has succeeded.
                if (!isEditSuccess) {
                    (requireActivity() as CalenderBaseActivity).finish()
                }
            }
        }
        viewModel.apiSuccess.observe(requireActivity() as LifecycleOwner) {

            // Only "1" disables and dims the button. "0" and any other value re-enable it.
            if (it == "0") {
                binding.buttonFinish.isEnabled = true
                binding.buttonFinish.alpha = 1.0f
            } else if (it == "1"){
                binding.buttonFinish.isEnabled = false
                binding.buttonFinish.alpha = 0.3f
            }else {
                binding.buttonFinish.isEnabled = true
                binding.buttonFinish.alpha = 1.0f
            }
        }
        viewModel.sentInfoApiFailed.observe(requireActivity() as LifecycleOwner)
        {
            // This observer acts when the value is false. It falls back to a fixed message when
            // apiError has no value.
            if (!it) {
                (requireActivity() as CalenderBaseActivity).showCustomToast(
                    viewModel.apiError.value ?: "Appointment updated failed."
                )
                if (!isEditSuccess) {
                    (requireActivity() as CalenderBaseActivity).finish()
                }

            }
        }
    }

    /**
     * GONE also removes the edit icons from the layout, so nearby views can shift.
     */
    private fun showHideEdit(isShow: Boolean) {
        if (isShow) {
            (requireActivity() as CalenderBaseActivity).makeDeleteVisible()
            binding.ivDateEdit.visibility = View.VISIBLE
            binding.ivCloserEdit.visibility = View.VISIBLE
            binding.ivInfoEdit.visibility = View.VISIBLE
        } else {
            (requireActivity() as CalenderBaseActivity).makeDeleteInVisible()
            binding.ivDateEdit.visibility = View.GONE
            binding.ivCloserEdit.visibility = View.GONE
            binding.ivInfoEdit.visibility = View.GONE
        }
    }

    /**
     * The two branches differ only for custNameText and zoomText, which use txt_color when true
     * and base_black when false.
     */
    private fun setTextColor(isColor: Boolean) {
        if (isColor) {
            binding.custNameText.setTextColor(requireActivity().getColor(R.color.txt_color))
            binding.mailText.setTextColor(requireActivity().getColor(R.color.txt_color))
            binding.phoneText.setTextColor(requireActivity().getColor(R.color.txt_color))
            binding.addressText.setTextColor(requireActivity().getColor(R.color.txt_color))
            binding.zoomText.setTextColor(requireActivity().getColor(R.color.txt_color))
            binding.tvCustomerName.setTextColor(requireActivity().getColor(R.color.base_black))
        } else {
            binding.custNameText.setTextColor(requireActivity().getColor(R.color.base_black))
            binding.mailText.setTextColor(requireActivity().getColor(R.color.txt_color))
            binding.phoneText.setTextColor(requireActivity().getColor(R.color.txt_color))
            binding.addressText.setTextColor(requireActivity().getColor(R.color.txt_color))
            binding.zoomText.setTextColor(requireActivity().getColor(R.color.base_black))
            binding.tvCustomerName.setTextColor(requireActivity().getColor(R.color.base_black))
        }
    }

    private fun setFont() {
        Utils.setFont(binding.tvCustomerName, requireActivity(), R.font.sf_bold)
        Utils.setFont(binding.custNameText, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.mailText, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.phoneText, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.addressText, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.zoomText, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.editTextNotes, requireActivity(), R.font.sf_pro_text_medium)

        Utils.setFont(binding.setterNameText, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.closerNameText, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.dispatcherNameText, requireActivity(), R.font.sf_pro_text_medium)

        Utils.setFont(binding.calenderStartDateText, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.calenderStartTimeText, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.calenderZoneText, requireActivity(), R.font.sf_pro_text_regular)
        Utils.setFont(binding.appointmentStatusText, requireActivity(), R.font.sf_bold)

        Utils.setFont(binding.tvNotesTitle, requireActivity(), R.font.sf_bold)
        Utils.setFont(binding.tvAttachmentTitle, requireActivity(), R.font.sf_bold)
    }

    private fun observeStatusChangeMsg() {
        viewModel.changeStatusMessage.observe(requireActivity() as LifecycleOwner)
        {
            // Null and empty messages are ignored, so no toast appears for them.
            if (it != null && it.isNotEmpty()) {
                (requireActivity() as CalenderBaseActivity).showToast(it ?: "Status updated successfully.")
            }
        }

    }

}
