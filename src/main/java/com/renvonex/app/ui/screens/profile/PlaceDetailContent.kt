/*
 * Picks what the place screen body shows from its state holders, checked in a fixed priority: a
 * disabled notice, then an error with a retry button, then a spinner while the place is null, and
 * only then the place itself. The loaded view stacks an optional suggestion card, a rounded card
 * of rows split by dividers, and a closing note. The suggestionState flag is read twice: it is
 * passed to the suggestion card as busy and, inverted, disables every row while set. Accepting and
 * opening the suggestion hand the screen's state holders to acceptPlaceSuggestion and
 * openPlaceSuggestion, and tapping a row stores its FilaDeLugar in selectedFila.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.FilaDeLugar
import com.renvonex.app.data.PantallaDeLugar
import com.renvonex.app.data.RedDistritos
import com.renvonex.app.data.remoteString
import kotlinx.coroutines.CoroutineScope
import theme.AccentColor

/** Scaffold content of the place screen; [padding] comes from the scaffold. */
@Composable
internal fun PlaceDetailContent(
    padding: PaddingValues,
    place: PantallaDeLugar?,
    disabledState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    retryKey: MutableIntState,
    scope: CoroutineScope,
    context: Context,
    suggestionState: MutableState<Boolean>,
    navigationState: MutableState<Boolean>,
    sheetState: MutableState<Boolean>,
    actionState: MutableState<Boolean>,
    lastActionState: MutableState<Boolean>,
    selectedFila: MutableState<FilaDeLugar?>,
) {
    // One muted color, computed once per composition, is shared by the disabled notice and the
    // closing note.
    val notaColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(20.dp)
            .testTag("lugar"),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // Branch order matters: with disabledState and errorState both true only the disabled
        // notice shows, and an error hides the spinner even while place is still null.
        when {
            disabledState.value -> Text(
                text = RedDistritos.CoberturaTextos.lugarNota,
                modifier = Modifier.padding(top = 40.dp).testTag("lugar.apagado"),
                color = notaColor,
            )

            errorState.value -> Column(
                modifier = Modifier.testTag("lugar.error"),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(remoteString("No pudimos hacerlo. Probá de nuevo en un rato."), fontWeight = FontWeight.SemiBold)
                // Retrying clears the error and bumps the key that reloads the place.
                TextButton(onClick = remember {
                    {
                        errorState.value = false
                        retryKey.intValue += 1
                    }
                }) {
                    Text("Reintentar")
                }
            }

            // This branch is reached only when neither flag is set; the spinner stays until a
            // non-null place arrives.
            place == null -> Box(
                modifier = Modifier.fillMaxWidth().padding(top = 60.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = AccentColor)
            }

            else -> {
                val suggestion = place.sugerencia
                if (suggestion != null) {
                    val busy = suggestionState.value
                    // The callback is keyed on scope, context and suggestion, so a new suggestion
                    // object gets a fresh callback; the state holders passed along are not keys.
                    val onAccept = remember(scope, context, suggestion) {
                        {
                            acceptPlaceSuggestion(
                                suggestion,
                                scope,
                                suggestionState,
                                context,
                                navigationState,
                                sheetState,
                                actionState,
                                lastActionState,
                                disabledState,
                            )
                        }
                    }
                    // Only context is a key here, and the callback does not use the suggestion
                    // itself.
                    val onOpen = remember(context) {
                        { openPlaceSuggestion(context, navigationState, actionState) }
                    }
                    PlaceSuggestion(suggestion, busy, onAccept, onOpen)
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f), RectangleShape)
                        .padding(horizontal = 14.dp),
                ) {
                    // Dividers go between rows only, so three filas give two dividers; an empty
                    // list leaves the card with no rows.
                    place.filas.forEachIndexed { index, lugar ->
                        if (index > 0) {
                            HorizontalDivider()
                        }
                        val enabled = !suggestionState.value
                        // remember runs inside the loop, so each row position keeps its own
                        // lambda, rebuilt when the FilaDeLugar at that position changes.
                        val onClick = remember(lugar) { { selectedFila.value = lugar } }
                        PlaceRow(lugar, enabled, onClick)
                    }
                }
                // The note is shown under the rows whenever a place is loaded, with or without a
                // suggestion.
                Text(
                    text = place.nota,
                    modifier = Modifier.testTag("lugar.nota"),
                    color = notaColor,
                    fontSize = 13.sp,
                )
            }
        }
    }
}
