/*
 * Stateless helpers on a companion object: numeric comparison of dotted version strings, prefixing
 * relative image paths with the configured image domain, and navigation helpers that build an
 * Intent with BUNDLE_* extras and start MainActivity, IntroActivity or an external viewer from the
 * given Activity.
 */
package com.soldelor.celebchamp.util

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.data.MainTab
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.mgr.ConfigMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.ui.intro.IntroActivity
import com.soldelor.celebchamp.ui.main.MainActivity

class Utils {
  companion object {
    /**
     * 두 versionName 을 비교하는 메소드
     * @return str1 이 더 크면 1, 같으면 0, 더 작으면 -1
     */
    fun compareVersion(str1: String, str2: String): Int {
      val prevTokens = str1.split(".").toTypedArray()
      val lastTokens = str2.split(".").toTypedArray()

      // 앞에서부터 같은 토큰은 건너뜀
      var i = 0
      // Stops at the first index where the tokens differ or one list runs out; for "1.2.10" vs
      // "1.2.9" it stops at index 2.
      while (i < prevTokens.size && i < lastTokens.size && prevTokens[i] == lastTokens[i]) {
        i++
      }
      if (i < prevTokens.size && i < lastTokens.size) {
        // Tokens are compared as integers, so 10 beats 9; a non-numeric token at this index throws
        // NumberFormatException.
        val prev = Integer.valueOf(prevTokens[i])
        val last = Integer.valueOf(lastTokens[i])
        return Integer.signum(prev.compareTo(last))
      }
      // Reached when one version is a prefix of the other or both are equal, so the longer one
      // wins: "1.2" vs "1.2.0" gives -1, and equal strings give 0.
      return Integer.signum(prevTokens.size - lastTokens.size)
    }

    /**
     * 준 도메인이 포함되어있지 않으면 imageDomain 정보와 같이 엮어서 리턴해 주는 메소드
     */
    fun cvtHostUrl(url: String?): String? {
      // Null and any URL containing "//" (absolute or protocol-relative) pass through unchanged;
      // "/img/a.png" becomes the image domain followed by "/img/a.png".
      return if (url != null && url.contains("//").not()) "${ConfigMgr.config.imageDomain}$url" else url
    }

    /**
     * 지정한 서브 탭과 파라메터 값을 설정해서 MainActivity 로 이동하는 메소드
     */
    fun gotoMain(act: Activity, mainTab: MainTab = MainTab.Home, subTabIdx: Int? = null, paramData: String? = null, clearTop: Boolean = false) {
      val intent = Intent(act, MainActivity::class.java)
      if (clearTop) {
        // 이미 뛰어져있는 mainactivity 에 intent 줌.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      } else {
        // 기존 mainactivity 를 재사용하도록 singletop 추가함
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
      }
      intent.putExtra("BUNDLE_TAB", mainTab)
      if (subTabIdx != null) {
        intent.putExtra("BUNDLE_SUB_TAB_IDX", subTabIdx)
      }
      if (paramData != null) {
        intent.putExtra("BUNDLE_PARAM", paramData)
      }
      act.startActivity(intent)
    }

    /**
     * MainActivity 가 스택에 있는지 반환하는 메소드
     */
    fun haveMainInStackHistory(act: Activity) : Boolean {
      val activityManager = act.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
      // Only up to two tasks are checked, and the loop stops at the first task whose base activity
      // belongs to this app, whether or not that base is MainActivity.
      val taskList = activityManager.getRunningTasks(2)

      for (task in taskList) {
        if (task.baseActivity?.packageName == MainApp.ctx.packageName) {
          task.baseActivity?.className?.let {
            if (it == MainActivity::class.qualifiedName) {
              Logger.log("haveMainInStackHistory true")
              return true
            }
          }
          break
        }
      }

      return false
    }

    fun openUrl(act: Activity, url: String?, showError: Boolean = false) {
      try {
        // A null url does nothing; a URL no app can handle raises ActivityNotFoundException, which
        // shows a toast only when showError is set.
        url?.let {
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
          act.startActivity(intent)
        }
      } catch (e: ActivityNotFoundException) {
        Logger.loge("openUrl error: $e")
        if (showError) ToastEx.show(R.string.error_yoquiz_not_found_browser)
      } catch (t: Throwable) {
        Logger.loge("openUrl error: $t")
      }
    }

    /**
     * 앱을 재시작 하는 메소드
     */
    fun restartApp(act: Activity) {
      val intent = Intent(act, IntroActivity::class.java)
      // NEW_TASK with CLEAR_TASK drops the current task so IntroActivity becomes its root; the
      // caller's simple class name goes along as BUNDLE_CALLER.
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      intent.putExtra("BUNDLE_CALLER", act::class.java.simpleName)
      act.startActivity(intent)
    }

    /**
     * 앱을 재시작 하고 전달된 링크를 처리하는 메소드
     */
    fun restartAppUsingLink( act: Activity, linkUrl: String?, votePath: String? = null) {
      val intent = Intent(act, IntroActivity::class.java)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

      if (linkUrl != null) {
        intent.putExtra("BUNDLE_LINK", linkUrl)

        // The vote path is added only together with a non-null link and only when it is non-empty.
        if (votePath.isNullOrEmpty().not()) {
          intent.putExtra("BUNDLE_LINK_VOTE_DETAIL_PATH", votePath)
        }
      }
      act.startActivity(intent)
    }
  }
}
