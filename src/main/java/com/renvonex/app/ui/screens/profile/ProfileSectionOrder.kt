package com.renvonex.app.ui.screens.profile

import android.content.Context

/** Keys of the profile sections in their default order. */
val defaultSectionKeys = listOf("wallet", "avail", "tabs", "portfolio", "video")

/** Display label of each section key. */
val sectionLabels = mapOf(
    "tabs" to "📂 Publicaciones",
    "avail" to "⚡ Disponibilidad",
    "wallet" to "💵 Finanzas",
    "portfolio" to "\uD83D\uDDBC\uFE0F Portafolio",
    "video" to "🎬 Video",
)

/**
 * Returns the saved comma-separated order when it is a reordering of the default keys. Otherwise
 * it returns the defaults.
 */
fun loadSectionOrder(ctx: Context): List<String> {
    val saved = ctx.getSharedPreferences("renvonex_prefs", Context.MODE_PRIVATE)
        .getString("profile_section_order", null) ?: return defaultSectionKeys
    // Spaces are trimmed and blanks from stray commas are dropped, so "wallet, ,avail" gives two
    // keys.
    val parts = saved.split(",").map { it.trim() }.filter { it.isNotEmpty() }
    // A saved order is only used when it holds exactly the default keys.
    return if (parts.size == defaultSectionKeys.size && parts.toSet() == defaultSectionKeys.toSet()) parts
    else defaultSectionKeys
}
