/*
 * Shows the ID badge order for confirmation, listing the host activity's products and keeping a
 * running total that drives the subtotal, discount, shipping and pay-now labels. The host must be
 * IdBadgeActivity: onAttach stores it as the request listener, and onViewCreated reads the product
 * list through it. The total is rebuilt from product prices and quantities on every resume, then
 * moved by one unit price on each selection or deselection from the adapter. Pay now hands
 * placement to the parent fragment, which must be a PlaceOrder.
 */
package com.soltanor.repcard.fragment

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentConfirmOrderBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.Product
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.RecyclerViewItemClickListener
import com.soltanor.repcard.ui.idbadge.ConfirmOrderAdapter
import com.soltanor.repcard.ui.idbadge.IdBadgeActivity
import com.soltanor.repcard.ui.idbadge.IdBadgeRequestListener
import com.soltanor.repcard.ui.idbadge.OrderAdapter
import com.soltanor.repcard.ui.idbadge.OrderPresenter
import com.soltanor.repcard.ui.idbadge.OrderView
import com.soltanor.repcard.util.GenericListItemDecorator

class ConfirmOrderFragment : BaseFragment(),
    OrderView, RecyclerViewItemClickListener<Product>, OrderAdapter.OnProductSelectionListener {


    /**
     * Set only when the host is IdBadgeActivity and cleared on detach; the !! reads below throw if
     * it is absent.
     */
    private var idBadgeRequestListener: IdBadgeRequestListener? = null
    private lateinit var orderPresenter: OrderPresenter
    /**
     * Running order subtotal in dollars, reset and recomputed in calculateAmountFirstTime.
     */
    private var totalAmount = 0f

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IdBadgeActivity)
            this.idBadgeRequestListener = context
    }

    override fun onDetach() {
        super.onDetach()
        idBadgeRequestListener = null
    }

    private lateinit var binding: FragmentConfirmOrderBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter reports back through the OrderView methods of this fragment.
        orderPresenter = OrderPresenter(this, baseActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_order, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cardOrderAdapter = ConfirmOrderAdapter(
            idBadgeRequestListener!!.idBadgeRequest.products,
            this
        )
        val rvOrders = view.findViewById<RecyclerView>(R.id.rv_orders)
        rvOrders.setHasFixedSize(true)
        rvOrders.layoutManager = LinearLayoutManager(activity)
        rvOrders.adapter = cardOrderAdapter
        rvOrders.addItemDecoration(GenericListItemDecorator(baseActivity, R.drawable.card_line_divider))
        binding.tvPayNow.setOnClickListener { v ->
            if (idBadgeRequestListener?.idBadgeRequest?.streets!= null) {
                (parentFragment as PlaceOrder).placeOrder()
                v.isEnabled = false
                v.isFocusable = false
                v.isClickable = false
            } else {
                baseActivity.showAlertDialogWithSingleBtn(
                    "Alert!",
                    "Please provide address information!!",
                    "OK"
                )
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Totals are recomputed on every resume, so adjustments made by selections are replaced by
        // the price-times-quantity sum.
        calculateAmountFirstTime()
    }

    private fun calculateAmountFirstTime() {
        this.totalAmount = 0f
        // For example, products at 10.0 x 2 and 5.5 x 1 give a total of 25.5.
        idBadgeRequestListener?.idBadgeRequest?.products?.forEach {
            val quantity = it.quantity
            val productAmount = it.price * quantity
            totalAmount += productAmount
        }
        setTotalAmountText()
    }

    private fun getTotalDiscount(product: Product): Float {
        return if (product.discountCount > 0) {
            val productDiscountedAmount = product.discountCount * product.price
            productDiscountedAmount
        } else {
            0f
        }
    }

    override fun showOrder(cardsList: ArrayList<Product>?) {

    }

    override fun onItemClicked(t: Product, index: Int) {

    }

    override fun onProductSelected(product: Product?) {
        val quantity = 1
        // A selection adds a single unit's price, whatever the product's quantity.
        totalAmount += quantity * product!!.price
        setTotalAmountText()
    }

    override fun onProductDeselcted(product: Product?) {
        val quantity = 1
        totalAmount -= quantity * product!!.price
        setTotalAmountText()
    }


    private fun setTotalAmountText() {
        Log.d("checkLogDiscount"," checkLogDiscount "+idBadgeRequestListener!!.idBadgeRequest.discount)
        var discount =idBadgeRequestListener!!.idBadgeRequest.discount.toInt()

        // The discount is capped at the subtotal so the grand total cannot drop below the shipping
        // charge; for example, a discount of 50 on a 40.0 subtotal becomes 40.
        if(discount >totalAmount)
            discount = totalAmount.toInt()

        binding.tvSubTotalAmount.text = "$" + totalAmount.toInt()
            // Grand total is subtotal plus shipping minus the capped discount, with a missing
            // shipping charge counted as 0; for example, 25.5 + 5 - 3 = 27.5, shown as $27 because
            // toInt truncates.
            val grandTotal =totalAmount + (idBadgeRequestListener?.idBadgeRequest?.shippingCharge ?: 0) - discount
            binding.tvPayNow.text = "PAY NOW($" + grandTotal.toInt() + ")"
            binding.tvGrandTotal.text = "$" + grandTotal.toInt()
            binding.tvDiscountAmount.text = "-$" + discount


            if (idBadgeRequestListener!!.idBadgeRequest.shippingCharge > 0) {
                binding.shippingRelative.isVisible = true
                binding.tvShipChargesFree.isVisible = false
                binding.tvShipCharges.text = "$" + idBadgeRequestListener!!.idBadgeRequest.shippingCharge
            } else {
                // Free shipping: show the regular charge struck through
                binding.shippingRelative.isVisible = true
                binding.tvShipChargesFree.isVisible = true
                binding.tvShipCharges.text = "$15"
                binding.tvShipCharges.paintFlags =
                    binding.tvShipCharges.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

    }

    override fun finishActivity() {

    }
    override fun showToast(message: String) {
        // The message appears as an alert dialog, and only while the activity is neither finishing
        // nor destroyed; its button action calls finishActivity.
        if (baseActivity != null && !baseActivity!!.isFinishing && !baseActivity!!.isDestroyed)
            baseActivity!!.showAlertDialog("", message, "OK", null, object : AppDialogListener {
                override fun performAction(data: Bundle?, action: String) {
                    finishActivity()
                }

            })
    }
}
