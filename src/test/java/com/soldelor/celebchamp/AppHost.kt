package com.soldelor.celebchamp

import adnet.AdNetwork
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.platform.AndroidUiDispatcher
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.soldelor.celebchamp.mgr.ConfigMgr
import com.soldelor.celebchamp.model.AuthResult
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.net.AdjustNet
import com.soldelor.celebchamp.net.S3Network
import com.soldelor.celebchamp.ui.common.SnsLoginViewModel
import com.soldelor.celebchamp.ui.intro.IntroViewModel
import com.soldelor.celebchamp.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/**
 * The host's part, as Android would play it under Robolectric: the backend stand-in, the config setting that
 * points the app at it, the main looper and the network left to run, and the activities the app starts.
 */
object AppHost {
    val backend: BackendServer by lazy { BackendServer().start() }

    /** Points the app's config host (and so, through app_config.json, its API) at the backend stand-in. */
    fun pointAppAtBackend() {
        S3Network.changeBaseUrl(backend.baseUrl)
        AdjustNet.changeBaseUrl(backend.baseUrl)
        AdNetwork.rewardCallbackUrl = backend.baseUrl + "stub/adnet/reward"
    }

    /** The config the app fetches first (IntroViewModel), saved as IntroActivity's step 2 saves it. */
    fun fetchConfig() {
        pointAppAtBackend()
        val vm = IntroViewModel()
        var done = false
        vm.appConfig.observeForever {
            if (it is Packing.Suc) {
                ConfigMgr.setAppConfigEtag(it.data?.eTag)
                it.data?.appConfig?.let(ConfigMgr::save)
                done = true
            }
        }
        vm.getAppConfig()
        idleUntil { done }
    }

    /** Signs in through the app's SnsLoginViewModel, by default as the seeded returning fan. */
    fun signIn(id: String = "seed-fan-1", email: String = "fan1@mail.example", kind: String = "kakao"): AuthResult {
        fetchConfig()
        val vm = SnsLoginViewModel()
        var result: Packing<AuthResult>? = null
        vm.loginResult.observeForever { if (it !is Packing.Progress) result = it }
        vm.postLogin(id, email, "token-$id", kind)
        idleUntil { result != null }
        return (result as Packing.Suc).data!!
    }

    /**
     * How long a wait lets the app's calls (real threads, real network) run before it gives up: one bound for every
     * wait, generous enough for a slow or busy machine, since a wait that holds ends as soon as it holds.
     */
    private const val WAIT_MILLIS = 120_000L

