package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.TextosDeRedFase4
import com.renvonex.app.ui.screens.red.ExitShortcutTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/**
 * The consulta form in red RedConsultaKt's PanelConsulta sheet (written from its callers): the open [atajo], its text
 * and the send. The send is ProfileActionLauncher kind 5's click (AtajoSalida from [TextosDeRedFase4.atajoSalida];
 * [enviando] set, then ExitShortcutTask = red `proponerAtajo`: proponer_al_equipo, toast, close on ok). The button
 * follows the AtajoSalida's botonHabilitado (10 to 500 characters) and the sending flag; [error] is shown when set.
 */
@Composable
fun FormularioConsulta(
    atajo: String,
    payload: JsonObject,
    scope: CoroutineScope,
    userId: String,
    context: Context,
    onDismiss: () -> Unit,
    texto: MutableState<String>,
    error: MutableState<String?>,
    enviando: MutableState<Boolean>,
) {
    val salida = TextosDeRedFase4.atajoSalida(atajo, texto.value, payload)
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 24.dp).testTag("red.consulta.formulario"),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(atajo, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        OutlinedTextField(
            texto.value, { texto.value = it }, Modifier.fillMaxWidth().testTag("red.consulta.formulario.texto"),
        )
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 13.sp) }
        Button(
            enabled = salida.botonHabilitado == true && !enviando.value,
            onClick = {
                enviando.value = true
                scope.launch(block = ExitShortcutTask(salida, userId, atajo, payload, onDismiss, texto, enviando, context))
            },
            modifier = Modifier.fillMaxWidth().testTag("red.consulta.formulario.enviar"),
        ) { Text(atajo) }
    }
}
