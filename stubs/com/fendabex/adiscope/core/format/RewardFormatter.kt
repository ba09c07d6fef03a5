// Stand-in for the Adiscope SDK's reward text formatter (not served).
package com.fendabex.adiscope.core.format

import android.app.Activity
import com.fendabex.adiscope.util.Utils

object RewardFormatter {
    fun formatReward(amount: Long, unit: String?, withSign: Boolean): String =
        (if (withSign) "+" else "") + "%,d".format(amount) + unit.orEmpty()

    fun openSponsorshipLanding(activity: Activity, landingUrl: String?, unitId: String, sponsorshipId: Int, creativesId: Int): Boolean =
        landingUrl != null && Utils.openUrl(activity, landingUrl)
}
