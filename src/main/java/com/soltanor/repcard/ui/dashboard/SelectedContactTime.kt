/*
 * Lists three contact time ranges, each with an integer type numbered 0 to 2 in order.
 */
package com.soltanor.repcard.ui.dashboard

enum class SelectedContactTime(val type: Int) {
    DAILY(0),
    WEEKLY(1),
    MONTH(2)
}
