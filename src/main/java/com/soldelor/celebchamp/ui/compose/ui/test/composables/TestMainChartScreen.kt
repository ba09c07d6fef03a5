/*
 * Builds a chart screen as a white, full-size column with a 48dp header strip on top and a green
 * area filling the height left below it. In the header, a Box stacks a bold centered title and a
 * guide row pinned to the right edge, so both sit in the same band. All texts, colors and the
 * arrow icon come from app resources.
 */
package com.soldelor.celebchamp.ui.compose.ui.test.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.test.TestMainChartViewModel

@Composable
fun TestMainChartScreen(testMainChartViewModel: TestMainChartViewModel) {
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.white))
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed 48dp height bounds the header. The title and the guide row are each placed by
        // their own Box alignment, not side by side, so each one's horizontal position does not
        // depend on the other.
        Box(
            modifier = Modifier.fillMaxWidth().height(48.dp),
        ) {
            Text(
                text = stringResource(id = R.string.chart_gnb_title),
                modifier = Modifier.wrapContentWidth().align(Alignment.Center),
                color = Color(0xFF505050),
                fontSize = 19.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy( fontWeight = FontWeight.Bold)
            )

            // The clickable modifier comes before wrapContentWidth and alignment, so the touch
            // area covers the guide text, the spacer and the arrow together.
            Row(
            modifier = Modifier
                    .clickable { }
                    .wrapContentWidth().align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.chart_guide),
                    color = Color(0xFF808080),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge.copy( fontWeight = FontWeight.Normal)
                )
                Spacer(modifier = Modifier.width(10.dp))
                // Color.Unspecified as the tint leaves the vector drawable's own colors as drawn,
                // instead of recoloring it with the content color.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.chart_ic_guide_btn_right_arrow),
                    contentDescription = "",
                    tint = Color.Unspecified,
                )
            }
        }



        // Inside a Column, fillMaxSize only gets the height left after the 48dp header, because
        // the Column measures its children in order against the remaining space.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(colorResource(id = R.color.alert_green))
        )
    }
}
