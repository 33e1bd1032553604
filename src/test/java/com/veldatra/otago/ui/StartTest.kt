package com.veldatra.otago.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.digital.otago.AppProcess
import com.digital.otago.StandIn
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import com.veldatra.otago.ui.home.HomeActivity
import com.veldatra.otago.ui.personalize.PersonalizeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command of the README: runs the launcher against the stand-in server and prints the
 * activity it lands on and the texts on its screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun start() {
        StandIn.start()
        // As Android starts the manifest's providers when the app starts
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.digital.otago.com.squareup.picasso")
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.digital.otago.firebaseinitprovider")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, next).setup()
        val landed = controller.get()
        val root = landed.window.decorView
        // The screen is filled once the server's news-stand is in the lists.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (views(root).any { it is RecyclerView && it.childCount > 0 }) break
            Thread.sleep(20)
        }

        println("Landed on " + landed.javaClass.name)
        views(root).filter { it is TextView && it.isShown && it.text.isNotBlank() }
            .forEach { println("  " + (it as TextView).text) }
        assertTrue(landed is PersonalizeActivity || landed is HomeActivity)
        controller.pause().stop().destroy()
        AppProcess.end()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
