/*
 * Builds and draws the ambassador card on the home screen. buildTarjeta reads remote config, the
 * live signatures and the hidden-card preferences, then picks a row. The companion's row wins;
 * otherwise a local choice is made. It loads the face and weekly replies and returns a
 * TarjetaOcultable with a hide callback, or null when nothing should show. EmbajadorInicioContent
 * draws that result in one of three layouts: the kit card for the viewer's own card, a compact
 * own-zone row, or a full card for another person. Taps on the two non-kit layouts are logged
 * through trackTap, and embajadoresVistos is one process-wide set shared by every composition.
 */
@file:JvmName("EmbajadorInicioSection")

package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.renvonex.app.data.AcompananteEnElInicio
import com.renvonex.app.data.EmbajadorEnElInicio
import com.renvonex.app.data.EmbajadoresVigentes
import com.renvonex.app.data.EstadoDeLaTarjeta
import com.renvonex.app.data.KitDelEmbajador
import com.renvonex.app.data.KitDelEmbajadorEnMemoria
import com.renvonex.app.data.LecturaDelKit
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.TarjetaDelAcompanante
import com.renvonex.app.data.TarjetaDelKit
import com.renvonex.app.ui.screens.profile.CoverageCatalog.cantonesPorProvincia as provinciasPorLocalidad
import java.time.OffsetDateTime
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import tema.AvatarDePersona
import tema.coloresDelEmbajador

// Personas cuyo embajador ya se mostró en el Inicio durante esta sesión.
@JvmField
val embajadoresVistos = LinkedHashSet<String>()

/**
 * Draws the card in estado. For the viewer's own card it shows the kit card first, provided the
 * kit flag is on and the kit's state is not VIEJA.
 */
