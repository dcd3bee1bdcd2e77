/*
 * AmountSheetContent builds the body of a bottom sheet: a text field tied to amountState and two
 * buttons that report the result through onAmountChosen, with null from the outlined button and
 * the field's current text from the filled one. OtherCategoryItem builds a list item that passes
 * the current categoryState value to onCategoryPicked when chosen. Both returned lambdas read
 * their state when a click happens, not when the lambda is created, so they always pass the latest
 * value.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.CategoryOption
import theme.AppPalette

// Contenido del bottom sheet que pregunta el monto máximo a gastar.
fun AmountSheetContent(
    amountState: MutableState<String>,
    onAmountChosen: (String?) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp).padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Text("¿Hasta cuánto querés gastar?", fontSize = 17.sp, fontWeight = FontWeight.Bold)
        // Every edit is written straight back to amountState. The number keyboard is only a hint
        // and nothing filters the input, so the confirmed text can be empty or not a number.
        OutlinedTextField(
            value = amountState.value,
            onValueChange = { amountState.value = it },
            modifier = Modifier.fillMaxWidth(),
            prefix = HomeSheetSlots.amountPrefix,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
        // Both buttons use weight(1f), so they share the row width equally.
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Passing null lets the caller tell a skipped amount apart from an entered one.
            OutlinedButton(
                onClick = { onAmountChosen(null) },
                modifier = Modifier.weight(1f),
                content = HomeSheetSlots.secondaryButtonContent,
            )
            // The text is passed unchanged, including an empty string, and any parsing is left to
            // the caller.
            Button(
                onClick = { onAmountChosen(amountState.value) },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = AppPalette.accent),
                content = HomeSheetSlots.confirmButtonContent,
            )
        }
    }
}

// Opción "Otra" de la lista de categorías.
fun OtherCategoryItem(
    onCategoryPicked: (String) -> Unit,
    categoryState: MutableState<String>,
): @Composable LazyItemScope.() -> Unit = {
    CategoryOption("\u2795", null, "Otra", "", "categoria.otra", { onCategoryPicked(categoryState.value) })
}
