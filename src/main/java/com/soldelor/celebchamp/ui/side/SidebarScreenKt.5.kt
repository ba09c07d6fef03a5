@file:JvmName("SidebarScreenKt")

package com.soldelor.celebchamp.ui.side

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.theme.gray020
import com.soldelor.celebchamp.ui.compose.ui.theme.gray030
import com.soldelor.celebchamp.ui.compose.ui.theme.gray045
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font

/**
 * Shows the new and current versions side by side, split by a short vertical bar, under a divider.
 */
@Composable
fun VersionItem(
    modifier: Modifier = Modifier,
    newAppVersion: String,
    currentAppVersion: String,
) {
    Column(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 20.dp),
    ) {
        // With the column's own 20dp padding, the divider is inset 40dp from each side.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 20.dp),
            thickness = 1.dp,
            color = gray020,
        )
        CelebChampSpacer(size = 30.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both halves take weight 1f, so the bar stays at the row's center whatever the text
            // lengths.
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                // End-aligned so the new version finishes right beside the bar.
                Text(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight().align(Alignment.CenterEnd),
                    text = stringResource(R.string.sidebar_new_version, newAppVersion),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = spoqa_han_sans_neo_font,
                        fontWeight = FontWeight.Normal,
                        color = gray045,
                        textAlign = TextAlign.End,
                    ),
                )
            }
            CelebChampSpacer(size = 10.dp)
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(10.dp)
                    .background(color = gray030),
            )
            CelebChampSpacer(size = 10.dp)
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                // Start-aligned so the current version begins right beside the bar.
                Text(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight().align(Alignment.CenterStart),
                    text = stringResource(R.string.sidebar_current_version, currentAppVersion),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = spoqa_han_sans_neo_font,
                        fontWeight = FontWeight.Normal,
                        color = gray045,
                        textAlign = TextAlign.Start,
                    ),
                )
            }
        }
        CelebChampSpacer(size = 20.dp)
    }
}

/**
 * Opens an email draft to the inquiry address, with user and device details prefilled in the body.
 */
private fun doInquiry(activity: Activity) {
    with(Intent(Intent.ACTION_SEND)) {
        this.type = "plain/text"
        this.putExtra(Intent.EXTRA_EMAIL, arrayOf("inquiry@mail.example"))
        this.putExtra(Intent.EXTRA_SUBJECT, "")
        val txt = activity.getString(R.string.email_inquiry)
        // Arguments fill the placeholders of R.string.email_inquiry in order: nickname, user id,
        // OS release, device id, model, app version. Changing the order on either side mixes up
        // the body. Without a signed-in user, the nickname becomes empty and the id is passed as
        // null.
        this.putExtra(
            Intent.EXTRA_TEXT,
            String.format(
                txt,
                MeMgr.getUserMe()?.nickname ?: "",
                MeMgr.getUserMe()?.id,
                Build.VERSION.RELEASE,
                DeviceMgr.getUdid(),
                Build.MODEL,
                "1.0.841",
            ),
        )
        // The chooser asks the user to pick an app every time, titled with R.string.sidebar_quest.
        activity.startActivity(Intent.createChooser(this, activity.getString(R.string.sidebar_quest)))
    }
}
