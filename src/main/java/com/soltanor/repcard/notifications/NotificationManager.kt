/*
 * Turns incoming push payloads into system notifications whose tap opens a screen chosen from the
 * payload, and keeps the local chat room table in step with chat pushes. sendNotification calls
 * getMainActivityIntent, which logs the payload, stores the receiver id and picks the target
 * activity by premium status, hidden flag and notification type. For chat pushes it also hands the
 * room to handleChatRoom on the disk IO executor. insertRoomInDb and updateRoomInDb read
 * chatDatabase, which getMainActivityIntent assigns, so that call must run first.
 * createNotification and removeNotification stand apart: one builds an unposted notification, the
 * other cancels one by id.
 */
package com.soltanor.repcard.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.gson.Gson
import com.soltanor.repcard.R
import com.soltanor.repcard.data.FcmNotificationModel
import com.soltanor.repcard.gamification.activity.ViewCompetitionActivity
import com.soltanor.repcard.notifications.NotificationConstants.PushNotificationType
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.NotificationHandlerActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.ui.reviewktx.ReviewMainActivity
import com.soltanor.repcard.util.FirebaseRealtimeLogger
import com.soltanor.repcard.util.PreferenceUtil

import java.util.concurrent.atomic.AtomicInteger

import weldevia.activity.ChatUserListActivity
import weldevia.database.AppExecutors
import weldevia.database.ChatDatabase
import weldevia.model.RoomUserData

object NotificationManager {

    /**
     * Set on every getMainActivityIntent call; the room insert and update tasks depend on it
     * already holding a database when they run.
     */
    lateinit var chatDatabase: ChatDatabase;
    /**
     * The same channel id from resources serves both as the channel's id and as its user-visible
     * name wherever a channel is created below.
     */
    private fun getChannelId(context: Context) = context.getString(R.string.default_notification_channel_id)

    /**
     * Process-wide and never reset, so ids restart at 1 only when the process restarts. The atomic
     * increment lets concurrent callers each get a distinct value.
     */
    private val notificationCounter = AtomicInteger(0)
    private fun getNotificationId(): Int {
        return notificationCounter.incrementAndGet()
    }

    /**
     * Keys for the extras that the target activities read back. EXTRA_NOTIFICATION_ID carries the
     * receiver user id in the hidden and account-switching paths but the payload's notificationId
     * in the default path.
     */
    const val EXTRA_ASSIGNED_AREA_ID = "assigned_area_id"
    const val EXTRA_RECEIVER_ID = "extraReceiverUserId"
    const val EXTRA_NOTIFICATION_TYPE = "EXTRA_NOTIFICATION_TYPE"
    const val EXTRA_NOTIFICATION_RESOURCE_ID = "EXTRA_NOTIFICATION_RESOURCE_ID"
    const val EXTRA_NOTIFICATION_RREMINDER_ID = "EXTRA_NOTIFICATION_REMINDERID_ID"
    const val EXTRA_REDIRECTIONAL_URL = "redirection_url"
    const val EXTRA_NOTIFICATION_ID = "NOTIFICATION_ID"

