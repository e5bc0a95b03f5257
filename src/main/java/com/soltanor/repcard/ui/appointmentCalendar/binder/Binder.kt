/*
 * Sets a two-step contract: build a container once from a view, then fill it with data for a given
 * item position.
 */
package com.soltanor.repcard.ui.appointmentCalendar.binder

import android.view.View

interface Binder<Data, Container : ViewContainer> {

    fun create(view: View): Container

    fun bind(container: Container, data: Data, itemPosition:Int)
}
