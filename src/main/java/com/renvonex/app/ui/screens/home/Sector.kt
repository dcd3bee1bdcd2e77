package com.renvonex.app.ui.screens.home

/**
 * Only id, displayName and iconAsset are required; the rest default to null.
 */
data class Sector(
    val id: String,
    val displayName: String,
    val iconAsset: String,// Asset path
    val badge:String? = null,
    val opportunity:String? = null,
    val competition:String? = null,
    val blurb:String? = null,
    val emoji:String? = null
) {
    /** The name shown for the sector (HomeContent's category chip reads it as label). */
    val label: String get() = displayName
}
