/*
 * Compose building blocks for asking for errands and following them: a form to describe one, a map
 * picker for its places, a read-only view of a request's public and private details, a prompt
 * about getting notified, and home cards for open and accepted errands. ErrandForm keeps no copy
 * of the details; each edit goes back through its callback as a copied Detalles, and
 * LocationPicker reports picked points the same way. Network reads through SytetoRed run in
 * effects or launched coroutines, and a failed call becomes null or false instead of an error. The
 * non-composable helpers at the end share work with the screens through the MutableState holders
 * passed to them, setting and clearing the loading and message flags.
 */
@file:JvmName("MandadoComposables")

package app.syteto.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.NotificationsActive
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import app.syteto.i18n.LocalizedTextFor
import app.syteto.theme.MarcaEnlace
import app.syteto.theme.MarcaPrimario
import app.syteto.theme.MarcaSecundario
import coil.compose.AsyncImage
import com.renvonex.app.R
import com.renvonex.app.data.DetallesPublicos
import com.renvonex.app.data.LoPrivadoRespuesta
import com.renvonex.app.data.MandadoQueHago
import com.renvonex.app.data.MandadoVivo
import com.renvonex.app.data.Syteto
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.SytetoV2
import com.renvonex.app.data.Punto
import com.renvonex.app.data.TipoDeMandado
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.tan

@Composable
fun ActionButton(
    text: String,
    tag: String,
    onClick: () -> Unit
) {
    // The tag goes on the button itself, so UI tests find the clickable node and not the inner
    // Text.
    TextButton(onClick, Modifier.testTag(tag)) { Text(text) }
}

/**
 * The edited text is cut to maxLength before it reaches onChange, so the caller never holds a
 * longer value; with the default 120, a 130-character paste is kept as its first 120 characters.
 * numeric only picks the number keyboard and does not reject other characters.
 */
@Composable
fun TextInputField(
    label: String,
    value: String,
    tag: String,
    maxLength: Int = 120,
    numeric: Boolean = false,
    onChange: (String) -> Unit
) {
    OutlinedTextField(
        value = value,
        onValueChange = { onChange(it.take(maxLength)) },
        modifier = Modifier.fillMaxWidth().testTag(tag),
        label = { Text(label) },
        keyboardOptions = if (numeric) KeyboardOptions(keyboardType = KeyboardType.Number) else KeyboardOptions.Default,
        singleLine = true,
        shape = RoundedCornerShape(14.dp)
    )
}

@Composable
// JvmName: the Dp parameter mangles the name the restored Java (ChatScreenRenderer) calls.
@JvmName("SectionTitle")
fun SectionTitle(titulo: String, alto: Dp = 56.dp) {
    // Bottom alignment sets the title's baseline area on the foot of the mascot image; the 4 dp
    // bottom padding lifts the text slightly off that edge.
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Bottom) {
        SytetoMascot(alto)
        Text(
            titulo,
            Modifier.padding(bottom = 4.dp),
            color = MarcaPrimario,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.6.sp
        )
    }
}

/**
 * Shows nothing until at least one of the loaded parts (description lines, private data, photo) is
 * present. tipo takes part only in the effect key, so a new tipo with the same solicitudId still
 * reloads.
 */
