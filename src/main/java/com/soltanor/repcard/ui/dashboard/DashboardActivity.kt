/*
 * Runs the main screen after sign-in. It owns two bottom bars: a fixed legacy bar and a
 * server-driven one built from the dashboard view model's bottomMenuIconArray. It routes launch
 * and new intents (push notifications, deep and dynamic links, app shortcuts, account switches) to
 * the right screen, and turns QR and NFC scan results into contact lookups. When the
 * "is_chat_available" preference is set, it creates socket emitters in onCreate and attaches them
 * after fixed delays, detaching the reaction listener in onPause and the others in onDestroy.
 * Debounced coroutine jobs write acknowledgements and room updates to the chat database.
 * Fragment-specific actions are forwarded only when the nav host's first child is a
 * DashboardFragment, and companion flags remember which bottom item opened another screen so
 * onResume can restore the highlighted tab.
 */
package com.soltanor.repcard.ui.dashboard

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.GestureDetector
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.droidnet.DroidListener
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.zxing.integration.android.IntentIntegrator
import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import com.soltanor.repcard.activity.MyQRActivity
import com.soltanor.repcard.data.AccountSwitchUser
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.databinding.ActivityDashboardBinding
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.listener.UserCallback
import com.soltanor.repcard.model.AddToContactResponse
import com.soltanor.repcard.model.DashboardItemModelV2
import com.soltanor.repcard.model.User
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.request.AddContact
import com.soltanor.repcard.network.response.AddContactResponse
import com.soltanor.repcard.network.response.CanSendBuisnessCard
import com.soltanor.repcard.network.response.DustineQrResponse
import com.soltanor.repcard.network.response.auth.GetUserResponse
import com.soltanor.repcard.network.retrofit.AuthWebService
import com.soltanor.repcard.network.retrofit.BaseWebServices
import com.soltanor.repcard.network.retrofit.DashboardWebService
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel
import com.soltanor.repcard.ui.appointmentCalendar.CalendarSynchSettingActivity
import com.soltanor.repcard.ui.businessCard.SendCardActivity
import com.soltanor.repcard.ui.cardEditor.CardEditorActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.maptool.PeopleMapActivity
import com.soltanor.repcard.ui.notifications.NotificationsListActivity
import com.soltanor.repcard.ui.recruit.add.AddNewRecruitActivity
import com.soltanor.repcard.util.AppPermission
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.permissionUtil.EasyPermissions
import com.soltanor.repcard.view_model.DashboardViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.socket.emitter.Emitter

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

import weldevia.activity.ChatUserListActivity
import weldevia.data.AknwledgementDataPojo
import weldevia.data.DeleteGroupSentPojo
import weldevia.database.AppExecutors
import weldevia.database.ChatDatabase
import weldevia.model.RoomUserData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements NotificationInterface so fragments can toggle badges and bottom-bar visibility
 * through the show/hide overrides below, and DroidListener so connectivity changes reach
 * networkAvailable.
 */
