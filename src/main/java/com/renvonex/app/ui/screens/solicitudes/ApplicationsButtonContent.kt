/*
 * Supplies the content of a button row as a plain function object that takes a RowScope, a
 * Composer and a changed-flags int, and hands them to a private composable that picks its content
 * by mode. Modes 0 and 1 read the state as a nullable Int count and add it in parentheses when it
 * is non-null. Any other mode reads the state as a Boolean and shows either a small spinner or a
 * fixed label. The state's value type must match the mode, because it is cast without checks.
 */
package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * [ApplicationsButtonContent] as the button-content lambda the restored Java builds
 * (`ApplicationsButtonContent(state, mode)`; profile's ProfileDialogLambda2 passes mode 2).
 */
class ApplicationsButtonContent(private val state: MutableState<*>, private val mode: Int) : (RowScope, Composer, Int) -> Unit {
    /**
     * Wraps the private composable in a lambda and calls it with the given scope, composer and
     * flags, so the caller's composition drives the content.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val body: @Composable RowScope.() -> Unit = { this.ApplicationsButtonContent(state, mode) }
        // The composable lambda is a ComposableLambda, whose arity fails a cast to a function type.
        (body as Any as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
    }
}

// Mode 0: text-button label, 1: filled-button label, otherwise the generate button with a loading state.
@Composable
private fun RowScope.ApplicationsButtonContent(
    state: MutableState<*>,
    mode: Int,
) {
    when (mode) {
        0 -> {
            // A null count gives the bare label, and a count of 3 gives "Ver propuestas (3)". A
            // value that is not an Int fails the cast.
            val count = state.value as Int?
            Text(
                count?.let { "Ver propuestas ($it)" } ?: "Ver propuestas",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        1 -> {
            val count = state.value as Int?
            Text(
                count?.let { "👥 Ver propuestas ($it)" } ?: "👥 Ver propuestas",
                color = Color.White,
                fontWeight = FontWeight.Bold,
            )
        }
        else -> {
            // The cast is to a non-null Boolean, so a null value throws here. True shows an 18 dp
            // spinner in place of the label.
            if (state.value as Boolean) {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    strokeWidth = 2.dp,
                )
            } else {
                Text("Generar ✨")
            }
        }
    }
}
