package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * One option of a barrio chat sheet (SilenceHoursContent: one per silence length): [text] on a text button tagged
 * [tag], as the written Silenciar dialog draws each length (BarrioChatScreens), running [onClick].
 */
@Composable
internal fun SheetOption(text: String, tag: String, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.testTag(tag)) { Text(text) }
}
