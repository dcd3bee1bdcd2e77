/*
 * Shows a dismissible Camy help card for a canton that has no Embajador, and decides whether that
 * card should appear. rememberSinEmbajadorState checks the remote config flags, the canton, its
 * zone id and the blocked flag, then loads a zone proposal in the background and builds the card
 * from translated texts. It returns null for cards the user hid in this session or whose stored
 * hide date is still in force. Its TarjetaConOcultar carries a hide action that records the key in
 * memory and in shared preferences for one week. SinEmbajadorCanton draws that state, sends the
 * zone id to onEscribirle and opens a verification section that it tracks locally.
 */
@file:JvmName("RedSinEmbajadorKtKt")
@file:JvmMultifileClass

package com.renvonex.app.ui.screens.red

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.R
import com.renvonex.app.data.CamyEnElInicio
import com.renvonex.app.data.EmbajadorEnElInicio
import com.renvonex.app.data.RemoteConfig
import i18n.traducir
import theme.CamaronAcento
import verificacion.ZonaVerificationSection
import java.time.OffsetDateTime
import java.util.Locale

/**
 * Tarjeta de Camy para un cantón sin Embajador: imagen, título, texto, botón para escribirle,
 * opción de ocultarla y, si se eligió una zona, la sección de verificación.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SinEmbajadorCanton(
    estado: TarjetaConOcultar,
    onEscribirle: (String) -> Unit,
    onAbrirVerificacion: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val tarjeta = estado.tarjeta
    // Zona elegida para verificar; mientras no sea null se muestra la sección de verificación.
    var verificando by remember { mutableStateOf<String?>(null) }
    // The same shape is used for clip and border, so the border follows the clipped rounded
    // corners.
    val forma = RoundedCornerShape(18.dp)
    // The 16dp horizontal padding comes before clip and background, so it is an outer margin; the
    // 14dp padding after border is the inner spacing.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(forma)
            .background(CamaronAcento.copy(alpha = 0.06f))
            .border(1.5.dp, CamaronAcento.copy(alpha = 0.3f), forma)
            .padding(14.dp)
            .testTag("red.cantonSinEmbajador.camy"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The image is decorative, so its null description hides it from screen readers; Fit
            // keeps its aspect ratio inside the fixed 48.5×84dp box.
            Image(
                painter = painterResource(R.drawable.camy_embajador),
                contentDescription = null,
                modifier = Modifier.size(48.5.dp, 84.dp),
                contentScale = ContentScale.Fit,
            )
            // weight(1f) gives the texts all the remaining width, which keeps the close icon at
            // the end of the row.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Text(tarjeta.titulo, modifier = Modifier.testTag("red.cantonSinEmbajador.titulo"), fontSize = 16.sp, fontWeight = FontWeight.ExtraBold)
                Text(tarjeta.sub, modifier = Modifier.testTag("red.cantonSinEmbajador.sub"), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f), fontSize = 12.sp)
            }
            // clickable comes after the circular clip, so the ripple is round, and the padding
            // after it shrinks only the drawn glyph inside the 32dp touch area; ocultar runs the
            // hide action built in rememberSinEmbajadorState.
            Icon(
                Icons.Default.Close,
                contentDescription = "Ocultar",
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .clickable { estado.ocultar() }
                    .padding(6.dp)
                    .testTag("red.cantonSinEmbajador.ocultar"),
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.45f),
            )
        }
        Button(
            onClick = { onEscribirle(tarjeta.zonaId) },
            modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 44.dp).testTag("red.cantonSinEmbajador.camy.escribir"),
        ) { Text(tarjeta.cta) }
        FlowRow(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalArrangement = Arrangement.Center,
        ) {
            // Tapping the zone name stores its zonaId in verificando, and that shows the section
            // below.
            TextButton(onClick = { verificando = tarjeta.zonaId }) { Text(tarjeta.zonaNombre) }
        }
    }
    // The section is emitted after the Column, so it sits outside the bordered card; both of its
    // callbacks clear verificando.
    verificando?.let { zonaEnVerificacion ->
        ZonaVerificationSection(
            tarjeta.zonaId,
            tarjeta.zonaNombre,
            { verificando = null },
            {
                // Clearing first closes the section before control goes to onAbrirVerificacion.
                verificando = null
                onAbrirVerificacion()
            },
            zonaEnVerificacion,
        )
    }
}

/**
 * Calcula la tarjeta de Camy del cantón, o `null` si no aplica o el usuario la tiene oculta.
 */
