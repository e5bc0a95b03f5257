/*
 * Screen callbacks for showing a nullable product list and closing the activity.
 */
package com.soltanor.repcard.ui.idbadge

import com.soltanor.repcard.model.Product
import com.soltanor.repcard.ui.BaseView
import java.util.ArrayList

interface OrderView : BaseView {

    fun showOrder(cardsList: ArrayList<Product>?)

    fun finishActivity()
}
