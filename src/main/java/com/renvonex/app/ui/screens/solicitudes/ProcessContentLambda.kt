/*
 * Renders the body of the solicitud process screen from state holders owned by the caller,
 * choosing between a loading spinner, an empty-state card and a lazy list of the content. Each
 * holder is read during composition, so writing to any of them recomposes this body. The list's
 * content object is built once and remembered, so recompositions reuse it and do not rebuild it.
 */
package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.t_2
import com.renvonex.app.ui.screens.home.HomeCards
import com.renvonex.app.ui.screens.red.barrio.BarrioScreenContinuation
import kotlinx.coroutines.CoroutineScope
import theme.ColorTokens

internal class ProcessContentLambda(
    private val navController: t_2,
    private val scope: CoroutineScope,
    private val solicitudId: String,
    private val userId: String,
    private val loadingState: MutableState<Boolean>,
    private val proposalsState: MutableState<List<Proposal>>,
    private val errorState: MutableState<String?>,
    private val dealState: MutableState<Deal?>,
    private val paymentState: MutableState<Boolean?>,
    private val actionState: MutableState<String?>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Loading is checked first, so an empty proposals list shows the spinner, not the empty
        // card, until loading ends.
        when {
            loadingState.value -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = w1.d_2.l) {
                CircularProgressIndicator(
                    color = ColorTokens.Accent,
                )
            }
            proposalsState.value.isEmpty() -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = w1.d_2.h) {
                // An error message turns the card into a failure notice. For example, errorState
                // "timeout" gives the title "No se pudo cargar" with "timeout" as its subtitle,
                // while no error gives "Sin propuestas aún" and the default hint.
                HomeCards.EmptyState(
                    emoji = "📭",
                    title = if (errorState.value != null) "No se pudo cargar" else "Sin propuestas aún",
                    subtitle = errorState.value
                        ?: "Cuando alguien se interese en tu solicitud, lo vas a ver acá",
                )
            }
            else -> {
                // Only the navigation controller, scope and the two ids are remember keys. Passing
                // new holder objects with the same keys keeps the content built with the earlier
                // holders.
                val s = remember(navController, scope, solicitudId, userId) {
                    BarrioScreenContinuation(errorState, proposalsState, dealState, navController, scope, solicitudId, userId, paymentState, actionState)
                }
                // The remembered object is passed as the list's content, laid out with 16dp outer
                // padding and 12dp between items.
                LazyColumn(
                    Modifier.fillMaxSize().padding(padding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    content = s,
                )
            }
        }
    }
}
