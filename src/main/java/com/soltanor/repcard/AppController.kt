package com.soltanor.repcard

import android.content.Context
import android.widget.Toast
import com.droidnet.DroidNet
import com.google.firebase.FirebaseApp
import com.orhanobut.hawk.Hawk
import com.soltanor.repcard.network.ServerSettings
import com.soltanor.repcard.util.AppLifecycleHandler
import com.soltanor.repcard.util.PreferenceUtil
import com.stripe.android.PaymentConfiguration
import io.socket.client.IO
import io.socket.client.Socket
import weldevia.parent.BaseApplication

/**
 * The application: sets up the Hawk store that PreferenceUtil reads, Stripe's publishable key (the
 * system property "repcard.stripe.key", else a placeholder), the connectivity watcher and the
 * lifecycle handler that ties the chat socket to the foreground state. It also holds the one
 * chat socket that every screen shares.
 */
class AppController : BaseApplication() {

    companion object {
        private lateinit var instance: AppController

        /**
         * The shared chat socket. Null until initSocket runs, and set back to null on logout.
         */
        var mSocket: Socket? = null

        /**
         * Export icon state of the people list, kept for the whole process.
         */
        @JvmStatic
        var isExportIcon: Boolean = false

        @JvmStatic
        fun getInstance(): AppController = instance

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext

        @get:JvmName("appContextValue")
        val appContext: Context
            get() = instance.applicationContext

        @JvmStatic
        fun applicationContext(): Context = instance.applicationContext

        /**
         * Builds a new socket for the chat host and keeps it as the shared one. The socket is not
         * connected here. When a server setting is given, its socket host replaces the url. The
         * session token goes along as the query "token".
         */
        @JvmStatic
        fun initSocket(url: String): Socket {
            val options = IO.Options()
            PreferenceUtil.getAccessToken()?.let { options.query = "token=$it" }
            val socket = IO.socket(ServerSettings.socketUrl(url), options)
            mSocket = socket
            return socket
        }

        /**
         * Called when the app leaves the foreground: with true the shared socket is disconnected;
         * the instance and its listeners are kept so a later resume can connect it again.
         */
        @JvmStatic
        fun resetSocket(disconnect: Boolean) {
            if (disconnect) {
                mSocket?.disconnect()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Firebase's init provider doesn't run under every host; PreferenceUtil asks Firebase for the device token.
        FirebaseApp.initializeApp(this)
        Hawk.init(this).build()
        PaymentConfiguration.init(this, System.getProperty("repcard.stripe.key") ?: "pk_test_placeholder")
        DroidNet.init(this)
        val lifecycleHandler = AppLifecycleHandler()
        registerActivityLifecycleCallbacks(lifecycleHandler)
        registerComponentCallbacks(lifecycleHandler)
    }

    fun showShortToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
