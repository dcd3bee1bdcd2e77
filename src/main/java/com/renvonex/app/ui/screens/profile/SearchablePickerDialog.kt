package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import strings.remoteStringOrDefault

/**
 * A dialog titled [label] to pick one name: the names in [selected] are listed to pick again, and
 * a search field takes any other name; [onSelect] gets the name picked, [onDismiss] closes it.
 * Only the parameters its Kotlin caller (PlaceProfileKt) passes; the restored Java restart lambda
 * ProfileScreenContent3 names a longer form of it in ProfileComposables.
 */
@Composable
fun SearchablePickerDialog(
    label: String,
    selected: Set<String>,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    val entry = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(label) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                selected.forEach { name ->
                    Text(
                        name,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.fillMaxWidth().clickable { onSelect(name) }.padding(vertical = 8.dp),
                    )
                }
                OutlinedTextField(
                    value = entry.value,
                    onValueChange = { entry.value = it },
                    placeholder = { Text(remoteStringOrDefault("Buscar…")) },
                    singleLine = true,
                )
            }
        },
        confirmButton = {
            TextButton(
                onClick = { entry.value.trim().takeIf { it.isNotEmpty() }?.let(onSelect) },
            ) { Text(remoteStringOrDefault("Elegir")) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(remoteStringOrDefault("Cancelar")) } },
    )
}
