package com.soltanor.repcard.ui.payments

import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.signIn
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.ui.campaign.dialogs.BottomGoPremiumFragment
import com.soltanor.repcard.util.PreferenceUtil
import com.stripe.android.view.CardInputWidget
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentsUpsellTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun addingACardAsAFreeUserIsAnsweredUnpaidAndOffersTheUpgrade() {
        backend.signIn("ann@example.com")
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java).setup().get()
        waitUntil { activity.findViewById<android.view.View>(R.id.fabAddCard) != null }
        activity.findViewById<android.view.View>(R.id.fabAddCard).performClick()
        waitUntil { activity.findViewById<CardInputWidget>(R.id.cardInputWidget) != null }
        activity.findViewById<CardInputWidget>(R.id.cardInputWidget).apply {
            setCardNumber("4242424242424242")
            setExpiryDate(12, 2030)
            setCvcCode("123")
        }
        activity.findViewById<android.view.View>(R.id.btnAddCard).performClick()

        waitUntil { activity.supportFragmentManager.findFragmentByTag("bottomGoPremium") is BottomGoPremiumFragment }
        assertFalse(PreferenceUtil.getUser().isPremium)
    }
}
