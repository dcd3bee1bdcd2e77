package com.renvonex.app.ui.screens.chat

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * The login screen's DisposableEffect keyed on the current [view] (kind 1). The tree doesn't hold
 * what the effect does with the view, so it registers nothing and its disposal does nothing.
 */
class ViewEffectLambda(private val view: View, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {}
    }
}
