/*
 * Runs the appointment screen's setup steps in a fixed order.
 */
package com.soltanor.repcard.ui.cardEditor.appintment

fun AppointmentListActivity.setUpAppointmentList(){
    this.setAdapter()
    this.navigateTOData()
    this.initCredentials()
    this.setMonthViewListener()
}
