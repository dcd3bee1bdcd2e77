package com.renvonex.app.ui.screens.deals

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.CardShape

/**
 * A titled section of the finished-work screen (DealDetailContent2 calls it as `a.a_2.j`, the app's
 * own composable moved into package a): [title] above a card holding [content].
 */
@Composable
fun DealSection(title: String, content: @Composable ColumnScope.() -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surfaceVariant, CardShape)
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            content = content,
        )
    }
}

/** DealDialogLambda's deal section header (through `DealsUi.showSectionHeader`): [title] above a card holding [content]. */
@Composable
fun DealSectionHeader(title: String, content: @Composable () -> Unit) = DealSection(title) { content() }