@Suppress("IMPLICIT_CAST_TO_ANY", "UNREACHABLE_CODE")
class DashboardActivity : BaseActivity(),
    NotificationInterface,DroidListener {

    /**
     * Inflated in onCreate by DataBindingUtil; reading it before then throws because it is
     * lateinit.
     */
    private lateinit var activityDashboardBinding: ActivityDashboardBinding
    /**
     * Set from the IS_HIDDEN intent extra in handleIntent; while true, openContactsListing shows a
     * subscription prompt instead of navigating to the people screen.
     */
    var isHidden=false
    /**
     * Holds supportFragmentManager after onCreate; the methods shown here call
     * supportFragmentManager directly rather than this field.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Activity-scoped view model; its listBoardItemV2 supplies the server-driven bottom menu that
     * the index finders, click handler and badge methods read, and its unread counts feed
     * getUsersList.
     */
    lateinit var  viewModel: DashboardViewModel
    /**
     * Starts as true and is overwritten in onCreate and by onInternetConnectivityChanged; the
     * observer in setObserver calls netIsOn or netIsOff on each new value.
     */
    private var networkAvailable = MutableLiveData<Boolean>(true)
    /**
     * Opened in onCreate; other methods here call ChatDatabase.getDatabase again instead of using
     * this field.
     */
    lateinit var chatDatabase: ChatDatabase

   /**
    * Socket listener objects are built once in onCreate, and only when chat is available;
    * otherwise they stay null, and every bind or unbind helper skips a null one.
    */
   private var emitter:Emitter.Listener?=null
    private var emitterDelete:Emitter.Listener?=null
    private var emitterReaction: Emitter.Listener?=null
    /**
     * True once the reaction listener is attached. bindListener and handleReactionListener both
     * check it so the listener is added at most once between pauses, and onPause clears it right
     * before detaching.
     */
    private var reactionListenerBound = false
    /**
     * Stays -1 until handleIntent receives an intent carrying extraReceiverUserId.
     */
    var notificationReceiverId:Int = -1
    private var emitterAck: Emitter.Listener?=null
    private var emitterRoomHistory: Emitter.Listener?=null
    /**
     * Fixed legacy bar whose menu ids (navigation_contact, navigation_dashboard and so on) are
     * handled in setBottomNavClick.
     */
    lateinit var bottomNavigationView: BottomNavigationView
    /**
     * When non-null, dispatchTouchEvent offers every touch to it before the view hierarchy sees
     * it.
     */
    private var gestureDetector:GestureDetector?=null
    private val TAG = "DashboardActivity"
    /**
     * Companion values live per process, not per activity instance, so they outlast
     * restartActivity and are shared by every DashboardActivity.
     */
    companion object{
        var isChatActive= false
        /**
         * The server-driven bar shows at most MAX_NAV_COUNT (5) items; MAX_NAV_COUNT_CONDITION (4)
         * is the last zero-based slot and bounds the loop in setBottomMenus.
         */
        private  const val MAX_NAV_COUNT = 5
        private const val MAX_NAV_COUNT_CONDITION = MAX_NAV_COUNT-1
        /**
         * Request code for SendCardActivity; onActivityResult treats it like 101 and 1011 and
         * checks the returned data for a customer to open.
         */
        const val SEND_BUSINESS_CARD = 501
        /**
         * These flags are set when a bottom item opens another screen and are read once in
         * onResume to re-check the right tab; onCreate clears all three so a fresh activity starts
         * with no pending restore.
         */
        var isContactFromBottomNav= false
        var isBottomNavClicked= false
        var isContactFromBottomNavV2= false
        var isProfilePopupDisplayed= false
        /**
         * Request code whose result may carry refresh_user (restart the activity) or switchAccount
         * (reopen home) extras.
         */
        const val SETTINGS_REQUEST_CODE = 10001
        private const val SWIPE_MAX_OFF_PATH = 250
        private const val SWIPE_MIN_DISTANCE = 120
        private const val SWIPE_THRESHOLD_VELOCITY = 200
        /**
         * Position of the HOME entry in the server-driven menu, or -1 when there is none;
         * setHomeIcon uses it to choose which bar to show and which item to check.
         */
        var homeIndex = -1
    }

    /**
     * Called as a DroidListener on each connectivity change; assigning value notifies the observer
     * registered in setObserver.
     */
    override fun onInternetConnectivityChanged(isConnected: Boolean) {
        networkAvailable.value = isConnected
    }

    /**
     * Server-driven bar; setBottomMenus clears and rebuilds its menu from bottomMenuIconArray, and
     * setBottomNavClickV2 handles its clicks.
     */
    lateinit var bottomNavigationViewOne: BottomNavigationView

    /**
     * Shared by goToNotification and openCardBuilder. On RESULT_OK it asks the dashboard fragment
     * to reload its data with true, but only if that fragment is the nav host's first child; other
     * results and other fragments do nothing.
     */
    private var notiResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Log.d("checkLogBottom", "inside notiResultLauncher ...")
                val navhostFragment =
                    supportFragmentManager.findFragmentById(R.id.flContentDashboard) as NavHostFragment
                // Assumes the nav host already has a child; fragments[0] throws on an empty list.
                val mCurrentFragment  = navhostFragment.childFragmentManager.fragments[0] as Fragment
                if(mCurrentFragment is DashboardFragment) {
                    mCurrentFragment.getDashboardData(true)
                }

            }
        })


    /**
     * Setup order matters here: both bars are hidden before any intent is handled, and
     * handleIntent runs before the observers are attached. The chat emitters are created before
     * handleChatListener so that bindListener finds them non-null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityDashboardBinding = DataBindingUtil.setContentView(this,R.layout.activity_dashboard)
        val actionBar: ActionBar? = supportActionBar
        viewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        // Cleared at creation; switchAccount later sets it to true when another account is chosen.
        viewModel.accountSwitching.value = null
        Log.d("checkLogBottom", "inside...")
        // The non-null assertion throws if the theme provides no support action bar.
        actionBar!!.hide()
        chatDatabase = ChatDatabase.getDatabase(this)
        isContactFromBottomNav = false
        isContactFromBottomNavV2 = false
        isBottomNavClicked = false
        bottomNavigationView = findViewById(R.id.navigation)
        bottomNavigationViewOne = findViewById(R.id.navigationOne)
        // Both bars stay GONE until setBottomNavState, setBottomNavVisibility or setHomeIcon
        // decides which one to reveal.
        bottomNavigationView.visibility = View.GONE
        bottomNavigationViewOne.visibility = View.GONE
         setBottomNavClick()
         createShortcut()


        fragmentManager = supportFragmentManager
        // Replaces the initial true with the real state so the observer attached in setObserver
        // starts from an accurate value.
        networkAvailable.value = isNetworkAvailable()
        handleIntent(intent)
        setObserver()
        observeData()
        // A non-null action, such as a shortcut id set by getAppShortcutIntent, is passed to
        // handleDashboardAction on the main thread in addition to the handleIntent call above.
        val action = intent.action

        if (action != null) {
            Log.e("test"," action is $action")
            CoroutineScope(Dispatchers.Main).launch {
                handleDashboardAction(action,this@DashboardActivity)
            }
        }
        if (PreferenceUtil.getBoolean("is_chat_available")){
            // roomTimeStamp stays -1 here and is the value getListenerRoomUserList receives;
            // loadLatestTimeStamp is given a separate, fresh LongRef on the IO dispatcher.
            var roomTimeStamp=-1L
            CoroutineScope(Dispatchers.IO).launch {
                loadLatestTimeStamp(kotlin.jvm.internal.Ref.LongRef(), this@DashboardActivity)
            }
            emitter=getListenerObject(this)
            emitterDelete=getListenerObjectDeleteRoomEvent(this)
            emitterReaction=getReactionListenerObject(this)
            emitterAck = getListenerObjectReceiveAck(this)
            emitterChatHistory = listenerObjectHistory(this, mSocket, true)
            emitterRoomHistory = getListenerRoomUserList(this,roomTimeStamp  )
            emitterUserStatus = getListenerUserStatus(this)
            handleChatListener()
        }

        // The map-managing request is made only if a network is connected when the activity is
        // created; it is not retried later from here.
        if (isDeviceOnline()) {
            callMapManagingApi()
        }
    }

   /**
    * Runs on every onResume. With an existing socket it reconnects if needed, then waits 5 seconds
    * and attaches the reaction listener once, if the socket is connected and the listener is not
    * yet bound. Without a socket it falls back to initChatSocket, which creates one only when chat
    * is available and then binds every listener.
    */
   private fun handleReactionListener(){
       if (mSocket!=null){
           Log.d("checkSocket","240 init mSocket isActive  ${mSocket} ${mSocket?.isActive()} conne ${mSocket?.connected()}")

           if (mSocket!!.connected() == false) {
               mSocket!!.connect()
           }
           Log.d("checkSocket","240 init mSocket isActive  ${mSocket} ${mSocket?.isActive()} conne ${mSocket?.connected()}")

         CoroutineScope(Dispatchers.IO).launch {
             Log.d("checkSocket","before 1747 chat available " + mSocket?.connected().toString())
             // The fixed 5000 ms wait gives connect() time to finish; if the socket is still
             // disconnected after it, this path attaches nothing.
             delay(5000)
             Log.d("BackgroundNotification","socket status =  " + mSocket?.connected().toString())
             Log.d("checkSocket","1747 chat available " + mSocket?.connected())

                 if(mSocket?.connected() == true) {
                     if (!reactionListenerBound  && emitterReaction != null) {
                         mSocket?.let {
                             listenReaction(it,emitterReaction!!)
                             reactionListenerBound = true
                         }
                     }
                 }
         }

        }else{
           Log.d("checkSocket"," init mSocket inActive ${mSocket} ${mSocket?.isActive()} ")
           initChatSocket()
       }
       Log.d("checkSocket", "inside onStart dashboard...")
   }


    /**
     * Returns false when there is no active network or the active one is not connected.
     */
    private fun isDeviceOnline(): Boolean {
        val connMgr = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
    /**
     * On API 25 and later, replaces the launcher's dynamic shortcuts with a set chosen by account
     * tier. A user with a company id gets send card, scan, appointment and map; a premium user
     * without one gets the first three; everyone else gets send card and scan. Nothing is set when
     * no stored user exists. Each shortcut id equals its action string, so the shortcut relaunches
     * this activity with that action.
     */
    private fun createShortcut(){

        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            getSystemService(ShortcutManager::class.java)?.let { shortcutManager ->
                val user =  PreferenceUtil.getUser()
                Log.d("checkLogSplash","user is $user")
                user?.let {
                        if (user.companyId != null) {
                            val shortcut = ShortcutInfo.Builder(this,"send_card").apply {
                                setShortLabel(getString(R.string.send_business_card_shortcut))
                                setLongLabel(getString(R.string.send_business_card_shortcut))
                                setIcon(Icon.createWithResource(this@DashboardActivity,R.drawable.ic_card_icon))
                                setIntent(getAppShortcutIntent("send_card"))
                            }.build()
                            val shortcut2 = ShortcutInfo.Builder(this,"scan").apply {
                                setShortLabel(getString(R.string.scan_id_badge_shortcut))
                                setLongLabel(getString(R.string.scan_id_badge_shortcut))
                                setIcon(Icon.createWithResource(this@DashboardActivity,R.drawable.ic_scan))
                                setIntent(getAppShortcutIntent("scan"))
                            }.build()

                            val shortcutApp = ShortcutInfo.Builder(this,"appt").apply {
                                setShortLabel(getString(R.string.create_appointment_shortcut))
                                setLongLabel(getString(R.string.create_appointment_shortcut))
                                setIcon(Icon.createWithResource(this@DashboardActivity,R.drawable.ic_appointment))
                                setIntent(getAppShortcutIntent("appt"))
                            }.build()
                            val shortcutMap = ShortcutInfo.Builder(this,"maps").apply {
                                setShortLabel(getString(R.string.map_shortcut))
                                setLongLabel(getString(R.string.map_shortcut))
                                setIcon(Icon.createWithResource(this@DashboardActivity,R.mipmap.ic_mapview_shortcut))
                                setIntent(getAppShortcutIntent("maps"))
                            }.build()

                            shortcutManager.dynamicShortcuts = listOf(shortcut,shortcut2,shortcutApp,shortcutMap)
                        } else if (user.isPremium) {
                            val shortcut = ShortcutInfo.Builder(this,"send_card").apply {
                                setShortLabel(getString(R.string.send_business_card_shortcut))
                                setLongLabel(getString(R.string.send_business_card_shortcut))
                                setIcon(Icon.createWithResource(this@DashboardActivity,R.drawable.ic_card_icon))
                                setIntent(getAppShortcutIntent("send_card"))
                            }.build()

                            val shortcut2 = ShortcutInfo.Builder(this,"scan").apply {
                                setShortLabel(getString(R.string.scan_id_badge_shortcut))
                                setLongLabel(getString(R.string.scan_id_badge_shortcut))
                                setIcon(Icon.createWithResource(this@DashboardActivity,R.drawable.ic_scan))
                                setIntent(getAppShortcutIntent("scan"))
                            }.build()
                                 val shortcutApp = ShortcutInfo.Builder(this,"appt").apply {
                                 setShortLabel(getString(R.string.create_appointment_shortcut))
                                 setLongLabel(getString(R.string.create_appointment_shortcut))
                                 setIcon(Icon.createWithResource(this@DashboardActivity,R.drawable.ic_appointment))
                                 setIntent(getAppShortcutIntent("appt"))
                             }.build()



                            shortcutManager.dynamicShortcuts = listOf(shortcut,shortcut2,shortcutApp)
                        } else {
                            val shortcut = ShortcutInfo.Builder(this,"send_card").apply {
                                setShortLabel(getString(R.string.send_business_card_shortcut))
                                setLongLabel(getString(R.string.send_business_card_shortcut))
                                setIcon(Icon.createWithResource(this@DashboardActivity,R.drawable.ic_card_icon))
                                setIntent(getAppShortcutIntent("send_card"))
                            }.build()

                            val shortcut2 = ShortcutInfo.Builder(this,"scan").apply {
                                setShortLabel(getString(R.string.scan_id_badge_shortcut))
                                setLongLabel(getString(R.string.scan_id_badge_shortcut))
                                setIcon(Icon.createWithResource(this@DashboardActivity,R.drawable.ic_scan))
                                setIntent(getAppShortcutIntent("scan"))
                            }.build()
                            shortcutManager.dynamicShortcuts = listOf(shortcut,shortcut2)
                        }
                }

            }
        }

    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing DashboardActivity in the task;
     * the action carries the shortcut id that onCreate hands to handleDashboardAction.
     */
    private fun getAppShortcutIntent(action: String): Intent {
        val newIntent = Intent(this, DashboardActivity::class.java)
        newIntent.apply {
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            setAction(action)
        }
        Log.e("onResume","getAppShortcutIntent")
        return newIntent
    }


    /**
     * Opens the chat list only when chat is available and the stored user has a non-empty company
     * id; in both other cases it shows the same single-button alert.
     */
    fun checkForChatIcon(){
        if (PreferenceUtil.getBoolean("is_chat_available")){
            val companyId = PreferenceUtil.getUser().companyId
            if (!companyId.isNullOrEmpty()){
                val navhostFragment =
                    supportFragmentManager.findFragmentById(R.id.flContentDashboard) as NavHostFragment
                val mCurrentFragment = navhostFragment.childFragmentManager.fragments[0]
                Utils.showDebugLog(848, "checkBackLog", "inside back pressed ..$mCurrentFragment")
                val nextScreenIntent =
                    Intent(this@DashboardActivity, ChatUserListActivity::class.java)

                // The launcher for the chat list belongs to the dashboard fragment, so when
                // another fragment is on top nothing opens.
                if (mCurrentFragment is DashboardFragment) {
                    mCurrentFragment.chatResultLauncherOne.launch(
                        nextScreenIntent
                    )
                }
            }else{
                Utils.showDebugLog(848, "checkLogFFFFDDD", " companyId else ")
                showAlertDialogWithSingleBtn(
                    getString(R.string.app_name),
                    getString(R.string.chat_feature_alert_notes_one),
                    getString(R.string.ok)
                )
            }
        }else{
            showAlertDialogWithSingleBtn(
                getString(R.string.app_name),

                getString(R.string.chat_feature_alert_notes_one),
                getString(R.string.ok)
            )
        }
    }



    /**
     * On RESULT_OK from the location screen, opens PeopleMapActivity marked as coming from the
     * activity tab; any other result leaves the user on the dashboard.
     */
    private val locationFeatureLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(

        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {

            val intent = Intent(
                this@DashboardActivity,
                PeopleMapActivity::class.java
            )
            intent.putExtra("fromActivityTab", true)
            startActivity(intent)
        }

    }
    /**
     * With the map feature on, the user goes either to the location screen or straight to the map.
     * Without it, a company user is sent to an external page in the browser, with a toast if no
     * browser can handle it, and anyone else sees the map-feature alert.
     */
    fun checkForMapIcon(){
        if (PreferenceUtil.getBoolean("is_map_available")){
            // The location screen is used only when neither coarse nor fine location is granted;
            // holding either one alone opens the map directly.
            if (!EasyPermissions.hasPermissions(this@DashboardActivity, Manifest.permission.ACCESS_COARSE_LOCATION) && !EasyPermissions.hasPermissions(this@DashboardActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                val intentLoc =
                    Intent(this@DashboardActivity, LocationFeatureActivity::class.java)
                intentLoc.let {
                    // resolveActivity returning null means no activity matches, and then the
                    // launch is skipped silently.
                    if (it.resolveActivity(packageManager) != null) {
                        locationFeatureLauncher.launch(it)
                    }
                }
            } else {
                val intentLoc = Intent(this@DashboardActivity, PeopleMapActivity::class.java)
                intentLoc.putExtra("fromActivityTab", true)
                intentLoc.let {
                    if (it.resolveActivity(packageManager) != null) {
                        startActivity(it)
                    }
                }
            }
        }else{
            val companyId = PreferenceUtil.getUser().companyId
            if (!companyId.isNullOrEmpty()){

                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://maps-info.example/streets")
                )
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent);
                } else {
                    showToastWithoutMaxLine(getString(R.string.browser_disable_msg));
                }
            }else{
                showAlertDialogWithSingleBtn(
                    getString(R.string.app_name),
                    getString(R.string.map_feature_alert_notes_one),
                    getString(R.string.ok)
                )
            }
        }
    }

    /**
     * If fine location is missing and the system says a rationale should be shown, it offers a
     * dialog whose positive button opens this app's details page in system settings; otherwise it
     * routes through the location screen. Both branches act only on Android N and later. With fine
     * location granted, it opens the map directly.
     */
    private fun grantLocationPermission()
    {
        if (ActivityCompat.checkSelfPermission(this@DashboardActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this@DashboardActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val message = getString(R.string.location_rationale_message)
                    Utils.displayNeverAskAgainDialogWithTwoButton(
                        this@DashboardActivity,
                        message,
                        { dialog, which ->
                            dialog?.dismiss()
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS

                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivity(intent)

                        },
                        { dialog, which ->
                            dialog?.dismiss()
                        })

                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    val intentLoc =
                        Intent(this@DashboardActivity, LocationFeatureActivity::class.java)
                    intentLoc.let {
                        if (it.resolveActivity(packageManager) != null) {
                            locationFeatureLauncher.launch(it)
                        }
                    }

                }
            }
        } else {
            val intentLoc = Intent(this@DashboardActivity, PeopleMapActivity::class.java)
            intentLoc.putExtra("fromActivityTab", true)
            startActivity(intentLoc)
        }
    }

    /**
     * Debounces acknowledgements: each call cancels a still-pending job and schedules a new one
     * one second later, so only the last ack in a burst is applied. For example, acks at 0 ms and
     * 600 ms leave only the second, applied at about 1600 ms.
     */
    fun updateLocalListDataFromAck(ackPojo: AknwledgementDataPojo) {
        Log.d("checkLogupdateLocalListDataFromAck", "if updateLocalListDataFromAck $ackPojo")
        ackUpdateJob?.let {
            if (it.isActive) {
                ackUpdateJob?.cancel()
            }
        }

       ackUpdateJob = CoroutineScope(Dispatchers.Main).launch {
            delay(1000L)
            updateLocalMessageList(ackPojo)
        }
    }

    /**
     * Entry point for a room-deleted socket event; the work happens in deleteRoomData.
     */
    fun onDeleteRoomRecieve(data:DeleteGroupSentPojo){

        Log.d("checkLogUpdateRoom","313 inside updateRoomUser ")
        deleteRoomData(data)
    }
    /**
     * Pending job from updateLocalListDataFromAck, kept so the next ack can cancel it.
     */
    private var ackUpdateJob: Job? = null
    /**
     * Marks the stored room as deleted instead of removing the row, and saves it through the same
     * debounced path as other room updates. A null room_id or a room missing from the database
     * does nothing. The DAO lookup runs on the caller's thread.
     */
    private fun deleteRoomData(roomDeletePojo: DeleteGroupSentPojo){
        Log.d("checkLogUpdateRoom","inside deleteRoomData $roomDeletePojo")
        val roomUserData: RoomUserData? = roomDeletePojo?.room_id?.let {
            ChatDatabase.getDatabase(this).roomMemberDao().getRoomUserById(
                it
            )
        }
        Log.d("checkLogUpdateRoom","inside roomUserData $roomUserData")
        roomUserData?.let {
            it.delete = true
            updateRoom(it,true)
        }
    }


    /**
     * Wraps a single room in a list so it goes through storeRoomsInDb.
     */
    fun updateRoom(roomData: RoomUserData, isUpdate: Boolean = true) {
        val arrayList: ArrayList<RoomUserData?> = arrayListOf<RoomUserData?>()
        arrayList.add(roomData)
        storeRoomsInDb(arrayList, isUpdate)
    }
    /**
     * Current store job; storeRoomsInDb cancels it if it is still active before launching the next
     * one.
     */
    private var updateJob: Job? = null
    /**
     * Keeps at most one store job in flight: an active job is cancelled, then a new one runs
     * StoreRoomsAction on IO with a copy holding only the list's non-null entries. The inner
     * synchronized block takes the same monitor again, which is reentrant, and any exception
     * thrown while scheduling is discarded.
     */
    private fun storeRoomsInDb(roomList: ArrayList<RoomUserData?>, isUpdate: Boolean = false) {

        synchronized(this) {
            try {
                updateJob?.let {
                    if (it.isActive) {
                        updateJob?.cancel()
                    }
                }
                synchronized(this) {
                    updateJob = CoroutineScope(Dispatchers.IO).launch {
                        StoreRoomsAction(ArrayList(roomList.filterNotNull()), this@DashboardActivity).run()
                    }
                }

            } catch (e: Exception) {

            }
        }
    }

    /**
     * Launched in GlobalScope, so the update carries on even if the activity is destroyed in the
     * meantime.
     */
    private fun updateLocalMessageList(ackPojo: AknwledgementDataPojo) {
        GlobalScope.launch {
            this@DashboardActivity.updateLocalMessageListAsync(ackPojo)
        }
    }

    /**
     * Runs UpdateMessageInDbRunnable on the shared disk-IO executor instead of a coroutine.
     */
    fun updateMessageInDb(ackPojo: AknwledgementDataPojo){
        AppExecutors.getInstance().diskIO().execute {
                UpdateMessageInDbRunnable(ackPojo,this).run()
        }
    }
    /**
     * A non-premium user gets the subscription prompt with the appointment-specific global
     * message; otherwise openApptAfterDelay runs on the main dispatcher.
     */
    fun openAppt(){

        if (!PreferenceUtil.getUser().isPremium) {
            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_DASHBOARD_APPOINTMENT_MESSAGE"))
        } else {
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    openApptAfterDelay(this@DashboardActivity)
                }
            }
        }
    }

    private  fun openMyQRPage(){
        val notiIntent =
            Intent(this@DashboardActivity, MyQRActivity::class.java)
        startActivity(notiIntent)
    }
    /**
     * The map-managing request runs on the IO dispatcher inside GlobalScope, independent of this
     * activity's lifecycle.
     */
    private fun callMapManagingApi() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                callMapManagingApiAsync(this@DashboardActivity)
            }
        }
    }

    /**
     * Routes an intent by checking its extras in a fixed priority order, and the first match wins:
     * receiver user id, a login deep link, IS_HIDDEN, IS_FROM_NOTIFICATION, NOTIFICATION_ID,
     * redirectionalUrl, assigned_area_id, and finally intents without notificationType. Those last
     * intents are split into account restart, contact type, VIEW data, deep_link and shortcut
     * handling. An intent with no extras at all falls through without any action here.
     */
    private fun handleIntent(intent: Intent?) {
        Log.e("handleIntent:", "inside handleIntent " + intent?.extras.toString())
        if (intent?.extras != null && (intent?.hasExtra("extraReceiverUserId") == true)) {
            // The default 0 cannot apply, because hasExtra was checked just above.
            notificationReceiverId = intent?.getIntExtra("extraReceiverUserId", 0)!!
            Log.e("handleIntent:", notificationReceiverId.toString())

            // HandleIntentCoroutine is invoked on the main dispatcher with the same intent once
            // the receiver id is stored.
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    HandleIntentCoroutine(this@DashboardActivity, intent)()
                }
            }

        } else {
            Log.e("handleIntent:", "else " + intent?.extras.toString())
            if (intent?.extras != null) {
                val deepLink = intent?.getStringExtra("deep_link")
                // Only deep links containing "login" go to the calendar-sync settings; other
                // deep_link values are handled further down.
                if (deepLink != null && deepLink.contains("login")) {
                    goToCalendarSetting(deepLink)
                } else {
                    if (intent?.hasExtra(Constants.IS_HIDDEN) == true) {

                        // Stores the flag so later contact navigation is blocked, then shows the
                        // subscription prompt right away.
                        isHidden=intent?.extras?.getBoolean(Constants.IS_HIDDEN, false) ?: false
                        showSubscription()
                    } else {
                        if (intent?.hasExtra(Constants.IS_FROM_NOTIFICATION) == true) {
                            // The account comes from the stored receiver_id preference, not from
                            // the intent. The toast appears only when ACCOUNT_SWITCHING is true,
                            // but the chat tables are cleared whenever the extra is present.
                            if (intent?.hasExtra(Constants.ACCOUNT_SWITCHING) == true) {
                                Constants.switchAccount(PreferenceUtil.getInt("receiver_id"))
                                var isAccountSwitching = intent.getBooleanExtra(
                                    Constants.ACCOUNT_SWITCHING,
                                    false
                                )
                                if (isAccountSwitching) {
                                    val user = PreferenceUtil.getUser()
                                    this.showToast("You have been now switched to ${user.firstName} | ${user.jobTitle}")
                                }

                                clearRoomTable()
                            }

                            // A room id of 0 or more opens the chat list at that room; the default
                            // -1 hands the intent to handleNotificationIntent instead.
                            val roomId = intent.getIntExtra(Constants.ROOM_ID, -1)
                            Log.e("onResumeNoti", "roomid chat $roomId")
                            if (roomId > -1) {
                                val bundle = Bundle().apply {
                                    putBoolean(Constants.IS_FROM_NOTIFICATION, true)
                                    Log.d("devTrace","827")
                                    putInt(Constants.ROOM_ID,roomId)

                                }

                                val nextScreenIntent =
                                    Intent(this@DashboardActivity, ChatUserListActivity::class.java)
                                nextScreenIntent?.let {
                                    it.putExtras(bundle)
                                    startActivity(nextScreenIntent)
                                }
                            } else {
                                GlobalScope.launch {
                                    this@DashboardActivity.handleNotificationIntent(intent)
                                }
                            }

                        } else {
                            // Looks up the resource behind the notification on the server;
                            // openDetailsForCustomer runs only after a 200 response with a
                            // resource id.
                            if (intent?.hasExtra("NOTIFICATION_ID") == true) {
                                val notificationId = intent.getIntExtra("NOTIFICATION_ID", -1)
                                getResourceIdFromNotificationId(notificationId)

                            } else {
                                // The same optional account switch as for notifications, but
                                // without clearing chat tables, then the URL opens in an external
                                // browser.
                                if (intent?.hasExtra("redirectionalUrl") == true) {
                                    if (intent?.hasExtra(Constants.ACCOUNT_SWITCHING) == true) {
                                        Constants.switchAccount(PreferenceUtil.getInt("receiver_id"))
                                        var isAccountSwitching = intent.getBooleanExtra(
                                            Constants.ACCOUNT_SWITCHING,
                                            false
                                        )
                                        if (isAccountSwitching) {
                                            val user = PreferenceUtil.getUser()
                                            this.showToast("You have been now switched to ${user.firstName} | ${user.jobTitle}")
                                        }
                                    }
                                    val url = intent.getStringExtra("redirectionalUrl")
                                    url?.let {
                                        openExternalBrowser(it)
                                    }

                                } else if (intent?.hasExtra("assigned_area_id") == true) {
                                    if (intent?.hasExtra(Constants.ACCOUNT_SWITCHING) == true) {
                                        Constants.switchAccount(PreferenceUtil.getInt("receiver_id"))
                                        var isAccountSwitching = intent.getBooleanExtra(
                                            Constants.ACCOUNT_SWITCHING,
                                            false
                                        )
                                        if (isAccountSwitching) {
                                            val user = PreferenceUtil.getUser()
                                            this.showToast("You have been now switched to ${user.firstName} | ${user.jobTitle}")
                                        }
                                    }
                                    // The -1 default means a missing or unreadable id does not
                                    // open the listing.
                                    val assignAreaID = intent.getIntExtra("assigned_area_id", -1)
                                    if (assignAreaID != -1) {
                                        openContactsListing(assignedAreaId = assignAreaID)
                                    }

                                } else if (intent != null && !intent.hasExtra("notificationType")) {
                                    // An explicit isAccountSwitching true restarts the whole task;
                                    // restartActivity resets that extra to false so the relaunched
                                    // intent does not restart again.
                                    if (intent?.hasExtra("isAccountSwitching") == true && intent.getBooleanExtra(
                                            "isAccountSwitching",
                                            false
                                        )
                                    ) {
                                        restartActivity()
                                    } else {
                                        if (intent?.hasExtra("type") == true) {
                                            val type = intent.getIntExtra("type", -1)
                                            val typeChange =
                                                intent.getBooleanExtra("typeChange", false)

                                            // Checks the contact tab in the legacy bar and opens
                                            // the people list filtered by type.
                                            if (type != -1) {
                                                selectItem(R.id.navigation_contact)
                                                openContactsListing(
                                                    type = type,
                                                    typeChange = typeChange
                                                )
                                            }

                                        } else if (intent?.action == Intent.ACTION_VIEW && intent?.data != null) {
                                            // Link handling waits one second on the main looper
                                            // before acting; both link kinds below read their
                                            // parameters from the intent's data URI.
                                            Handler(Looper.getMainLooper()).postDelayed(
                                                {
                                                    val link = intent.dataString
                                                    // userid is passed as a string and converted with
                                                    // toInt inside addContact; a non-numeric value
                                                    // throws there and is caught by the surrounding try.
                                                    if (link?.contains("addRepcardContact") == true) {
                                                        try {
                                                            val userId = intent.data?.getQueryParameter(
                                                                "userid"
                                                            )
                                                            val notes = intent.data?.getQueryParameter("notes") ?: ""
                                                            showProgressBar()
                                                            userId?.let {
                                                                addContact(userId = userId, notes = notes)
                                                            }
                                                        } catch (e: Exception) {
                                                            e.printStackTrace()
                                                        }
                                                    } else if (link?.contains("openresourcedetail") == true) {
                                                        // If the link's userId is the signed-in user, the
                                                        // resource opens directly; otherwise the matching
                                                        // stored account is switched in first. With no match
                                                        // nothing opens. A missing resourceId gives 0 and a
                                                        // missing resourceType gives 1.
                                                        var userId = intent?.data?.getQueryParameter("userId")?.toIntOrNull()
                                                        userId?.let {
                                                            val loggedInUser = PreferenceUtil.getUser()
                                                            if (loggedInUser.id == userId) {
                                                                val resourceId = intent?.data?.getQueryParameter(
                                                                    "resourceId"
                                                                )
                                                                val resourceType =
                                                                    intent?.data?.getQueryParameter("resourceType")
                                                                openDetailsForCustomer(
                                                                    "",
                                                                    resourceId?.toIntOrNull() ?: 0,
                                                                    "deepLink",
                                                                    resourceType = resourceType?.toIntOrNull() ?: 1
                                                                )
                                                            } else {
                                                                // account switch
                                                                val activeUser = Utils.getUserListing()

                                                                val resourceId = intent?.data?.getQueryParameter(
                                                                    "resourceId"
                                                                )
                                                                val resourceType =
                                                                    intent?.data?.getQueryParameter("resourceType")
                                                                activeUser?.forEach {
                                                                    if (it.user.id == userId) {
                                                                        Utils.switchUserData(it.user)
                                                                        openDetailsForCustomer(
                                                                            "",
                                                                            resourceId?.toIntOrNull() ?: 0,
                                                                            "deepLink",
                                                                            resourceType = resourceType?.toIntOrNull() ?: 1
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }, 1000
                                            )

                                        } else if (intent?.hasExtra("deep_link") == true && intent?.getStringExtra(
                                                "deep_link"
                                            )?.isNotEmpty() == true
                                        ) {
                                            // A non-empty deep_link extra is parsed and handled as
                                            // a Firebase dynamic link would be.
                                            if (intent?.getStringExtra("deep_link") != null) {
                                                val dynamicLink = Uri.parse(
                                                    intent?.getStringExtra("deep_link")
                                                )
                                                Utils.showDebugLog(
                                                    848,
                                                    "TAG",
                                                    "==> $dynamicLink"
                                                )
                                                dynamicLink?.let {
                                                    handleDynamicLink(it)
                                                }
                                            }
                                        } else {
                                            // Fallback after one second. With a data URI, a userid
                                            // of -1 opens the resource detail and any other id
                                            // fetches that user's profile. Without data, the
                                            // intent action is offered to the dashboard fragment
                                            // as a shortcut.
                                            Handler(Looper.getMainLooper()).postDelayed(
                                                {
                                                    intent?.let { shortcutIntent ->
                                                        val uriData = shortcutIntent.data
                                                        if (uriData != null) {
                                                            // A trailing brace is stripped before parsing; for
                                                            // example "42}" becomes 42 and triggers
                                                            // getProfile(42), while a missing or non-numeric
                                                            // value becomes -1 and opens the resource instead.
                                                            val userId = uriData.getQueryParameter("userid")
                                                                ?.replace("}", "")?.toIntOrNull() ?: -1
                                                            if (userId == -1) {
                                                                val resourceId =
                                                                    uriData.getQueryParameter("resourceId")?.toIntOrNull() ?: 0
                                                                val resourceType =
                                                                    uriData.getQueryParameter("resourceType")?.toIntOrNull() ?: 1
                                                                openDetailsForCustomer(
                                                                    "",
                                                                    resourceId,
                                                                    "deepLink",
                                                                    resourceType = resourceType
                                                                )
                                                            } else {
                                                                getProfile(
                                                                    userId = userId,
                                                                    callback = BadgeUserCallback(this@DashboardActivity)
                                                                )
                                                            }
                                                        } else {
                                                            // The fragment found directly in flContentDashboard
                                                            // must be a DashboardFragment for the shortcut
                                                            // action to run; otherwise the action is dropped.
                                                            shortcutIntent.action?.let { shortcutAction ->
                                                                val fragment =
                                                                    supportFragmentManager.findFragmentById(R.id.flContentDashboard)
                                                                if (fragment is DashboardFragment) {
                                                                    fragment.performShortcutAction(shortcutAction)
                                                                }
                                                            }
                                                        }
                                                    }
                                                }, 1000
                                            )

                                        }
                                    }
                                }
                            }
                        }
                    }


                }
            }
        }
    }

    /**
     * Forwards the raw deep link to the calendar-sync settings screen as its deep_link extra.
     */
    private fun goToCalendarSetting(deepLink: String) {
        val intent = Intent(this@DashboardActivity, CalendarSynchSettingActivity::class.java)
        intent.putExtra("deep_link", deepLink)
        startActivity(intent)
    }

    /**
     * Empties all five chat tables on the disk-IO executor; the call returns before the deletes
     * finish.
     */
    fun clearRoomTable(){
        AppExecutors.getInstance().diskIO().execute {
            ChatDatabase.getDatabase(this).let {
                it.roomMemberDao().nukeTable()
                it.chatMessageDao().nukeTable()
                it.senderDao().nukeTable()
                it.mentionUserDao().nukeTable()
                it.chatRoomUserRelationDao().nukeTable()
            }

        }
    }

    /**
     * Looks the receiver up among the stored accounts by user id and switches only when one is
     * found; an unknown id does nothing.
     */
    fun userSwitch(receiverId: Int, intent: Intent?) {
        val listOfUsers = getUsersList()
        val userIndex = listOfUsers.indexOfFirst { it.user.id == receiverId }
        val userFound = userIndex > -1
        if (userFound) {
            switchAccount(userIndex, intent)
        }

    }

    /**
     * Copies unread counts onto the stored account list: the active account takes
     * activeUserUnreadCount, and others take the matching entry in notificationInfoCount. The
     * inner loop runs once per notification entry, so a list of 3 entries checks each account 3
     * times. With no entries the counts are left as loaded.
     */
    private fun getUsersList(): ArrayList<AccountSwitchUser> {
        val users = Utils.getUserListing()
        users.forEachIndexed { index, user ->
            (viewModel.notificationInfoCount.value?.size ?: 0).let {
                if (it > 0) {
                    for (i in 0 until it) {
                        if ((viewModel.activeUserUnreadCount.value)?.user?.id == user.user.id) {
                            users[index].notificationCount = (viewModel.activeUserUnreadCount.value)?.notificationCount!!
                        } else if (viewModel.notificationInfoCount.value!![i].user_id == user.user.id) {
                            users[index].notificationCount =
                                viewModel.notificationInfoCount.value!![i].unread_notification_count
                        }
                    }
                }
            }
        }
        return users
    }

    /**
     * position indexes a fresh Utils.getUserListing call, so it must follow the same order as the
     * list userSwitch searched. Choosing the current account does nothing. Otherwise the stored
     * user is replaced, accountSwitching becomes true, and handleSwitchAccount runs in
     * GlobalScope.
     */
    private fun switchAccount(position: Int, intent: Intent?) {
        val users = Utils.getUserListing()
        val selectedUser = users[position]
        val currentUser = PreferenceUtil.getUser()
        Log.e("handleIntent:689", "${currentUser.id} ${selectedUser.user.id}")
        if (selectedUser.user.id != currentUser.id) {
            Utils.switchUserData(selectedUser.user)
            viewModel.accountSwitching.value = true
            GlobalScope.launch {
                this@DashboardActivity.handleSwitchAccount(intent)
            }
        }
    }

    /**
     * getIntent() still returns the launch intent afterwards because setIntent is not called, so
     * getDynamicLinks and restartActivity keep reading the original one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d("onResumeNoti","inside onNewIntent dashboard ${intent}")
        handleIntent(intent)
    }

    /**
     * restartActivity does not return early, so the rest of onResume still runs on the instance
     * that is finishing.
     */
    override fun onResume() {
        super.onResume()
        Log.d("checkLogBottom", "inside onResume dashboard...")
        Log.e("onResume:326 ", "dashboardActivity")
        if (Utils.accountSwitchedFromSettings) {
            Utils.accountSwitchedFromSettings = false
            Log.e("onResume: 329 ", "dashboardActivity")
            restartActivity()
        }
        // Dynamic links are fetched on every resume, not only on first launch, so the same link
        // can be handled again after returning to this screen.
        getDynamicLinks()
        checkLocationPermission()
        // The extra location check runs only on API levels above 33.
        if (Build.VERSION.SDK_INT > 33) {
            AppPermission.isLocationPermissionGranted(this)
        }
        handleReactionListener()
        // Restores the tab highlight after returning from a screen opened by a bottom item:
        // contact in the legacy bar, contact in the server-driven list, or otherwise home. The
        // flag is cleared first so this happens once per click.
        if (isBottomNavClicked) {
            isBottomNavClicked = false
            if (isContactFromBottomNav) {
                setContactSelected()
            } else if (isContactFromBottomNavV2) {
                setContactSelectedV2()
            } else {
                setHomeIcon()
            }
        }

    }




    /**
     * Same connect-or-create logic as handleReactionListener, but it binds every listener through
     * bindListener instead of the reaction listener alone.
     */
    private fun handleChatListener(){
        if (mSocket!=null){
            Log.d("checkSocket","240 init mSocket isActive  ${mSocket} ${mSocket?.isActive()} conne ${mSocket?.connected()}")

            if (mSocket!!.connected() == false) {
                mSocket!!.connect()
            }
            Log.d("checkSocket","240 init mSocket isActive  ${mSocket} ${mSocket?.isActive()} conne ${mSocket?.connected()}")

            bindListener()
        }else{
            Log.d("checkSocket"," init mSocket inActive ${mSocket} ${mSocket?.isActive()} ")
            initChatSocket()
        }
        Log.d("checkSocket", "inside onStart dashboard...")



    }

    /**
     * Detaches each non-null listener except the reaction one, which onPause handles so that it
     * can be reattached on each resume.
     */
    private fun removeChatListener(){
        if (mSocket!=null){
            emitter?.let {
                offListenMessage(mSocket!!, it)
            }
            emitterAck?.let {
                offListenAck(mSocket!!, it)
            }
            emitterDelete?.let {
                offListenDelete(mSocket!!, it)
            }
            emitterUserStatus?.let { offListenUserStatus(mSocket!!, it) }
            Log.d("disconnect234","inside dashboardActivity stop listener ")
            emitterChatHistory?.let { offChatHistoryMessage(mSocket!!, it)}
            emitterRoomHistory?.let { offChatRoomUserList(mSocket!!, it)}
        }
    }

    /**
     * Clearing reactionListenerBound before detaching lets the next onResume attach the reaction
     * listener again.
     */
    override fun onPause() {
        super.onPause()
        if (PreferenceUtil.getBoolean("is_chat_available")){
            reactionListenerBound = false
            removeReactionListener()
        }
    }
    private fun removeReactionListener(){
        if (mSocket!=null){
            emitterReaction?.let {
                offListenReaction(mSocket!!, it)
            }

        }
    }

    /**
     * Listeners bound in onCreate are removed here, so their lifetime matches the activity
     * instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (PreferenceUtil.getBoolean("is_chat_available")){
            removeChatListener()
        }
    }

    override fun onRestart() {
        super.onRestart()
        Log.d("checkLogBottom", "inside onRestart...")
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Creates the shared socket only if none exists, then after 2 seconds connects it if it is not
     * connected (or its state is unknown) and calls bindListener, which waits 5 more seconds.
     * Listeners are therefore attached about 7 seconds after this call.
     */
    private fun initChatSocket() {
        if (PreferenceUtil.getBoolean("is_chat_available")){
            if (mSocket == null) {
                mSocket = AppController.initSocket("https://prod-chat.cardservice.example/")
            }
            Log.d("checkSocket","initChatSocket mSocket is $mSocket active ${mSocket?.isActive()}")
            CoroutineScope(Dispatchers.IO).launch {
                delay(2000)
                Log.d("checkSocket"," initChatSocket 1747 chat available " + mSocket?.connected().toString())

                if (mSocket != null) {
                    if (mSocket?.connected() == false || mSocket?.connected() == null) {
                        mSocket?.let { connectSocket(it) }
                    }
                    bindListener()
                }
            }

        }

    }

   /**
    * Starts the delayed attachment of every non-null listener and, once they are attached,
    * requests chat and room history so the replies meet listeners already in place. The connect,
    * error and disconnect handlers are registered right away, outside the delay, on each call.
    */
   private fun bindListener(){

      Log.d("BackgroundNotification","DashboardActivity : bindListener method called")

           // the delay gives the socket time to finish connecting before the listeners are attached
           CoroutineScope(Dispatchers.IO).launch {
               Log.d("checkSocket","before 1747 chat available " + mSocket?.connected().toString())
               delay(5000)
                   Log.d("BackgroundNotification","socket status =  " + mSocket?.connected().toString())

                   Log.d("checkSocket","1747 chat available " + mSocket?.connected())

                   // If the socket is not connected when the delay ends, none of the listeners are
                   // attached and no history is requested.
                   if (mSocket != null) {
                       if (mSocket?.connected() == true) {
                           Log.d("checkSocket"," 1752 chat available")
                           if (emitterAck!=null){
                               mSocket?.let { listenAck(it, emitterAck!!) }
                           }
                           if (emitter!=null){
                               mSocket?.let { listenMessage(it, emitter!!) }
                           }
                           // The reaction listener is guarded by its flag as well, because
                           // handleReactionListener may already have attached it.
                           if (emitterReaction!=null && !reactionListenerBound){
                               mSocket?.let { listenReaction(it, emitterReaction!!)
                                   reactionListenerBound = true}
                           }
                           if (emitterDelete!=null){
                               mSocket?.let { listenDeleteRoom(it, emitterDelete!!) }
                           }
                           if (emitterUserStatus!=null){
                               mSocket?.let { listenUserStatus(it, emitterUserStatus!!) }
                           }


                           if (emitterChatHistory!=null){
                               mSocket?.let { listenChatHistoryMessage(it, emitterChatHistory!!) }
                           }

                           if (emitterRoomHistory!=null){
                               mSocket?.let { listenChatRoomUserList(it, emitterRoomHistory!!) }
                           }
                          getChatRoomMsg()
                       }
                   }

           }

        // These handlers are registered only when mSocket is non-null at this moment.
        listenSocketError()
        listenSocketConnect()
        listenSocketDisConnect()
    }

   /**
    * Both timestamps are read from preferences under their own keys and sent as the cut-off points
    * of the two history requests.
    */
   private fun getChatRoomMsg(){
       var count = PreferenceUtil.getCount("key_last_chat_msg_time_new")
       val roomCount = PreferenceUtil.getCount("key_last_room_msg_time_new")
       sendChatMsgHistoryAndRoom(count,roomCount)
   }
     @Synchronized
        private fun sendChatMsgHistoryAndRoom(timeStamp: Long,roomTimeStamp:Long) {
        Log.d("timeStamp","2949 sendChatMsgistory ${timeStamp} $roomTimeStamp")
            val dataObject = JSONObject()
            dataObject.put("timestamp", timeStamp)

         val dataObjectRoom = JSONObject()
         dataObjectRoom.put("timestamp",roomTimeStamp)

            Log.d("sendChatMsgHistory", "dataObject is ${dataObject} ")
            mSocket?.let { socket ->
                Log.d("checkSocket", "ivSendChat is ${mSocket} ")
                CoroutineScope(Dispatchers.Main).launch {
                    attemptChatHistoryEvent(socket, dataObject, this@DashboardActivity)
                    delay(2000)
                    attemptRoomUserListEvent(socket, dataObjectRoom, this@DashboardActivity)
                }
            }
    }

    /**
     * Finds the "Contact" entry by title, ignoring case, in the server-driven list and checks the
     * menu item at that position in bottomNavigationView; -1 leaves the selection unchanged.
     */
    private fun setContactSelectedV2(){
        val index = findContactIndex()
        Log.d("checkLogIndex", "index is $index")
        if (index>-1) {
            val menu = bottomNavigationView.menu
            menu.getItem(index).isChecked = true
        }
    }
    /**
     * Returns the last entry whose title equals "Contact" ignoring case, or -1 when the menu data
     * or such an entry is missing.
     */
    private fun findContactIndex():Int{
         var index = -1
        val bottomMenuIconArray = viewModel.listBoardItemV2?.value?.data?.bottomMenuIconArray
        bottomMenuIconArray?.forEachIndexed { itemIndex, itemData ->
             if (itemData.title.equals("Contact", ignoreCase = true)) {
                 index = itemIndex
             }
        }
        return index
    }


    /**
     * The legacy menu keeps contacts at position 1.
     */
    private fun setContactSelected(){
        val menu: Menu = bottomNavigationView.menu
        menu.getItem(1).isChecked = true
    }

    /**
     * Attaches the observers tied to this activity's lifecycle. The network observer asserts
     * non-null, which holds because networkAvailable is only ever assigned Booleans here.
     */
    fun setObserver() {
        viewModel.appMsgData.observe(this) { appMsgData ->
            MessageListLogger(
                appMsgData
            )
        }
        viewModel.connectionError.observe(this) {
        }
        window.decorView.background
        viewModel.apiError.observe(this) { error ->
            EmptyStringObserver(
                error
            )
        }
        networkAvailable.observe(this) { mIsNetworkAvailable: Boolean? ->
            if (mIsNetworkAvailable!!) {
                netIsOn()
            } else {
                netIsOff()
            }
        }

    }

    /**
     * Only logs; runOnUiThread in listenSocketError is what calls it.
     */
    private fun socketIsOff() {
        Log.e("error280", "socketIsConnected: socketIsOff")
    }

    private fun socketIsConnected() {
        Log.e("error285", "socketIsConnected: socketIsConnected")
    }

    /**
     * connect_error arrives on the socket's thread, so the UI-side handling is posted to the main
     * thread.
     */
    private fun listenSocketError() {
        mSocket?.on("connect_error"
        ) {
            Log.d("checkSocketListener", "245 received " + mSocket?.connected())
            runOnUiThread {
                socketIsOff()
            }
        }
    }



    private fun listenSocketConnect() {
        mSocket?.on("connect"
        ) {
            Log.d("checkSocketListener", "255 received " + mSocket?.connected())
            runOnUiThread {
                socketIsConnected()
            }


        }
    }

    /**
     * On disconnect, SocketDisconnectCheck runs on the main dispatcher with this activity.
     */
    private fun listenSocketDisConnect() {
        mSocket?.on("disconnect"
        ) {
            Log.d("checkSocketListener", "265 received EVENT_DISCONNECT " + mSocket?.connected())
            CoroutineScope(Dispatchers.Main).launch {
                    SocketDisconnectCheck(this@DashboardActivity)()
            }
        }
    }



    fun socketIsDisconnectedConnected() {
        Log.e("error299", "socketIsConnected: socketIsDisconnectedConnected ")
    }

    /**
     * Reconnects only a socket that exists and reports it is disconnected; a missing socket is
     * left alone.
     */
    private fun netIsOn() {
        Log.e("error316", "socketIsConnected: ${mSocket?.connected()}")
        if (mSocket?.connected() == false) {
            mSocket?.connect()
        }
    }

    /**
     * Shows a long toast each time the observed value turns false.
     */
    private fun netIsOff() {
        Log.e("error323", "socketIsConnected: ")
        Toast.makeText(this@DashboardActivity, "Network not available!!", Toast.LENGTH_LONG).show()
    }


    /**
     * Starts two loads, calendar types with a loader and appointment statuses, and attaches their
     * observers afterwards. The log line reads calenderTypeList before either result has arrived.
     */
    fun observeData() {
        val appointmentViewModel =
            ViewModelProvider(this@DashboardActivity).get(AppointmentViewModel::class.java)
        Log.d("MyFlow", "Dashboard clling API")
        //Call api to Load type data into list
        appointmentViewModel.getCalenderTypeListWithLoader(1)
        Utils.showErrorLog(156, "apptList", calenderTypeList.toString())
        viewModel.getAppointmentStatus()

        viewModel.listAppointmentStatus.observe(this@DashboardActivity) {
            ApptStatusObserver(it)
        }

        appointmentViewModel.calenderListData.observe(this@DashboardActivity) {
            CalendarListObserver(it)
        }

    }

    override fun onStop() {
        super.onStop()
        Log.d("LocationDataV2", "DashboardActivity : onStop() method called")
    }



    /**
     * Scans the running services for one whose class name matches; any exception from the system
     * call gives false.
     */
    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        try {
            val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
        } catch (ex: Exception) {
        }
        return false
    }

    /**
     * Finishes every activity in the affinity, then relaunches this activity's current intent with
     * isAccountSwitching false, so handleIntent will not restart again, and showVideoDialog true.
     * The zero transitions hide the swap.
     */
    fun restartActivity() {
        Log.d("checkLogBottom", "inside restartActivity..")
        finishAffinity()
        intent.putExtra("isAccountSwitching", false)
        intent.putExtra("showVideoDialog", true)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }


    /**
     * Shows the progress bar and resolves a notification id to a resource through the base web
     * service; each outcome hides the bar, and an expired session triggers the logout flow.
     */
    fun getResourceIdFromNotificationId(notificationId: Int) {
        showProgressBar()
        val webService = RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java,true)
        val request = webService.getAddToContact(notificationId)
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<AddToContactResponse>>() {
                override fun onSessionExpired() {
                    hideProgressBar()
                    takeUserLogoutActionAfterTokenExpire()
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    hideProgressBar()
                    if (errorMessage.isNotEmpty()) {
                        showToast(errorMessage)
                    }
                }

                override fun onNext(response: ApiResponse<AddToContactResponse>) {
                    hideProgressBar()
                    // Only a status code of exactly 200 with a non-null resourceId opens details;
                    // the resource type defaults to 1.
                    if (response.statusCode != null && response.statusCode?.toInt() == 200) {
                        if (response.result?.resourceId != null) {
                            openDetailsForCustomer(
                                "",
                                response.result?.resourceId?.toInt()!!,
                                isFromNotification = true,
                                resourceType = response.result?.resourceType ?: 1
                            )
                        }
                    }
                }

                override fun onPass(response: ApiResponse<AddToContactResponse>) {
                }


            })
    }

    /**
     * Reports through callback whether the account may send a business card. A failure gives false
     * and a missing result.data also gives false. An expired session invokes no callback and logs
     * out instead.
     */
    fun canSendBusinessCard(callback: (Boolean) -> Unit) {
        val apps = RequestControllerKtx.INSTANCE.createService(AuthWebService::class.java,true)
        val request = apps.canSendBuisnessCard()
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<CanSendBuisnessCard>>() {
                override fun onSessionExpired() {
                    hideProgressBar()
                    takeUserLogoutActionAfterTokenExpire()
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    if (errorMessage.isNotEmpty()) {
                        showToast(errorMessage)
                    }
                    callback.invoke(false)
                }

                override fun onNext(response: ApiResponse<CanSendBuisnessCard>) {
                    callback.invoke(response.result?.data ?: false)
                }

                override fun onPass(response: ApiResponse<CanSendBuisnessCard>) {
                }


            })
    }

    /**
     * Returns the last menu entry whose title equals the given text exactly, case-sensitive, or
     * null when none matches or the menu data is not loaded.
     */
    private fun getClickedItem(selectedItemTitle:String?):DashboardItemModelV2?{
          var model:DashboardItemModelV2?=null
        viewModel.listBoardItemV2?.value?.data?.bottomMenuIconArray?.let {
            it.forEach {item->
                if (selectedItemTitle.equals(item.title)){
                    model = item
                }
            }
        }
        return model
    }
    /**
     * Handles the legacy bar. Returning true shows the item as selected; activity and send card
     * return false so the highlight stays on the previous tab while another screen opens.
     */
    private fun setBottomNavClick(){

        bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                    R.id.navigation_contact -> {
                        isContactFromBottomNav=true
                        isBottomNavClicked = true
                        openContactsListing()
                        true
                    }

                    R.id.navigation_activity -> {
                        isBottomNavClicked = true
                    goToNotification()
                        false
                    }

                    R.id.navigation_send_card -> {
                    isBottomNavClicked = true
                    openSendCard()
                    false
                }
                    R.id.navigation_dashboard ->{
                    isBottomNavClicked = true
                        isContactFromBottomNav = false
                    openHome()
                    true
                }
                    R.id.navigation_settings ->{
                        isBottomNavClicked = true
                        openCardBuilder()
                    true
                }
                else -> false
                }
            }

    }

    /**
     * Launched through notiResultLauncher, so a RESULT_OK from the card editor refreshes the
     * dashboard.
     */
    private fun openCardBuilder() {
        val cardBuilderIntent = Intent(this@DashboardActivity, CardEditorActivity::class.java)
        notiResultLauncher.launch(cardBuilderIntent)
    }

    /**
     * Maps a tap on the server-driven bar to its menu entry by the item's text. It then dispatches
     * on redirectionType (INTERNAL, HTTP or EXTERNAL, ignoring case) and, for INTERNAL, on
     * redirectionLink compared exactly against ACTION_TYPE api values. Actions that need the
     * dashboard fragment fall back to openHome(false) when another fragment is on top. Unmatched
     * types or links return false, so the tap does not change the selection.
     */
    private fun setBottomNavClickV2() {
        bottomNavigationViewOne.setOnItemSelectedListener { item ->
            Log.d("ItemClickMenu", " item is $item")

            // MenuItem text is the title given to menu.add in setBottomMenus, which is what
            // getClickedItem matches.
            val selectedItem = getClickedItem(item.toString())

            Log.d("ItemClickMenu", "selected item is $selectedItem")
            val navhostFragment =
                supportFragmentManager.findFragmentById(R.id.flContentDashboard) as NavHostFragment
            // Read once per tap before dispatch; fragments[0] requires the nav host to hold a
            // child.
            val mCurrentFragment = navhostFragment.childFragmentManager.fragments[0]
            Utils.showDebugLog(848, "checkBackLog", "inside back pressed ..$mCurrentFragment")
            if (selectedItem?.redirectionType.equals(
                    MAIN_ACTION_TYPE.INTERNAL.apiValue,
                    true
                )
            ) {
                if (selectedItem?.redirectionLink == ACTION_TYPE.HOME.apiValue) {
                    isBottomNavClicked = true
                    isContactFromBottomNavV2 = false
                    openHome(false)
                    // HOME clears the V2 contact flag so onResume restores the home tab rather
                    // than contacts.
                    return@setOnItemSelectedListener true
                } else if (selectedItem?.redirectionLink == ACTION_TYPE.LEADERBOARD.apiValue) {
                    isBottomNavClicked = true
                    mCurrentFragment.let {
                        if (it is DashboardFragment) {
                            (mCurrentFragment as DashboardFragment).openLeaderBoard()
                        }else{
                            openHome(false)
                        }
                    }
                    return@setOnItemSelectedListener true

                } else if (selectedItem?.redirectionLink == ACTION_TYPE.TRAINING_LIBRARY.apiValue) {
                    isBottomNavClicked = true

                    mCurrentFragment.let {
                        if (it is DashboardFragment) {
                            (mCurrentFragment as DashboardFragment).openTrainingLibrary()
                        }else{
                            openHome(false)
                        }
                    }

                    return@setOnItemSelectedListener true

                } else if (selectedItem?.redirectionLink == ACTION_TYPE.APPOINTMENT.apiValue) {
                    isBottomNavClicked = true
                    mCurrentFragment.let {
                        if (it is DashboardFragment) {
                            (mCurrentFragment as DashboardFragment).openAppt()
                        }else{
                            openHome(false)
                        }
                    }
                    return@setOnItemSelectedListener true

                } else if (selectedItem?.redirectionLink == ACTION_TYPE.CARD_EDITOR.apiValue) {
                    isBottomNavClicked = true
                    openCardBuilder()
                    return@setOnItemSelectedListener true
                } else if (selectedItem?.redirectionLink == ACTION_TYPE.MANAGE_CAMPAIGNS.apiValue) {
                    isBottomNavClicked = true
                    mCurrentFragment.let {
                        if (it is DashboardFragment) {
                            (mCurrentFragment as DashboardFragment).openCampaign()
                        }else{
                            openHome(false)
                        }
                    }

                    return@setOnItemSelectedListener true
                } else if (selectedItem?.redirectionLink == ACTION_TYPE.ID_BADGE.apiValue) {
                    isBottomNavClicked = true
                    mCurrentFragment.let {
                        if (it is DashboardFragment) {
                            (mCurrentFragment as DashboardFragment).idBadge()
                        }else{
                            openHome(false)
                        }
                    }
                    return@setOnItemSelectedListener true
                } else if (selectedItem?.redirectionLink == ACTION_TYPE.NFC_PRODUCT.apiValue) {
                    isBottomNavClicked = true
                    mCurrentFragment.let {
                        if (it is DashboardFragment) {
                            (mCurrentFragment as DashboardFragment).openNfc()
                        }else{
                            openHome(false)
                        }
                    }
                    return@setOnItemSelectedListener true
                } else if (selectedItem?.redirectionLink == ACTION_TYPE.QR_CODE.apiValue) {
                    isBottomNavClicked = true
                    scanBadgeId()
                    return@setOnItemSelectedListener true
                }
                else if (selectedItem?.redirectionLink == ACTION_TYPE.SHOP.apiValue) {
                    isBottomNavClicked = true
                    mCurrentFragment.let {
                        if (it is DashboardFragment) {
                            (mCurrentFragment as DashboardFragment).openShop()
                        }else{
                            openHome(false)
                        }
                    }
                    return@setOnItemSelectedListener true
                } else if (selectedItem?.redirectionLink == ACTION_TYPE.COMPETITION.apiValue) {
                    isBottomNavClicked = true
                    mCurrentFragment.let {
                        if (it is DashboardFragment) {
                            (mCurrentFragment as DashboardFragment).openGames()
                        }else{
                            openHome(false)
                        }
                    }
                    return@setOnItemSelectedListener true
                } else if (selectedItem?.redirectionLink == ACTION_TYPE.CONTACTS.apiValue) {
                    // Setting isContactFromBottomNavV2 makes the next onResume re-check the
                    // contact entry through setContactSelectedV2.
                    isContactFromBottomNavV2 = true
                    isBottomNavClicked = true
                    openContactsListing()
                    return@setOnItemSelectedListener true
                } else if (selectedItem?.redirectionLink == ACTION_TYPE.SEND_CARD.apiValue) {
                    isBottomNavClicked = true
                    openSendCard()
                    return@setOnItemSelectedListener true

                } else if (selectedItem?.redirectionLink == ACTION_TYPE.NOTIFICATIONS.apiValue) {
                    isBottomNavClicked = true
                    goToNotification()
                    return@setOnItemSelectedListener true

                } else if (selectedItem?.redirectionLink == ACTION_TYPE.MAP.apiValue) {
                    isBottomNavClicked = true
                    checkForMapIcon()
                    return@setOnItemSelectedListener true

                } else if (selectedItem?.redirectionLink == ACTION_TYPE.CHAT.apiValue) {
                    isBottomNavClicked = true
                    checkForChatIcon()
                    return@setOnItemSelectedListener true

                } else if (selectedItem?.redirectionLink == ACTION_TYPE.ADD_APPT.apiValue) {
                    isBottomNavClicked = true
                    mCurrentFragment.let {
                        if (it is DashboardFragment) {
                            (mCurrentFragment as DashboardFragment).createAppointment()
                        }else{
                            openHome(false)
                        }
                    }
                    return@setOnItemSelectedListener true
                }

            }else if (selectedItem?.redirectionType.equals(MAIN_ACTION_TYPE.HTTP.apiValue, true)){
                // An HTTP entry opens its link in the in-app web view titled with the entry title;
                // a null link does nothing, but the tap still counts as selected.
                isBottomNavClicked = true
                selectedItem?.let {
                    it.redirectionLink?.let { it1->showWebView(it1,it?.title ?: "",false,true) }
                }
                return@setOnItemSelectedListener true

            }else if (selectedItem?.redirectionType.equals(MAIN_ACTION_TYPE.EXTERNAL.apiValue, true)){
                // An EXTERNAL link is opened by the dashboard fragment; from any other fragment
                // the user is sent home instead.
                isBottomNavClicked = true
                selectedItem?.let {
                    it.redirectionLink?.let {link->
                        if (mCurrentFragment is DashboardFragment) {
                            mCurrentFragment.openUrl(link)
                        }else{
                            openHome(false)
                        }
                    }
                }
                return@setOnItemSelectedListener true
            }
                return@setOnItemSelectedListener false
            }

    }

    /**
     * Shows the progress bar while the server decides, then opens the send-card screen or the
     * subscription prompt; the callback hides the bar in both cases.
     */
    fun openSendCard(){
        showProgressBar()
        canSendBusinessCard { canSend ->
            hideProgressBar()
            if (canSend) {
                openSendBusinessCardScreen()
            } else {
                showSubscription()
            }
        }
    }
    /**
     * A non-empty menu builds the server-driven bar and attaches its listener; null or empty shows
     * the legacy bar.
     */
    fun setBottomNavState(bottomMenuIconArray:ArrayList<DashboardItemModelV2>?,showNavigationLabel:Boolean?=false){
        Log.d("checkLogBoardItemSet", " inside setBottomNavState ...")
      if (bottomMenuIconArray!=null && bottomMenuIconArray.size > 0) {
                setBottomMenus(bottomMenuIconArray,showNavigationLabel)
               setBottomNavClickV2()
            }
      else{
            setBottomNavVisibility(false)
        }

    }

    /**
     * true shows the server-driven bar and hides the legacy one; false or null does the reverse.
     */
    fun setBottomNavVisibility(isDataAvailable:Boolean?=false){
        Log.d("checkLogBoardItemSet", " inside setBottomNavVisibility ...")
        if (isDataAvailable==true){
            bottomNavigationView.visibility = View.GONE
            bottomNavigationViewOne.visibility = View.VISIBLE
        }else{
            bottomNavigationView.visibility = View.VISIBLE
            bottomNavigationViewOne.visibility = View.GONE
        }

    }
    /**
     * Rebuilds the server-driven menu with at most five items, starting each one with a default
     * icon and swapping in the remote icon when Glide delivers it. Both bars are INVISIBLE during
     * the rebuild. After 400 ms, setHomeIcon decides which bar becomes visible and the profile
     * badge is refreshed.
     */
    private fun setBottomMenus(bottomMenuIconArray:ArrayList<DashboardItemModelV2>,showNavigationLabel:Boolean?=false){

        // INVISIBLE rather than GONE keeps the bar's space in the layout while the menu is
        // rebuilt.
        bottomNavigationView.visibility =View.INVISIBLE
         bottomNavigationViewOne.visibility =View.INVISIBLE

        val menu: Menu = bottomNavigationViewOne.menu
        // Clearing first means repeated calls replace items instead of appending them.
        menu.clear()
        // limit is the last index to show: 7 items gives 4 (items 0 to 4), 5 items also gives 4,
        // and 3 items gives 2. An empty list would give -1 and an empty loop, but
        // setBottomNavState never calls this with one.
        var limit = MAX_NAV_COUNT_CONDITION
        if (bottomMenuIconArray.size>MAX_NAV_COUNT){
           limit =  MAX_NAV_COUNT_CONDITION
        }else{
            limit=bottomMenuIconArray.size-1
        }
        for (i in 0..limit) {
            bottomMenuIconArray?.get(i)?.let {
                 // The entry's id, or 0 when null, becomes the menu item id; the label mode is set
                 // again on every pass with the same value.
                 menu?.add(Menu.NONE, it?.id?:0, Menu.NONE, it?.title)?.setIcon(R.drawable.ic_home_one)
            if (showNavigationLabel==true){
                bottomNavigationViewOne.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
            }else{
                bottomNavigationViewOne.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED
            }

                // Each branch loads the icon as a 50 by 50 bitmap and sets it on the item at the
                // same position; the last branch uses MAX_NAV_COUNT_CONDITION (4). A failed load
                // leaves the error drawable's effect to Glide and does not touch the menu.
                when (i) {
                    0 -> {
                        Glide.with(this).asBitmap().load(it?.icon)
                            .placeholder(R.drawable.skeleton_loading_for_bottom_icon)
                            .error(R.drawable.ic_home_one)
                            .into(object : CustomTarget<Bitmap>(50,50) {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    val dr: Drawable =
                                        BitmapDrawable(resources, resource)
                                    menu.getItem(0).setIcon(dr)
                                }
                                override fun onLoadCleared(placeholder: Drawable?) {}
                                override fun onLoadFailed(errorDrawable: Drawable?) {

                                }
                            })

                    }
                    1 -> {
                        Glide.with(this).asBitmap().load(it?.icon)
                            .placeholder(R.drawable.skeleton_loading_for_bottom_icon)
                            .error(R.drawable.ic_home_one)
                            .into(object : CustomTarget<Bitmap>(50,50) {
                                override fun onResourceReady(
                                    resourceBitmap: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    val dr: Drawable =
                                        BitmapDrawable(resources, resourceBitmap)
                                    menu.getItem(1).setIcon(dr)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                                override fun onLoadFailed(errorDrawable: Drawable?) {

                                }
                            })

                    }
                    2 -> {
                        Glide.with(this).asBitmap().load(it?.icon)
                            .placeholder(R.drawable.skeleton_loading_for_bottom_icon)
                            .error(R.drawable.ic_home_one)
                            .into(object : CustomTarget<Bitmap>(50,50) {
                                override fun onResourceReady(
                                    resourceBitmap: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    val dr: Drawable =
                                        BitmapDrawable(resources, resourceBitmap)
                                    menu.getItem(2).setIcon(dr)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                                override fun onLoadFailed(errorDrawable: Drawable?) {

                                }
                            })

                    }
                    3 -> {
                        Glide.with(this).asBitmap().load(it?.icon)
                            .placeholder(R.drawable.skeleton_loading_for_bottom_icon)
                            .error(R.drawable.ic_home_one)
                            .into(object : CustomTarget<Bitmap>(50,50) {
                                override fun onResourceReady(
                                    resourceBitmap: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    val dr: Drawable =
                                        BitmapDrawable(resources, resourceBitmap)
                                    menu.getItem(3).setIcon(dr)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                                override fun onLoadFailed(errorDrawable: Drawable?) {

                                }
                            })

                    }
                    MAX_NAV_COUNT_CONDITION -> {
                        Glide.with(this).asBitmap().load(it?.icon)
                            .placeholder(R.drawable.skeleton_loading_for_bottom_icon)
                            .error(R.drawable.ic_home_one)
                            .into(object : CustomTarget<Bitmap>(50,50) {
                                override fun onResourceReady(
                                    resourceBitmap: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    val dr: Drawable =
                                        BitmapDrawable(resources, resourceBitmap)
                                    menu.getItem(MAX_NAV_COUNT_CONDITION).setIcon(dr)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                                override fun onLoadFailed(errorDrawable: Drawable?) {

                                }
                            })

                    }
                }
            }
        }
          // Computed after the menu is built so setHomeIcon can check the right item.
          homeIndex = findHomeIndex(bottomMenuIconArray)
         Log.d("checkLogIndex", "index is $homeIndex")
         // The 400 ms delay runs on the main dispatcher and is not tied to the lifecycle; a later
         // rebuild does not cancel an earlier pending call.
         CoroutineScope(Dispatchers.Main).launch {
                 delay(400)
                 setHomeIcon()
            showHideProfileBadge(false)
         }
    }

    /**
     * With a home entry, checks it when the menu is large enough and shows the server-driven bar;
     * without one, checks the first legacy item and shows the legacy bar.
     */
    fun setHomeIcon(){
        if (homeIndex>-1) {
            val menu = bottomNavigationViewOne.menu
            if(menu.size()>homeIndex) {
                menu.getItem(homeIndex).isChecked = true
            }
            setBottomNavVisibility(true)
        }else{
            val menu = bottomNavigationView.menu
            menu.getItem(0).isChecked = true
            setBottomNavVisibility(false)
        }
    }
    /**
     * Compares redirectionLink with ACTION_TYPE.HOME.value ignoring case and returns the last
     * matching index, or -1.
     */
    private fun findHomeIndex(bottomMenuIconArray:ArrayList<DashboardItemModelV2>):Int{
        var index = -1
            bottomMenuIconArray.forEachIndexed { itemIndex, itemData ->
                if (itemData.redirectionLink.equals(ACTION_TYPE.HOME.value, ignoreCase = true)) {
                    index = itemIndex
                }
            }
        return index
    }
    /**
     * Uses notiResultLauncher so coming back with RESULT_OK reloads the dashboard data.
     */
    fun goToNotification() {
        isBottomNavClicked = true
        val notificationsIntent = Intent(this, NotificationsListActivity::class.java)
        notiResultLauncher.launch(notificationsIntent)

    }

    /**
     * switchedAccount is passed to the new dashboard fragment in its arguments.
     */
    fun openHome(switchedAccount: Boolean = false) {
        val bundle = Bundle().apply {
            putBoolean("switchedAccount", switchedAccount)
        }
        // The new dashboard takes the place of the history, as the launcher's: back then leaves it.
        findNavController(R.id.flContentDashboard)
            .navigate(R.id.dashboardFragment, bundle, NavOptions.Builder().setPopUpTo(R.id.dashboardFragment, true).build())

    }

    fun openSettingFragment() {
        findNavController(R.id.flContentDashboard).navigate(R.id.settingFragment)
    }

    /**
     * Opens the people fragment with the filters given; the defaults mean no type (0), no assigned
     * area (-1) and no customer (0). While isHidden is set it shows the expired-referral
     * subscription message instead.
     */
    fun openContactsListing(
        type: Int = 0,
        typeChange: Boolean = false,
        assignedAreaId: Int = -1,
        customerId: Int = 0,
        isFromNotification: Boolean = false
    ) {
        if (isHidden) {
            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_EXPIRED_REFERRAL_MESSAGE"))
        } else {
            val bundle = Bundle().apply {
                putInt("type", type)
                putBoolean("typeChange", typeChange)
                putInt("assignedAreaId", assignedAreaId)
                putInt("assignedAreaId", assignedAreaId)
                putInt(Constants.CUSTOMER_ID, customerId)
                putBoolean(Constants.IS_FROM_NOTIFICATION, isFromNotification)
            }
            Log.d("devTrace","2324")
            findNavController(R.id.flContentDashboard)
                .navigate(R.id.peopleFragment,bundle)
        }
    }

    /**
     * Only RESULT_OK is handled. A SCAN_RESULT extra is checked before the request code, so any
     * returned data carrying it is treated as a scan. Without it, the request code selects
     * customer redirection or the settings outcome.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val scanResult = data?.getStringExtra("SCAN_RESULT")
            if (scanResult != null) {
                try {
                    // A badge link fetches the profile for its badgeId and sends a scan
                    // notification; a missing parameter passes null to both.
                    if (scanResult.contains("badgeId")) {
                        val uri = Uri.parse(scanResult)
                        val badgeId = uri.getQueryParameter("badgeId")
                        getProfile(badgeId, callback = getUserViaBadgeIdCallback())
                        sendScanQRNotification(null, badgeId)

                    } else if (scanResult.contains("cardservice.example")) {
                        // Links on the card service host carry either an NFC path or a profile
                        // path.
                        try {
                            var uri = Uri.parse(scanResult)
                            val urlSegments = uri.pathSegments
                            // The first path segment "nfc" means the last segment is an NFC link,
                            // which getContactByNfc resolves to a user; an empty path makes
                            // urlSegments[0] throw, which is caught below.
                            if (urlSegments[0].equals(other = "nfc", ignoreCase = true)) {
                                val url = uri.lastPathSegment
                                url?.let {
                                    Utils.showDebugLog(848, "checkLog", it)
                                    showProgressBar()
                                    getContactByNfc(it)
                                }
                            } else {
                                var userId: String? = ""
                                var isUserId = false

                                // For path segments [abc, 123], the numeric last segment becomes a
                                // user id; for [abc], the first segment is used as a username.
                                if (urlSegments.size > 1 && isNumeric(urlSegments[urlSegments.size - 1])) {
                                    userId = urlSegments[urlSegments.size - 1]
                                    isUserId = true
                                } else {
                                    userId = urlSegments[0]
                                    isUserId = false
                                }
                                // Notes are read only when the raw scan text contains "notes"; a
                                // missing parameter still yields an empty string.
                                val notes = if (scanResult.contains("notes", false)) {
                                    uri.getQueryParameter("notes") ?: ""
                                } else {
                                    ""
                                }
                                if (!userId.isNullOrEmpty()) {
                                    showProgressBar()
                                    if (isUserId) {
                                        addContact(userId = userId, notes = notes)
                                    } else {
                                        addContact(userName = userId, notes = notes)
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    } else if (scanResult.contains("shortlink.example")) {
                        // For short links, the code after the last slash and the signed-in user's
                        // email form the QR lookup; a null email throws and is caught below.
                        try {
                            val shortCode = scanResult.substring(
                                scanResult.lastIndexOf("/") + 1
                            )
                            val email = PreferenceUtil.getUser().email
                            showProgressBar()
                            getDustinQRDetail(shortCode, email!!, scanResult)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    } else {
                        // call shorten url api to get user detail
                        val shortCode = scanResult.substring(
                            scanResult.lastIndexOf("/") + 1
                        )
                        // Marks that the profile is being fetched from a short URL before the
                        // request starts.
                        fetchingProfileViaUrl = true
                        getProfileForShortnerUrl(
                            shortenUrl = scanResult,
                            userId = shortCode,
                            callback = getUserViaBadgeIdCallback()
                        )

                    }
                } catch (ex: JSONException) {
                    ex.printStackTrace()
                    showToast(scanResult)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    showToast(scanResult)
                }
            } else if (requestCode == 101 || requestCode == SEND_BUSINESS_CARD || requestCode == 1011) {
                // These codes come from the add-contact, send-card and add-recruit screens; each
                // may return a resourceId to open.
                checkForCustomerDetailRedirection(data)
            } else if (requestCode == SETTINGS_REQUEST_CODE) {
                // Each flag is true only when the extra exists and is true; a refresh outranks an
                // account switch, and with neither the data is checked for a customer to open.
                val refreshUser = data?.hasExtra("refresh_user")?.let { hasRefreshUser ->
                    if (hasRefreshUser) {
                        return@let data?.getBooleanExtra("refresh_user", false) ?: false
                    } else {
                        return@let false
                    }
                } ?: false
                val switchAccount =
                    data?.hasExtra("switchAccount")?.let { hasSwitchAccount ->
                        if (hasSwitchAccount) {
                            return@let data?.getBooleanExtra("switchAccount", false) ?: false
                        } else {
                            return@let false
                        }
                    } ?: false
                if (refreshUser) {
                    restartActivity()

                }else if (switchAccount) {
                    openHome(true)
                }else{
                    checkForCustomerDetailRedirection(data)
                }
            }
        }
    }

     /**
      * Sends only the non-empty fields; a non-numeric userId throws from toInt before any request
      * is made. On success it may show the server's message, then opens the new customer's details
      * with the business profile URL and a type defaulting to 1. Callers show the progress bar,
      * and both success and failure hide it.
      */
     fun addContact(userName: String = "", userId: String = "", notes: String = "") {
        val params = AddContact()
        if (userName.isNotEmpty()) {
            params.contactUsername = userName

        }

        if (userId.isNotEmpty()) {
            params.contactId = userId.toInt()
        }

         if (notes.isNotEmpty()) {
             params.notes = notes
         }


        val webService = RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java,true)
        val request = webService.addContact(params)
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<AddContactResponse>>() {
                override fun onSessionExpired() {
                    takeUserLogoutActionAfterTokenExpire()
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    hideProgressBar()
                    if (errorMessage.isNotEmpty()) {
                        showToast(errorMessage)
                    }
                }

                override fun onNext(response: ApiResponse<AddContactResponse>) {
                    hideProgressBar()
                    if (response.result?.showToast!!) {
                        showToast(response.result?.message)
                    }
                    response.result?.let { addContactResponse ->
                        addContactResponse.customer?.id?.let { id ->
                            openDetailsForCustomer(
                                "",
                                id.toInt(),
                                "deepLink",
                                response.result?.businessProfileUrl,
                                resourceType = addContactResponse.customer?.type ?: 1
                                )
                        }
                    }
                }

                override fun onPass(response: ApiResponse<AddContactResponse>) {
                }


            })
    }

    /**
     * Resolves an NFC link to a user and chains into addContact with that user's id and no notes.
     */
    private fun getContactByNfc(nfcLink:String){
         val webService = RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java,true)
        val request = webService.getUserByNfc(nfcLink)
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<GetUserResponse>() {
                override fun onSessionExpired() {
                    takeUserLogoutActionAfterTokenExpire()
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    hideProgressBar()
                    if (errorMessage.isNotEmpty()) {
                        showToast(errorMessage)
                    }
                }

                override fun onNext(response: GetUserResponse) {
                    hideProgressBar()

                    response?.result?.user?.let {
                        addContact(userId = it.id.toString())
                    }
                }

                override fun onPass(response: GetUserResponse) {
                }


            })
    }

    /**
     * Looks the short code and email up on the registration service. A response with rcId adds
     * that contact, using the event as notes; otherwise the scanned URL opens in the external web
     * view.
     */
    private fun getDustinQRDetail(shortCode: String = "", email: String = "", shortenUrl: String) {
        val webService = RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java,true)
        val request = webService.getDustinsQrDetail("https://register.cardservice.example/qr/lookup/$shortCode/$email")
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<DustineQrResponse>() {
                override fun onSessionExpired() {
                    takeUserLogoutActionAfterTokenExpire()
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    hideProgressBar()
                    if (errorMessage.isNotEmpty()) {
                        showToast(errorMessage)
                    }
                }

                override fun onNext(response: DustineQrResponse) {
                    if (response?.rcId != null) {
                        val userId = response?.rcId
                        addContact(userId = userId.toString(), notes = response?.event ?: "")
                    } else {
                        hideProgressBar()
                        showExternalWebView(shortenUrl)
                    }
                }

                override fun onPass(response: DustineQrResponse) {
                }


            })

    }

      /**
       * Shows the progress bar and resolves the profile behind a URL with a Retrofit call;
       * UserDetailViaUrlCallback receives the outcome and forwards it to callback.
       */
      private fun getUserDetailViaUrl(url: String, callback: UserCallback) {
        showProgressBar()
        getBaseWebService(false).getUserFromURL(url).enqueue(UserDetailViaUrlCallback(this, callback))

    }

     private fun isNumeric(str: String): Boolean {
        return try {
            str.toDouble()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    /**
     * Opens the returned customer only when resourceId is present; the type defaults to 1 and
     * notes come from notesFromDeepLink when given.
     */
    private fun checkForCustomerDetailRedirection(data: Intent?) {
        if (data != null) {
            var notes=""
            if (data.hasExtra("notesFromDeepLink")){
               notes=data.getStringExtra("notesFromDeepLink") ?:""
            }
            val customerId = data.getIntExtra("resourceId", -1)
            val resourceType = data.getIntExtra("resourceType", 1)


            if (customerId != -1) {
                openDetailsForCustomer(notes,
                    customerId,
                    resourceType = resourceType
                )
            }
        }
    }

    /**
     * Unchecks every legacy item and then checks the one with the given id; an unknown id leaves
     * nothing checked.
     */
    fun selectItem(mMenuId: Int) {
        val menu = bottomNavigationView.menu
        var selectedItem: MenuItem? = null
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            if (menuItem.itemId == mMenuId) {
                selectedItem = menuItem
            }
            menuItem.isChecked = false
        }
        selectedItem?.isChecked = true
    }

    /**
     * Uses the older startActivityForResult so the result arrives in onActivityResult under
     * SEND_BUSINESS_CARD.
     */
    fun openSendBusinessCardScreen() {
        val sendBusinessCardIntent = Intent(this@DashboardActivity, SendCardActivity::class.java)
        startActivityForResult(
            sendBusinessCardIntent,
            SEND_BUSINESS_CARD
        )
    }


    /**
     * Finishes the activity when the fragment found in flContentDashboard is a DashboardFragment;
     * otherwise default back handling applies.
     */
    override fun onBackPressed() {
        if(supportFragmentManager.findFragmentById(R.id.flContentDashboard) is DashboardFragment){
           finish()
        }else
            super.onBackPressed()
    }


    /**
     * Starts the contact detail screen in create mode with a customer type value of 1; its result
     * comes back under request code 101.
     */
    fun openAddContactLeadPage(type:Int){
        val intent = Intent(this, CustomContactDetailActivity::class.java)
        val bundle =
            Bundle()
        bundle.putBoolean(
            CustomContactDetailActivity.IS_FROM_CREATE_CONTACT,
            true
        )
        intent.putExtra(Constants.CUSTOMER_TYPE_VALUE,1 )
        intent.putExtras(bundle)
        startActivityForResult(intent, 101)

    }

    /**
     * The result returns under request code 1011, which onActivityResult treats as a possible
     * customer redirection.
     */
    fun openAddRecruitPage(){
            val intent = Intent(this, AddNewRecruitActivity::class.java)

            startActivityForResult(intent, 1011)
    }
    /**
     * Starts the ZXing scan with ScannerActivity as the capture screen and rotation allowed; the
     * text comes back as the SCAN_RESULT extra in onActivityResult.
     */
    fun scanBadgeId() {
        IntentIntegrator(this)
            .setOrientationLocked(false)
            .setCaptureActivity(ScannerActivity::class.java).initiateScan()

    }
    /**
     * With the legacy bar visible, the badge goes on its item at position 3. Otherwise it goes on
     * the notifications entry of the server-driven bar, and only if that entry's index is above
     * zero, so an entry in the first slot gets no badge.
     */
    override fun showHideNotificationBadge(showBadge: Boolean) {
            if (this::bottomNavigationView.isInitialized && bottomNavigationView.visibility==View.VISIBLE) {
                val menuItemId: Int = bottomNavigationView.menu.getItem(3).itemId
                val badge: BadgeDrawable = bottomNavigationView.getOrCreateBadge(menuItemId)
                badge.isVisible = showBadge
            }else{

                val bottomMenuIconArray = viewModel.listBoardItemV2?.value?.data?.bottomMenuIconArray
                val notiIndex = bottomMenuIconArray?.let { findNotificationIndex(it) } ?:-1
                if (notiIndex>0) {
                    val menuItemId: Int = bottomNavigationViewOne?.menu?.getItem(notiIndex)?.itemId ?:0
                    val badge: BadgeDrawable = bottomNavigationViewOne.getOrCreateBadge(menuItemId)
                    badge.isVisible = showBadge
                }
            }
    }

    /**
     * With the legacy bar visible, the badge on item 4 follows showBadge. In the server-driven bar
     * the card-editor entry, if its index is above zero, gets a visible badge whenever its
     * percentage is below 100; showBadge does not affect that branch.
     */
    override fun showHideProfileBadge(showBadge: Boolean) {
            if (this::bottomNavigationView.isInitialized && bottomNavigationView.visibility==View.VISIBLE) {
                val menuItemId: Int = bottomNavigationView.menu.getItem(4).itemId
                val badge: BadgeDrawable = bottomNavigationView.getOrCreateBadge(menuItemId)
                badge.isVisible = showBadge
            }else{
                val bottomMenuIconArray = viewModel.listBoardItemV2?.value?.data?.bottomMenuIconArray
                val profileIndex = bottomMenuIconArray?.let { findProfileIndex(it) } ?:-1
                if (profileIndex>0) {
                    val percentage = bottomMenuIconArray?.get(profileIndex)?.percentage
                    if (percentage!=null && percentage?.let { it < 100.0f } == true) {
                        val menuItemId: Int = bottomNavigationViewOne?.menu?.getItem(profileIndex)?.itemId ?:0
                        val badge: BadgeDrawable = bottomNavigationViewOne.getOrCreateBadge(menuItemId)
                        badge.isVisible = true
                    }

                }
            }
    }

    /**
     * Acts only while the server-driven bar is visible, and only when the chat entry's index is
     * above zero.
     */
    override fun showHideChatBadge(showBadge: Boolean) {
            if (this::bottomNavigationViewOne.isInitialized && bottomNavigationViewOne.visibility==View.VISIBLE) {
                bottomNavigationViewOne.let {
                    val bottomMenuIconArray = viewModel.listBoardItemV2?.value?.data?.bottomMenuIconArray
                    val chatIndex = bottomMenuIconArray?.let { findChatIndex(it) } ?:-1
                    if (chatIndex>0) {
                        val menuItemId: Int = it?.menu?.getItem(chatIndex)?.itemId ?:0
                        val badge: BadgeDrawable = it.getOrCreateBadge(menuItemId)
                        badge.isVisible = showBadge
                    }
                }

            }
    }

    /**
     * Each finder returns the last entry whose redirectionLink matches its action api value
     * ignoring case, or -1 when none does.
     */
    private fun findNotificationIndex(bottomMenuIconArray:ArrayList<DashboardItemModelV2>):Int{
        var index = -1
        bottomMenuIconArray.forEachIndexed { itemIndex, itemData ->
            if (itemData.redirectionLink.equals(ACTION_TYPE.NOTIFICATIONS.apiValue, ignoreCase = true)) {
                index = itemIndex
            }
        }
        return index
    }
    private fun findChatIndex(bottomMenuIconArray:ArrayList<DashboardItemModelV2>):Int{
        var index = -1
        bottomMenuIconArray.forEachIndexed { itemIndex, itemData ->
            if (itemData.redirectionLink.equals(ACTION_TYPE.CHAT.apiValue, ignoreCase = true)) {
                index = itemIndex
            }
        }
        return index
    }
    private fun findProfileIndex(bottomMenuIconArray:ArrayList<DashboardItemModelV2>):Int{
        var index = -1
        bottomMenuIconArray.forEachIndexed { itemIndex, itemData ->
            if (itemData.redirectionLink.equals(ACTION_TYPE.CARD_EDITOR.apiValue, ignoreCase = true)) {
                index = itemIndex
            }
        }
        return index
    }

    /**
     * Decides which bar to toggle from the server-driven bar's current visibility: if it is
     * visible, that bar is toggled; otherwise the legacy bar is.
     */
    override fun showHideBottomNavigation(showBottomNavigation: Boolean) {
        if(bottomNavigationViewOne.visibility ==View.VISIBLE) {
            if (showBottomNavigation)
                bottomNavigationViewOne.visibility = View.VISIBLE
            else
                bottomNavigationViewOne.visibility = View.GONE
        }else{
            if (showBottomNavigation)
                bottomNavigationView.visibility = View.VISIBLE
            else
                bottomNavigationView.visibility = View.GONE
        }
    }

    /**
     * Asks Firebase Dynamic Links for a link attached to the current intent; the listeners are
     * bound to this activity, and a found link goes to handleDynamicLink.
     */
    private fun getDynamicLinks() {
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                    Utils.showDebugLog(848, "TAG", "==> $deepLink")
                    deepLink?.let {
                        handleDynamicLink(it)
                    }
                }
            }
            .addOnFailureListener(this) { e -> Utils.showErrorLog(848, TAG, e.message.toString()) }
    }

    /**
     * "addcontact" links take the last path segment as the user id; "opencustomer" links take the
     * text after the last slash of the path. For example
     * ".../opencustomer/42?resourceId=7&resourceType=2" opens resource 7 of type 2 when the
     * signed-in user has id 42, or first switches to stored account 42. Parse failures are caught
     * and printed.
     */
    fun handleDynamicLink(deepLink: Uri?) {

        if (deepLink.toString().contains("addcontact")) {
            try {
                val userId = deepLink?.lastPathSegment
                val notes = if (deepLink.toString().contains("notes", false)) {
                    deepLink?.getQueryParameter("notes")
                } else {
                    ""
                }
                showProgressBar()
                userId?.let {
                    addContact(userId = userId, notes = notes!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (deepLink.toString().contains("opencustomer")) {
            try {
               val path = deepLink?.path
               val userId = path?.substring(path.lastIndexOf('/') + 1)

                val userDetail = PreferenceUtil.getUser()
                userId?.let {
                    if (userDetail.id==userId.toInt()){
                        val resourceId = deepLink?.getQueryParameter("resourceId")
                        val resourceType = deepLink?.getQueryParameter("resourceType")
                        openDetailsForCustomer("",resourceId?.toInt()?:0,"deepLink",resourceType = resourceType?.toInt()?:1)
                    }else{
                        // account switch
                        val activeUser = Utils.getUserListing()
                        val resourceId = deepLink?.getQueryParameter("resourceId")
                        val resourceType = deepLink?.getQueryParameter("resourceType")
                        activeUser?.forEach {
                            if (it.user.id==userId.toInt()){
                                Utils.switchUserData(it.user)
                                openDetailsForCustomer("",resourceId?.toInt()?:0,"deepLink",resourceType = resourceType?.toInt()?:1)
                            }

                        }
                    }

                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A touch consumed by the gesture detector never reaches child views; otherwise normal
     * dispatch continues.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector?.let {
            if (it.onTouchEvent(ev))
                return true
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Without a detector, touches that no view consumed are reported as unhandled.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector?.onTouchEvent(event) ?: false
    }

    /**
     * Moves the view down by its own height over 500 ms; fillAfter keeps it drawn at the end
     * position, though its layout position is unchanged.
     */
    fun slideDown(view: View) {
        val animate = TranslateAnimation(0f, 0f, 0f, view.height.toFloat())
        animate.duration = 500
        animate.fillAfter = true
        view.startAnimation(animate)
    }

    /**
     * Both permission callbacks are deliberately left empty, so accepting or denying a permission
     * triggers nothing in this activity.
     */
    override fun onPermissionAccepted(permission: String) {}
    override fun onPermissionDenied(permission: String) {}
}
