package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** The barrio screens' main action: a full-width filled button with its label and test tag. */
@Composable
fun BarrioButton(
    text: String,
    tag: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().let { if (tag != null) it.testTag(tag) else it },
        enabled = enabled,
    ) {
        Text(text)
    }
}

/** The barrio screens' secondary action: the outlined form of [BarrioButton]. */
@Composable
fun BarrioOutlinedButton(
    text: String,
    tag: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().let { if (tag != null) it.testTag(tag) else it },
        enabled = enabled,
    ) {
        Text(text)
    }
}
