package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart block of shared.PrimaryButton: recomposing the scope calls PrimaryButton again with the
 * same arguments, the changed bits marked forced (bit 0) and the same default mask.
 */
class PrimaryButtonRestart(
    private val text: String?,
    private val loading: Boolean,
    private val enabled: Boolean,
    private val onClick: Function0<*>,
    private val modifier: w1.s_2?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        shared.PrimaryButton(text, loading, enabled, onClick, modifier, composer, updateChangedFlags(changed or 1), defaults)
    }
}