@Composable
internal fun rememberSinEmbajadorState(canton: String, idCanton: String, bloqueada: Boolean): TarjetaConOcultar? {
    // Collecting as state recomposes this function whenever RemoteConfig emits, so changing a flag
    // can show or remove the card.
    val rc by RemoteConfig.state.collectAsState()
    val context = LocalContext.current
    // remember keeps one SharedPreferences handle across recompositions.
    val prefs = remember { context.getSharedPreferences("renvonex_red", Context.MODE_PRIVATE) }
    // A blank canton becomes null and blocks the card; otherwise it is lowercased, e.g. "Quito" →
    // "quito", so lookups and hide keys ignore case.
    val cantonKey = canton.ifBlank { null }?.lowercase()
    val cantonPath = CamyEnElInicio.zonaIdDeCanton(idCanton)
    val camyPrendida = rc.camyPrendida
    val camyEmbajadoraPrendida = rc.camyEmbajadoraPrendida
    // dia is true only when the canton and zone id are present, the card is not blocked, redFase4
    // is on and the flags select the CAMY variant.
    val dia = cantonKey != null && cantonPath != null && !bloqueada && rc.redFase4 &&
        CamyEnElInicio.variante(camyPrendida, camyEmbajadoraPrendida) == CamyEnElInicio.Variante.CAMY
    // Claves de tarjetas ocultadas en esta sesión.
    var cerradasTarjeta by remember { mutableStateOf<Set<String>>(emptySet()) }
    // El resultado va junto a la clave "canton|zona" para descartar respuestas de otro cantón.
    val respuesta by produceState<Pair<String, kotlinx.serialization.json.c_2?>?>(null, cantonKey, cantonPath, dia) {
        // When the conditions fail, nothing is assigned; dia also gates the card at the tarjeta
        // step, so no card is built in that case.
        if (dia && cantonKey != null && cantonPath != null) {
            value = "$cantonKey|$cantonPath" to ZonaProposalCache.obtenerPropuestaDeZona(cantonKey, cantonPath)
        }
    }
    val textos = CamyEnElInicio.Textos(
        traducir("En {zona} te ayuda Camy"),
        traducir("Mientras no haya Embajador, Camy te acompaña: te dice qué te falta y te lleva directo."),
        traducir("Escribirle a Camy"),
    )
    // If the canton changed and the new load has not finished, the old pair's key no longer
    // matches, so json is null and the previous canton's data is not shown.
    val json = respuesta?.takeIf { it.first == "$cantonKey|$cantonPath" }?.second
    // Only a CAMY card whose zonaId equals this canton's zone id is accepted.
    val tarjeta = if (dia) {
        CamyEnElInicio.tarjeta(json, camyPrendida, camyEmbajadoraPrendida, textos)
            ?.takeIf { it.variante == CamyEnElInicio.Variante.CAMY && it.zonaId == cantonPath }
    } else null
    // For example, canton "quito" with zone "Z1" gives "red.fase4.sinEmbajador.oculto.quito.z1";
    // with no card, the key is never used, because oculta is false and null is returned.
    val claveOculta = if (tarjeta == null) "" else "red.fase4.sinEmbajador.oculto.$cantonKey.${tarjeta.zonaId.lowercase()}"
    // Current time in ISO-8601 form with its offset, which ocultaVigente compares against the
    // stored expiry string.
    val ahora = OffsetDateTime.now().toString()
    // The session set hides the card at once after a tap, and the stored value keeps it hidden
    // while its date is in force.
    val oculta = tarjeta != null && (claveOculta in cerradasTarjeta ||
        EmbajadorEnElInicio.ocultaVigente(prefs.getString(claveOculta, null), ahora))
    // Se relanza cada vez que la tarjeta pasa de visible a oculta o al revés.
    LaunchedEffect(oculta) { }
    DisposableEffect(Unit) { onDispose { } }
    if (tarjeta != null && !oculta) {
        // Adding to the session set makes the next recomposition hide the card; the stored value
        // is one week from the moment of the tap, and apply writes it in the background.
        return TarjetaConOcultar(tarjeta) {
            cerradasTarjeta = cerradasTarjeta + claveOculta
            prefs.edit().putString(claveOculta, OffsetDateTime.now().plusWeeks(1).toString()).apply()
        }
    }
    return null
}
