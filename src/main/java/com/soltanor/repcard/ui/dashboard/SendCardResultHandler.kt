/*
 * Result callback for canSendBusinessCard: it hides the progress bar, then opens the send card
 * screen on true or the subscription screen on false.
 */
package com.soltanor.repcard.ui.dashboard

internal class SendCardResultHandler(private val activity: DashboardActivity): (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        activity.hideProgressBar()
        if (result) {
            activity.openSendBusinessCardScreen()
        } else {
            activity.showSubscription()
        }
    }
}
