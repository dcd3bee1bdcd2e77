@file:JvmName("ConocesTarjeta")

package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.ui.screens.chat.ChatScreenContent6
import com.renvonex.app.data.TarjetaDelInicio
import com.renvonex.app.data.ToqueDeEmpujon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Plays one touch of the "¿Los conocés?" card in [scope]: the card's model takes the touch for the
 * card's person ([inicio].userId), then [alTerminar] runs.
 */
fun lanzarEmpujon(
    scope: CoroutineScope,
    estado: LosConocesEstado,
    inicio: TarjetaDelInicio,
    alTerminar: () -> Unit,
    toque: ToqueDeEmpujon,
) {
    scope.launch {
        estado.modelo.tocar(toque, inicio.userId)
        alTerminar()
    }
}

/**
 * The "¿Los conocés?" card (EmpujonContent's restart): the model's card for its current state, its
 * suggested person with the "sí"/"no" buttons, or the invitation to verify, and the close icon
 * (ChatScreenContent6 kind 7); each button plays its touch through EmpujonAction, then [alTerminar].
 * A hidden card draws nothing.
 */
@Composable
fun MostrarTarjeta(estado: LosConocesEstado, alTerminar: () -> Unit, modifier: Modifier) {
    val e by estado.modelo.estado.collectAsState()
    val inicio = estado.modelo.tarjeta(e)
    if (!inicio.visible) return
    val scope = rememberCoroutineScope()
    Column(modifier.fillMaxWidth().padding(16.dp).testTag("losconoces"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(inicio.titulo.orEmpty(), Modifier.weight(1f), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            if (inicio.cerrar) ChatScreenContent6(scope, estado, inicio, alTerminar, 7).invoke(currentComposer, 0)
        }
        inicio.fila?.let { fila ->
            Text(listOfNotNull(fila.nombre, fila.canton).joinToString(" · "), fontWeight = FontWeight.SemiBold)
            if (fila.linea.isNotEmpty()) Text(fila.linea, fontSize = 13.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                fila.botones.forEachIndexed { i, texto ->
                    // The first button is "nos conocemos" (EmpujonAction 1), the others "no" (2).
                    OutlinedButton(onClick = EmpujonAction(scope, estado, inicio, alTerminar, if (i == 0) 1 else 2) as () -> Unit) { Text(texto) }
                }
            }
        }
        inicio.boton?.let { boton ->
            Button(onClick = EmpujonAction(scope, estado, inicio, alTerminar, 0) as () -> Unit) { Text(boton.texto) }
        }
        e.aviso?.let { Text(it, fontSize = 12.sp) }
    }
}
