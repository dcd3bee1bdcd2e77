package com.renvonex.app.ui.screens.home

/**
 * One section of the home feed as HomeSectionLambda draws it: its [key] (the test tag), the
 * [emoji] before its [title] and the optional [subtitle] under it.
 */
data class HomeSection(
    val key: String,
    val emoji: String,
    val title: String,
    val subtitle: String?,
)
