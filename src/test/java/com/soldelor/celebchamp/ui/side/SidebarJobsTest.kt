package com.soldelor.celebchamp.ui.side

import android.os.Looper
import android.view.View
import com.soldelor.celebchamp.AppHost
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.net.CNet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** jobs.md §9 Sidebar. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SidebarJobsTest {

    @Before
    fun setUp() {
        // Frames come with the clock, as on a device: a spinner would otherwise redraw without end.
        ShadowChoreographer.setPaused(true)
        // A fresh account: check-in is once a day per account.
        AppHost.signIn("t-side-attend", "attend@mail.example")
        // The host clock runs past the app's double-tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    private fun freeRoses() = runBlocking { CNet.svc.getUserRoseAmount() }.body()!!.freeAmount

    @Test
    fun attendanceCheckInCreditsRosesAndMarksToday() {
        val before = freeRoses()
        val attendance = AppHost.launch(AttendanceActivity::class.java)
        val button = attendance.findViewById<View>(R.id.btnAttendance)
        assertTrue(AppHost.idleUntil { button.visibility == View.VISIBLE })
        button.performClick()
        assertTrue(AppHost.idleUntil { attendance.supportFragmentManager.fragments.any { it is AttendanceDlg } })
        assertEquals(View.INVISIBLE, button.visibility)
        assertEquals(before + 10, freeRoses())
    }
}