    /**
     * Chooses the activity to open and fills its extras. Every branch calls
     * Constants.isAccountSwitching with the same receiverId, and a null or unmatched
     * notificationType falls through to NotificationHandlerActivity.
     */
    private fun getMainActivityIntent(context: Context, notificationData: FcmNotificationModel): Intent {
        // The payload is logged remotely before anything else. Any exception from serialising or
        // sending it is caught, so logging problems never stop the intent from being built.
        try {
            FirebaseRealtimeLogger.sendLogsToFirebase("NotificationManager",notificationData.userInfo?.resourceId,notificationData.userInfo?.type,Gson().toJson(notificationData))
        }
        catch (e:Exception){
            e.printStackTrace()
        }
        chatDatabase= ChatDatabase.getDatabase(context)
        var notificationIntent: Intent

        // A missing userInfo or receiver id becomes 0. That value is saved under "receiver_id" and
        // then used for every account-switching check below.
        val receiverId = notificationData.userInfo?.receiverUserId ?: 0
        PreferenceUtil.saveInt("receiver_id",receiverId)

        val user = PreferenceUtil.getUser()
        // Hidden notifications open the dashboard for non-premium users
        if (!(user?.isPremium ?: false) && notificationData.isHidden == true){
            notificationIntent = Intent(context, DashboardActivity::class.java)
            Log.e("onResume","notification manager")
            val bundle = Bundle()
            bundle.putBoolean(Constants.IS_HIDDEN, notificationData.isHidden)
            notificationIntent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Both keys hold the receiver id, falling back to -1 when it is absent.
            bundle.putInt(EXTRA_NOTIFICATION_ID, notificationData.userInfo?.receiverUserId?: -1)
            bundle.putInt(EXTRA_RECEIVER_ID, notificationData.userInfo?.receiverUserId?: -1)
            Log.e("handleIntent:70",notificationData.userInfo?.receiverUserId.toString())
            notificationIntent!!.putExtras(bundle)
            return notificationIntent
        }
        when {

            notificationData.notificationType?.toInt() ==( PushNotificationType.Chat.type) -> {

                val bundle = Bundle()
                val isAccountSwitching = Constants.isAccountSwitching(receiverId)
                if (notificationData.resourceId != null) {
                    bundle.putInt(Constants.CUSTOMER_ID, notificationData.resourceId?:-1)
                }
                bundle.putBoolean(Constants.ACCOUNT_SWITCHING, isAccountSwitching)
                bundle.putString(Constants.NOTIFICATION_TYPE, notificationData.type)
                bundle.putBoolean(Constants.IS_HIDDEN, notificationData.isHidden)
                bundle.putBoolean(Constants.IS_FROM_NOTIFICATION, true)
                // Only reaction messages store the client message id, both in preferences and in
                // the bundle, together with the message type. Other chat messages carry neither.
                if (notificationData.messageType != null && !notificationData.messageType!!.isEmpty() && notificationData.messageType == "reaction") {
                    PreferenceUtil.saveString(Constants.CLIENT_MSG_ID, notificationData.clientMessageId)
                    bundle.putString(Constants.CLIENT_MSG_ID, notificationData.clientMessageId)
                    bundle.putString(Constants.MSG_TYPE, notificationData.messageType)
                }
                bundle.putInt(Constants.ROOM_ID, notificationData.chatRoom?.id ?: -1)
                var chatRoomSize = notificationData.chatRoom?.id ?: -1
                Log.e("onResumeNoti", "notification manager chat "+chatRoomSize+" chat room "+notificationData.chatRoom )
                bundle.putInt(EXTRA_RECEIVER_ID, notificationData.userInfo?.receiverUserId?: -1)

                // Sends a bare broadcast with action "noti_broadcast" while the notification is
                // being built, not when it is tapped. Any registered receiver therefore hears
                // about each chat push even if the user never opens it.
                var notifyIntent  = Intent()
                notifyIntent.setAction("noti_broadcast")
                context.sendBroadcast(notifyIntent)
                // When the receiver id means an account switch, the tap goes to the dashboard with
                // the receiver id so the account can be changed first. Otherwise it opens the chat
                // list directly with the same bundle.
                if (isAccountSwitching) {
                    notificationIntent = Intent(context, DashboardActivity::class.java)
                   Log.e("onResume","notification manager")
                    bundle.putBoolean(Constants.IS_HIDDEN, notificationData.isHidden)
                    notificationIntent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    notificationIntent!!.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    bundle.putInt(EXTRA_NOTIFICATION_ID, notificationData.userInfo?.receiverUserId?: -1)
                    bundle.putInt(EXTRA_RECEIVER_ID, notificationData.userInfo?.receiverUserId?: -1)
                    Log.e("handleIntent:70",notificationData.userInfo?.receiverUserId.toString())
                    notificationIntent!!.putExtras(bundle)
                } else {
                    notificationIntent = Intent(context, ChatUserListActivity::class.java)
                    notificationIntent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    notificationIntent!!.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    notificationIntent!!.putExtras(bundle)

                }
                // Runs after the intent is ready and returns at once, because the room work is
                // queued on the disk IO executor. A payload without a chat room skips it.
                notificationData.chatRoom?.let { handleChatRoom(it,context) }

            }
            notificationData.notificationType?.toInt() == PushNotificationType.SendReferal.type -> {
                val bundle = Bundle()
                val isAccountSwitching = Constants.isAccountSwitching(receiverId)
                if (notificationData.resourceId != null) {
                    bundle.putInt(Constants.CUSTOMER_ID, notificationData.resourceId?:-1)
                }
                if (notificationData.type != null) {
                    // The payload's type is converted to an Int here, so this path expects it to
                    // be numeric whenever it is present.
                    bundle.putInt(Constants.CUSTOMER_TYPE_VALUE, notificationData.type!!.toInt())
                }
                bundle.putBoolean(Constants.ACCOUNT_SWITCHING, isAccountSwitching)
                bundle.putBoolean(Constants.IS_HIDDEN, notificationData.isHidden)
                notificationIntent = Intent(context, CustomContactDetailActivity::class.java).putExtras(bundle)
            }
            notificationData.notificationType?.toInt() ==PushNotificationType.CustomerReminder.type -> {
                val bundle = Bundle()
                val isAccountSwitching = Constants.isAccountSwitching(receiverId)
                if (notificationData.userInfo != null && notificationData.userInfo!!.resourceId != null) {
                    bundle.putInt(Constants.CUSTOMER_ID, notificationData.userInfo?.resourceId?:-1)
                }
                // When userInfo or its type is missing, the customer type defaults to 1.
                bundle.putInt(Constants.CUSTOMER_TYPE_VALUE, notificationData.userInfo?.type?:1)
                bundle.putBoolean(Constants.ACCOUNT_SWITCHING, isAccountSwitching)
                bundle.putBoolean(Constants.IS_HIDDEN, notificationData.isHidden)
                notificationIntent = Intent(context, CustomContactDetailActivity::class.java)
                notificationIntent?.putExtras(bundle)
            }
            notificationData.notificationType?.toInt() ==PushNotificationType.Review.type -> {
                val isAccountSwitching = Constants.isAccountSwitching(receiverId)
                // The review screen receives the payload's type and status under competition_*
                // keys, with empty strings standing in for null.
                notificationIntent = Intent(context, ReviewMainActivity::class.java)
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                notificationIntent!!.putExtra("resourceId", notificationData.userInfo?.resourceId)
                notificationIntent!!.putExtra("competition_type",notificationData.type ?:"")
                notificationIntent!!.putExtra("competition_status",notificationData.status ?:"")
                notificationIntent.putExtra(Constants.ACCOUNT_SWITCHING, isAccountSwitching)
            }
            notificationData.notificationType?.toInt() ==PushNotificationType.Competition.type -> {
                val isAccountSwitching = Constants.isAccountSwitching(receiverId)
                Log.e("getMainActivityIntent: ",notificationData.userInfo?.resourceId.toString())
                notificationIntent = Intent(context, ViewCompetitionActivity::class.java)
                
                notificationIntent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                notificationIntent!!.putExtra("resourceId", notificationData.userInfo?.resourceId)
                // The competition id falls back to 0 when the resource id is missing, while the
                // plain "resourceId" extra above may stay null.
                notificationIntent!!.putExtra(Constants.COMPITITION_ID, notificationData.userInfo?.resourceId ?: 0)
                notificationIntent!!.putExtra(Constants.COMPITITION_STAGE, notificationData.status)
                notificationIntent!!.putExtra(Constants.COMPITITION_TYPE, notificationData.type)
                notificationIntent!!.putExtra(Constants.ACCOUNT_SWITCHING, isAccountSwitching)
            }
            else -> {
                val isAccountSwitching = Constants.isAccountSwitching(receiverId)

                // The "notification_received" flag is set only for a resource id of 0 or more. A
                // null id or -1 leaves the saved flag untouched.
                if(notificationData.userInfo?.resourceId != null && notificationData.userInfo?.resourceId!! > -1) {
                    PreferenceUtil.saveBoolean("notification_received", true)
                }
                notificationIntent = Intent(context, NotificationHandlerActivity::class.java)

                notificationIntent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                notificationIntent!!.putExtra(EXTRA_NOTIFICATION_TYPE,notificationData.notificationType)
                notificationIntent!!.putExtra(EXTRA_REDIRECTIONAL_URL,notificationData.redirection_url)
                notificationIntent!!.putExtra(EXTRA_NOTIFICATION_RESOURCE_ID, notificationData.userInfo?.resourceId)
                notificationIntent!!.putExtra(EXTRA_NOTIFICATION_RREMINDER_ID, notificationData.reminderId ?: -1)
                notificationIntent!!.putExtra(EXTRA_NOTIFICATION_ID, notificationData.notificationId)
                notificationIntent!!.putExtra(EXTRA_ASSIGNED_AREA_ID, notificationData.userAreaId)
                notificationIntent!!.putExtra("isAccountSwitching", isAccountSwitching)
                notificationIntent!!.putExtra(EXTRA_RECEIVER_ID, notificationData.userInfo?.receiverUserId)
                Log.e("handleIntent:140",notificationData.userInfo?.receiverUserId.toString())

            }



        }

        return notificationIntent
    }

