/*
 * Runs a step-by-step wizard that builds an ad, either a request (PEDIR) or an offered service.
 * When the remote-config flag is on, Armado hands every argument to ArmadoPorChat and builds no
 * wizard of its own. Otherwise the current step lives in pasoState and the steps already passed
 * live in the list historial. LoQueSeEntiende.leer parses the text typed or dictated in CONTAR.
 * aplicarEntendido copies what it understood into the form states and skips the questions it
 * already answers. The ARMANDO step asks ArmarConIA to fill the blanks, then REVISAR shows an
 * editable preview, and buildArmadoListo turns the states into the ArmadoListo handed to
 * alPublicar or alEscribirloYo.
 */
@file:JvmName("ArmadoKt")

package app.armado

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.speech.SpeechRecognizer
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import com.renvonex.app.data.ArmadoDelBorrador
import com.renvonex.app.data.ArmadoListo
import com.renvonex.app.data.ArmarConIA
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.ChipsDelOficio
import com.renvonex.app.data.FranjaDePrecio
import com.renvonex.app.data.LoQueSeEntiende
import com.renvonex.app.data.RangoDePrecio
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.ServiceDraftHolder
import com.renvonex.app.data.ZonasDeAtencion
import com.renvonex.app.data.ZonasDelArmado
import com.renvonex.app.data.remoteString
import com.renvonex.app.ui.screens.profile.AvisoArmandose
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import tema.Colores

