/*
 * Picks one barrio screen from a set of Compose states owned by the caller. It checks them in a
 * fixed order: loading, pause, error, chat result, then link result. This class only reads those
 * states and writes back into them. Retries bump the recargar counter, and the link screen sets
 * alRecargar. It does not reload anything itself.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

class BarrioContent(
    val navController: NavController,
    val barrioId: String,
    val barrioNombre: String,
    val scope: CoroutineScope,
    val context: Context,
    val cargando: MutableState<Boolean>,
    val mostrarAccion: MutableState<Boolean>,
    val error: MutableState<String?>,
    val mostrarReintentar: MutableState<Boolean>,
    val recargar: MutableIntState,
    val resultadoChat: MutableState<JsonObject?>,
    val esPropio: MutableState<Boolean>,
    val tamano: MutableIntState,
    val resultadoAparezco: MutableState<JsonObject?>,
    val notaAparezco: MutableState<JsonObject?>,
    val alRecargar: MutableState<Boolean>,
) {

    @Composable
    fun invoke() {
        // Order matters: cargando wins over every other state, and mostrarAccion hides any error
        // or result. A set error stays unseen until both flags are false.
        if (cargando.value) {
            BarrioLoadingPlaceholder()
        } else if (mostrarAccion.value) {
            PausaScreen { navController.popBackStack() }
        } else {
            // The local copy allows the null check. The Text below reads error.value again and
            // falls back to an empty string.
            val miError = error.value
            if (miError != null) {
                Column(
                    modifier = Modifier.padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(
                        text = error.value ?: "",
                        modifier = Modifier.testTag("barrio.error"),
                        fontWeight = FontWeight.Bold
                    )
                    // Reintentar shows only when mostrarReintentar is true. Each tap adds one to
                    // recargar, for example 3 becomes 4.
                    if (mostrarReintentar.value) {
                        BarrioButton("Reintentar", onClick = { recargar.intValue++ })
                    }
                }
            } else if (resultadoChat.value != null) {
                PantallaCerca(
                    resultadoChat.value!!,
                    esPropio.value,
                    barrioId,
                    navController,
                    { recargar.intValue++ },
                    barrioNombre,
                    tamano.intValue
                )
            } else if (resultadoAparezco.value != null) {
                // The first callback only sets alRecargar to true. The second launches in scope,
                // shows the given message as a toast and then adds one to recargar.
                BarrioDelLinkScreen(
                    resultadoAparezco.value!!,
                    notaAparezco.value,
                    navController,
                    { alRecargar.value = true },
                    { aviso: String ->
                        scope.launch {
                            showToast(context, aviso)
                            recargar.intValue++
                        }
                    }
                )
            }
        }
    }
}