    /**
     * Upserts the pushed room on the disk IO thread. The lookup needs a non-null id; a null id
     * leaves room null, so the pushed data is inserted as a new row.
     */
    private fun handleChatRoom(roomUserData: RoomUserData,context: Context){
        AppExecutors.getInstance().diskIO().execute({
            val room = roomUserData.id?.let {
                ChatDatabase.getDatabase(context).roomMemberDao().getRoomUserById(
                    it)
            }
            if (room == null) {

                // A new room starts with one unread message unless its last message is an "event"
                // type, which yields 0. For example, a last message type of "text" gives
                // unreadCount 1.
                roomUserData.unreadCount = if (roomUserData!!.lastMessageType != "event") 1 else 0
                insertRoomInDb(roomUserData);
            } else {
                // An existing row keeps its other fields and takes only the image and sender names
                // from the push. Its unread count is set to 1 rather than incremented, so several
                // pushes still leave it at 1.
                room.image = roomUserData.image
                room.senderFullName = roomUserData.senderFullName
                room.lastMessageSenderName = roomUserData.lastMessageSenderName
                room.unreadCount = 1
                updateRoomInDb(room);
            }

            })
    }

    /**
     * Queues a second task on the same executor even when called from a disk IO task, so the
     * insert finishes some time after handleChatRoom's task returns.
     */
    internal fun insertRoomInDb(roomUserData: RoomUserData) {
        AppExecutors.getInstance().diskIO().execute {
            chatDatabase!!.roomMemberDao().insertRoom(roomUserData)
        }
    }
    internal fun updateRoomInDb(roomUserData: RoomUserData) {
        AppExecutors.getInstance().diskIO().execute {
            chatDatabase!!.roomMemberDao().updateRoom(roomUserData)
        }
    }

