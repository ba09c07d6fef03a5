/*
 * Opens the certificate screen for the celebrity selected in the fan ranking state. Before opening
 * it, the function logs an analytics event with that celebrity's name and the user's rank.
 */
package com.soldelor.celebchamp.ui.rank.my

import android.content.Intent
import androidx.compose.runtime.State
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.model.certification.CertificateArgument
import com.soldelor.celebchamp.ui.certificate.CertificateActivity

internal fun openCertificateOfSelectedCeleb(
    activity: MyFanRankingActivity,
    state: State<MyFanRankingScreenReducer.MyFanRankingState>
) {

    val celebrities = state.value.myCelebs
    // It returns silently when nothing is selected or the celebrity list is null or empty.
    val pos = state.value.selectedPosition ?: return
    if (celebrities.isNullOrEmpty()) return

    // getOrNull guards against a stale position; for example, position 3 on a two-item list
    // returns without doing anything.
    val celeb = celebrities.getOrNull(pos) ?: return

    val celebName = celeb.name
    // The rank falls back to 0 when no ranking has loaded yet.
    val ranking = state.value.myFanRanking?.rank ?: 0
    AnalyticsMgr.myFanRankingEventLog("sidebar_myfanranking_certificate",celebName, ranking)

    val intent = Intent(activity, CertificateActivity::class.java)
    // Only the celebrity id travels to the certificate screen, wrapped as a FromMyFanRanking
    // argument.
    intent.putExtra(
        "BUNDLE_CERTIFICATION",
        CertificateArgument.FromMyFanRanking(celeb.id)
    )
    activity.startActivity(intent)
}
