/*
 * Shows the profile's trade section once the model has a successful answer: a count line chosen by
 * the number of finished trades, up to a set number of reviews with name and stars, and a proposal
 * button when the answer allows it.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.ModeloDeLosTruequesDelPerfil
import com.renvonex.app.data.TextosDeRedFase5
import kotlinx.coroutines.launch

/**
 * The profile's "Trueques de saberes" section (ProfileComposables4 case 6, android.support.v4.media.session.a_2.p):
 * the count of finished trades, the latest reviews, and, when the model allows it, "Proponer un trueque", which
 * opens the proposal sheet for [nombre] ([ModeloDeLosTruequesDelPerfil.abrirLaHoja]). Nothing until the model loads.
 */
@Composable
fun TruequesDelPerfil(modelo: ModeloDeLosTruequesDelPerfil, nombre: String?, avatarUrl: String?) {
    // While the model has no answer yet, nothing is drawn.
    val respuesta = modelo.respuesta.collectAsState().value ?: return
    if (!respuesta.ok) return
    val scope = rememberCoroutineScope()
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(TextosDeRedFase5.PERFIL_TITULO, fontWeight = FontWeight.Bold, fontSize = 16.sp)
        // A missing count is treated as zero trades.
        val terminados = respuesta.terminados ?: 0
        Text(
            when (terminados) {
                // Zero shows the invitation, one the singular line, and any other count fills
                // "{n}", so 4 gives the plural text with "4".
                0 -> TextosDeRedFase5.PERFIL_INVITACION
                1 -> TextosDeRedFase5.PERFIL_UNO
                else -> TextosDeRedFase5.PERFIL_N.replace("{n}", terminados.toString())
            },
            color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp,
        )
        // At most PERFIL_RESENAS_MAX reviews are shown; a null list shows none.
        respuesta.resenas.orEmpty().take(TextosDeRedFase5.PERFIL_RESENAS_MAX).forEach { resena ->
            val quien = resena.persona?.nombre?.takeUnless { resena.persona.sinNombre } ?: TextosDeRedFase5.PERFIL_ALGUIEN
            // Stars are clamped to 0 to 5, so a null rating shows none and a 7 shows five.
            Text("$quien · ${"★".repeat((resena.rating ?: 0).coerceIn(0, 5))}", fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            // Blank comments get no line.
            resena.comentario?.takeIf { it.isNotBlank() }?.let { Text(it, fontSize = 13.sp) }
        }
        // A null permission counts as no.
        if (respuesta.puedoProponer == true) {
            // abrirLaHoja suspends, so it runs in the composable's scope; a null name is passed as
            // "".
            OutlinedButton(onClick = { scope.launch { modelo.abrirLaHoja(nombre ?: "", avatarUrl) } }) {
                Text(TextosDeRedFase5.BOTON_DEL_PERFIL)
            }
        }
    }
}