/**
 * Armado del aviso paso a paso: el usuario cuenta qué necesita o qué sabe hacer y
 * la pantalla lo va llevando por los pasos que todavía faltan.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Armado(
    que: QueSeArma,
    misZonas: Set<String>?,
    alPublicar: (ArmadoListo) -> Unit,
    alEscribirloYo: (ArmadoListo) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    textoInicial: String = "",
    borrador: ArmadoDelBorrador? = null,
    zona: String = "",
    publicando: Boolean,
    errorDePublicar: String?,
    pantallaCompleta: Boolean = true,
    borradorGuardado: ServiceDraftHolder.Borrador? = null,
    avisoId: String? = null,
) {
    // The remember has no key, so the flag is read once when this screen first composes. A later
    // change in remote config does not switch an open screen between chat and wizard.
    val armadoEnChat = remember { RemoteConfig.state.value.armadoEnChat }
    if (armadoEnChat) {
        // The arguments are positional, so their order is tied to ArmadoPorChat's parameter list.
        // pantallaCompleta is not among them.
        ArmadoPorChat(
            que, misZonas, alPublicar, alEscribirloYo, modifier, contentPadding, textoInicial, borrador,
            borradorGuardado, zona, avisoId, publicando, errorDePublicar,
        )
        // Returning here means none of the wizard's states, effects or launchers below are created
        // in chat mode. The flag is remembered, so this branch stays the same across
        // recompositions.
        return
    }
    val esPedir = que == QueSeArma.PEDIR
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The step is kept as a MutableState handle rather than only a delegate so that
    // aplicarEntendido, a plain function, can read and write it. The same holds for every other
    // `*State` handle passed to aplicarEntendido and buildArmadoListo.
    val pasoState = remember { mutableStateOf(ArmadoPaso.CONTAR) }
    var paso by pasoState
    // historial is an ordinary list, not snapshot state, so changing it does not recompose
    // anything by itself. avanzar and volver always change paso together with it, and that write
    // is what makes the UI, including puedeVolver, refresh.
    val historial = remember { ArrayList<ArmadoPaso>() }
    var texto by remember {
        // The starting text is textoInicial unless it is blank. Then it is the draft's
        // description, and if that is null, an empty string. For example, textoInicial "  " with a
        // draft description "Pinto casas" starts as "Pinto casas".
        mutableStateOf(if (textoInicial.isBlank()) borrador?.descripcion ?: "" else textoInicial)
    }
    val zonasMarcadasState = remember { mutableStateOf(emptySet<String>()) }
    var zonasMarcadas by zonasMarcadasState
    val zonasSugeridasState = remember { mutableStateOf(emptyList<String>()) }
    var zonasSugeridas by zonasSugeridasState
    val aDistanciaState = remember { mutableStateOf(false) }
    var aDistancia by aDistanciaState
    val aDomicilioState = remember { mutableStateOf(false) }
    var aDomicilio by aDomicilioState
    val enTallerState = remember { mutableStateOf(false) }
    var enTaller by enTallerState
    val montoState = remember { mutableStateOf<Int?>(null) }
    var monto by montoState
    val fotoState = remember { mutableStateOf<Uri?>(null) }
    var foto by fotoState
    val plazoState = remember { mutableStateOf<LoQueSeEntiende.Plazo?>(null) }
    var plazo by plazoState
    val lugarState = remember { mutableStateOf<LoQueSeEntiende.Lugar?>(null) }
    var lugar by lugarState
    val zonaPedidoState = remember { mutableStateOf(zona) }
    var zonaPedido by zonaPedidoState
    // Holds the reason ArmarConIA.motivoDeBloqueo gave for refusing the text. Any edit to the text
    // field clears it.
    var bloqueo by remember { mutableStateOf<String?>(null) }
    var revisando by remember { mutableStateOf(false) }
    var fallo by remember { mutableStateOf(false) }
    var armandoConIA by remember { mutableStateOf(false) }
    // Only a counter used as a key of the ARMANDO effect. Bumping it restarts generation while the
    // step stays ARMANDO.
    var intento by remember { mutableIntStateOf(0) }
    var eligiendoZonas by remember { mutableStateOf(false) }
    val categoriaState = remember { mutableStateOf(borrador?.categoria ?: "") }
    var categoria by categoriaState
    val otraCategoriaState = remember { mutableStateOf("") }
    var otraCategoria by otraCategoriaState
    val tituloState = remember { mutableStateOf(borrador?.titulo ?: "") }
    var titulo by tituloState
    val descripcionState = remember { mutableStateOf(borrador?.descripcion ?: "") }
    var descripcion by descripcionState
    val cuandoTextoState = remember { mutableStateOf("") }
    var cuandoTexto by cuandoTextoState
    var precioTexto by remember { mutableStateOf("") }

    val textoLimpio = texto.trim()
    // The parse runs again only when the raw text or the mode changes, not on every recomposition.
    val entendido = remember(texto, esPedir) { LoQueSeEntiende.leer(texto, esPedir) }

    LaunchedEffect(Unit) {
        // Runs once when the screen enters composition, so category labels and choices can be
        // refreshed while the user is still writing.
        CategoryStore.refresh()
    }

    var escuchando by remember { mutableStateOf(false) }
    var antesDelDictado by remember { mutableStateOf("") }
    val dictado = remember {
        // Built once, but its callbacks write through the delegated states, so they always update
        // the current text. Each result replaces the text with the snapshot taken before dictation
        // plus what was heard. This lets a longer partial result overwrite a shorter one instead
        // of piling up.
        Dictado(
            context,
            { dicho -> texto = juntarDictado(antesDelDictado, dicho) },
            { escuchando = false },
        )
    }
    DisposableEffect(Unit) {
        // Releases the recognizer when the screen leaves composition.
        onDispose { dictado.cerrar() }
    }
    val permisoMicrofono = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { concedido ->
        if (concedido) {
            antesDelDictado = texto
            escuchando = true
            dictado.empezar()
        }
    }
    // GetContent delivers null when the user backs out of the picker, so cancelling also removes a
    // photo chosen earlier.
    val elegirFoto = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        foto = uri
    }

    fun volver() {
        // Pops the most recent step and shows it. Values entered in later steps stay in their
        // states. With an empty history nothing happens.
        val anterior = historial.removeLastOrNull()
        if (anterior != null) {
            paso = anterior
        }
    }

    // The system back is intercepted only when there is a step to return to and generation is not
    // running. In ARMANDO, and on the first step, back passes to the enclosing handlers.
    val puedeVolver = historial.isNotEmpty() && paso != ArmadoPaso.ARMANDO
    BackHandler(puedeVolver) { volver() }

    // The order aplicarEntendido searches to pick the next step. A request has no DONDE or FOTO
    // step, and an offer has no CUANDO step. In both, ARMANDO comes right before REVISAR.
    val pasos = if (esPedir) {
        listOf(ArmadoPaso.CONTAR, ArmadoPaso.CUANDO, ArmadoPaso.CUANTO, ArmadoPaso.ARMANDO, ArmadoPaso.REVISAR)
    } else {
        listOf(
            ArmadoPaso.CONTAR, ArmadoPaso.DONDE, ArmadoPaso.CUANTO, ArmadoPaso.FOTO, ArmadoPaso.ARMANDO,
            ArmadoPaso.REVISAR,
        )
    }

    // Salta los pasos que ya quedaron respondidos con lo que se entendió del texto (aplicarEntendido).
    fun avanzar() = aplicarEntendido(
        entendido, pasos, historial, misZonas, pasoState, plazoState, lugarState, zonaPedidoState, zonasMarcadasState,
        aDistanciaState, aDomicilioState, enTallerState, montoState, cuandoTextoState, zonasSugeridasState, esPedir,
    )

    // Reads the states at the moment of the call, so a value written just before it, as the
    // publish button does with monto, is included.
    fun armar(): ArmadoListo = buildArmadoListo(
        tituloState, textoLimpio, descripcionState, categoriaState, montoState, zonasMarcadasState, aDistanciaState,
        lugarState, aDomicilioState, enTallerState, fotoState, cuandoTextoState, zonaPedidoState, plazoState,
        otraCategoriaState,
    )

    LaunchedEffect(borrador) {
        // Runs again whenever another non-null draft arrives. The draft's fields overwrite the
        // form and the screen jumps straight to REVISAR without pushing history, so Atrás there
        // has nothing to return to. The text keeps its value when the draft has no description.
        if (borrador == null) return@LaunchedEffect
        titulo = borrador.titulo ?: ""
        descripcion = borrador.descripcion ?: ""
        categoria = borrador.categoria ?: ""
        texto = borrador.descripcion ?: texto
        monto = borrador.monto
        precioTexto = borrador.monto?.toString() ?: ""
        borrador.zona?.let { zonaPedido = it }
        plazo = borrador.plazo
        lugar = borrador.lugar
        bloqueo = null
        paso = ArmadoPaso.REVISAR
    }

    LaunchedEffect(null) {
        // The null key makes this run once per entry into composition. Unlike the draft path
        // above, it also restores the ticked zones, clears the suggestions and leaves bloqueo
        // untouched.
        val pendiente = ServiceDraftHolder.tomarArmado() ?: return@LaunchedEffect
        texto = pendiente.descripcion ?: texto
        titulo = pendiente.titulo ?: ""
        descripcion = pendiente.descripcion ?: ""
        categoria = pendiente.categoria ?: ""
        monto = pendiente.monto
        precioTexto = pendiente.monto?.toString() ?: ""
        plazo = pendiente.plazo
        lugar = pendiente.lugar
        pendiente.zona?.let { zonaPedido = it }
        zonasMarcadas = pendiente.zonas.toSet()
        zonasSugeridas = emptyList()
        paso = ArmadoPaso.REVISAR
    }

    // Con el paso ARMANDO se le pide a la IA que complete el aviso.
    LaunchedEffect(paso, intento) {
        // The effect is keyed on paso and intento, so it starts each time the step becomes ARMANDO
        // or a retry bumps intento. Leaving ARMANDO changes the key and cancels a call still in
        // flight.
        if (paso != ArmadoPaso.ARMANDO) return@LaunchedEffect
        fallo = false
        armandoConIA = true
        // A thrown exception and a null result end the same way: fallo turns true and the step
        // stays ARMANDO, showing the retry view.
        val resultado = runCatching {
            ArmarConIA.armar(
                textoLimpio, esPedir, entendido, zonasMarcadas, aDomicilio, enTaller, aDistancia, monto,
            )
        }.getOrNull()
        armandoConIA = false
        if (resultado == null) {
            fallo = true
            return@LaunchedEffect
        }
        // Generated values only fill fields that are still blank, so anything the user typed, or a
        // restored draft, survives a run. A null "when" becomes an empty string.
        if (titulo.isBlank()) titulo = resultado.titulo
        if (descripcion.isBlank()) descripcion = resultado.descripcion
        if (categoria.isBlank()) categoria = resultado.categoria
        if (cuandoTexto.isBlank()) cuandoTexto = resultado.cuando ?: ""
        // Copies the amount chosen in CUANTO into the editable price text, so REVISAR starts from
        // it. If there is no amount, the price text is empty.
        precioTexto = monto?.toString() ?: ""
        paso = ArmadoPaso.REVISAR
    }

    val falta = when {
        // Only the first missing item is reported, in the order title, category, then the name of
        // an "otra" category. For example, with a title and categoria "otra" but an empty
        // otraCategoria, the third message is chosen. A null result is what enables the publish
        // button.
        titulo.isBlank() -> "Escrib\u00ed un t\u00edtulo."
        categoria.isBlank() -> "Eleg\u00ed un oficio."
        categoria == "otra" && otraCategoria.isBlank() -> "Escrib\u00ed el nombre del oficio."
        else -> null
    }

    // Full screen, the column fills the space, applies the host's padding and scrolls by itself.
    // Embedded, it only fills the width, leaving padding and scrolling to the caller.
    val relleno = if (pantallaCompleta) {
        Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState())
    } else {
        Modifier.fillMaxWidth()
    }

    // Neither a blank category nor "otra" has a label to look up, so in both cases the card shows
    // no trade.
    val oficioElegido = categoria.takeUnless { it.isBlank() || it == "otra" }
    val oficioMostrado = oficioElegido?.let { CategoryStore.label(it) }

    Column(
        modifier = modifier.then(relleno).testTag("armado"),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Spacer(Modifier.height(4.dp))
        Text(
            rotuloDelPaso(paso, esPedir),
            Modifier.testTag("armado.rotulo"),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
        )
        if (paso != ArmadoPaso.REVISAR) {
            // The preview card sits above every step but REVISAR, which draws its own editable
            // copy. Until there is a title, it shows the raw trimmed text.
            TarjetaDelAviso(
                titulo = titulo.ifBlank { textoLimpio },
                esPedir = esPedir,
                zonas = zonasMarcadas.toList(),
                aDistancia = aDistancia,
                aDomicilio = aDomicilio,
                enTaller = enTaller,
                monto = monto,
                dias = entendido.dias,
                foto = foto,
                oficio = oficioMostrado,
                plazo = plazo,
                lugar = lugar,
                zona = zonaPedido,
            )
        }
        when (paso) {
            ArmadoPaso.DONDE -> {
                Text(
                    remoteString("\u00bfEn qu\u00e9 zonas trabaj\u00e1s?"),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.ExtraBold,
                )
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Ticked zones come first and untick on tap. Suggested zones not yet ticked
                    // follow and tick on tap, so a zone moves between the two groups.
                    zonasMarcadas.forEach { nombre ->
                        Chip(nombre, true, "armado.zona") { zonasMarcadas = zonasMarcadas - nombre }
                    }
                    zonasSugeridas.filterNot { it in zonasMarcadas }.forEach { nombre ->
                        Chip(nombre, false, "armado.zona") { zonasMarcadas = zonasMarcadas + nombre }
                    }
                    Chip(remoteString("A distancia"), aDistancia, "armado.distancia") { aDistancia = !aDistancia }
                    // Opens the zone dialog. For an offer, the dialog edits zonasMarcadas
                    // directly.
                    Chip(remoteString("+ Otra zona"), false, "armado.otraZona") { eligiendoZonas = true }
                }
                // The caption depends on the suggestion list itself, so it still shows when every
                // suggestion is already ticked and none is left unticked.
                if (zonasSugeridas.isNotEmpty()) {
                    Text(
                        remoteString("Tambi\u00e9n atend\u00e9s"),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                        fontSize = 12.sp,
                    )
                }
                // At least one zone or the remote option must be on before the offer can move on.
                BotonPrincipal(
                    remoteString("Siguiente"),
                    zonasMarcadas.isNotEmpty() || aDistancia,
                    "armado.siguiente",
                ) { avanzar() }
                TextButton(onClick = { volver() }, modifier = Modifier.fillMaxWidth()) {
                    Text("Atr\u00e1s")
                }
            }

            ArmadoPaso.CUANTO -> {
                // The amount step is delegated to ElegirMonto. Choosing no amount clears monto
                // before advancing, so the card and the final ad carry no price.
                ElegirMonto(
                    esPedir = esPedir,
                    texto = textoLimpio,
                    categoria = categoria,
                    monto = monto,
                    montoEntendido = entendido.monto,
                    alCambiarMonto = { monto = it },
                    alSiguiente = { avanzar() },
                    sinMonto = {
                        monto = null
                        avanzar()
                    },
                    alVolver = { volver() },
                )
            }

            ArmadoPaso.CUANDO -> {
                Text(
                    remoteString("\u00bfPara cu\u00e1ndo lo ocup\u00e1s?"),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.ExtraBold,
                )
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // One chip per Plazo value. Tapping one replaces the choice, so exactly one
                    // can be marked.
                    LoQueSeEntiende.Plazo.values().forEach { opcion ->
                        Chip(opcion.titulo, plazo == opcion, "armado.plazo") { plazo = opcion }
                    }
                }
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    LoQueSeEntiende.Lugar.values().forEach { opcion ->
                        val nombre = when (opcion) {
                            LoQueSeEntiende.Lugar.EN_MI_CASA -> "En mi casa"
                            LoQueSeEntiende.Lugar.LO_LLEVO -> "Lo llevo yo"
                            else -> "A distancia"
                        }
                        Chip(nombre, lugar == opcion, "armado.lugar") { lugar = opcion }
                    }
                    // A remote place needs no zone, so the zone chip is hidden then, although
                    // zonaPedido keeps its value. The chip shows the prompt while no zone is
                    // chosen.
                    if (lugar != LoQueSeEntiende.Lugar.A_DISTANCIA) {
                        Chip(zonaPedido.ifEmpty { "Eleg\u00ed tu zona" }, zonaPedido.isNotEmpty(), "armado.zona") {
                            eligiendoZonas = true
                        }
                    }
                }
                // The same test aplicarEntendido uses to skip CUANDO, but applied to the values
                // the user picked instead of the parsed ones.
                val completo = plazo != null && lugar != null &&
                    (zonaPedido.isNotEmpty() || lugar == LoQueSeEntiende.Lugar.A_DISTANCIA)
                BotonPrincipal(remoteString("Siguiente"), completo, "armado.siguiente") { avanzar() }
                TextButton(onClick = { volver() }, modifier = Modifier.fillMaxWidth()) {
                    Text("Atr\u00e1s")
                }
            }

            ArmadoPaso.CONTAR -> {
                Text(
                    remoteString(if (esPedir) "Contame qu\u00e9 necesit\u00e1s" else "Contame qu\u00e9 sab\u00e9s hacer"),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.ExtraBold,
                )
                OutlinedTextField(
                    value = texto,
                    onValueChange = {
                        texto = it
                        bloqueo = null
                    },
                    modifier = Modifier.fillMaxWidth().testTag("armado.texto"),
                    placeholder = { Text("Contalo con tus palabras") },
                    minLines = 4,
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The mic button appears only when the device reports speech recognition.
                    // Otherwise only the hint text is shown.
                    if (SpeechRecognizer.isRecognitionAvailable(context)) {
                        BotonMicrofono(escuchando) {
                            // Tapping toggles the mic. It stops listening, or starts when the
                            // permission is already granted, or asks for it first. antesDelDictado
                            // is captured right before starting so that dictated words join the
                            // text as it was.
                            if (escuchando) {
                                dictado.parar()
                                escuchando = false
                            } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                                PackageManager.PERMISSION_GRANTED
                            ) {
                                antesDelDictado = texto
                                escuchando = true
                                dictado.empezar()
                            } else {
                                permisoMicrofono.launch(Manifest.permission.RECORD_AUDIO)
                            }
                        }
                    }
                    Text(
                        remoteString(if (escuchando) "Te escucho\u2026" else "Toc\u00e1 el micr\u00f3fono y contalo"),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontSize = 13.sp,
                    )
                }
                if (!entendido.vacio) {
                    ResumenEntendido(entendido)
                }
                val motivo = bloqueo
                if (motivo != null) {
                    Text(
                        motivo,
                        Modifier.testTag("armado.bloqueado"),
                        color = Colores.Error,
                        fontWeight = FontWeight.Medium,
                    )
                }
                // Needs at least 3 characters after trimming, for example "ab " is not enough. It
                // is also disabled while a content check runs, which keeps taps from launching
                // parallel checks.
                BotonPrincipal(
                    remoteString(if (!esPedir) "Listo, revisemos" else "Siguiente"),
                    textoLimpio.length >= 3 && !revisando,
                    "armado.siguiente",
                ) {
                    // Runs in the composition's scope, so leaving the screen cancels a pending
                    // check. The step advances only when the check returns no reason. Otherwise
                    // the reason appears above the button.
                    scope.launch {
                        revisando = true
                        bloqueo = ArmarConIA.motivoDeBloqueo(textoLimpio)
                        revisando = false
                        if (bloqueo == null) {
                            avanzar()
                        }
                    }
                }
                // Skips the rest of the wizard and hands over what exists so far. buildArmadoListo
                // fills the title from the text when it is blank.
                TextButton(onClick = { alEscribirloYo(armar()) }, modifier = Modifier.fillMaxWidth()) {
                    Text("Prefiero escribirlo yo")
                }
            }

            ArmadoPaso.FOTO -> {
                Text(
                    remoteString("\u00bfTen\u00e9s una foto de algo que hiciste?"),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.ExtraBold,
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .border(
                            2.dp,
                            MaterialTheme.colorScheme.outline.copy(alpha = 0.5f),
                            RoundedCornerShape(16.dp),
                        )
                        .padding(horizontal = 12.dp, vertical = 18.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Copied to a local so the null check can smart-cast the delegated state.
                    val elegida = foto
                    if (elegida != null) {
                        AsyncImage(
                            model = elegida,
                            contentDescription = remoteString("Tu foto"),
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(180.dp)
                                .clip(RoundedCornerShape(16.dp)),
                            contentScale = ContentScale.Crop,
                        )
                        TextButton(onClick = { foto = null }) {
                            Text("Quitar foto")
                        }
                    } else {
                        Text("\ud83d\udcf7", fontSize = 34.sp)
                        Text(
                            remoteString("Elegila de la galer\u00eda"),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                            fontSize = 14.sp,
                        )
                    }
                    Chip(remoteString("Elegir de la galer\u00eda"), false, "armado.galeria") {
                        // Limits the picker to image types. The result arrives in elegirFoto's
                        // callback.
                        elegirFoto.launch("image/*")
                    }
                }
                Text(
                    remoteString("Con foto, la gente conf\u00eda m\u00e1s y te escribe m\u00e1s."),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontSize = 13.sp,
                )
                // From FOTO the next step is ARMANDO, so both buttons start generation. "Seguir
                // sin foto" first drops any photo already chosen.
                BotonPrincipal(remoteString("Que la IA lo termine \u2728"), true, "armado.siguiente") { avanzar() }
                TextButton(
                    onClick = {
                        foto = null
                        avanzar()
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text("Seguir sin foto")
                }
            }

            ArmadoPaso.ARMANDO -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // While no failure is flagged, the progress card shows the title or the first
                    // 46 characters of the text, with an emoji picked from the sector guessed from
                    // the text.
                    if (!fallo) {
                        val tituloMostrado = titulo.ifBlank { textoLimpio.take(46) }
                        val emoji = ChipsDelOficio.emojiDe(ChipsDelOficio.sectorDelTexto(textoLimpio))
                        AvisoArmandose(
                            tituloMostrado,
                            emoji,
                            armandoConIA,
                            { alEscribirloYo(armar()) },
                            { volver() },
                        )
                    } else {
                        Text(
                            remoteString("No se pudo generar. Prob\u00e1 de nuevo."),
                            color = Colores.Error,
                            fontWeight = FontWeight.Medium,
                        )
                        // The step stays ARMANDO, so paso alone would not restart the effect.
                        // Bumping intento changes the effect's key and starts a new run.
                        BotonPrincipal(remoteString("Reintentar"), true, "armado.reintentar") { intento++ }
                        TextButton(onClick = { alEscribirloYo(armar()) }) {
                            Text("Escribirlo yo")
                        }
                    }
                }
            }

            ArmadoPaso.REVISAR -> {
                // Keeps only digits, so "12.500" reads as 12500 and text with no digits reads as
                // null, which hides the price on the card. The card gets no days here.
                val precio = precioTexto.filter { it.isDigit() }.toIntOrNull()
                TarjetaDelAviso(
                    titulo = titulo,
                    esPedir = esPedir,
                    zonas = zonasMarcadas.toList(),
                    aDistancia = aDistancia,
                    aDomicilio = aDomicilio,
                    enTaller = enTaller,
                    monto = precio,
                    dias = null,
                    foto = foto,
                    oficio = oficioMostrado,
                    plazo = plazo,
                    lugar = lugar,
                    zona = zonaPedido,
                    editable = true,
                    alCambiarTitulo = { titulo = it },
                )
                // Shown only for requests, before the fields.
                if (esPedir) {
                    Text(
                        remoteString("\u00a1Listo! Revisalo y publicalo: les avisamos a quienes saben hacerlo cerca tuyo."),
                        fontWeight = FontWeight.Medium,
                    )
                }
                CampoDelAviso(
                    remoteString("DESCRIPCI\u00d3N"),
                    descripcion,
                    { descripcion = it },
                    3,
                    "armado.descripcion",
                )
                // Timing and price text are editable only for an offer. A request keeps the amount
                // chosen in CUANTO, which armar reads from monto.
                if (!esPedir) {
                    CampoDelAviso(
                        remoteString("CU\u00c1NDO"),
                        cuandoTexto,
                        { cuandoTexto = it },
                        1,
                        "armado.cuando",
                        ejemplo = "Ej: lunes a s\u00e1bado \u00b7 entrega en 1 semana",
                    )
                    CampoDelAviso(
                        remoteString("PRECIO"),
                        precioTexto,
                        { precioTexto = it },
                        1,
                        "armado.precioCampo",
                        prefijo = "Desde \u20a1",
                        ejemplo = "Lo acordamos despu\u00e9s",
                        numerico = true,
                    )
                }
                // categoryChooser gets the current category and a setter, and its choice feeds
                // falta and the trade label.
                categoryChooser(categoria, { categoria = it })
                if (categoria == "otra") {
                    // The free-text trade name is asked only when "otra" is chosen, and falta
                    // requires it then.
                    CampoDelAviso(
                        remoteString("\u00bfQU\u00c9 OFICIO?"),
                        otraCategoria,
                        { otraCategoria = it },
                        1,
                        "armado.otra",
                    )
                }
                Text(
                    remoteString("Todo se toca para cambiarlo."),
                    Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontSize = 13.sp,
                )
                // A publish error takes priority over the missing-field hint, and only the error
                // is drawn in the error color.
                val aviso = errorDePublicar ?: falta
                if (aviso != null) {
                    Text(
                        aviso,
                        Modifier.testTag("armado.falta"),
                        color = if (errorDePublicar != null) {
                            Colores.Error
                        } else {
                            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                        },
                        fontSize = 12.5.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
                // Enabled only when nothing is missing and no publish is in progress, so a second
                // tap cannot publish twice while the first is pending.
                BotonPrincipal(
                    remoteString(if (esPedir) "Publicar mi pedido" else "Publicar mi servicio"),
                    falta == null && !publicando,
                    "armado.publicar",
                ) {
                    if (!esPedir) {
                        // For an offer, the typed price is parsed into monto before armar reads
                        // it. For example, "15 000" becomes 15000 and an empty field becomes null.
                        monto = precioTexto.filter { it.isDigit() }.toIntOrNull()
                    }
                    alPublicar(armar())
                }
                TextButton(onClick = { volver() }, modifier = Modifier.fillMaxWidth()) {
                    Text("Atr\u00e1s")
                }
            }
        }
        Spacer(Modifier.height(24.dp))
    }
    // The dialog stays open until it is dismissed. Each tap is applied immediately through the
    // callback.
    if (eligiendoZonas) {
        if (esPedir) {
            // A request has a single zone. The dialog gets a one-element set, and the last element
            // of the changed set becomes the zone. Kotlin's Set plus keeps insertion order, so the
            // zone just tapped wins: {"A"} plus "B" gives "B", and unticking the current zone
            // gives "".
            DialogoDeZonas(
                setOf(zonaPedido),
                { zonaPedido = it.lastOrNull() ?: "" },
                { eligiendoZonas = false },
            )
        } else {
            DialogoDeZonas(
                zonasMarcadas,
                { zonasMarcadas = it },
                { eligiendoZonas = false },
            )
        }
    }
}

@Composable
fun BotonPrincipal(texto: String, activo: Boolean, tag: String, onClick: () -> Unit) {
    val fondo = if (activo) Colores.Principal else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
            .clip(RoundedCornerShape(50))
            .background(fondo)
            .clickable(enabled = activo, role = Role.Button, onClick = onClick)
            .testTag(tag),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            texto,
            Modifier.padding(vertical = 14.dp),
            color = Color.White,
            fontWeight = FontWeight.ExtraBold,
        )
    }
}

@Composable
fun BotonMicrofono(escuchando: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(56.dp)
            .clip(CircleShape)
            .background(if (escuchando) Colores.Principal else Colores.Acento)
            .clickable(role = Role.Button, onClick = onClick)
            .semantics { contentDescription = if (escuchando) "Detener" else "Micr\u00f3fono" }
            .testTag("armado.microfono"),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            if (escuchando) "\u25a0" else "\ud83c\udfa4",
            color = Color.White,
            fontSize = 22.sp,
        )
    }
}

@Composable
fun CampoDelAviso(
    rotulo: String,
    valor: String,
    alCambiar: (String) -> Unit,
    lineas: Int,
    tag: String,
    prefijo: String? = null,
    ejemplo: String? = null,
    numerico: Boolean = false,
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
            rotulo,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            fontSize = 11.sp,
            fontWeight = FontWeight.ExtraBold,
        )
        OutlinedTextField(
            value = valor,
            onValueChange = alCambiar,
            modifier = Modifier.fillMaxWidth().testTag(tag),
            placeholder = ejemplo?.let { { Text(it) } },
            prefix = prefijo?.let { { Text(it) } },
            keyboardOptions = if (numerico) KeyboardOptions(keyboardType = KeyboardType.Number) else KeyboardOptions.Default,
            minLines = lineas,
        )
    }
}

@Composable
fun Chip(texto: String, marcado: Boolean, tag: String, onClick: () -> Unit) {
    Text(
        (if (marcado) "\u2713 " else "") + texto,
        Modifier
            .clip(CircleShape)
            .background(if (marcado) Colores.Marcado else Colores.Acento.copy(alpha = 0.1f))
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .testTag(tag),
        color = if (marcado) Color.White else Colores.Acento,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ResumenEntendido(entendido: LoQueSeEntiende.Entendido) {
    // Shows the parsed pieces in a fixed order: plazo, zones, amount, days, then delivery. Missing
    // ones are left out, and with none the row is empty.
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(
            remoteString("ENTEND\u00cd"),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            fontSize = 11.sp,
            fontWeight = FontWeight.ExtraBold,
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            val piezas = buildList {
                entendido.plazo?.let { add(it.titulo) }
                addAll(entendido.zonas)
                entendido.monto?.let { add(ArmarConIA.colones(it)) }
                entendido.dias?.let { add(it) }
                entendido.entrega?.let { add(it) }
            }
            piezas.forEach { pieza ->
                Text(
                    pieza,
                    Modifier
                        .clip(CircleShape)
                        .background(Colores.Acento.copy(alpha = 0.1f))
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    color = Colores.Acento,
                    fontSize = 13.sp,
                )
            }
        }
    }
}

@Composable
fun DialogoDeZonas(marcadas: Set<String>, alCambiar: (Set<String>) -> Unit, alCerrar: () -> Unit) {
    var busqueda by remember { mutableStateOf("") }
    // The search text is folded by ZonasDeAtencion.plegar on each recomposition, and buscar lists
    // the matching zone names from the folded text.
    val plegada = ZonasDeAtencion.plegar(busqueda)
    AlertDialog(
        onDismissRequest = alCerrar,
        confirmButton = {
            TextButton(onClick = alCerrar) {
                Text("Listo")
            }
        },
        title = { Text("Zonas") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = busqueda,
                    onValueChange = { busqueda = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("Busc\u00e1 tu zona") },
                    singleLine = true,
                )
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    ZonasDeAtencion.buscar(plegada).forEach { nombre ->
                        val marcada = nombre in marcadas
                        // The whole row toggles the zone, based on whether it was ticked at this
                        // composition.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { alCambiar(if (marcada) marcadas - nombre else marcadas + nombre) },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // onCheckedChange null leaves clicks to the row, so the box and the
                            // row do not both toggle.
                            Checkbox(checked = marcada, onCheckedChange = null)
                            Text(nombre)
                        }
                    }
                }
            }
        },
    )
}

@Composable
fun ElegirMonto(
    esPedir: Boolean,
    texto: String,
    categoria: String,
    monto: Int?,
    montoEntendido: Int?,
    alCambiarMonto: (Int?) -> Unit,
    alSiguiente: () -> Unit,
    sinMonto: () -> Unit,
    alVolver: () -> Unit,
) {
    // The trade is the chosen category unless it is blank or "otra". Otherwise it is guessed from
    // the text. It is recomputed only when text or category change.
    val oficio = remember(texto, categoria) {
        (if (categoria.isNotBlank() && categoria != "otra") categoria else null)
            ?: ChipsDelOficio.oficioDelTexto(texto)
    }
    // Keyed on oficio, so a new trade drops the old band to null before the effect below loads the
    // new one.
    var franja by remember(oficio) { mutableStateOf<FranjaDePrecio?>(null) }
    LaunchedEffect(oficio) {
        franja = RangoDePrecio.franja(oficio)
    }
    val sector = remember(texto, categoria) {
        RangoDePrecio.sectorDelPaso(categoria, texto) { ChipsDelOficio.sectorDelTexto(it) }
    }
    var montoTexto by remember { mutableStateOf(monto?.toString() ?: "") }
    // At most 9 digits, so the value always fits an Int: 999999999 is below 2147483647.
    val escrito = montoTexto.filter { it.isDigit() }.take(9).toIntOrNull()
    // Null candidates are dropped before the range is computed, and monto is among them, so moving
    // the amount can move the range too.
    val rango = RangoDePrecio.calcular(franja, sector, listOfNotNull(montoEntendido, monto, escrito))
    // The shown amount is monto or the range's starting value, clamped into the range. For
    // example, with a range of 5000 to 50000 and monto 80000, the number and slider show 50000.
    val valor = (monto ?: RangoDePrecio.inicial(rango, franja)).coerceIn(rango.minimo, rango.maximo)
    // Restarts when the range or band change, but writes only while monto is still null. A band
    // that loads later updates the default only if the user has not picked an amount yet.
    LaunchedEffect(rango, franja) {
        if (monto == null) {
            alCambiarMonto(RangoDePrecio.inicial(rango, franja))
        }
    }
    Text(
        remoteString(if (esPedir) "\u00bfCu\u00e1nto ofrec\u00e9s pagar?" else "\u00bfCu\u00e1nto cobr\u00e1s, desde?"),
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
    )
    Text(
        ArmarConIA.colones(valor),
        Modifier.testTag("armado.precio"),
        color = Colores.Acento,
        fontSize = 28.sp,
        fontWeight = FontWeight.ExtraBold,
    )
    Slider(
        value = valor.toFloat(),
        onValueChange = { nuevo ->
            val elegido = nuevo.roundToInt().coerceIn(rango.minimo, rango.maximo)
            alCambiarMonto(elegido)
            montoTexto = elegido.toString()
        },
        modifier = Modifier.testTag("armado.barra"),
        valueRange = rango.minimo.toFloat()..rango.maximo.toFloat(),
        colors = SliderDefaults.colors(thumbColor = Colores.Principal, activeTrackColor = Colores.Principal),
    )
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(
            ArmarConIA.colones(rango.minimo),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
            fontSize = 12.sp,
        )
        Text(
            ArmarConIA.colones(rango.maximo),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
            fontSize = 12.sp,
        )
    }
    // The comparison caption appears only after a band has loaded.
    val franjaActual = franja
    if (franjaActual != null) {
        Text(
            "Seg\u00fan " + franjaActual.cuantos + " servicios parecidos en Mercadito: " +
                ArmarConIA.colones(franjaActual.desde) + " a " + ArmarConIA.colones(franjaActual.hasta),
            Modifier.testTag("armado.franja"),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f),
            fontSize = 12.5.sp,
        )
    }
    OutlinedTextField(
        value = montoTexto,
        onValueChange = { nuevo ->
            montoTexto = nuevo.filter { it.isDigit() }.take(9)
            alCambiarMonto(montoTexto.toIntOrNull())
        },
        modifier = Modifier.fillMaxWidth().testTag("armado.monto"),
        label = { Text("Monto") },
        prefix = { Text("\u20a1") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
    )
    // Commits the clamped amount on screen rather than the raw typed one, so the saved monto
    // always lies inside the range computed at that moment.
    BotonPrincipal(remoteString("Siguiente"), true, "armado.siguiente") {
        alCambiarMonto(valor)
        alSiguiente()
    }
    // The skip path. For Armado, sinMonto clears the amount and advances.
    TextButton(onClick = sinMonto, modifier = Modifier.fillMaxWidth()) {
        Text(if (esPedir) "Que me digan cu\u00e1nto" else "Prefiero no poner precio")
    }
    TextButton(onClick = alVolver, modifier = Modifier.fillMaxWidth()) {
        Text("Atr\u00e1s")
    }
}

@Composable
fun TarjetaDelAviso(
    titulo: String,
    esPedir: Boolean,
    zonas: List<String>,
    aDistancia: Boolean,
    aDomicilio: Boolean,
    enTaller: Boolean,
    monto: Int?,
    dias: String?,
    foto: Uri?,
    oficio: String?,
    plazo: LoQueSeEntiende.Plazo?,
    lugar: LoQueSeEntiende.Lugar?,
    zona: String,
    editable: Boolean = false,
    alCambiarTitulo: (String) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f))
            .testTag("armado.tarjeta"),
    ) {
        if (foto != null && !esPedir) {
            AsyncImage(
                model = foto,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(110.dp),
                contentScale = ContentScale.Crop,
            )
        }
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            if (editable) {
                OutlinedTextField(
                    value = titulo,
                    onValueChange = alCambiarTitulo,
                    modifier = Modifier.fillMaxWidth().testTag("armado.titulo"),
                    textStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
                )
            } else {
                Text(
                    if (titulo.isBlank()) remoteString("Tu aviso se va armando ac\u00e1") else titulo,
                    color = if (titulo.isBlank()) {
                        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
                    } else {
                        MaterialTheme.colorScheme.onSurface
                    },
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 3,
                )
            }
            val linea: String
            if (esPedir) {
                // A request's line is when, where and zone, joined with " · ". If all three are
                // missing, the zone is empty too, so the fallback shows only the trade, or
                // nothing. For example, PRONTO-like plazo missing, lugar EN_MI_CASA and zone "X"
                // give "en mi casa · X".
                val cuando = plazo?.titulo
                val donde = when (lugar) {
                    null -> null
                    LoQueSeEntiende.Lugar.EN_MI_CASA -> "en mi casa"
                    LoQueSeEntiende.Lugar.LO_LLEVO -> "lo llevo yo"
                    else -> "a distancia"
                }
                val partes = listOfNotNull(cuando, donde, zona.ifEmpty { null })
                linea = (if (partes.isEmpty()) listOfNotNull(oficio, zona.ifEmpty { null }) else partes)
                    .joinToString(" \u00b7 ")
            } else {
                // An offer's line is the zones summary, then the service modes in a fixed order.
                // The days are appended only when there is at least one zone or mode. Otherwise
                // the line is the trade alone, or empty.
                val modos = buildList {
                    if (aDomicilio) add("a domicilio")
                    if (enTaller) add("o en el taller")
                    if (aDistancia) add("a distancia")
                }
                val zonasLinea = if (zonas.isNotEmpty()) ZonasDelArmado.linea(zonas) else null
                val partes = listOfNotNull(zonasLinea) + modos
                linea = if (partes.isEmpty()) {
                    oficio ?: ""
                } else {
                    (partes + listOfNotNull(dias)).joinToString(" \u00b7 ")
                }
            }
            // An empty line is not drawn, so the card does not keep a blank gap.
            if (linea.isNotEmpty()) {
                Text(
                    linea,
                    Modifier.testTag("armado.linea"),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f),
                    fontSize = 13.sp,
                )
            }
            // Zero and negative amounts are hidden like a null one.
            val mostrado = monto?.takeIf { it > 0 }
            if (mostrado != null) {
                Text(
                    (if (esPedir) "Hasta " else "Desde ") + ArmarConIA.colones(mostrado),
                    color = Colores.Acento,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

/**
 * The step label for the header. The numbering differs by mode, and each label goes through
 * remoteString.
 */
