package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The group chat top bar's actions as TopAppBar's `actions` slot takes them: out ChatComposeLambda kind 0
 * hands `ChatAppBarContent(…, 1)` to `s1.c_2.f` as that slot's RowScope lambda, but the in-build ChatAppBarContent is
 * a plain class with `Content()`, not a Function3; this wraps it unchanged.
 */
fun ChatAppBarActions(content: ChatAppBarContent): @Composable RowScope.() -> Unit = { content.Content() }
