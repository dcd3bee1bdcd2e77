package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Etiqueta del botón: "Listo" en el último paso, "Saltar" en los anteriores. */
class StepButtonLambda(private val label: Int, private val context: List<*>) {
    @Composable
    fun RowScope.Content() {
        // With 3 steps last is 2, so labels 0 and 1 show "Saltar". An empty list makes last -1, so
        // every label shows "Listo".
        val last = context.size - 1
        Text(
            when {
                label >= last -> "Listo"
                else -> "Saltar"
            }
        )
    }
}