fun rotuloDelPaso(paso: ArmadoPaso, esPedir: Boolean): String = when (paso) {
    ArmadoPaso.DONDE -> remoteString("2 \u00b7 D\u00d3NDE")
    ArmadoPaso.CUANTO -> remoteString(if (esPedir) "3 \u00b7 CU\u00c1NTO OFREC\u00c9S" else "3 \u00b7 CU\u00c1NTO")
    ArmadoPaso.CUANDO -> remoteString("2 \u00b7 PARA CU\u00c1NDO")
    ArmadoPaso.CONTAR -> remoteString(if (esPedir) "1 \u00b7 QU\u00c9 NECESIT\u00c1S" else "1 \u00b7 QU\u00c9 SAB\u00c9S")
    ArmadoPaso.FOTO -> remoteString("4 \u00b7 UNA FOTO")
    ArmadoPaso.ARMANDO -> remoteString("5 \u00b7 ARMANDO TU AVISO")
    ArmadoPaso.REVISAR -> remoteString(if (esPedir) "4 \u00b7 LISTO" else "6 \u00b7 REVIS\u00c1 TU AVISO")
}

/** Suma lo dictado a lo que ya estaba escrito, con un solo espacio entre ambos. */
fun juntarDictado(texto: String, dicho: String): String {
    // For example, ("hola ", " mundo ") gives "hola mundo", ("", " x ") gives "x", and ("  a", "")
    // gives "a". When both have content, only the end of texto is trimmed, so ("  a", "b") gives "
    // a b".
    if (texto.isBlank()) {
        return dicho.trim()
    }
    if (dicho.isBlank()) {
        return texto.trim()
    }
    return texto.trimEnd() + " " + dicho.trim()
}

