/*
 * Picks one composable by variant, and all of them are bound to the same MutableState. Variants 0,
 * 2 and 3 are text buttons whose click handler wraps that state, and variant 1 is an explanation
 * text above a text field of at least three lines that edits it. Any other value draws a dropdown
 * trailing icon whose expanded flag is read from it.
 */
package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.ui.screens.profile.StateSetterAction
import com.renvonex.app.ui.screens.profile.StateUpdater

/** Contenidos de la pantalla de solicitudes que dependen de un mismo estado; [variant] elige cuál. */
class SolicitudesContentLambda(
    val state: MutableState<Any?>,
    val variant: Int
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun invoke() {
        // Any variant outside 0 to 3 falls through to the trailing icon, which requires the state
        // to hold a Boolean.
        when (variant) {
            0 -> {
                // remember has no keys, so the handler built on first composition, with the state
                // it captured, is reused across recompositions.
                val onClick = remember { StateSetterAction(state, 19) }
                TextButton(onClick = onClick, content = ScreenSlots.firstButtonContent)
            }
            1 -> Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text(
                    "Contanos qué pasó. El proceso queda congelado hasta que el equipo lo revise.",
                    fontSize = 13.sp
                )
                // In this variant the state must hold a String, or the cast throws.
                val value = state.value as String
                val onValueChange = remember { StateUpdater(state, 27) }
                TextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxWidth(),
                    minLines = 3
                )
            }
            2 -> {
                val onClick = remember { StateSetterAction(state, 20) }
                TextButton(onClick = onClick, content = ScreenSlots.secondButtonContent)
            }
            3 -> {
                val onClick = remember { SolicitudesStateAction(state, 0) }
                TextButton(onClick = onClick, content = ActionSlots.buttonContent)
            }
            else -> ExposedDropdownMenuDefaults.TrailingIcon(expanded = state.value as Boolean)
        }
    }
}