@Composable
fun EmbajadorInicioContent(
    estado: TarjetaOcultable,
    onEscribirle: (String) -> Unit,
    onVerPerfil: (String) -> Unit,
    onTuZona: () -> Unit,
    onEntrar: () -> Unit,
    modifier: Modifier = Modifier,
    onVerRedVecina: (EmbajadorEnElInicio.Tarjeta) -> Unit,
    onInteraccion: (String) -> Unit,
    onMiZona: () -> Unit,
) {
    val tarjeta = estado.tarjeta
    // Only the exact value "propio" selects the own-card paths; any other tipo falls through to
    // the full card for another person.
    val esPropio = tarjeta.tipo == "propio"
    if (esPropio) {
        val userId = tarjeta.userId
        val titulo = tarjeta.titulo.orEmpty()
        val config by RemoteConfig.state.collectAsState()
        val ctx = LocalContext.current
        val embajadorKit = config.embajadorKit
        val kitTienda by KitDelEmbajadorEnMemoria.estado.collectAsState()
        // Keyed on embajadorKit and userId, so the load runs again when the flag turns on or the
        // user changes, and once per key pair otherwise.
        LaunchedEffect(embajadorKit, userId) {
            if (embajadorKit) KitDelEmbajadorEnMemoria.asegurar(ctx, userId)
        }
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        val scope = rememberCoroutineScope()
        // Al volver a primer plano se vuelve a leer el kit.
        DisposableEffect(lifecycle, embajadorKit, userId) {
            // The observer captures embajadorKit and userId from this effect. Because both are
            // effect keys, a change disposes the old observer and registers one with fresh values.
            // The load runs in the composition's scope, so it is cancelled when the card leaves.
            val observer = LifecycleEventObserver { _, event ->
                if (embajadorKit && event == Lifecycle.Event.ON_RESUME) {
                    scope.launch { KitDelEmbajadorEnMemoria.asegurar(ctx, userId) }
                }
            }
            lifecycle.addObserver(observer)
            // Without removal, the lifecycle would keep the observer and fire loads after the card
            // is gone.
            onDispose { lifecycle.removeObserver(observer) }
        }
        // With the kit flag off, VIEJA forces the plain own-zone row below.
        val tarjetaKit = if (!embajadorKit) {
            TarjetaDelKit.VIEJA
        } else {
            // The store holds one user's reading. It is used only when its yo equals the
            // lowercased userId; for example, yo "abc" matches userId "ABC", while a different yo
            // yields SinLeer.
            val lectura = if (kitTienda.yo == userId.lowercase(Locale.ROOT)) kitTienda.lectura else LecturaDelKit.SinLeer
            KitDelEmbajador.tarjeta(lectura, KitDelEmbajadorEnMemoria.ultimoActivo(ctx, userId), titulo)
        }
        // Con un kit vigente, la tarjeta del kit ocupa el lugar del embajador propio.
        if (tarjetaKit.estado != EstadoDeLaTarjeta.VIEJA) {
            val ctxKit = LocalContext.current
            val scopeKit = rememberCoroutineScope()
            val lista = listaDelKit(tarjeta.userId)
            // Remembered on scope, context and tarjeta, so the retry lambda keeps its identity
            // across recompositions until one of those changes.
            val reintentar: () -> Unit = remember(scopeKit, ctxKit, tarjeta) {
                { scopeKit.launch { KitDelEmbajadorEnMemoria.recargar(ctxKit, tarjeta.userId) } }
            }
            TarjetaDelKitCard(tarjetaKit, lista, onMiZona, reintentar, modifier)
            // Returning here skips the seen-set registration and both plain layouts.
            return
        }
    }
    // Only other people's cards are recorded, again whenever zonaId changes. Being a set, repeated
    // ids keep a single entry in first-added order.
    LaunchedEffect(tarjeta.zonaId, esPropio) {
        if (!esPropio) embajadoresVistos.add(tarjeta.userId)
    }
    val colores = coloresDelEmbajador()
    // Clipping comes before background and border with the same 18dp shape, so the fill is cut to
    // the rounded corners the border draws.
    val base = modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .clip(RoundedCornerShape(18.dp))
        .background(colores.fondo)
        .border(1.5.dp, colores.borde, RoundedCornerShape(18.dp))
    if (esPropio) {
        // The whole row is the tap target; it logs "zona" before calling onMiZona.
        Row(
            modifier = base
                .clickable { trackTap(tarjeta, "zona"); onMiZona() }
                .padding(14.dp)
                .testTag("embajador.inicio.propio"),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.size(40.dp).clip(CircleShape).background(colores.circulo),
                contentAlignment = Alignment.Center,
            ) {
                Icon(Icons.Filled.Place, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.White)
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(tarjeta.titulo.orEmpty(), color = colores.texto, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                tarjeta.linea?.let {
                    Text(it, color = colores.texto.copy(alpha = 0.8f), fontSize = 12.sp)
                }
            }
            Text(tarjeta.botonZona.orEmpty(), color = colores.texto, fontSize = 13.sp, fontWeight = FontWeight.Medium)
        }
        return
    }
    Column(
        modifier = base
            .padding(14.dp)
            .testTag("embajador.inicio"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AvatarDePersona(tarjeta.userId, 56) {
                // Avatar fallback is the uppercased first character of the name, or an empty
                // string when the name is null or empty.
                Text(tarjeta.nombre.orEmpty().take(1).uppercase())
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    tarjeta.rotulo.orEmpty(),
                    color = colores.texto,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.8.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    tarjeta.nombre.orEmpty(),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    tarjeta.sub.orEmpty(),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f),
                    fontSize = 12.sp,
                )
            }
            // The close icon uses the card's ocultar text as its accessibility label and hides the
            // card by its userId.
            Icon(
                Icons.Filled.Close,
                contentDescription = tarjeta.ocultar,
                modifier = Modifier
                    .align(Alignment.Top)
                    .size(28.dp)
                    .clip(CircleShape)
                    .clickable { trackTap(tarjeta, "ocultar"); estado.ocultar(tarjeta.userId) }
                    .padding(4.dp)
                    .testTag("embajador.inicio.ocultar"),
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.45f),
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Button(
                onClick = {
                    trackTap(tarjeta, "escribir")
                    if (tarjeta.userId.isBlank()) onEntrar() else onEscribirle(tarjeta.userId)
                },
                modifier = Modifier.weight(1f).testTag("embajador.inicio.escribir"),
            ) { Text("Escribirle") }
            OutlinedButton(
                onClick = { trackTap(tarjeta, "perfil"); onVerPerfil(tarjeta.userId) },
                modifier = Modifier.weight(1f).testTag("embajador.inicio.perfil"),
            ) { Text("Ver perfil") }
        }
    }
}

/**
 * Logs one event per tap, with the action name plus the card's zone id and level.
 */
fun trackTap(tarjeta: EmbajadorEnElInicio.Tarjeta, accion: String) {
    AnalyticsTracker.track("embajador_inicio_tocado", "accion" to accion,
        "zona_id" to tarjeta.zonaId, "nivel" to tarjeta.nivel)
}