/** Back to the first step: empties the step history and shows CONTAR (ListClearTask; its kind 1 does the same inline). */
fun irAlPrimerPaso(historial: MutableList<ArmadoPaso>, paso: androidx.compose.runtime.MutableState<ArmadoPaso>) {
    // Clearing first leaves volver with nothing to pop and turns the back handler off until the
    // next advance.
    historial.clear()
    paso.value = ArmadoPaso.CONTAR
}

/**
 * The finished ad from the form's states, as Armado builds it to publish or to write it oneself
 * (its armar(); ReadyResultTask's buttons). The title falls back to the first line of the trimmed
 * text, cut to 60 characters. The description falls back to the whole text. A blank request zone
 * becomes null. The ad counts as remote if either the toggle or the chosen place says so.
 */
fun buildArmadoListo(
    titulo: androidx.compose.runtime.MutableState<String>,
    textoLimpio: String,
    descripcion: androidx.compose.runtime.MutableState<String>,
    categoria: androidx.compose.runtime.MutableState<String>,
    monto: androidx.compose.runtime.MutableState<Int?>,
    zonasMarcadas: androidx.compose.runtime.MutableState<Set<String>>,
    aDistancia: androidx.compose.runtime.MutableState<Boolean>,
    lugar: androidx.compose.runtime.MutableState<LoQueSeEntiende.Lugar?>,
    aDomicilio: androidx.compose.runtime.MutableState<Boolean>,
    enTaller: androidx.compose.runtime.MutableState<Boolean>,
    foto: androidx.compose.runtime.MutableState<Uri?>,
    cuandoTexto: androidx.compose.runtime.MutableState<String>,
    zonaPedido: androidx.compose.runtime.MutableState<String>,
    plazo: androidx.compose.runtime.MutableState<LoQueSeEntiende.Plazo?>,
    otraCategoria: androidx.compose.runtime.MutableState<String>,
): ArmadoListo {
    // For example, the text "Pinto casas\nTambién rejas" with a blank title gives "Pinto casas".
    // An empty text gives an empty title, because lineSequence yields one empty line.
    val tituloFinal = titulo.value.ifBlank {
        (textoLimpio.lineSequence().firstOrNull() ?: "").take(60)
    }
    // The arguments are positional, so their order is tied to ArmadoListo's constructor. Zones
    // become a list in the set's iteration order, and the plazo is reduced to its paraCuando
    // value.
    return ArmadoListo(
        tituloFinal,
        descripcion.value.ifBlank { textoLimpio },
        categoria.value,
        monto.value,
        zonasMarcadas.value.toList(),
        aDistancia.value || lugar.value == LoQueSeEntiende.Lugar.A_DISTANCIA,
        aDomicilio.value,
        enTaller.value,
        foto.value,
        cuandoTexto.value,
        zonaPedido.value.ifBlank { null },
        plazo.value?.paraCuando,
        lugar.value,
        otraCategoria.value,
    )
}

