/*
 * Shows the "Novedades de tu red" block. rememberEstadoNovedades loads the endpoint JSON whenever
 * the token or the fase 1 flag changes, and turns it into display texts through
 * TextosDeRedFase1.novedades. It returns null when those texts are not visible; otherwise it pairs
 * them with click targets parsed from "items". NovedadesContent then draws the title, an optional
 * subtitle, an optional verify prompt and an optional empty text, plus one card per
 * salida.tarjetas entry. Each card is matched by index to its click target.
 */
@file:JvmName("NovedadesScreen")

package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase1Api
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.TextosDeRedFase1
import androidx.compose.runtime.collectAsState
import kotlinx.serialization.json.JsonObject
import app.ui.login.remoteStringOrDefault as textoMostrado

/**
 * Bloque "Novedades de tu red". Con visible=false no se renderiza
 * (apagado total, no un placeholder); los textos vienen de
 * TextosDeRedFase1.novedades.
 */
@Composable
fun NovedadesContent(
    estado: NovedadesDeTuRedEstado,
    onAbrirServicio: (String) -> Unit,
    onAbrirSolicitud: (String) -> Unit,
    onAbrirPersona: (String) -> Unit,
    onVerificar: () -> Unit,
) {
    val salida = estado.salida
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.04f))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(textoMostrado(salida.titulo ?: "Novedades de tu red", null), fontSize = 15.sp, fontWeight = FontWeight.Bold)
        salida.subtitulo?.let {
            Text(textoMostrado(it, null), fontSize = 12.sp,
                color = androidx.compose.material3.MaterialTheme.colorScheme
                    .onSurface.copy(alpha = 0.6f))
        }
        // The verify prompt and its button appear only when salida.verificar is present; the
        // button just forwards to onVerificar.
        salida.verificar?.let { verificar ->
            Text(
                textoMostrado(verificar.texto, null),
                fontSize = 13.sp,
                color = androidx.compose.material3.MaterialTheme.colorScheme
                    .onSurface.copy(alpha = 0.7f),
            )
            Button(onClick = onVerificar) {
                Text(textoMostrado(verificar.boton.texto, null))
            }
        }
        salida.vacio?.let {
            Text(textoMostrado(it, null), fontSize = 13.sp,
                color = androidx.compose.material3.MaterialTheme.colorScheme
                    .onSurface.copy(alpha = 0.6f))
        }

        // Card text comes from salida.tarjetas, but click targets come from estado.items at the
        // same index. With 3 cards and 2 items, the third card renders but getOrNull yields null,
        // so tapping it does nothing.
        salida.tarjetas.orEmpty().forEachIndexed { i, item ->
            val tarjeta = estado.items.getOrNull(i) as NovedadItem?
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        tarjeta?.let {
                            // Any tipo other than "servicio" opens a solicitud. objetoId can be ""
                            // when the JSON lacked objeto.id.
                            if (it.tipo == "servicio") onAbrirServicio(it.objetoId) else onAbrirSolicitud(it.objetoId)
                        }
                    }
                    .padding(vertical = 6.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // The header has its own clickable that opens the person by personaId, separate
                // from the card's click.
                Text(item.cabecera, fontSize = 12.sp, fontWeight = FontWeight.Medium,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    modifier = Modifier.clickable { tarjeta?.let { onAbrirPersona(it.personaId) } })
                Text(item.titulo, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                // Null parts are skipped before joining. For example, canton "Escazú" with a 5000
                // price and no prefix gives "Escazú · ₡5000"; if both parts are null the string is
                // empty and the line is hidden.
                val detalle = listOfNotNull(
                    item.canton, precioTexto(item.precio),
                ).joinToString(" · ")
                if (detalle.isNotEmpty()) Text(detalle, fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
            }
        }
    }
}

/**
 * A prefix is placed before the colón sign: prefijo "desde" and monto 5000 give "desde ₡5000", and
 * without a prefix the result is "₡5000". The monto is inserted exactly as its string form.
 */
private fun precioTexto(precio: com.renvonex.app.data.Precio?): String? = precio?.let {
    it.prefijo?.let { pref -> "$pref ₡${it.monto}" } ?: "₡${it.monto}"
}

@Composable
fun rememberEstadoNovedades(idToken: String?): NovedadesDeTuRedEstado? {
    val remote = RemoteConfig.state.collectAsState()
    var endpoint: JsonObject? by remember { mutableStateOf(null) }
    // The load reruns when idToken or redFase1 changes. Until it finishes, endpoint is null, and
    // the texts are still built from that null.
    LaunchedEffect(idToken, remote.value.redFase1) {
        endpoint = cargarNovedades(idToken, remote.value)
    }
    val salida = TextosDeRedFase1.novedades(endpoint)
    // Flag visible=false → apagado (no un placeholder).
    if (!salida.visible) return null
    // Missing fields get defaults: tipo falls back to "servicio", and both ids fall back to "".
    val items = LeerRed.lista(endpoint, "items").map { item ->
        NovedadItem(
            tipo = LeerRed.texto(item, "tipo") ?: "servicio",
            objetoId = (LeerRed.objeto(item, "objeto")?.let { LeerRed.texto(it, "id") }) ?: "",
            personaId = (LeerRed.objeto(item, "persona")?.let { LeerRed.texto(it, "user_id") }) ?: "",
        )
    }
    // The items are copied into a fresh ArrayList before being stored in the state.
    return NovedadesDeTuRedEstado(salida, ArrayList(items))
}

/**
 * `novedades_de_tu_red` while fase 1 is on and there is a user (`idToken`); otherwise, or when the
 * answer isn't Ok, null. Written from its caller, as its siblings `cargarPreguntasDeRed` (fase 2) and
 * `cargarTratosRed` (fase 3) load: flag off → nothing, non-Ok → null.
 */
private suspend fun cargarNovedades(idToken: String?, config: RemoteConfig.State): JsonObject? {
    if (idToken == null || !config.redFase1) return null
    return (RedFase1Api.novedadesDeTuRed() as? RedDeConfianza.Respuesta.Ok)?.json
}
