package com.soltanor.repcard.tools

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import android.os.Looper
import android.app.Activity

/**
 * The start command (README): starts the launcher activity that the manifest declares, as a user's tap would, against
 * the backend stand-in, prints the texts on screen in tree order and writes a PNG of the screen (-Dshow.png).
 * Run by `mvn -B -Prun-app process-test-classes`; surefire does not pick it up.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ShowApp {

    @Test
    fun show() {
        System.setProperty("java.vm.name", "Dalvik")
        BackendServer.start()
        try {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(launch.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, Intent(launch)).setup().visible().get()
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.window.decorView
            println("== ${type.name} ${root.width}x${root.height}")
            printTexts(root)
            System.getProperty("show.png")?.let { path ->
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                FileOutputStream(File(path)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("== screen written to $path")
            }
        } finally {
            BackendServer.stop()
        }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