/**
 * Armado's avanzar() (the step after the current one, skipping what the text already answered), with the states'
 * handles: the restored lambdas call it so (StateUpdateTask kinds 0-4, ResetStateTask, ValidateContentCoroutine).
 */
fun aplicarEntendido(
    entendido: LoQueSeEntiende.Entendido,
    pasos: List<ArmadoPaso>,
    historial: MutableList<ArmadoPaso>,
    misZonas: Set<String>?,
    pasoState: androidx.compose.runtime.MutableState<ArmadoPaso>,
    plazoState: androidx.compose.runtime.MutableState<LoQueSeEntiende.Plazo?>,
    lugarState: androidx.compose.runtime.MutableState<LoQueSeEntiende.Lugar?>,
    zonaPedidoState: androidx.compose.runtime.MutableState<String>,
    zonasMarcadasState: androidx.compose.runtime.MutableState<Set<String>>,
    aDistanciaState: androidx.compose.runtime.MutableState<Boolean>,
    aDomicilioState: androidx.compose.runtime.MutableState<Boolean>,
    enTallerState: androidx.compose.runtime.MutableState<Boolean>,
    montoState: androidx.compose.runtime.MutableState<Int?>,
    cuandoTextoState: androidx.compose.runtime.MutableState<String>,
    zonasSugeridasState: androidx.compose.runtime.MutableState<List<String>>,
    esPedir: Boolean,
) {
    // The delegates write straight into the caller's states, so every assignment below updates
    // Armado's form.
    var paso by pasoState
    var plazo by plazoState
    var lugar by lugarState
    var zonaPedido by zonaPedidoState
    var zonasMarcadas by zonasMarcadasState
    var aDistancia by aDistanciaState
    var aDomicilio by aDomicilioState
    var enTaller by enTallerState
    var monto by montoState
    var cuandoTexto by cuandoTextoState
    var zonasSugeridas by zonasSugeridasState
    // Parsed values are copied into the form only when leaving CONTAR, and they overwrite what was
    // there. Going back to CONTAR and advancing again resets plazo, place, zones, remote modes,
    // amount and timing to what the current text says. A request keeps its previous zone when the
    // text names none.
    if (paso == ArmadoPaso.CONTAR) {
        if (esPedir) {
            plazo = entendido.plazo
            lugar = entendido.lugar
            val primera = entendido.zonas.firstOrNull()
            if (primera != null) {
                zonaPedido = primera
            }
        } else {
            zonasMarcadas = ZonasDelArmado.inicio(entendido.zonas, entendido.cercanos, misZonas.orEmpty()).marcadas
            aDistancia = entendido.aDistancia
            aDomicilio = entendido.domicilio
            enTaller = entendido.taller
        }
        monto = entendido.monto
        // Days and delivery are joined with " · ". With neither, the timing text becomes empty.
        cuandoTexto = listOfNotNull(entendido.dias, entendido.entrega).joinToString(" \u00b7 ")
    }
    // Searches the steps after the current one for the first question the parsed text has not
    // answered. ARMANDO always qualifies, as do FOTO and REVISAR through the else branch. The skip
    // tests use the parse, not the current form values.
    val indice = pasos.indexOf(paso)
    // For example, an offer whose text names a zone and an amount goes from CONTAR past DONDE and
    // CUANTO straight to FOTO. A request with a plazo, lugar EN_MI_CASA and a zone skips CUANDO,
    // and then lands on CUANTO only if no amount was found. With nothing after the current step,
    // the result is ARMANDO.
    val siguiente = pasos.drop(indice + 1).firstOrNull { candidato ->
        when (candidato) {
            ArmadoPaso.ARMANDO -> true
            ArmadoPaso.DONDE -> entendido.zonas.isEmpty() && !entendido.aDistancia
            ArmadoPaso.CUANTO -> entendido.monto == null
            ArmadoPaso.CUANDO -> !(entendido.plazo != null && entendido.lugar != null &&
                (entendido.zonas.isNotEmpty() || entendido.lugar == LoQueSeEntiende.Lugar.A_DISTANCIA))
            else -> true
        }
    } ?: ArmadoPaso.ARMANDO
    // When DONDE is next, ticked zones are seeded only if none are ticked yet, while the
    // suggestions are always refreshed. The remote option can be turned on here but never off.
    if (siguiente == ArmadoPaso.DONDE) {
        val inicio = ZonasDelArmado.inicio(entendido.zonas, entendido.cercanos, misZonas.orEmpty())
        if (zonasMarcadas.isEmpty()) {
            zonasMarcadas = inicio.marcadas
        }
        zonasSugeridas = inicio.sugeridas
        aDistancia = aDistancia || entendido.aDistancia
    }
    // Restores the parsed amount when monto was cleared, for example by skipping the amount
    // earlier, so ElegirMonto starts from what the text said.
    if (siguiente == ArmadoPaso.CUANTO && monto == null) {
        monto = entendido.monto
    }
    // Each call pushes the step being left before switching, exactly one entry, which is what lets
    // volver return to it.
    historial.add(paso)
    paso = siguiente
}
