/*
 * Bottom sheet that lists either the customers of a Data argument or an array of cluster items. It
 * reports the tapped entry through the activity-scoped MapActivityViewModel and then dismisses
 * itself. When both arguments are present the customer list wins, and when neither is present the
 * list gets no adapter.
 */
package com.soltanor.repcard.ui.maptool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutCustomerListFragmentBinding
import com.soltanor.repcard.model.Data
import com.soltanor.repcard.model.MyClusterItem
import com.soltanor.repcard.model.maptool.Customer

class CustomerListFragment : BottomSheetDialogFragment() {

    private lateinit var mapViewModel: MapActivityViewModel
    private lateinit var binding: LayoutCustomerListFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to the activity, so the map screen that holds the same view
        // model sees the selection.
        mapViewModel = ViewModelProvider(requireActivity()).get(MapActivityViewModel::class.java)

        binding = LayoutCustomerListFragmentBinding.inflate(inflater, container, false)

        // These keys match the ones written by CustomerListFragmentArgs.toBundle.
        val customerList = arguments?.getParcelable<Data>("customerList")
        val clusterItemList = arguments?.getParcelableArray("clusterItemList")

        if (customerList != null) {
            // Null customers become an empty list, so the title and an empty adapter are still
            // set.
            updateListItems(customerList.customers ?: arrayListOf())
        } else if (clusterItemList != null && clusterItemList.isNotEmpty()) {
            binding.mapActionItem.text = "Select Owner"
            binding.listCustomers.adapter =
                ClusterPointSelectionAdapter(clusterItemList.map { it as MyClusterItem }.toTypedArray()) {
                    // A null pick is ignored and the sheet stays open.
                    if (it != null) {
                        mapViewModel.selectedCustomerId.value = it.id
                        dismiss()
                    }
                }
        }

        return binding.root
    }

    private fun updateListItems(customerList: ArrayList<Customer>) {
        binding.listCustomers.apply {
            binding.mapActionItem.text = "Select Customer"
            adapter = CustomerSelectionAdapter(customerList) {
                if (it != null) {
                    mapViewModel.selectedCustomerId.value = it.id
                    mapViewModel.selectedCustomerHouseId.value = it.houseId
                    dismiss()
                }
            }
        }
    }

}
