package com.soltanor.repcard.ui.payments

import android.view.MenuItem
import android.view.View
import android.widget.ListView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.markPaid
import com.soltanor.repcard.testing.openSession
import android.app.Activity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.campaign.dialogs.BottomGoPremiumFragment
import com.soltanor.repcard.model.Card
import com.soltanor.repcard.testing.tapWord
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.ui.dashboard.latestDialogTexts
import com.soltanor.repcard.ui.subsription.SubscriptionActivity
import com.soltanor.repcard.ui.subsription.cardsList.CardsListFragment
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.stripe.android.view.CardInputWidget
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.view_model.DashboardViewModel
import com.soltanor.repcard.ui.dashboard.waitForStart
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PaymentsTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aCardAddedOnThePaymentsScreenMeetsThePaywall() {
        backend.openSession()
        // as the settings' payment methods row opens it
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java).setup().get()
        waitUntilShown { activity.findViewById<View>(R.id.fabAddCard) != null }
        activity.findViewById<View>(R.id.fabAddCard).performClick()

        var widget: CardInputWidget? = null
        waitUntilShown { activity.findViewById<CardInputWidget>(R.id.cardInputWidget)?.also { widget = it } != null }
        widget!!.setCardNumber("4242424242424242")
        widget!!.setExpiryDate(12, 2030)
        widget!!.setCvcCode("123")
        activity.findViewById<View>(R.id.btn_addCard).performClick()

        // the stand-in answers the card's setup 402: the upsell opens and the user stays free
        waitUntilShown { activity.supportFragmentManager.findFragmentByTag("bottomGoPremium") is BottomGoPremiumFragment }
        assertFalse(PreferenceUtil.getUser().isPremium)
    }

    @Test
    fun subscribingWithASavedCardIsRefusedAsUnpaidAndTheAppSaysSo() {
        val ann = backend.openSession()
        // the upsell keeps the package picked, then opens the subscription screen
        PreferenceUtil.setSelectedSubPacakge(ann.call("GET", "subscriptions?packageType=2").getJSONArray("result").getJSONObject(0).getInt("id"))
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        val cards = activity.supportFragmentManager.findFragmentById(R.id.frame_fragmentHolder) as CardsListFragment
        waitUntil { activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvCards).adapter != null }

        // a tap on a saved card (the stand-in keeps none: adding one is refused)
        cards.onItemClicked(Card().apply { id = 7 }, 0)
        waitUntilShown { latestDialogTexts().contains("A paid subscription is required for this feature.") }
        assertFalse(PreferenceUtil.getUser().isPremium)
    }

    @Test
    fun withBillingPaidThePlanPickedOnTheUpsellIsSubscribedWithTheUsersCardAndTheDashboardOffersItNoMore() {
        val ann = backend.openSession()
        // she named her industry when she joined, so the dashboard asks for none
        ann.call("POST", "user/update-industry", JSONObject().put("industryId", 1))
        Utils.setUser(PreferenceUtil.getUser().apply { industryId = 1 })
        // the upsell, as the dashboard's Subscribe pill opens it for a free user
        val intent = Intent(ApplicationProvider.getApplicationContext(), DashboardActivity::class.java).putExtra("deep_link", null as String?)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup()
        val home = dashboard.get()
        val pill = home.findViewById<View>(R.id.cardSubscribeNow)
        // she taps it once the dashboard's check for appointments without an outcome has come back
        waitUntilShown { pill.isShown && ViewModelProvider(home)[DashboardViewModel::class.java].inCompleteAppointmnetData.value != null }
        pill.performClick()
        var sheet: BottomGoPremiumFragment? = null
        waitUntilShown { (home.supportFragmentManager.findFragmentByTag("bottomGoPremium") as? BottomGoPremiumFragment)?.also { sheet = it } != null }
        val plans = sheet!!.requireView().findViewById<RecyclerView>(R.id.subsListing)
        waitUntilShown { plans.childCount == 2 }

        // billing set paid, with her card on file; she picks the yearly plan and then her card
        ann.markPaid()
        ann.call("POST", "payment-cards", JSONObject().put("paymentMethod", "pm_card_visa"))
        val plan = ann.call("GET", "subscriptions?packageType=2").getJSONArray("result").getJSONObject(1).getInt("id")
        plans.getChildAt(1).performClick()
        val started = waitForStart(home, SubscriptionActivity::class.java)
        dashboard.pause()
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, started).setup().get()
        val cards = activity.findViewById<RecyclerView>(R.id.rvCards)
        waitUntilShown { cards.childCount == 1 }
        cards.getChildAt(0).performClick()

        waitUntilShown { latestDialogTexts().contains("Subscription Added") }
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        waitUntilShown { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // the result reaches the dashboard as it comes back: no Subscribe pill; she stays paid, in the app and on the server
        shadowOf(home).receiveResult(started, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        dashboard.resume()
        assertFalse(pill.isShown)
        assertTrue(PreferenceUtil.getUser().isPremium)
        assertEquals(plan, PreferenceUtil.getUser().subscription!!.subscriptionType)
        val record = ann.call("GET", "user/${ann.userId}").getJSONObject("result")
        assertTrue(record.getBoolean("isPremium"))
        assertEquals(plan, record.getJSONObject("subscription").getInt("subscriptionType"))
    }

    @Test
    fun deletingOneOfTwoCardsLeavesTheOtherOnTheList() {
        val ann = backend.openSession()
        ann.markPaid()
        val kept = ann.call("POST", "payment-cards", JSONObject().put("paymentMethod", "pm_card_visa")).getJSONObject("result").getInt("id")
        ann.call("POST", "payment-cards", JSONObject().put("paymentMethod", "pm_card_visa"))
        // as the settings' payment methods row opens it
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.campaignList)
        waitUntilShown { list.childCount == 2 }

        // the second card's More -> Delete, then DELETE in the question
        list.getChildAt(1).findViewById<View>(R.id.iv_action_more).performClick()
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        waitUntilShown { (app.latestPopupWindow?.takeIf { it.isShowing }?.contentView as? ListView)?.adapter != null }
        val menu = app.latestPopupWindow.contentView as ListView
        menu.performItemClick(null, (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == R.id.action_delete }, 0)
        waitUntilShown { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.isShowing == true }
        tapWord(ShadowDialog.getLatestDialog().window!!.decorView, "DELETE")

        // the list takes the cards the server has left: the first card stays on it
        waitUntilShown { list.childCount != 2 }
        assertEquals(1, list.childCount)
        assertEquals(listOf(kept), ViewModelProvider(activity)[PaymentCardViewModel::class.java].cardListObserver.map { it.id })
    }

    @Test
    fun aPaidUserAddsTwoCardsAndEachRowShowsItsOwnBrandLast4AndExpiry() {
        val ann = backend.openSession()
        ann.markPaid()
        // as the settings' payment methods row opens it
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java).setup().get()
        fun typeCard(number: String, month: Int, year: Int, cvc: String?): CardInputWidget {
            waitUntilShown { activity.findViewById<View>(R.id.fabAddCard)?.isShown == true }
            activity.findViewById<View>(R.id.fabAddCard).performClick()
            var widget: CardInputWidget? = null
            waitUntilShown { activity.findViewById<CardInputWidget>(R.id.cardInputWidget)?.also { widget = it }?.isShown == true }
            widget!!.setCardNumber(number)
            widget!!.setExpiryDate(month, year)
            cvc?.let { widget!!.setCvcCode(it) }
            tapWord(widget!!.parent as View, "Add New Card")
            return widget!!
        }
        fun rows() = activity.findViewById<RecyclerView>(R.id.campaignList)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.map {
                it.findViewById<android.widget.TextView>(R.id.tv_cardBrandName).text.toString() + " " +
                        it.findViewById<android.widget.TextView>(R.id.tv_cardName).text.toString()
            }
        }

        // a card without its CVC is refused, and nothing is saved
        val widget = typeCard("4000056655665556", 11, 2032, null)
        waitUntilShown { latestDialogTexts().contains("Please enter valid card details") }
        assertEquals(0, ann.call("GET", "payment-cards").getJSONArray("result").length())
        tapWord(ShadowDialog.getLatestDialog().window!!.decorView, "Ok")

        // with its CVC it is saved, and so is a second card; the list comes back with both
        widget.setCvcCode("123")
        tapWord(widget.parent as View, "Add New Card")
        waitUntilShown { rows()?.size == 1 }
        typeCard("5555555555554444", 4, 2031, "123")
        waitUntilShown { rows()?.size == 2 }
        assertEquals(listOf("Visa XXXX 5556 - Expires (11/2032)", "Mastercard XXXX 4444 - Expires (4/2031)"), rows())
    }
}
