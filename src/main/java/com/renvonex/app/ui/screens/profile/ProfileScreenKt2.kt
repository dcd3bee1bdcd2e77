@file:JvmName("ProfileScreenKt2")

package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppShapes

/**
 * A profile stat under the name the stats row calls it: [value] over [label] (see [ProfileStat]);
 * with [onClick] the stat opens something when tapped.
 */
@Composable
fun LabeledValue(label: String, value: String, onClick: (() -> Unit)? = null) {
    ProfileStat(
        value = value,
        label = label,
        modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier,
    )
}

/**
 * The bio suggestion of a profile without bio (ProfileContentItem2; chat's ScreenContentSwitch kind 3), written from
 * its callers: with no [caption] yet a button asks for one ([onGenerate]); while [generating], a spinner; then the
 * draft with "Usar" ([onPublish], off while [publishing]) and "Descartar" ([onDiscard]).
 */
@Composable
fun AiCaptionSuggestion(
    caption: String?,
    generating: Boolean,
    publishing: Boolean,
    onGenerate: () -> Unit,
    onPublish: () -> Unit,
    onDiscard: () -> Unit,
) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when {
            generating -> CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            caption == null -> TextButton(onClick = onGenerate) { Text("✨ Escribí tu bio con IA") }
            else -> {
                Text(caption, fontSize = 13.sp, textAlign = TextAlign.Center)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = onPublish, enabled = !publishing) { Text("Usar") }
                    TextButton(onClick = onDiscard, enabled = !publishing) { Text("Descartar") }
                }
            }
        }
    }
}

/**
 * Where a provider works (ProfileContentItem2; restart block ProfileListLambda), written from its callers: the
 * [coverage] cantons, else the own [canton]; [acceptRemote] adds the remote work; a tap edits it ([onEdit]).
 */
@Composable
fun ServiceAreaCard(coverage: List<String>, acceptRemote: Boolean, canton: String?, onEdit: () -> Unit) {
    Surface(
        onClick = onEdit,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        shape = AppShapes.card,
        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
    ) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text("📍 Dónde atendés", fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Text(
                when {
                    coverage.isNotEmpty() -> coverage.joinToString(", ")
                    !canton.isNullOrBlank() -> canton
                    else -> "Elegí dónde atendés"
                },
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            )
            if (acceptRemote) Text("También a distancia", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
        }
    }
}
