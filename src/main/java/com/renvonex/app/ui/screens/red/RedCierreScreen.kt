package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.ModeloDeSumarloAlTrato
import kotlinx.coroutines.launch

// Written from their one caller, the closing block of a finished deal in its chat thread (chat DealSections'
// showDealStatus); the card to add the other person is the restored SumarAlTrato (SumarAlTratoScreen.kt).

/**
 * The close of the completed deal [dealId]: "Calificar" ([onCalificar]) while [puedeCalificar], the line [puede]
 * when given, and the card that offers to add the other person ([cierre], their id) to one's network.
 */
@Composable
fun RedCierreScreen(
    dealId: String,
    puedeCalificar: Boolean,
    puede: String?,
    cierre: String?,
    yaEmpujo: String?,
    onCalificar: () -> Unit,
) {
    Column(
        Modifier.fillMaxWidth().testTag("red.cierre.$dealId"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (puede != null) {
            Text(puede, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center)
        }
        if (puedeCalificar) {
            OutlinedButton(onClick = onCalificar, modifier = Modifier.testTag("red.cierre.calificar")) { Text("Calificar") }
        }
        if (cierre != null) SumarAlTratoScreen(cierre, yaEmpujo)
    }
}

/**
 * The card that asks whether one knows [otroId] (named [nombre]) and adds them to one's network: the restored
 * [SumarAlTrato] (SumarAlTratoScreen.kt) on its own [ModeloDeSumarloAlTrato].
 */
@Composable
fun SumarAlTratoScreen(otroId: String, nombre: String?) = SumarAlTrato(otroId, nombre)

/** The label of the restored SumarAlTrato's button ("sumalo.nosConocemos"): the shown aviso's button text. */
@Composable
internal fun BotonSumarAlTrato(estado: ModeloDeSumarloAlTrato.Estado) = Text(estado.aviso.boton.orEmpty())
