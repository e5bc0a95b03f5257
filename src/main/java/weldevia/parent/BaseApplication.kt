package weldevia.parent

import android.app.Application

/**
 * Application base of the chat module. It only keeps the running instance, which the chat code
 * uses as the Context for its databases.
 */
open class BaseApplication : Application() {

    companion object {
        private lateinit var instance: BaseApplication

        @JvmStatic
        fun getInstance(): BaseApplication = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