/**
 * Assembles the card for zona and nivel, returning null when the feature flag is off, no row is
 * chosen, or tarjetaDeLaFila gives nothing.
 */
@Composable
fun buildTarjeta(zona: String, nivel: String): TarjetaOcultable? {
    val config by RemoteConfig.state.collectAsState()
    val firmasVivas by EmbajadoresVigentes.porPersona.collectAsState()
    val ctx = LocalContext.current
    // Mode 0 is Context.MODE_PRIVATE.
    val prefs = remember { ctx.getSharedPreferences("renvonex_red", 0) }
    // Tarjetas ocultadas: clave completa de la preferencia -> valor guardado.
    val ocultos = remember {
        mutableStateOf(
            prefs.all.filterKeys { it.startsWith("embajador.inicio.oculto.") }
                .mapNotNull { (k, v) -> (v as? String)?.let { k to it } }
                .toMap()
        )
    }
    // A blank zona gives null. Otherwise the lowercasing uses Locale.ROOT, so matches do not
    // depend on the device language.
    val yo = zona.takeIf { !it.isBlank() }?.lowercase(Locale.ROOT)
    val filas = remember(firmasVivas) {
        // Flattens every person's entries into one list, skipping elements that are not JSON
        // objects; it is recomputed only when firmasVivas changes.
        firmasVivas.values.flatMap { it.filterIsInstance<JsonObject>() }
    }
    val provincia = EmbajadorEnElInicio.provinciaDe(nivel, provinciasPorLocalidad)
    val pulsoMiZona by AcompananteEnElInicio.compartido.tarjeta.collectAsState()
    val pulsoVersion by AcompananteEnElInicio.compartido.version.collectAsState()
    // A bump of the companion's version restarts this effect, which reloads with the current nivel
    // and yo while the flag is on.
    LaunchedEffect(config.embajadorEnElInicio, nivel, yo, pulsoVersion) {
        if (config.embajadorEnElInicio) AcompananteEnElInicio.compartido.cargar(nivel, yo)
    }
    // La fila que ya eligió el acompañante manda; si no hay, se elige entre las vigentes.
    val delAcompanante = (pulsoMiZona as? TarjetaDelAcompanante.Embajador)?.fila
    val fila = if (config.embajadorEnElInicio) {
        // The local choice is recomputed only when filas, nivel, provincia or yo change.
        delAcompanante ?: remember(filas, nivel, provincia, yo) {
            EmbajadorEnElInicio.elegir(filas, nivel, provincia, yo)
        }
    } else {
        null
    }
    // Null when there is no row or the row has no user_id; lowercased like yo.
    val idEmbajador = fila?.let { LeerRed.texto(it, "user_id") }?.lowercase(Locale.ROOT)
    // Restarts whenever idEmbajador changes and starts from null, so the first frames have no name
    // or photo.
    val cara by produceState<CaraDelEmbajador.Cara?>(null, idEmbajador) {
        value = idEmbajador?.let { PerfilCache.obtenerCara(it) }
    }
    // Keyed on idEmbajador and yo only, so a new row with the same ambassador id does not restart
    // the loader.
    val respuestas by produceState<Int?>(null, idEmbajador, yo) {
        SemanaDeZonaLoader(this, idEmbajador, yo, fila)
    }
    // The early return comes after every composable call, so the calls run in the same order
    // whether or not a row exists.
    if (fila == null) return null
    // A single entry keyed by the lowercased id; its value stays null until the face loads.
    val nombres = idEmbajador?.let { mapOf(it to cara?.nombre) } ?: emptyMap()
    // The current hidden map and timestamp are passed in, and a null result means the card should
    // not show.
    val tarjeta = EmbajadorEnElInicio.tarjetaDeLaFila(
        fila, nivel, provincia, yo, nombres, ocultos.value, OffsetDateTime.now().toString(), respuestas,
    ) ?: return null
    val foto = cara?.foto
    val ocultar: (String) -> Unit = remember(prefs) {
        { clave ->
            val key = "embajador.inicio.oculto.$clave"
            val cuando = OffsetDateTime.now().toString()
            prefs.edit().putString(key, cuando).apply()
            // Adding the key to the state recomposes buildTarjeta, so tarjetaDeLaFila sees the new
            // hidden entry without rereading preferences.
            ocultos.value = ocultos.value + (key to cuando)
        }
    }
    // The photo can be null while the face is still loading or when none exists.
    return TarjetaOcultable(tarjeta, foto, ocultar)
}
