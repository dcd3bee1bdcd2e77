package com.renvonex.app.ui.screens.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.remoteString
import theme.AccentColor

/** The main screen's tab bar: the selected tab index lives in a [MutableIntState] held by the screen. */
object MainTabs {
    /**
     * The bar's two side tabs: position 0 is the home feed, position 2 (after the mascot tab,
     * "Camarones", the deals and chats) is the user's network ("Tu red").
     */
    @JvmField
    val tabs: List<MainTab> = listOf(
        MainTab("Inicio", Icons.Outlined.Home, "tab.inicio"),
        MainTab("Tu red", Icons.Outlined.Groups, "tab.red"),
    )

    /** Selects the tab at [index]. */
    @JvmStatic
    fun setTabIndex(state: MutableIntState, index: Int) {
        state.intValue = index
    }

    /**
     * One side tab: icon over label, coloured like the mascot tab's label (accent when selected).
     * Called from Java (HomeCallbackLambda kind 2) as tabItem(tab, selected, onClick, composer, changed).
     */
    @JvmStatic
    @Composable
    fun tabItem(tab: MainTab, selected: Boolean, onClick: () -> Unit) {
        val color = if (selected) AccentColor else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.45f)
        Column(
            modifier = Modifier
                .width(112.dp)
                .fillMaxHeight()
                .clickable(onClick = onClick)
                .testTag(tab.tag),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val label = remoteString(tab.label)
            Icon(tab.icon, contentDescription = label, tint = color, modifier = Modifier.size(26.dp))
            Text(label, color = color, fontSize = 10.sp, fontWeight = FontWeight.Medium)
        }
    }
}
