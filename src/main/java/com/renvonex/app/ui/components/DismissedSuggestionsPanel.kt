@file:JvmName("DismissedSuggestionsPanel") // the restart lambdas TitleRow, ServiceSectionContent call RenderDismissed on this facade

package com.renvonex.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.MatchDismissStore

/**
 * Panel que muestra cuántas sugerencias fueron descartadas y permite recuperarlas.
 */
@Composable
fun RenderDismissed(text: String? = null, modifier: Modifier = Modifier) {
	// Recomposes whenever the store emits, so the count below stays current.
	val state by MatchDismissStore.state.collectAsState()
	// Keyed on text, so a different text starts again with no returned count.
	val lastCountState = remember(text) { mutableStateOf<Int?>(null) }
	var lastCount by lastCountState

	// Resetea cuando cambia el conteo en gracia (ej. new descartes); a restore leaves it as is.
	LaunchedEffect(text, state.enGracia.size) { lastCount = null }
	// Counts the text's recoverable dismissals while no returned count is shown (compiled form: CoroutineStep case 1).
	LaunchedEffect(text) { if (lastCount == null) MatchDismissStore.contarRecuperables(text) }

	// Si volvieron sugerencias, lo mostramos
	if (lastCount != null) {
		Text(
			text = if (lastCount == 1) "Volvió 1 sugerencia" else "Volvieron ${lastCount} sugerencias",
			modifier = modifier.fillMaxWidth().padding(top = 10.dp),
			color = MaterialTheme.colorScheme.onSurfaceVariant,
			fontSize = 12.sp,
			fontWeight = FontWeight.Medium,
			textAlign = TextAlign.Center
		)
		// Returning here shows the returned-suggestions message in place of the recover button,
		// never both.
		return
	}

	val recuperables = state.recuperables
	// With zero recoverable suggestions the panel draws nothing at all.
	if (recuperables == 0) return // nada que mostrar

	// Pill-shaped button tinted with onSurface at 6% alpha; clip comes before background so the
	// fill follows the rounded shape.
	Box(
		modifier = modifier
			.fillMaxWidth()
			.padding(top = 10.dp)
			.clip(CircleShape)
			.background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f))
			.clickable { StateUpdateAction(text, lastCountState, 0).invoke() }
			.padding(vertical = 9.dp),
		contentAlignment = Alignment.Center
	) {
		Row(
			horizontalArrangement = Arrangement.spacedBy(6.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			Text(
				text = "↩",
				color = MaterialTheme.colorScheme.onSurfaceVariant,
				fontSize = 12.sp
			)
			// Singular and plural wording differ, e.g. 3 gives "Descartaste 3 sugerencias ·
			// Recuperarlas".
			Text(
				text = if (recuperables == 1) "Descartaste 1 sugerencia · Recuperarla" else "Descartaste ${recuperables} sugerencias · Recuperarlas",
				color = MaterialTheme.colorScheme.onSurfaceVariant,
				fontSize = 12.sp,
				fontWeight = FontWeight.Medium
			)
		}
	}
}

/** The matching sections' name for this panel (the restored restart lambdas' class name). */
@Composable fun DismissedSuggestionsPanel(text: String? = null, modifier: Modifier = Modifier) = RenderDismissed(text, modifier)
