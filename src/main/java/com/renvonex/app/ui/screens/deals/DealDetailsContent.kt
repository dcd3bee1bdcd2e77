package com.renvonex.app.ui.screens.deals

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Shape

/** Título del editor de servicio; en modo IA muestra "Armá con IA". */
@Composable
fun DealDetailsContent(isEditing: Boolean, aiMode: MutableState<Boolean?>) {
    // aiMode is nullable and only true counts, so both null and false fall back to the edit or new
    // title.
    Text(if (aiMode.value == true) "Armá con IA" else if (isEditing) "Editar servicio" else "Nuevo servicio")
}

/** Contenedor con borde de los campos de texto. */
@Composable
internal fun DealFieldContainer(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource, colors: TextFieldColors, shape: Shape) {
    // Delegates to Material's outlined container so custom fields get the same border changes for
    // enabled, error and focus.
    OutlinedTextFieldDefaults.Container(
        enabled = enabled,
        isError = isError,
        interactionSource = interactionSource,
        colors = colors,
        shape = shape
    )
}
