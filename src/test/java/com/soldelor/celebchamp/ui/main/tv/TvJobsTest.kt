/*
 * Robolectric tests that sign in, open MainActivity on its TV tab and check what the
 * recommendation page, the popular page and the video detail screen render. The setup waits until
 * the recommendation page has laid out at least one title. openPopular switches to the second tab
 * and waits the same way. Both pages are found through page(), which searches inside the fragment
 * tagged with MainTab.Tv.name, and their text is read with titles(), a depth-first walk over
 * visible views. The detail test first posts a comment with a time-based text through CNet, then
 * checks that both the screen and the screen recreated after a configuration change show it.
 */
package com.soldelor.celebchamp.ui.main.tv

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.soldelor.celebchamp.AppHost
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.data.MainTab
import com.soldelor.celebchamp.model.comment.Comment
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * TV: the TV tab (recommendation, popular) fed by the config host's TV file, and the video screen. A tall screen, so
 * that the top slider and both playlists are laid out together.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class TvJobsTest {
    private val ctx: MainApp = ApplicationProvider.getApplicationContext()
    private lateinit var main: MainActivity

    @Before
    fun openTvTab() {
        AppHost.signIn()
        main = AppHost.launch(MainActivity::class.java)
        AppHost.idle()
        // The click only queues work; the wait below runs the main looper until the recommendation
        // fragment has bound its titles, so every test starts from a rendered page.
        main.findViewById<View>(R.id.mainTabTv).performClick()
        AppHost.idleUntil { page<TvRecommendationFragment>()?.view?.let { titles(it).isNotEmpty() } == true }
    }

    /**
     * Gives null while the TV tab fragment is absent or has no child of type F yet; when there are
     * several children of that type, the first one is returned.
     */
    private inline fun <reified F : Fragment> page(): F? =
        main.supportFragmentManager.findFragmentByTag(MainTab.Tv.name)?.childFragmentManager?.fragments?.filterIsInstance<F>()?.firstOrNull()

    /** The visible texts of the views with [id] under [root], in screen order. */
    private fun titles(root: View, id: Int = R.id.tvTitle): List<String> {
        // A view that is not VISIBLE ends the walk for its whole subtree, so hidden rows never
        // count; children are visited in index order, which gives the screen order.
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v.id == id && v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun openPopular(): TvPopularFragment {
        // Tab index 1 is the popular page, as the wait below for TvPopularFragment bears out.
        main.supportFragmentManager.findFragmentByTag(MainTab.Tv.name)!!.requireView().findViewById<TabLayout>(R.id.tabContent).getTabAt(1)!!.select()
        AppHost.idleUntil { page<TvPopularFragment>()?.view?.let { titles(it).isNotEmpty() } == true }
        return page<TvPopularFragment>()!!
    }

    @Test
    fun tvRecommendation() {
        val texts = AppHost.texts(main)
        // the top slider's first video, then each playlist's title and its videos
        assertEquals("한별 무대 하이라이트", texts[texts.indexOf("인기") + 1])
        assertTrue(texts.toString(), texts.containsAll(listOf("이번 주 추천", "노바 라이브 클립", "라온 인터뷰", "무대 모음")))
        // view counts are shortened: 45012 → 4.5만
        assertTrue(texts.toString(), "4.5만" in texts)
    }

    @Test
    fun tvPopularList() {
        val popular = openPopular()
        assertEquals(listOf("한별 무대 하이라이트", "서이안 비하인드"), titles(popular.requireView()).take(2))
        assertEquals(listOf("12만", "8만"), titles(popular.requireView(), R.id.tvViewCount).take(2))
        // Scrolling to position 3 makes the RecyclerView bind the later rows, so after idling the
        // last visible title is the end of the list.
        popular.requireView().findViewById<RecyclerView>(R.id.recyclerTvContent).scrollToPosition(3); AppHost.idle()
        assertEquals("라온 인터뷰", titles(popular.requireView()).last())
    }

    @Test
    fun watchVideoWithComments() {
        // System.nanoTime makes the text differ on each run, so a comment left on the server by an
        // earlier run cannot satisfy the checks below.
        val comment = "비하인드 최고 ${System.nanoTime()}"
        assertTrue(runBlocking { CNet.svc.postComment("video", "TV002", Comment(content = comment)) }.isSuccessful)
        val popular = openPopular()
        val list = popular.requireView().findViewById<RecyclerView>(R.id.recyclerTvContent)
        // Position 1 is the second popular row; its view holder exists because that row is bound
        // on screen. Under Robolectric the click only records the start request.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cardThumbnail).performClick()
        // The detail screen is built from the intent that AppHost.startedIntent gives for
        // TvDetailActivity, and AppHost.show drives it through its lifecycle.
        val screen = AppHost.show(Robolectric.buildActivity(TvDetailActivity::class.java, AppHost.startedIntent(TvDetailActivity::class.java)))
        val detail = screen.get()
        AppHost.idleUntil { "서이안 비하인드" in AppHost.texts(detail) }
        // The total is read after the post above, so it already counts the new comment and must
        // equal the number the screen shows.
        val count = runBlocking { CNet.svc.getCommentInfo("video", "TV002").body()!!.totalCount }
        val texts = AppHost.texts(detail)
        assertTrue(texts.toString(), texts.containsAll(listOf("서이안 비하인드", "8만", count.toString())))

        // A configuration change the screen doesn't handle itself (dark mode, say) recreates it; its comments come back.
        val again = AppHost.recreate(screen)
        // AppHost.idleUntil returns whether the condition came true, and that result is what gets
        // asserted.
        assertTrue(AppHost.idleUntil { comment in AppHost.texts(again) })
    }

    private fun findWebView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findWebView(v.getChildAt(it)) }
        else -> null
    }
}