    /** One step of the main looper's clock; the same time on the wall lets background calls post their results back. */
    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        layOutWindows()
        Thread.sleep(20)
    }

    /** Lets [millis] pass on the main looper's clock (and at least as long on the wall), as time passing on a phone. */
    fun idle(millis: Long = 1500) {
        displayFrames()
        repeat((millis / 20).toInt().coerceAtLeast(1)) { step() }
    }

    /** Runs the main looper until [done] holds or the wait's bound passes; answers whether it held. */
    fun idleUntil(done: () -> Boolean): Boolean {
        displayFrames()
        val end = System.currentTimeMillis() + WAIT_MILLIS
        while (System.currentTimeMillis() < end) {
            step()
            if (done()) return true
        }
        return done()
    }

    /**
     * Frames come as the clock moves, as a display's do: an endless animation (a spinner, a looping Lottie) then
     * can't keep the main looper busy for ever.
     */
    private fun displayFrames() = ShadowChoreographer.setPaused(true)

    /**
     * Compose's main-thread dispatchers live as long as the JVM, while Robolectric drops each test's Choreographer:
     * a test with Compose screens first points them at its own, or nothing after the first test would recompose.
     * Its frames are paced by the clock from here on.
     */
    fun freshComposeDispatchers() {
        displayFrames()
        fun field(c: Class<*>, name: String) = c.getDeclaredField(name).apply { isAccessible = true }
        val cls = AndroidUiDispatcher::class.java
        val choreographer = Choreographer.getInstance()
        listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)
            .map { it[ContinuationInterceptor] as AndroidUiDispatcher }.distinct().forEach { d ->
                field(cls, "choreographer").set(d, choreographer)
                field(d.frameClock.javaClass, "choreographer").set(d.frameClock, choreographer)
                field(cls, "scheduledTrampolineDispatch").setBoolean(d, false)
                field(cls, "scheduledFrameDispatch").setBoolean(d, false)
                d.dispatch(EmptyCoroutineContext, Runnable {})
            }
    }

    /** Lays out every window's Compose content as each display frame would: Compose measures and animates there. */
    private fun layOutWindows() {
        fun walk(v: View) {
            if (v is ViewRootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        val windows = WindowManagerGlobal.getInstance()
        windows.viewRootNames.forEach { name -> windows.getRootView(name)?.let(::walk) }
    }

    fun <A : Activity> launch(cls: Class<A>, intent: Intent? = null): A {
        val i = intent ?: Intent(ApplicationProvider.getApplicationContext(), cls)
        return show(Robolectric.buildActivity(cls, i)).get()
    }

    /**
     * Brings [controller]'s activity up as a device shows it: its window is attached by the first display frame before
     * the answers to onResume's calls come back. (setup() leaves that frame to the clock, so a quick answer found no
     * view attached, and MainHomeFragment then kept its popups for a later resume.)
     */
    fun <A : Activity> show(controller: ActivityController<A>): ActivityController<A> {
        displayFrames()
        controller.create().start().postCreate(null).visible()
        step()
        return controller.resume().postResume().topActivityResumed(true)
    }

    /**
     * Recreates [controller]'s activity as a configuration change does, view models kept. recreate() waits for the new
     * window within one idle of the looper, so frames come at once meanwhile, the one already due first.
     */
    fun <A : Activity> recreate(controller: ActivityController<A>): A {
        ShadowChoreographer.setPaused(false)
        step()
        return controller.recreate().get().also { idle() }
    }

    /** The app's task as Android reports it once the main screen is its base (Robolectric's reports none). */
    fun mainIsInTheTask() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        val task = ActivityManager.RunningTaskInfo().apply { baseActivity = ComponentName(app, MainActivity::class.java) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(task))
    }

    /** The intent of the [cls] screen the app asks for, skipping others; fails when it asks for none within the wait. */
    fun startedIntent(cls: Class<out Activity>): Intent {
        var intent: Intent? = null
        idleUntil {
            while (intent == null) {
                val next = shadowOf(ApplicationProvider.getApplicationContext<MainApp>()).nextStartedActivity ?: break
                if (next.component?.className == cls.name) intent = next
            }
            intent != null
        }
        return intent ?: throw AssertionError("${cls.simpleName} was not started")
    }

    /** Starts the next activity the app asks for, as the framework would; null when it asks for none within the wait. */
    fun startNext(): Activity? {
        val started = shadowOf(ApplicationProvider.getApplicationContext<MainApp>())
        idleUntil { started.peekNextStartedActivity() != null }
        val intent = started.nextStartedActivity ?: return null
        val name = intent.component?.className ?: return null
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(name) as Class<Activity>, intent)
    }

    /** The texts a user sees: visible TextViews and the Compose semantics texts. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is ViewRootForTest) {
                fun node(n: SemanticsNode) {
                    n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                    n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
                    n.children.forEach(::node)
                }
                node(v.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out.filter { it.isNotBlank() }
    }

    /** Taps the Compose element that shows [text] (it or its nearest clickable parent); answers whether one was found. */
    fun clickText(activity: Activity, text: String): Boolean {
        fun find(n: SemanticsNode, clickable: SemanticsNode?): SemanticsNode? {
            val c = if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else clickable
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return c
            return n.children.firstNotNullOfOrNull { find(it, c) }
        }
        fun walk(v: View): SemanticsNode? = when {
            v.visibility != View.VISIBLE -> null
            v is ViewRootForTest -> find(v.semanticsOwner.unmergedRootSemanticsNode, null)
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { walk(v.getChildAt(it)) }
            else -> null
        }
        val node = walk(activity.window.decorView) ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
