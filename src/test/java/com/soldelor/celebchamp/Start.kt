package com.soldelor.celebchamp

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * README's start, not a test: Robolectric, the app's host here, creates MainApp from the manifest and launches
 * the manifest's launcher activity against the backend stand-in; the app's own flow runs until a screen waits
 * for the user. Prints each activity reached and the texts of the last one, and saves its screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun run() {
        AppHost.pointAppAtBackend()
        val context = ApplicationProvider.getApplicationContext<MainApp>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = AppHost.launch(Class.forName(launcher.component!!.className) as Class<Activity>, launcher)
        println("activity: ${activity.javaClass.name}")
        while (true) {
            AppHost.idle(3000)
            if (shadowOf(context).peekNextStartedActivity() == null) break
            activity = AppHost.startNext()?.also { println("activity: ${it.javaClass.name}") } ?: break
        }
        AppHost.idle(2000)
        println("texts of ${activity.javaClass.simpleName}:")
        AppHost.texts(activity).forEach { println("  $it") }
        val png = File("target/start/${activity.javaClass.simpleName}.png").absoluteFile
        AppHost.screenshot(activity, png)
        println("screenshot: $png")
    }
}

fun main() {
    val result = JUnitCore().run(Request.method(Start::class.java, "run"))
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
