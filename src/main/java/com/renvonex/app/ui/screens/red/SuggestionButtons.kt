package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.FilaSugerencia

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * El texto de los botones de una fila de sugerencia; `kind` elige el botón.
 */
class SuggestionButtons(
    private val row: FilaSugerencia,
    private val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        p1: RowScope,
        composer: Composer,
        int: Int,
    ) {
        // El contenido es una lambda componible; se ejecuta con el composer recibido.
        val content: @Composable RowScope.() -> Unit = {
            when (kind) {
                // Kinds 0 and 1 show the first and second labels and stay empty when a label is
                // missing. Kinds 2 and above use 12sp with a default label.
                0 -> {
                    val boton = row.botones.getOrNull(0) ?: ""
                    Text(
                        text = boton,
                        fontWeight = FontWeight.Medium,
                    )
                }
                1 -> {
                    val boton = row.botones.getOrNull(1) ?: ""
                    Text(text = boton)
                }
                2 -> {
                    // Without a first label this falls back to "Nos conocemos". The else branch
                    // falls back to "No".
                    val boton = row.botones.getOrNull(0) ?: "Nos conocemos"
                    Text(
                        text = boton,
                        fontSize = 12.sp,
                    )
                }
                else -> {
                    val boton = row.botones.getOrNull(1) ?: "No"
                    Text(
                        text = boton,
                        fontSize = 12.sp,
                    )
                }
            }
        }
        // The RowScope receiver, composer and change flags are passed straight on to the
        // composable content. The content is a ComposableLambda, called through its own invoke (a cast to a
        // Kotlin function type checks the arity, which a ComposableLambda doesn't report as 3, and fails).
        (content as ComposableLambda).invoke(p1, composer, int)
    }
}
