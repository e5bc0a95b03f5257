/*
 * Shows a form that cannot be cancelled, prefilled from the stored user, that collects a job
 * title, phone number, company name and industry, and submits them through a view model shared
 * with the host activity. The industry list arrives as a serialized ArrayList in the arguments
 * that newInstance sets. onViewCreated turns that list into spinner entries placed after a hint
 * entry at index 0. onItemSelected records the chosen name and id, and the submit handler checks
 * the fields in a fixed order before calling updateUserProfile. The dialog closes only after the
 * view model's isProfileUpdated reports true.
 */
package com.soltanor.repcard.ui.dashboard

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.DialogChooseIndustryBinding
import com.soltanor.repcard.model.Industry
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.PreferenceUtil

/**
 * The class acts as its own spinner listener, so the selection lives in the industryName and
 * industryId fields that the submit click reads later.
 */
class IndustryDialog : DialogFragment(), AdapterView.OnItemSelectedListener {

    /**
     * Filled from the arguments in onViewCreated; the item at index i here is shown at spinner
     * position i + 1.
     */
    private var mIndustries = arrayListOf<Industry>()
    private var industryName: String? = null
    /**
     * Stays null until a non-hint entry is picked, and keeps its last value if the hint is
     * selected again.
     */
    private var industryId: Int? = null
    /**
     * Spinner entries: the hint text at index 0, then the industry names in argument order.
     */
    private lateinit var arrayList: Array<String?>
    private lateinit var binding: DialogChooseIndustryBinding
    private lateinit var viewModel: IndustryDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_choose_industry,
                container,
                false
            )
        // Scoped to the activity, so the activity and any other fragment that asks the same way
        // get the same instance and share its isProfileUpdated state.
        viewModel = ViewModelProvider(requireActivity()).get(
            IndustryDialogViewModel::class.java
        )
        // The transparent window background lets the layout's own shape show, and tapping outside
        // the dialog does not close it.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion throws if PreferenceUtil returns no user, so the dialog relies on
        // a stored user being present.
        val user = PreferenceUtil.getUser()!!
        if (arguments != null) {
            mIndustries = arguments?.getSerializable(KEY_INDUSTRY_ARRAY) as ArrayList<Industry>
        }
        binding.spinnerIndustry.onItemSelectedListener = this
        // First entry is the hint, the rest are the industry names
        arrayList = arrayOfNulls(mIndustries.size + 1)
        for (i in 0..mIndustries.size) {
            arrayList[i] = i.toString()
        }
        arrayList[0] = getString(R.string.industry)
        for ((index, industry) in mIndustries.withIndex()) {
            val industrtName = industry.name
            arrayList[index + 1] = industrtName
        }
        val arrayAdapter =
            ArrayAdapter<String?>(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                arrayList
            )
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerIndustry.adapter = arrayAdapter
        // Preselects the entry whose text is exactly "Other"; the listener then records that entry
        // as the current selection.
        binding.spinnerIndustry.setSelection(arrayList.indexOf("Other"))
        if (user.jobTitle != null) {
            binding.etTitle.setText(user.jobTitle)
        }
        if (user.jobTitle != null) {
            binding.etTitle.setText(user.jobTitle)
        }
        if (user.companyName != null) {
            binding.etCompanyName.setText(user.companyName)
        }
        if (user.countryCode != null) {
            binding.editTextCountryCode.setCountryForNameCode(user.countryCode)
        }
        if (user.phoneNumber != null) {
            binding.editTextPhoneNumber.setText(user.phoneNumber)
        }
        // The checks run in this order: title, phone, company, industry, then the custom industry
        // name. Only the first failure is shown as a toast, and nothing is submitted until every
        // check passes.
        binding.btnSubmit.setOnClickListener {
            var validPhone = true
            binding.editTextCountryCode.registerCarrierNumberEditText(binding.editTextPhoneNumber)
            binding.editTextCountryCode.setPhoneNumberValidityChangeListener { validNumber ->
                validPhone = validNumber
            }
            if (!binding.etTitle.text?.trim().toString().isNotEmpty()) {
                Toast.makeText(
                    requireActivity().applicationContext,
                    "Please enter Title Name",
                    Toast.LENGTH_SHORT
                ).show()

            } else if (!binding.editTextPhoneNumber.text!!.isNotEmpty() || !validPhone) {
                Toast.makeText(
                    requireActivity().applicationContext,
                    getString(R.string.valid_phone),
                    Toast.LENGTH_SHORT
                ).show()

            } else if (!binding.etCompanyName.text?.trim().toString().isNotEmpty()) {
                Toast.makeText(
                    requireActivity().applicationContext,
                    "Please enter Company Name",
                    Toast.LENGTH_SHORT
                ).show()

            } else if (industryName == getString(R.string.industry)) {
                Toast.makeText(
                    requireActivity().applicationContext,
                    "Please Select Industry Type",
                    Toast.LENGTH_SHORT
                ).show()

            } else if ("Other" == industryName) {
                if (binding.etIndustryName.text?.trim().toString().isNotEmpty()) {
                    viewModel.updateUserProfile(
                        requireActivity() as BaseActivity,
                        user,
                        industryId,
                        binding.etIndustryName.text?.trim().toString(),
                        binding.etCompanyName.text.toString(),
                        binding.etTitle.text.toString(),
                        binding.editTextCountryCode.selectedCountryCode,
                        binding.editTextPhoneNumber.text.toString(), binding.editTextCountryCode.selectedCountryNameCode
                    )
                } else {
                    Toast.makeText(
                        requireActivity().applicationContext,
                        "Please enter Industry Name",
                        Toast.LENGTH_SHORT
                    ).show()

                }
            } else {
                // Any other industry sends null for the custom industry name.
                viewModel.updateUserProfile(
                    requireActivity() as BaseActivity,
                    user,
                    industryId,
                    null,
                    binding.etCompanyName.text.toString(),
                    binding.etTitle.text.toString(),
                    binding.editTextCountryCode.selectedCountryCode,
                    binding.editTextPhoneNumber.text.toString(), binding.editTextCountryCode.selectedCountryNameCode
                )
            }
        }
        // The observer is tied to the view lifecycle, so it stops receiving values once the view
        // is destroyed. A true value closes the dialog, which is the only way to close it because
        // back presses and outside taps are disabled.
        viewModel.isProfileUpdated.observe(viewLifecycleOwner, { aBoolean ->
            if (aBoolean == true) {
                this.dialog?.dismiss()
            }
        })
    }

    /**
     * Supplies a Dialog whose back press does nothing, so the user has to finish the form.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            // Back press is ignored so the dialog stays open
            override fun onBackPressed() {

            }
        }
    }

    /**
     * The custom-name field is shown only when "Other" is chosen. For any position p above 0, the
     * id is taken from mIndustries[p - 1], so position 1 picks the first industry and position 0,
     * the hint, leaves industryId unchanged.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (arrayList[position] == "Other") {
            binding.etIndustryName.visibility = View.VISIBLE
        } else {
            binding.etIndustryName.visibility = View.GONE
        }
        industryName = arrayList[position]
        if (position != 0) {
            industryId = mIndustries[position - 1].id
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    companion object {
        private const val KEY_INDUSTRY_ARRAY = "KEY_INDUSTRY_ARRAY"
        const val TAG = "IndustryDialog"

        /**
         * Stores the list as a Serializable under KEY_INDUSTRY_ARRAY, the same key that
         * onViewCreated reads back.
         */
        @JvmStatic
        fun newInstance(mIndustries: ArrayList<Industry>): IndustryDialog {
            val args = Bundle()
            args.putSerializable(KEY_INDUSTRY_ARRAY, mIndustries)
            val fragment = IndustryDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