@Composable
fun RequestDetails(solicitudId: String, tipo: Int = 0, tipoTexto: String? = null) {
    val context = LocalContext.current
    val detalles = remember { mutableStateOf<DetallesPublicos?>(null) }
    val privado = remember { mutableStateOf<LoPrivadoRespuesta?>(null) }
    val foto = remember { mutableStateOf<String?>(null) }
    // Public details are read before private ones; a failure in either read yields null for that
    // part only, so the screen can show public lines without private data or the reverse.
    LaunchedEffect(solicitudId, tipo) {
        val publicos = runCatching { SytetoRed.detalles(solicitudId) }.getOrNull()
        detalles.value = publicos
        foto.value = publicos?.fotoUrl
        privado.value = runCatching { SytetoRed.privado(solicitudId) }.getOrNull()
    }
    val renglones = SytetoV2.renglones(detalles.value)
    val loPrivado = privado.value
    // An early return draws no column, which avoids an empty tagged container while loading or
    // after both reads fail.
    if (renglones.isEmpty() && loPrivado == null && foto.value == null) return

    Column(Modifier.testTag("syteto.lo_del_mandado"), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        tipoTexto?.let {
            Text(
                LocalizedTextFor(it),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
        renglones.forEach { Text("\u2022 " + LocalizedTextFor(it), fontSize = 12.5.sp) }
        foto.value?.let { url ->
            AsyncImage(
                model = url,
                contentDescription = LocalizedTextFor("Foto de referencia"),
                modifier = Modifier.fillMaxWidth().height(160.dp).clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.Crop
            )
        }
        // Private data arrives only when the second read succeeded; each of its parts below is
        // drawn only when present and, for text, not blank.
        loPrivado?.let { datos ->
            val origen = datos.origen?.punto()
            val destino = datos.destino?.punto()
            // Pairing each point with its key lets one loop choose both the label and the test tag
            // suffix, giving syteto.privado.origen and syteto.privado.destino.
            listOf("origen" to origen, "destino" to destino).forEach { (key, point) ->
                point?.let {
                    Text(
                        "\uD83D\uDCCD " + LocalizedTextFor(
                            if (key == "origen") "Dónde empieza: abrir en el mapa" else "Dónde termina: abrir en el mapa"
                        ),
                        modifier = Modifier
                            .clickable {
                                // A geo: URI with the same coordinates as both position and query
                                // asks a map app to drop a pin there; for lat 9.93 and lng -84.08
                                // it becomes geo:9.93,-84.08?q=9.93,-84.08.
                                context.startActivity(
                                    Intent(Intent.ACTION_VIEW, Uri.parse("geo:${it.lat},${it.lng}?q=${it.lat},${it.lng}"))
                                )
                            }
                            .testTag("syteto.privado.$key"),
                        color = MarcaEnlace,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
            datos.nota?.takeIf { it.isNotBlank() }?.let {
                Text(
                    "\uD83D\uDCAC " + LocalizedTextFor("Al llegar") + ": $it",
                    Modifier.testTag("syteto.privado.nota"),
                    fontSize = 12.5.sp
                )
            }
            datos.entregaNombre?.takeIf { it.isNotBlank() }?.let {
                Text(LocalizedTextFor("Lo entrega") + ": $it", fontSize = 12.5.sp)
            }
            datos.recibeNombre?.takeIf { it.isNotBlank() }?.let {
                Text(LocalizedTextFor("Lo recibe") + ": $it", fontSize = 12.5.sp)
            }
        }
    }
}

/**
 * The caller owns the Detalles value; every control here builds a copy with one field changed and
 * hands it to alCambiar. Which place sections appear depends on SytetoV2.pines for the draft's
 * tipo, and the middle block depends on the tipo itself.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ErrandForm(
    borrador: Syteto.Borrador,
    detalles: SytetoV2.Detalles,
    alCambiar: (SytetoV2.Detalles) -> Unit,
    origenAbierto: Boolean,
    alAbrirOrigen: () -> Unit,
    destinoAbierto: Boolean,
    alAbrirDestino: () -> Unit,
    alError: (String) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val subiendo = remember { mutableStateOf(false) }
    val (pideOrigen, pideDestino) = SytetoV2.pines(borrador.tipo)
    val tipo = borrador.tipo
    // The upload finishes after the user may have edited other fields, so these hold the latest
    // details and callback; copying fotoUrl onto an old snapshot would undo those edits.
    val detallesActual = rememberUpdatedState(detalles)
    val alCambiarActual = rememberUpdatedState(alCambiar)
    // GetContent returns null when the user backs out of the picker; then no upload starts and
    // subiendo stays false.
    val fotoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // Set before the coroutine starts so the add-photo button switches to the ellipsis on
            // the next frame and ignores further taps.
            subiendo.value = true
            scope.launch {
                // The coroutine compiled for this launch: the uploaded URL goes into fotoUrl, no URL
                // reports the "foto" text; subiendo is cleared on both, so the add-photo button comes back.
                ReferencePhotoUploadTask(context, uri, SytetoRed.miId().orEmpty(), { subido ->
                    alCambiarActual.value(detallesActual.value.copy(fotoUrl = subido.fotoUrl))
                }, detalles, alError, subiendo)
            }
        }
    }
    Column(verticalArrangement = Arrangement.spacedBy(18.dp)) {
        // With Pide.NO the whole origin section is hidden; with Pide.SI the map is shown at once;
        // any other value shows a button until alAbrirOrigen makes origenAbierto true.
        if (pideOrigen != SytetoV2.Pide.NO) {
            UpperCaseLabel(SytetoV2.rotuloDelOrigen(tipo))
            if (pideOrigen != SytetoV2.Pide.SI && !origenAbierto) {
                ActionButton(LocalizedTextFor("Marcar en el mapa"), "mandado.lugar.origen.agregar", alAbrirOrigen)
            } else {
                LocationPicker(detalles.origen, { alCambiar(detalles.copy(origen = it)) }, "mandado.mapa.origen")
            }
        }
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            UpperCaseLabel(SytetoV2.rotuloDelDestino(tipo))
            // The destination section is not gated by Pide.NO, so it is drawn for every tipo; only
            // the button-or-map choice follows the same rule as the origin.
            if (pideDestino != SytetoV2.Pide.SI && !destinoAbierto) {
                ActionButton(LocalizedTextFor("Marcar en el mapa"), "mandado.lugar.destino.agregar", alAbrirDestino)
            } else {
                // The trailing true asks the picker to locate the user on entry, which it does
                // only when no destination is set yet and permission is already granted.
                LocationPicker(
                    detalles.entrega,
                    { alCambiar(detalles.copy(entrega = it)) },
                    "mandado.mapa.destino",
                    true
                )
                Text(
                    LocalizedTextFor("El lugar exacto sólo lo ve quien tome el mandado, cuando aceptés."),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                    fontSize = 11.sp
                )
            }
        }
        when (tipo) {
            TipoDeMandado.COMPRAR_TRAER -> {
                // numeric only brings up the number keyboard; topeTexto is kept as raw text.
                TextInputField(
                    LocalizedTextFor("Gastá hasta ₡… (opcional)"),
                    detalles.topeTexto,
                    "mandado.tope",
                    numeric = true,
                    onChange = { alCambiar(detalles.copy(topeTexto = it)) }
                )
                UpperCaseLabel(LocalizedTextFor("Si no hay, ¿qué hago?"))
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    SytetoV2.SiNoHay.entries.forEach { opcion ->
                        FilterChip(
                            selected = detalles.siNoHay == opcion,
                            onClick = { alCambiar(detalles.copy(siNoHay = opcion)) },
                            label = { Text(LocalizedTextFor(opcion.titulo)) }
                        )
                    }
                }
                UpperCaseLabel(LocalizedTextFor("Foto de referencia (opcional)"))
                // With a photo URL set, the button removes it by clearing fotoUrl; the uploaded
                // file itself is not touched here.
                if (detalles.fotoUrl != null) {
                    ActionButton(
                        "\u2713 " + LocalizedTextFor("Foto lista · quitarla"),
                        "mandado.foto.quitar"
                    ) { alCambiar(detalles.copy(fotoUrl = null)) }
                } else {
                    val texto = if (subiendo.value) "\u2026" else "\uff0b " + LocalizedTextFor("Agregar una foto")
                    ActionButton(texto, "mandado.foto") {
                        // The guard repeats the subiendo check because the button stays enabled
                        // while the upload runs.
                        if (!subiendo.value) fotoLauncher.launch("image/*")
                    }
                }
            }
            TipoDeMandado.RECOGER_LLEVAR -> {
                UpperCaseLabel(LocalizedTextFor("¿De qué tamaño es?"))
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    SytetoV2.Tamano.entries.forEach { tamano ->
                        FilterChip(
                            selected = detalles.tamano == tamano,
                            onClick = { alCambiar(detalles.copy(tamano = tamano)) },
                            label = { Text(LocalizedTextFor(tamano.titulo)) }
                        )
                    }
                }
                TextInputField(
                    LocalizedTextFor("¿Quién lo entrega?"),
                    detalles.entregaNombre,
                    "mandado.entrega_nombre",
                    maxLength = 60,
                    onChange = { alCambiar(detalles.copy(entregaNombre = it)) }
                )
                TextInputField(
                    LocalizedTextFor("¿Quién lo recibe?"),
                    detalles.recibeNombre,
                    "mandado.recibe_nombre",
                    maxLength = 60,
                    onChange = { alCambiar(detalles.copy(recibeNombre = it)) }
                )
                Text(
                    LocalizedTextFor("Sólo el nombre, sin teléfono: el contacto se da dentro del trato."),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                    fontSize = 11.sp
                )
            }
            TipoDeMandado.FILA_TRAMITE -> {
                // maxLength 5 fits exactly HH:MM; the format itself is not checked here.
                TextInputField(
                    LocalizedTextFor("Hora límite (opcional, HH:MM)"),
                    detalles.horaLimite,
                    "mandado.hora_limite",
                    maxLength = 5,
                    onChange = { alCambiar(detalles.copy(horaLimite = it)) }
                )
                TextInputField(
                    LocalizedTextFor("Qué hay que llevar (opcional)"),
                    detalles.queLlevar,
                    "mandado.que_llevar",
                    maxLength = 200,
                    onChange = { alCambiar(detalles.copy(queLlevar = it)) }
                )
            }
            // These types add no fields of their own; the branch is listed so the when covers them
            // explicitly.
            TipoDeMandado.OTRO, TipoDeMandado.VUELTA -> {}
        }
        // Shown for every tipo, after the type-specific block.
        TextInputField(
            LocalizedTextFor("Antes de las… (opcional, HH:MM)"),
            detalles.antesDe,
            "mandado.antes_de",
            maxLength = 5,
            onChange = { alCambiar(detalles.copy(antesDe = it)) }
        )
        TextInputField(
            LocalizedTextFor("Una nota para cuando llegués (opcional)"),
            detalles.nota,
            "mandado.nota",
            maxLength = 300,
            onChange = { alCambiar(detalles.copy(nota = it)) }
        )
    }
}

/** The movable map of the location picker: OSM tiles around [centro]; a tap picks the point. */
@Composable
fun MapaMovible(centro: Punto, zoom: MutableIntState, context: Context, alCambiar: (Punto) -> Unit) {
    // The tile content is built by ErrandMapTiles and run with this BoxWithConstraints scope, so
    // it can size itself from the box's measured width and height.
    BoxWithConstraints(Modifier.fillMaxSize()) {
        ErrandMapTiles(centro, alCambiar, zoom, context).invoke(this)
    }
}

/**
 * zoom starts at 16 and lives as long as the picker stays composed. When no point is set yet, the
 * map centers on SytetoV2.CENTRO_DE_SAN_JOSE; the picked point itself is held only by the caller.
 */
@Composable
fun LocationPicker(punto: Punto?, alCambiar: (Punto) -> Unit, ancla: String, ubicarAlEntrar: Boolean = false) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val zoom = remember { mutableIntStateOf(16) }
    val error = remember { mutableStateOf<String?>(null) }
    val cargando = remember { mutableStateOf(false) }
    val centro = punto ?: SytetoV2.CENTRO_DE_SAN_JOSE
    // Both messages are localized here during composition so the permission callback and
    // runAsyncAction receive ready text.
    val noPudimos = LocalizedTextFor("No pudimos leer tu ubicación: mové el mapa hasta el lugar.")
    val sinPermiso = LocalizedTextFor("Sin permiso de ubicación: mové el mapa hasta el lugar.")
    // After the system permission dialog: granted starts locating; denied only shows the
    // move-the-map hint.
    val permisoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { concedido ->
        if (concedido) {
            runAsyncAction(scope, cargando, error, context, alCambiar, noPudimos)
        } else {
            error.value = sinPermiso
        }
    }
    // Runs once per entry into composition and never prompts for permission; it locates only when
    // asked to, when no point exists yet, and when permission was granted before.
    LaunchedEffect(Unit) {
        val tienePermiso = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        if (ubicarAlEntrar && punto == null && tienePermiso) {
            runAsyncAction(scope, cargando, error, context, alCambiar, noPudimos)
        }
    }

    Column(Modifier.testTag(ancla), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(200.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f))
        ) {
            MapaMovible(centro, zoom, context, alCambiar)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // Permission is checked again at each tap, since it can change while the screen is
            // open; without it the tap asks the system instead of locating.
            TextButton(
                onClick = {
                    val tienePermiso = ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    if (tienePermiso) {
                        runAsyncAction(scope, cargando, error, context, alCambiar, noPudimos)
                    } else {
                        permisoLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                },
                modifier = Modifier.testTag("$ancla.mi_ubicacion"),
                enabled = !cargando.value
            ) {
                Text(if (cargando.value) "\u2026" else "\uD83D\uDCCD " + LocalizedTextFor("Usar mi ubicación"))
            }
            error.value?.let {
                Text(
                    it,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontSize = 11.sp
                )
            }
        }
    }
}

@Composable
fun SytetoMascot(size: Dp, modifier: Modifier = Modifier) {
    // FillHeight scales the image to the given height and lets the width follow its aspect ratio.
    Image(
        painterResource(R.drawable.syteto_personaje),
        null,
        modifier.height(size).testTag("syteto.personaje"),
        contentScale = ContentScale.FillHeight
    )
}

/**
 * Starts hidden; it appears only after SytetoRed.pregunta() returns true, and a failed call keeps
 * it hidden. Once an answer is saved, the card disappears and, after a yes, a confirmation line
 * replaces it.
 */
@Composable
fun NotificationsQuestion() {
    val mostrar = remember { mutableStateOf(false) }
    val enviando = remember { mutableStateOf(false) }
    val listo = remember { mutableStateOf<String?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val mensajeListo = LocalizedTextFor("Listo: te avisamos cuando haya syteto cerca. Lo apagás en Ajustes.")
    LaunchedEffect(Unit) {
        mostrar.value = runCatching { SytetoRed.pregunta() }.getOrDefault(false)
    }

    // The confirmation takes the card's place and stops drawing here, so the question is not shown
    // again in this composition.
    listo.value?.let {
        Text(
            "\u2713 $it",
            Modifier.padding(16.dp, 8.dp).testTag("perfil.pregunta_syteto.listo"),
            color = Color(0xFF10B981),
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold
        )
        return
    }
    if (!mostrar.value) return

    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp, 8.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
            .padding(16.dp)
            .testTag("perfil.pregunta_syteto"),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
            Icon(Icons.Outlined.NotificationsActive, null, Modifier.size(24.dp), tint = MarcaPrimario)
            Column {
                Text(LocalizedTextFor("¿Hacés syteto?"), fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text(
                    LocalizedTextFor("Si te queda cerca, te avisamos cuando alguien de tu zona necesite " +
                        "un mandado. Vos decidís cuáles tomar y el precio lo pone quien pide."),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontSize = 12.5.sp,
                    lineHeight = 17.sp
                )
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            // In submitOnce, mostrar is passed as hayError, so a saved answer sets it to false and
            // hides the card; only a yes also stores mensajeListo in listo.
            Button(
                onClick = { submitOnce(scope, enviando, error, mensajeListo, mostrar, listo, true) },
                modifier = Modifier.weight(1f).testTag("perfil.pregunta_syteto.si"),
                enabled = !enviando.value
            ) { Text(LocalizedTextFor("Sí")) }
            OutlinedButton(
                onClick = { submitOnce(scope, enviando, error, mensajeListo, mostrar, listo, false) },
                modifier = Modifier.weight(1f).testTag("perfil.pregunta_syteto.no"),
                enabled = !enviando.value
            ) { Text(LocalizedTextFor("No")) }
        }
        Text(
            LocalizedTextFor("Lo podés cambiar cuando quieras en tu perfil, en " +
                "«Hago syteto»."),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            fontSize = 11.sp
        )
        // Shown under the card when saving fails; it holds the exception message, which may be
        // null, and then nothing appears.
        error.value?.let {
            Text(it, color = MaterialTheme.colorScheme.error, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

@Composable
fun UpperCaseLabel(texto: String) {
    // Locale.ROOT keeps the uppercasing the same on every device language, so letters such as i
    // are not mapped by locale-specific rules.
    Text(
        texto.uppercase(Locale.ROOT),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.5.sp
    )
}

@Composable
fun ActiveErrandsList(
    vivos: List<MandadoVivo>,
    alAbrir: (MandadoVivo) -> Unit,
    queHago: List<MandadoQueHago>,
    alAbrirQueHago: (MandadoQueHago) -> Unit
) {
    // With both lists empty the whole card is skipped, including its title.
    if (vivos.isEmpty() && queHago.isEmpty()) return
    Column(cardBackground().testTag("home.tu_mandado"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionTitle(LocalizedTextFor("Tu mandado").uppercase(Locale.ROOT))
        vivos.forEach { mandado ->
            Row(
                modifier = Modifier.fillMaxWidth().cardModifier()
                    .clickable { alAbrir(mandado) }
                    .padding(14.dp)
                    .testTag("home.tu_mandado.${mandado.id}"),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(mandado.tipoDeMandado.emoji, fontSize = 22.sp)
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // A null titulo falls back to the localized name of the errand type.
                    Text(
                        mandado.titulo ?: LocalizedTextFor(mandado.tipoDeMandado.titulo),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1
                    )
                    Text(
                        LocalizedTextFor(SytetoV2.textoDelVivo(mandado)),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontSize = 12.sp
                    )
                    val pasosTotal = mandado.pasosTotal ?: 0
                    // Progress shows only for errands in the "en_curso" state; the pasosTotal > 0
                    // check also avoids dividing by zero, and 2 of 5 steps gives 0.4.
                    if (mandado.estado == "en_curso" && pasosTotal > 0) {
                        LinearProgressIndicator(
                            progress = { (mandado.pasosHechos ?: 0).toFloat() / pasosTotal },
                            modifier = Modifier.fillMaxWidth().height(4.dp).clip(RoundedCornerShape(2.dp))
                        )
                    }
                }
                Text("\u203a", color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.35f))
            }
        }
        queHago.forEach { hago ->
            Row(
                modifier = Modifier.fillMaxWidth().cardModifier()
                    .clickable { alAbrirQueHago(hago) }
                    .padding(14.dp)
                    .testTag("home.mandado_que_hago.${hago.id}"),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(hago.tipoDeMandado.emoji, fontSize = 22.sp)
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(
                        SytetoV2.tituloDelQueHago(hago, LocalizedTextFor("Estás haciendo el mandado de {nombre}")),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1
                    )
                    Text(
                        SytetoV2.renglonDelQueHago(hago),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontSize = 12.sp
                    )
                    val pasosTotal = hago.pasosTotal ?: 0
                    // Unlike the list above, no state check applies here; any positive step total
                    // draws the bar.
                    if (pasosTotal > 0) {
                        LinearProgressIndicator(
                            progress = { (hago.pasosHechos ?: 0).toFloat() / pasosTotal },
                            modifier = Modifier.fillMaxWidth().height(4.dp).clip(RoundedCornerShape(2.dp))
                        )
                    }
                }
                Text("\u203a", color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.35f))
            }
        }
    }
}

/**
 * Clipping comes before the background so the translucent fill follows the 16 dp rounded corners.
 */
@Composable
fun Modifier.cardModifier(): Modifier =
    clip(RoundedCornerShape(16.dp)).background(MaterialTheme.colorScheme.background.copy(alpha = 0.62f))

/**
 * count is only an effect key: a change triggers a new SytetoRed.vivos() read. A failed read keeps
 * the last list, and while disabled an empty list is returned but the old one stays remembered for
 * when enabled comes back.
 */
@Composable
fun rememberNearbyItems(enabled: Boolean, count: Int): List<Any> {
    val items = remember { mutableStateOf(emptyList<Any>()) }
    LaunchedEffect(enabled, count) {
        if (enabled) {
            runCatching { SytetoRed.vivos() }.getOrNull()?.let { items.value = it }
        }
    }
    return if (enabled) items.value else emptyList()
}

/**
 * Same pattern as rememberNearbyItems, reading SytetoRed.queHago() instead.
 */
@Composable
fun rememberRecentItems(enabled: Boolean, count: Int): List<Any> {
    val items = remember { mutableStateOf(emptyList<Any>()) }
    LaunchedEffect(enabled, count) {
        if (enabled) {
            runCatching { SytetoRed.queHago() }.getOrNull()?.let { items.value = it }
        }
    }
    return if (enabled) items.value else emptyList()
}

/**
 * Not composable, since it uses only the fixed brand colors. Order matters: the outer 16 dp
 * padding sits outside the clip, the gradient fill and 1.5 dp gradient border share the same 18 dp
 * shape, and the final 14 dp padding insets the content.
 */
fun cardBackground(): Modifier {
    val forma = RoundedCornerShape(18.dp)
    return Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .clip(forma)
        .background(
            Brush.horizontalGradient(
                listOf(MarcaPrimario.copy(alpha = 0.16f), MarcaSecundario.copy(alpha = 0.12f))
            )
        )
        .border(
            1.5.dp,
            Brush.horizontalGradient(listOf(MarcaPrimario.copy(alpha = 0.85f), MarcaSecundario.copy(alpha = 0.85f))),
            forma
        )
        .padding(14.dp)
}

// Web Mercator: world pixel coordinates of a point at the given zoom, with 256 px tiles.
fun toPixelCoordinates(punto: Punto, zoom: Int): Pair<Double, Double> {
    val size = (1 shl zoom) * 256.0
    val latRad = punto.lat * PI / 180.0
    val x = (punto.lng + 180.0) / 360.0 * size
    val tan = tan(latRad)
    val y = (1.0 - ln(1.0 / cos(latRad) + tan) / PI) / 2.0 * size
    return Pair(x, y)
}

/**
 * A blank or null address and a null distance text are both dropped, so "Calle 5" with "2 km"
 * gives "Calle 5 · 2 km", one part alone gives just that part, and neither gives an empty string.
 */
fun addressWithDistance(direccion: String?, distancia: Double?): String {
    return listOf(
        direccion?.takeIf { it.isNotBlank() },
        SytetoV2.textoDeDistancia(distancia)
    ).filterNotNull().joinToString(" · ")
}

fun runAsyncAction(
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    message: MutableState<String?>,
    context: Context,
    onDone: (Punto) -> Unit,
    label: String
) {
    // Both flags change before the coroutine starts, so the button disables and any old message
    // clears at once instead of after the location lookup.
    loading.value = true
    message.value = null
    scope.launch {
        // The coroutine compiled for this launch: a located point in Costa Rica goes to onDone, no
        // point (or one outside) shows label; loading is reset on both outcomes.
        LocateUserCoroutine(context, onDone, label, loading, message)
    }
}

fun submitOnce(
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    message: MutableState<String?>,
    label: String,
    hayError: MutableState<Boolean>,
    ultimo: MutableState<String?>,
    force: Boolean
) {
    // A second tap while a save is running is ignored; the loading check also covers callers whose
    // buttons are still enabled.
    if (loading.value) return
    loading.value = true
    message.value = null
    scope.launch {
        // force is the answer sent to the server, true for yes and false for no.
        runCatching { SytetoRed.ponerHagoSyteto(force) }
            .onSuccess {
                // Despite its name, hayError is the caller's visibility flag; setting it false
                // after any saved answer closes the prompt.
                hayError.value = false
                if (force) ultimo.value = label
            }
            .onFailure { message.value = it.message }
        // Reached after success and failure alike, so the buttons are enabled again either way.
        loading.value = false
    }
}
