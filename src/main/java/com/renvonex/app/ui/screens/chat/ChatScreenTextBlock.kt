// A piece of the chat screen's file class ChatScreenKt (one facade across files, as ChatScreenDimens.kt): the
// three-text block ChatActionLambda kind 0 restarts.
@file:JvmName("ChatScreenKt")
@file:JvmMultifileClass

package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Written from ChatActionLambda's call (kind 0; its other kinds draw `identidadFiscal` and `LabeledRow` with the
 * same three texts): the three texts it is handed, in order, the first as the title.
 */
@Composable
fun DefaultTextBlock(title: String, body: String, note: String) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        Text(body, fontSize = 12.sp)
        Text(note, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
    }
}
