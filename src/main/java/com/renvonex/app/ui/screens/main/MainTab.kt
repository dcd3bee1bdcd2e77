package com.renvonex.app.ui.screens.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One side tab of the main screen's bottom bar ([MainTabsContent] draws `tabs[0]` left of the
 * mascot tab and `tabs[1]` right of it): its label (a remote-text key), icon and test tag.
 */
class MainTab(val label: String, val icon: ImageVector, val tag: String)

/** The bar's side tab as MainTabsContent calls it; drawn by [MainTabs.tabItem]. */
@Composable
internal fun MainTab(tab: MainTab, selected: Boolean, onClick: () -> Unit) = MainTabs.tabItem(tab, selected, onClick)

/** The side tabs, read by MainTabsContent by position. */
internal val tabs: List<MainTab> get() = MainTabs.tabs
