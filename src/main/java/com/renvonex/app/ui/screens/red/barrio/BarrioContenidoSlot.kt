/*
 * Builds a composable content lambda whose body is chosen by caso, with every case sharing the one
 * estado state. Each case casts estado.value to its own type, so the caller must hold a String for
 * 0 and 2 and a Boolean for 4, or the cast throws.
 */
package com.renvonex.app.ui.screens.red.barrio

import i0.slot

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics

import com.renvonex.app.data.RedBarrios

internal fun barrioContenidoSlot(
    estado: MutableState<Any?>,
    caso: Int,
): @Composable () -> Unit = {
    when (caso) {
        0 -> Text(RedBarrios.contador(estado.value as String))
        // Cases 1 and the fallback only write false to estado, which recomposes any composable
        // reading that state.
        1 -> TextButton(
            onClick = {
                estado.value = false
            },
        ) { Text("Cancelar") }

        // A blank or empty string renders nothing at all rather than an empty Text.
        2 -> if ((estado.value as String).isNotBlank()) {
            Text(estado.value as String)
        }

        3 -> Box(
            Modifier.semantics { isTraversalGroup = true },
            contentAlignment = w1.d_2.h,
        ) {
            slot<@Composable () -> Unit>(estado.value)()
        }
        4 -> Text(
            text = if (estado.value as Boolean) "Revisá tu email" else "Recuperar contraseña",
            fontWeight = FontWeight.Black,
        )

        else -> TextButton(
            onClick = {
                estado.value = false
            },
        ) { Text("Cerrar sesión") }
    }
}
