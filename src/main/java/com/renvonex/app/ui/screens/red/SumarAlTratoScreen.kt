/*
 * Renders a bordered card asking whether the user recognizes another person, and the state flow of
 * a ModeloDeSumarloAlTrato decides what the card shows. The model is loaded from a LaunchedEffect
 * and observed through collectAsState. Its sumarlo action is launched from the button on a
 * coroutine scope owned by this composable. Once a confirmation exists, it replaces the question,
 * error and button. When there is neither a visible notice nor a confirmation, nothing is drawn.
 */
@file:JvmName("SumarAlTratoScreen") // the Java callers (chat ChatDispatchLambda, ComposeArgsLambda) name SumarAlTratoScreen.Content

package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.ModeloDeSumarloAlTrato
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.rememberRemoteConfigState
import kotlinx.coroutines.launch

// Tarjeta de Red que pregunta si te reconoces con otra persona y permite sumarla al trato.
@Composable
@JvmName("Content")
fun SumarAlTrato(
    otroId: String,
    extra: String?,
    modifier: Modifier = Modifier,
    trato: ModeloDeSumarloAlTrato? = null
) {
    // Only the redEmpujones flag is read from here. Because it is a key of the load effect below,
    // a change to that remote flag reloads the model.
    val cfgRemote = rememberRemoteConfigState(RemoteConfig)
    // A caller-supplied model wins. Otherwise a model built with the deVerdad calls is created
    // once and kept across recompositions, even when otroId changes, because remember has no keys
    // here. Picking up the new person is left to cargar.
    val tratoEfectivo = trato ?: remember {
        ModeloDeSumarloAlTrato(ModeloDeSumarloAlTrato.Llamadas.deVerdad())
    }
    // This scope is tied to this composable's place in the composition, so a sumarlo still running
    // is cancelled when the card leaves it.
    val scope = rememberCoroutineScope()

    // Se recarga cuando cambia la persona o la bandera de empujones
    LaunchedEffect(otroId, extra, null, cfgRemote.value.redEmpujones) {
        // Changing any effect key cancels the running load and starts a new one. A null extra is
        // passed as an empty string, so null and "" load the same way.
        tratoEfectivo.cargar(otroId, extra.orEmpty())
    }

    // With no initial value given, collectAsState starts from the flow's current value, so the
    // first frame already reflects the model's state.
    val estadoTo by tratoEfectivo.estado.collectAsState()

    // Sin aviso visible ni confirmación no se muestra nada
    if (!estadoTo.aviso.visible && estadoTo.confirmacion == null) return

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.04f))
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
                shape = RoundedCornerShape(14.dp)
            )
            .padding(14.dp)
            .testTag("sumalo.trato"),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Copied into a local so the null check smart-casts. The property read through the
        // delegated estadoTo can't be smart-cast. The same holds for error below.
        val confirmacion = estadoTo.confirmacion
        if (confirmacion != null) {
            Text(
                text = confirmacion,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                modifier = Modifier.testTag("sumalo.confirmacion")
            )
        } else {
            // The question is shown only while there is no confirmation. A null pregunta renders
            // as empty text rather than hiding the card.
            Text(
                text = estadoTo.aviso.pregunta.orEmpty(),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )

            val error = estadoTo.error
            if (error != null) {
                Text(
                    text = error,
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.testTag("sumalo.error")
                )
            }

            // Disabled while the state reports trabajando. Each enabled tap launches its own
            // sumarlo coroutine on the composable's scope.
            Button(
                enabled = !estadoTo.trabajando,
                modifier = Modifier.testTag("sumalo.nosConocemos"),
                onClick = { scope.launch { tratoEfectivo.sumarlo() } }
            ) { BotonSumarAlTrato(estadoTo) }
        }
    }
}
