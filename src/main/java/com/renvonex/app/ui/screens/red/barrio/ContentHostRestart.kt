package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart block of shared.ViewBoundHost (kind 1) and shared.ViewBoundHostContent (kind 2): when the
 * runtime recomposes the scope it calls the same composable again with the caller's arguments and
 * the changed bits marked forced (bit 0).
 */
class ContentHostRestart(
    private val modifier: w1.s_2,
    private val content: s1.b_2,
    private val changed: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> shared.ViewBoundHost(modifier, content, composer, updateChangedFlags(changed or 1))
            2 -> shared.ViewBoundHostContent(modifier, content, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("ContentHostRestart kind $kind")
        }
    }
}
