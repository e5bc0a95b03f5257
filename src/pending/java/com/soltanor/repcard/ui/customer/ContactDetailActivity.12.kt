package com.soltanor.repcard.ui.customer

import android.content.ContentValues
import android.content.Intent
import android.provider.CalendarContract
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.GoogleApiAvailability
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.GooglePlayServicesAvailabilityIOException
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.calendar.CalendarScopes
import com.soltanor.repcard.calendarEvent.fragment.util.executeAsyncTask
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.response.PaymentRequiredResponse
import com.soltanor.repcard.network.response.appointment.upcoming.NativeCalendarKeyItem
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.network.retrofit.CampaignWebService
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.util.Ext
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.getUtcToLocal
import com.soltanor.repcard.view_model.SettingsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel> {
	
	private var address: String? = null
	
	private var state: String? = null
	private var city: String? = null
	
	internal lateinit var userName: String
	
	private var customerID: Int? = null
	
	private var mService: com.google.api.services.calendar.Calendar? = null
	private var mCredential: GoogleAccountCredential? = null
	
	/**
	 * Each fallback runs only if the update before it throws. The first matches on _ID, the second
	 * puts the same id in ORIGINAL_ID, and the third builds the values without either id.
	 */
	private fun updateEvent(reminderModel: ReminderModel) {
		CoroutineScope(Dispatchers.IO).launch {
			kotlinx.coroutines.delay(50L)
			try {
				val values = ContentValues().apply {
					put(CalendarContract.Events.CALENDAR_ID, 1)
					put(CalendarContract.Events.TITLE, reminderModel.remindText)
					put(CalendarContract.Events.DTSTART, Constants.getEventTime(reminderModel.remindAt?.getUtcToLocal()))
					put(CalendarContract.Events.DTEND, Constants.getEventTime(reminderModel.endAt?.getUtcToLocal()))
					put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
					put(CalendarContract.Events._ID, reminderModel.id)
				}
				contentResolver.update(CalendarContract.Events.CONTENT_URI, values, null, null)
			} catch (e: Exception) {
				try {
					val values = ContentValues().apply {
						put(CalendarContract.Events.CALENDAR_ID, 1)
						put(CalendarContract.Events.TITLE, reminderModel.remindText)
						put(CalendarContract.Events.DTSTART, Constants.getEventTime(reminderModel.remindAt?.getUtcToLocal()))
						put(CalendarContract.Events.DTEND, Constants.getEventTime(reminderModel.endAt?.getUtcToLocal()))
						put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
						put(CalendarContract.Events.ORIGINAL_ID, reminderModel.id)
					}
					contentResolver.update(CalendarContract.Events.CONTENT_URI, values, null, null)
				} catch (e: Exception) {
					try {
						val values = ContentValues().apply {
							put(CalendarContract.Events.CALENDAR_ID, 1)
							put(CalendarContract.Events.TITLE, reminderModel.remindText)
							put(CalendarContract.Events.DTSTART, Constants.getEventTime(reminderModel.remindAt?.getUtcToLocal()))
							put(CalendarContract.Events.DTEND, Constants.getEventTime(reminderModel.endAt?.getUtcToLocal()))
							put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
						}
						
					} catch (e: Exception) {
						Utils.showErrorLog(848, "addEvent: ", e.message.toString())
					}
				}
			}
		}
	}
	
	/**
	 * A checked message wins over a checked email, so both checked sends only the message. A
	 * missing phone number is passed as an empty string.
	 */
	internal fun actionPerformAfterAppointments(emailSub: String = "", msgBody: String = "", isMailChecked: Boolean, isMsgChecked: Boolean) {
		
		if (isMsgChecked) {
			Utils.messageIntentWithMessage(this, binding.data?.phoneNumber ?: "", msgBody)
		} else if (isMailChecked)
			Utils.messageIntentWithEmail(this, binding.data?.email, emailSub, msgBody)
	}
	
	/**
	 * Non-premium users only see the subscription prompt. The campaign list is stored globally
	 * before the screen opens, and a null customerID is sent as 0.
	 */
	private fun openCampaignList() {
		if (!PreferenceUtil.getUser().isPremium())
			showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_SEND_CAMPAIGN_MESSAGE"))
		else {
			
			val intent = Intent(this@ContactDetailActivity, AllCampaignListActivity::class.java)
			Utils.showErrorLog(848, "campaign", " 167 " + customerID)
			setGlobalCampaignLIst(userTextCampaignList)
			intent.putExtra("assignID", customerID ?: 0)
			startActivity(intent)
		}
	}
	
	internal var userTextCampaignList = ArrayList<Campaign>()
	
	private fun updateUserMessage(key: String = "", message: String = "") {
		// Sends a single key/value pair. An expired session or a failure is ignored without any
		// message to the user.
		val map = hashMapOf<String, String>()
		map.put(key, message)
		RequestControllerKtx.INSTANCE.createService(
			CampaignWebService::class.java, true
		).updateUserSettings(PreferenceUtil.getUser().id, 1, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
				override fun onPass(response: ApiResponse<BaseResponse>) {
					Utils.showErrorLog(848, "onPass: ", response.toString())
				}
				
				override fun onSessionExpired() {
				}
				
				override fun onPaymentRequired(requiredResponse: PaymentRequiredResponse?) {
					super.onPaymentRequired(requiredResponse)
					showSubscription(requiredResponse?.msg ?: "")
				}
				
				override fun onFail(e: Throwable, errorMessage: String) {
				}
			})
	}
	
	/**
	 * Does nothing for a null customer. The customer id is stored as both the current and the
	 * previous resource id, and the zoom link and title are reset to null.
	 */
	private fun storeApptCalUser(customer: Customer?) {
		Utils.showErrorLog(848, "customer", customer?.id.toString() + " " + customer?.userId)
		customer?.let {
			PreferenceUtil.setCalendarContent(it.firstName, "firstName", 2)
			PreferenceUtil.setCalendarContent(it.lastName, "lastName", 2)
			PreferenceUtil.setCalendarContent(it.email, "emailId", 2)
			PreferenceUtil.setCalendarContent(it.id, "resource_id", 1)
			PreferenceUtil.setCalendarContent(it.id, "previous_resource_id", 1)
			PreferenceUtil.setCalendarContent(null, "zoomLink", 2)
			
			// Each part is appended only if the part before it is non-null, so a null city drops
			// state and zip. City is joined with no separator. With address "1 Main", city
			// "Springfield", state "IL" and an empty zip, the result is "1 MainSpringfield,IL".
			var address = ""
			binding.data?.address?.let { addresss ->
				if (addresss.isNotEmpty())
					address = addresss
				
				binding.data?.city?.let { cities ->
					if (cities.isNotEmpty())
						address = "$address$cities"
					
					binding.data?.state?.let { states ->
						if (states.isNotEmpty())
							address = "$address,$states"
						
						binding.data?.zip?.let { zips ->
							if (zips.isNotEmpty())
								address = "$address,$zips"
						}
					}
				}
			}
			
			PreferenceUtil.setCalendarContent(address, "address", 2)
			PreferenceUtil.setCalendarContent(it.countryCode, "countryCode", 2)
			PreferenceUtil.setCalendarContent(it.isoCountryCode, "countryIsoCode", 2)
			PreferenceUtil.setCalendarContent(it.phoneNumber, "contactNumber", 2)
			PreferenceUtil.setCalendarContent(null, "appointmentTitle", 2)
		}
	}
	
	private fun deleteRequestTask(calendarEventList: ArrayList<NativeCalendarKeyItem>?) {
		calendarEventList?.let {
			var exceptionRef: Exception? = null
			// The steps are: show progress, run the deletes in the background, hide progress when
			// done, and finally hide progress again and report exceptionRef. A null exceptionRef
			// is logged as cancelled.
			executeAsyncTask(lifecycleScope, {
				showProgressBar()
			}, {
				performDeleteRequests(calendarEventList, this@ContactDetailActivity, exceptionRef)
			}, {
				hideProgressBar()
			}, {
				hideProgressBar()
				exceptionRef?.let { exception ->
					if (exception is GooglePlayServicesAvailabilityIOException) {
						showGooglePlayServicesAvailabilityErrorDialog(exception.connectionStatusCode)
					} else if (exception is UserRecoverableAuthIOException) {
						// The result comes back to onActivityResult with request code 1001 after
						// the user grants access.
						startActivityForResult(exception.intent, 1001)
					} else {
						Log.e("makeRequestTask: ", "The following error occurred:\n${exception.message}")
					}
				} ?: run {
					Log.e("makeRequestTask: ", "4194 Request cancelled.")
				}
			})
		}
	}
	
	fun showGooglePlayServicesAvailabilityErrorDialog(connectionStatusCode: Int) {
		val apiAvailability = GoogleApiAvailability.getInstance()
		// getErrorDialog may return null, so the dialog is shown only if one exists.
		val dialog = apiAvailability.getErrorDialog(this@ContactDetailActivity, connectionStatusCode, 1002)
		dialog?.show()
	}
	
	/**
	 * Requires initCredentials to have run first, or mService!! throws. If no id is stored, the
	 * calendar id defaults to an empty string.
	 */
	@Throws(IOException::class)
	internal fun deleteGoogleCalendarEvent(eventId: String) {
		val calendarList = Ext.getCalendarCredential("", "google_calendar_id", userName)
		mService!!.events().delete(calendarList, eventId).execute()
	}
	
	internal fun deleteNativeCalendarEvent(eventId: String) {
		// Runs on the IO dispatcher and returns immediately; the caller never learns when the
		// delete finishes.
		CoroutineScope(Dispatchers.IO).launch {
			deleteNativeCalendarEventTask(eventId, this@ContactDetailActivity)
		}
	}
	
	internal fun deleteOutlookCalendarEvent(eventId: String, accessToken: String) {
		// The progress bar is hidden only when a non-null response arrives.
		val settingsViewModel: SettingsViewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
		settingsViewModel.deleteOutLookCalendarEvent(accessToken, eventId)
		settingsViewModel.deleteEventResponse.observe(this@ContactDetailActivity) { responses ->
			responses?.let {
				hideProgressBar()
			}
		}
	}
	
	/**
	 * Only the full CALENDAR scope is requested. ExponentialBackOff makes the credential retry
	 * token requests with growing delays.
	 */
	private fun initCredentials() {
		// Initialize credentials and service object.
		mCredential = GoogleAccountCredential.usingOAuth2(
			this@ContactDetailActivity, arrayListOf(CalendarScopes.CALENDAR)
		).setBackOff(ExponentialBackOff())
		initCalendarBuild(mCredential)
	}
	
	private fun initCalendarBuild(mCredential: GoogleAccountCredential?) {
		val transport = AndroidHttp.newCompatibleTransport()
		val jsonFactory = JacksonFactory.getDefaultInstance()
		mService = com.google.api.services.calendar.Calendar.Builder(
			transport, jsonFactory, mCredential
		).setApplicationName("RepCard").build()
	}
	
	/**
	 * Returns false when no value is stored for the key and user.
	 */
	fun getBooleanCredential(key: String, userName: String): Boolean {
		return Ext.getCalendarCredential(false, key, userName)
	}
	
}
