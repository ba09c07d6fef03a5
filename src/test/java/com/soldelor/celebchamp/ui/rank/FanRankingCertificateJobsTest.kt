package com.soldelor.celebchamp.ui.rank

import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.soldelor.celebchamp.AppHost
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.ui.base.ShareDlg
import com.soldelor.celebchamp.ui.certificate.CertificateActivity
import com.soldelor.celebchamp.ui.common.UserMeViewModel
import com.soldelor.celebchamp.ui.rank.my.MyFanRankingActivity
import com.soldelor.celebchamp.ui.rank.vote.FanRankingActivity
import com.soldelor.celebchamp.ui.vote.VoteDetailActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

/** Fan ranking & certificates, as the seeded fan "별빛팬" (who voted for 한별 in VT01). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1200dp")
class FanRankingCertificateJobsTest {
    private val ctx get() = ApplicationProvider.getApplicationContext<MainApp>()

    @Before
    fun signIn() {
        // Past the one-tap guards of the app's buttons, which count from a clock of zero.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        AppHost.freshComposeDispatchers()
        AppHost.signIn()
        val old = MeMgr.userMe
        UserMeViewModel().loadUserMe()
        assertTrue(AppHost.idleUntil { MeMgr.userMe != null && MeMgr.userMe !== old })
    }

    private fun next(): Activity = AppHost.startNext()!!.also { AppHost.idle() }

    private fun waitFor(activity: Activity, vararg text: String) =
        assertTrue("${text.toList()} not in ${AppHost.texts(activity)}",
            AppHost.idleUntil { AppHost.texts(activity).joinToString().let { all -> text.all { it in all } } })

    /** The Compose node showing [text]. */
    private fun nodeShowing(activity: Activity, text: String): SemanticsNode {
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n
            else n.children.firstNotNullOfOrNull(::find)
        return roots(activity.window.decorView).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Taps the Compose node showing [text] (its nearest clickable ancestor), as a finger would. */
    private fun tap(activity: Activity, text: String) {
        var node = nodeShowing(activity, text)
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.idle(500)
    }

    /** Taps the first control after the Compose node showing [text] among its siblings, such as a title's icon. */
    private fun tapBeside(activity: Activity, text: String) {
        val label = nodeShowing(activity, text)
        val siblings = label.parent!!.children
        siblings.drop(siblings.indexOfFirst { it.id == label.id } + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.idle(500)
    }

    private fun shareDlg(a: FragmentActivity) = a.supportFragmentManager.fragments.filterIsInstance<ShareDlg>().lastOrNull { it.view != null }

    /** Picks "copy URL" in the share dialog [act] opens; the Adjust link then stands on the clipboard. */
    private fun copyShareLink(act: FragmentActivity) {
        assertTrue(AppHost.idleUntil { shareDlg(act) != null })
        shareDlg(act)!!.requireView().findViewById<View>(R.id.btnUrlShare).performClick()
        assertTrue(AppHost.idleUntil { clip()?.startsWith(AppHost.backend.baseUrl + "adj/") == true })
    }

    private fun clip() = (ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    private fun get(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()

    /** The vote detail's fan ranking button opens the vote's fan ranking. */
    private fun voteFanRanking(): FanRankingActivity {
        val detail = AppHost.launch(VoteDetailActivity::class.java, Intent(ctx, VoteDetailActivity::class.java).putExtra(VoteDetailActivity.BUNDLE_ID, "VT01"))
        val button = detail.findViewById<View>(R.id.tvFanRanking)
        assertTrue(AppHost.idleUntil { button.isEnabled })
        AppHost.idle(500)
        button.performClick()
        return next() as FanRankingActivity
    }

    /** My page opens My fan ranking with a plain intent. */
    private fun myFanRanking(): MyFanRankingActivity =
        AppHost.launch(MyFanRankingActivity::class.java).also { waitFor(it, "별빛팬", "한별") }

    /** Draws the window once, as the display does each frame: the certificate records its image while drawn. */
    private fun draw(activity: Activity) {
        val root = activity.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
    }

    private fun myCertificate(): CertificateActivity {
        val my = myFanRanking()
        tap(my, my.getString(R.string.fanranking_button))
        return (next() as CertificateActivity).also { waitFor(it, "별빛팬", "한별"); AppHost.idle(500); draw(it) }
    }

    @Test
    fun fanRanking() {
        val rank = voteFanRanking()
        waitFor(rank, "이번 주 무대 장인은?", "한별", "별빛팬", "이안러버")
        // the guide icon beside the title shows the guide
        tapBeside(rank, rank.getString(R.string.vote_chart_fanranking_title))
        waitFor(rank, rank.getString(R.string.vote_chart_fanranking_guide))
    }

    @Test
    fun myFanRankingAndInviteFriends() {
        val my = myFanRanking()
        tap(my, my.getString(R.string.invi_share_og_kakao_button))
        copyShareLink(my)
    }

    @Test
    fun makeCertificate() {
        val rank = voteFanRanking()
        waitFor(rank, "별빛팬")
        tap(rank, rank.getString(R.string.vote_chart_fanranking_appeal))
        val cert = next()
        assertTrue(cert is CertificateActivity)
        waitFor(cert, "별빛팬", "한별")
    }

    @Test
    fun saveCertificateImage() {
        val media = Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
        val cert = myCertificate()
        shadowOf(cert.contentResolver).registerOutputStream(media.next, media.file.outputStream())
        tap(cert, cert.getString(R.string.certification_save))
        waitFor(cert, cert.getString(R.string.img_save_toast_popup))
        val row = media.rows.getValue(media.next)
        assertTrue(row.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".png"))
        assertEquals(0, row.getAsInteger(MediaStore.Images.Media.IS_PENDING))
        // The picture written is a PNG image.
        assertEquals("PNG", String(media.file.readBytes().copyOfRange(1, 4)))
    }

    @Test
    fun shareCertificate() {
        val cert = myCertificate()
        tap(cert, cert.getString(R.string.certification_share))
        copyShareLink(cert)
        // A friend opening the link sees the uploaded certificate image.
        val link = get(clip()!!).body!!.string()
        // The app names the upload https://{bucket}/{key}, as S3 serves it; the stand-in serves the same path over plain http.
        val image = Regex("https?://[^\"]*/images/share/[^\"]+\\.png").find(link)!!.value.replaceFirst("https://", "http://")
        assertEquals("image/png", get(image).header("Content-Type"))
    }
}

/** The device's media store, which Robolectric lacks: keeps inserted rows and writes each picture to one file. */
class DeviceMediaStore : ContentProvider() {
    val rows = mutableMapOf<Uri, ContentValues>()
    val file: File = File.createTempFile("picture", ".png")
    val next: Uri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), 1)

    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri = next.also { rows[it] = ContentValues(values) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int { rows[uri]?.putAll(values); return 1 }
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = if (rows.remove(uri) != null) 1 else 0
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun getType(uri: Uri) = "image/png"
}
