/*
 * Shows a single full-width text line taken from RedDistritos.T.lugarSinDistrito, and wraps that
 * composable in an object so it can be called as a plain (Composer, Int) function.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.RedDistritos

/**
 * Draws the text at 60% of the theme's onSurface opacity, with 14dp padding on each side.
 */
@Composable
internal fun DistritoLabel() {
    Text(
        text = RedDistritos.T.lugarSinDistrito,
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp),
    )
}

/**
 * The label as the composable lambda the Java key table ProfileLambdaKeysOne wraps (`DistritoLabel.INSTANCE`, called as
 * (composer, changed)): hands on to [DistritoLabel].
 */
object DistritoLabel : (Composer, Int) -> Unit {
    /**
     * Keeps one lambda for the object's whole lifetime, so every call reuses it.
     */
    private val drawn: @Composable () -> Unit = { DistritoLabel() }

    /**
     * Passes the caller's composer and changed flags straight to the lambda, so it takes part in
     * the caller's composition.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (drawn as ComposableLambda).invoke(composer, changed)
    }
}