    /**
     * Builds the tap intent, wraps it in a PendingIntent and posts a big-text notification showing
     * message. The channel is created, or kept, on Android O and later just before posting.
     */
    fun sendNotification(
        context: Context,
        notificationData: FcmNotificationModel,
        message: String,
    ) {

        val notificationIntent = getMainActivityIntent(
            context=context,
            notificationData=notificationData,
        )

        // addFlags keeps every flag added in getMainActivityIntent and adds SINGLE_TOP.
        notificationIntent!!.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        val builder: NotificationCompat.Builder
        // PendingIntents with the same request code and an Intent equal under filterEquals, which
        // ignores extras, resolve to the same token. Varying the code keeps each notification's
        // extras apart. Each code comes from the process-wide counter, so it is unique within
        // the process.
        val requestCode = getNotificationId()
        // getNotificationId is called twice per notification, once for the request code and once
        // for the notify id. The first sendNotification in a process therefore uses request code 1
        // and notification id 2, and the next uses 3 and 4.
        Log.d("onResumeNoti", " rnds is " + requestCode)
        // Android S and later require an explicit mutability flag, so FLAG_IMMUTABLE is added only
        // there. FLAG_ONE_SHOT lets each PendingIntent be sent only once.
        val contentIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                requestCode ,
                notificationIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context,
                requestCode ,
                notificationIntent,
                PendingIntent.FLAG_ONE_SHOT
            )
        }
        // The launcher bitmap is scaled to 128 by 128 without filtering before it is used as the
        // large icon.
        val largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher_notification)

        val channelId = getChannelId(context)
        val defaultSound: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_launcher_notification_small)
            .setLargeIcon(Bitmap.createScaledBitmap(largeIcon, 128, 128, false))
            .setAutoCancel(true)
            .setSound(defaultSound)
            .setContentIntent(contentIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(Notification.DEFAULT_ALL)

            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            // Only chat notifications get a title; every other type shows just the big-text
            // message.
            if (notificationData.notificationType?.toInt() == PushNotificationType.Chat.type) {
                builder.setContentTitle(notificationData.title)
            }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later, creating a channel whose id already exists keeps its current
            // importance and sound settings. Calling this on every post is therefore harmless
            // after the first time.
            val channel = NotificationChannel(channelId, channelId, android.app.NotificationManager.IMPORTANCE_HIGH)
            channel.setShowBadge(true)
            notificationManager.createNotificationChannel(channel)
        }
        // Each post uses a fresh id, so notifications stack instead of replacing one another.
        notificationManager.notify(getNotificationId(), builder.build())
    }
        /**
         * Builds but does not post a notification that opens the dashboard and stays after a tap.
         * The caller is responsible for showing it.
         */
        fun createNotification(context: Context,message :String,notificationId: Int ): Notification {
            val notificationIntent = Intent(context, DashboardActivity::class.java)
            Log.e("onResume","noti manger")
            val contentIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Request code 0 and an intent with no extras give every call the same
                // PendingIntent token. Unlike sendNotification, it is not one-shot, so it can be
                // used repeatedly.
                PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(context, 0, notificationIntent, 0)
            }
            val largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher_notification)

            val channelId = getChannelId(context)
            val defaultSound: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_launcher_notification_small)
                .setLargeIcon(Bitmap.createScaledBitmap(largeIcon, 128, 128, false))
                .setAutoCancel(false)
                .setContentText(message)
                .setSound(defaultSound)
                .setContentIntent(contentIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)


            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId, channelId, android.app.NotificationManager.IMPORTANCE_HIGH)
                channel.setShowBadge(true)
                notificationManager.createNotificationChannel(channel)
            }

            return builder.build()
        }
        /**
         * Makes sure the channel exists on Android O and later, then cancels whatever notification
         * currently has this id. The cancel has no effect if none is showing.
         */
        fun removeNotification(context: Context ,notificationId: Int ) {
            val channelId = getChannelId(context)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId, channelId, android.app.NotificationManager.IMPORTANCE_HIGH)
                channel.setShowBadge(true)
                notificationManager.createNotificationChannel(channel)
            }
            notificationManager.cancel(notificationId)
        }

}
