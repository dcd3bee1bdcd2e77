/*
 * Draws the bottom navigation row with three slots reporting indices 0, 1 and 2 through
 * onSelectTab. The outer slots are MainTab entries built from tabs[0] and tabs[1], while the
 * middle one is a mascot tab drawn inline with its own label and badge. selectedTab only decides
 * highlighting; nothing here changes it, so the caller must feed the chosen index back in.
 */
package com.renvonex.app.ui.screens.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.R
import theme.AccentColor
import theme.MascotCircleColor

@Composable
internal fun MainTabsContent(selectedTab: Int, badgeCount: Int, onSelectTab: (Int) -> Unit) {
    // navigationBarsPadding comes before height, so the 72dp is the content height and the system
    // inset is added outside it.
    Row(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding().height(72.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Slot 0 uses tabs[0]; the mascot takes index 1, so list positions and tab indices differ
        // after it.
        MainTab(tabs[0], selectedTab == 0, { onSelectTab(0) })

        // Pestaña central con la mascota
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .clickable(onClick = { onSelectTab(1) })
                .testTag("tab.acuerdos"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // TopEnd pins the badge to the circle's upper right corner, and since it is the later
            // child it draws on top of the circle.
            Box(contentAlignment = Alignment.TopEnd) {
                // The -6dp offset lifts the circle visually without changing its layout size;
                // shadow comes before clip so the accent glow is not cut off by the circle.
                Box(
                    modifier = Modifier
                        .offset(y = (-6).dp)
                        .size(52.dp)
                        .shadow(8.dp, CircleShape, ambientColor = AccentColor, spotColor = AccentColor)
                        .clip(CircleShape)
                        .background(MascotCircleColor),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.tab_mascota),
                        contentDescription = "Camarones",
                        modifier = Modifier.size(34.dp)
                    )
                }
                // Contador sobre la mascota, limitado a "99+"
                if (badgeCount > 0) {
                    // Offset 4dp right and 2dp up pushes the badge slightly past the corner; the
                    // 18dp minimum keeps a single digit round while the horizontal padding lets
                    // longer text widen it into a pill.
                    Box(
                        modifier = Modifier
                            .offset(4.dp, (-2).dp)
                            .clip(CircleShape)
                            .background(AccentColor)
                            .defaultMinSize(18.dp, 18.dp)
                            .padding(horizontal = 5.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Counts above 99 are capped in text, e.g. 150 shows "99+" and 7 shows
                        // "7"; zero or negative counts never reach here because the badge is
                        // skipped.
                        Text(
                            if (badgeCount > 99) "99+" else badgeCount.toString(),
                            color = Color.White,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
            // The label uses the accent color only while slot 1 is selected, otherwise onSurface
            // at 45% opacity.
            Text(
                "Camarones",
                color = if (selectedTab == 1) AccentColor
                else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.45f),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium
            )
        }

        // tabs[1] drives slot 2, so tapping it sends 2, not 1.
        MainTab(tabs[1], selectedTab == 2, { onSelectTab(2) })
    }
}
