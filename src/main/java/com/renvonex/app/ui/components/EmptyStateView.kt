package com.renvonex.app.ui.components

import androidx.compose.runtime.Composable
import com.renvonex.app.ui.screens.home.EmptyState

/** An empty list's notice under the name the tax dashboard calls: the tree's home.EmptyState. */
@Composable
fun EmptyStateView(emoji: String, title: String, subtitle: String) = EmptyState(emoji, title, subtitle)
