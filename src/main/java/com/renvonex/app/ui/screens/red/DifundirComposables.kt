/*
 * Builds the Compose screen for spreading a zone's content, plus the entry card that leads to it.
 * DifundirScreen gets a ModeloDeDifundir from a per-id view model, collects its pantalla state and
 * hands it to ContenidoDifundir. ContenidoDifundir draws a spinner, an error with retry, or the
 * list. The list holds a zone selector, the afiche card and the sections. Share taps go through
 * compartirDifusion or the afiche helpers; these log an analytics event and then copy, open a
 * channel URL, or fall back to the system share sheet. Two pieces of screen state, the notice
 * dialog and the short message, live in DifundirScreen and are set by callbacks from below.
 */
@file:JvmName("DifundirComposables") // the Java callers name the class DifundirComposables

package com.renvonex.app.ui.screens.red

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.renvonex.app.data.Difundir
import com.renvonex.app.data.ModeloDeDifundir
import com.renvonex.app.data.shareText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.verticalScroll
import com.renvonex.app.ui.screens.chat.SectionLabel
import tema.ColorAcento

/**
 * Shared button for every share action: at least 44 dp tall, with a test tag so UI tests can find
 * each channel.
 */
@Composable
private fun ShareButton(
    text: String,
    testTag: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = Modifier.defaultMinSize(minHeight = 44.dp).testTag(testTag),
        enabled = enabled,
        contentPadding = PaddingValues(horizontal = 14.dp)
    ) {
        Text(text, fontSize = 13.sp)
    }
}

/** Pantalla Difundir. */
@Composable
fun DifundirScreen(id: String?, navController: NavController) {
    // The key is built from the id, so each zone id keeps its own view model in the store; a null
    // id and an empty id both map to "difundir:" and share one. The factory lambda runs only when
    // no view model exists yet under that key.
    val modelo: ModeloDeDifundir = viewModel<DifundirVm>(key = "difundir:${id ?: ""}") { DifundirVm(id) }.modelo
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Every new Pantalla value recomposes the screen and restarts the LaunchedEffect keyed on
    // estado.
    val estado by modelo.pantalla.collectAsState()
    // Title and text of the notice dialog; null means no dialog is shown.
    var aviso by remember { mutableStateOf<Pair<String, String>?>(null) }
    // Short status text, such as Difundir.T.COPIADO, shown at the end of the list and cleared by
    // the timed effect.
    var mensaje by remember { mutableStateOf<String?>(null) }

    // Keyed on Unit, so the view is registered once each time the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) { registrarVistaDifundir(modelo) }
    // When estado becomes NoDisponible, the screen pops itself off the back stack. Other states do
    // nothing.
    LaunchedEffect(estado) { sincronizarPantallaDifusion(estado) { navController.popBackStack() } }
    // A new mensaje cancels the previous wait and starts a fresh 2.2 s one. Setting the same
    // string again, such as a second "Copiado", leaves the state and key unchanged, so the first
    // timer keeps running.
    LaunchedEffect(mensaje) { limpiarMensajeTrasEspera(mensaje) { mensaje = null } }

    Scaffold(
        topBar = { PantallaTopBar(titulo = (estado as? Difundir.Pantalla.Lista)?.titulo ?: Difundir.T.entrada, onBack = { navController.popBackStack() }, trailing = {}) }
    ) { padding ->
        ContenidoDifundir(
            padding = padding,
            modelo = modelo,
            estado = estado,
            mensaje = mensaje,
            navController = navController,
            onAviso = { aviso = it },
            onRecargar = { scope.launch { modelo.cargar() } },
            // The selector reloads the screen for the chosen zone (the model's elegir).
            onSelectorAfiche = { zona: Difundir.Zona -> scope.launch { modelo.elegir(zona.id) } },
            onCompartir = { pieza, canal -> compartirDifusion(context, pieza, canal) { mensaje = it } },
            // Facebook leaves the afiche's text on the clipboard (Difundir.T.afichePegar).
            onCopiado = { mensaje = Difundir.T.COPIADO }
        )
    }

    // The dialog stays until OK or dismiss sets aviso back to null. Both the title and the message
    // are placed in the title slot, stacked in one Column.
    aviso?.let { (titulo, mensajeAlerta) ->
        AlertDialog(
            onDismissRequest = { aviso = null },
            confirmButton = { TextButton(onClick = { aviso = null }) { Text("OK") } },
            title = {
                Column {
                    Text(titulo)
                    Text(mensajeAlerta)
                }
            }
        )
    }
}

/** Entrada a Difundir desde una zona. */
@Composable
fun EntradaCard(zonaId: String, onAbrir: () -> Unit, modifier: Modifier = Modifier) {
    // La entrada queda oculta hasta confirmar que la zona permite difundir.
    val estado = remember(zonaId) { mutableStateOf(false) }
    // Re-runs whenever zonaId changes. remember(zonaId) has already reset the flag to false by
    // then, so the card for a new zone stays hidden until its own check finishes.
    LaunchedEffect(zonaId) {
        // The zone can spread when its para_difundir screen is a list (as CargarPantallaDifusion reads it).
        estado.value = Difundir.pantalla(Difundir.leer(zonaId)) is Difundir.Pantalla.Lista
    }
    // Returning early from the composable draws nothing, so the card takes no space while hidden.
    if (!estado.value) return
    // colores() reads MaterialTheme, which is why it must be called from composition.
    val t = ChatTheme.colores()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(t.background)
            .border(1.dp, t.border, RoundedCornerShape(14.dp))
            .clickable(onClick = onAbrir)
            .padding(14.dp)
            .testTag("difundir.entrada"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text column take all width left over after the chevron.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(Difundir.T.entrada, color = t.text, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Text(Difundir.T.entradaSub, color = t.text.copy(alpha = 0.85f), fontSize = 13.sp)
        }
        Text("›", color = t.text, fontSize = 22.sp, fontWeight = FontWeight.Bold)
    }
}

// MARK: - Contenido

@Composable
private fun SeccionContent(
    seccion: com.renvonex.app.data.Difundir.Seccion,
    onCompartir: (com.renvonex.app.data.Difundir.Pieza, com.renvonex.app.data.Difundir.Canal) -> Unit,
    onAbrir: () -> Unit
) {
    // Dimmed colour shared by the empty-section note and each piece's subtitle.
    val tenue = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
    Column(
        modifier = Modifier.fillMaxWidth().testTag("difundir.seccion.${seccion.clave}"),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        SectionLabel(seccion.titulo)
        // The empty note is drawn when vacio is non-null, and any pieces are still listed below
        // it.
        seccion.vacio?.let {
            Text(it, color = tenue, fontSize = 14.sp, modifier = Modifier.testTag("difundir.vacio.${seccion.clave}"))
        }
        // Only connection pieces become clickable and get the chevron; other pieces react only
        // through their channel buttons.
        seccion.piezas.forEach { pieza ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
                    .then(if (pieza.esConexion) Modifier.clickable(onClick = onAbrir) else Modifier)
                    .padding(14.dp)
                    .testTag("difundir.pieza.${pieza.id}"),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(2.dp)
                    ) {
                        Text(pieza.titulo, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                        pieza.sub?.let { Text(it, color = tenue, fontSize = 13.sp) }
                    }
                    if (pieza.esConexion) {
                        Text("›", fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    }
                }
                // The channels come from Difundir.canales for each piece. When the list is empty,
                // no button row is drawn.
                val canales = Difundir.canales(pieza)
                if (canales.isNotEmpty()) {
                    Row(
                        modifier = Modifier.horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The test tag uses the lowercased enum name, so a COPIAR button on piece
                        // p1 is tagged "difundir.canal.p1.copiar".
                        canales.forEach { canal ->
                            ShareButton(
                                Difundir.nombre(canal),
                                "difundir.canal.${pieza.id}.${canal.name.lowercase()}",
                                onClick = { onCompartir(pieza, canal) }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Segmented row of zone chips, matched to zonaSeleccionada by id; it scrolls sideways when the
 * chips overflow. Tapping a chip only reports the zone, and the caller decides what to load.
 */
@Composable
internal fun ZonaSelector(zonas: List<com.renvonex.app.data.Difundir.Zona>, zonaSeleccionada: String, onSeleccionar: (com.renvonex.app.data.Difundir.Zona) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f))
            .padding(3.dp)
            .horizontalScroll(rememberScrollState())
            .testTag("difundir.selector"),
        horizontalArrangement = Arrangement.spacedBy(3.dp)
    ) {
        // A zone is highlighted only when its id equals zonaSeleccionada. If no id matches, every
        // chip is drawn dimmed.
        zonas.forEach { zona ->
            val seleccionada = zona.id == zonaSeleccionada
            Box(
                modifier = Modifier
                    .defaultMinSize(minHeight = 40.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(if (seleccionada) MaterialTheme.colorScheme.surface else Color.Transparent)
                    .clickable { onSeleccionar(zona) }
                    .padding(horizontal = 14.dp)
                    .testTag("difundir.selector.${zona.id}"),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    zona.nombre,
                    color = if (seleccionada) {
                        MaterialTheme.colorScheme.onSurface
                    } else {
                        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                    },
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}

/**
 * Card that previews the generated afiche image and offers image, WhatsApp, Facebook and QR
 * actions for it.
 */
@Composable
private fun AficheCard(
    afiche: com.renvonex.app.data.Difundir.Afiche,
    enlace: String,
    onCopiado: () -> Unit,
    onAviso: (String, String) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // La imagen del afiche se genera de nuevo cada vez que cambia el afiche.
    var imagen by remember(afiche) { mutableStateOf<Bitmap?>(null) }
    // Any failure while generating the image becomes null. The spinner then stays and the image
    // button stays disabled until a different afiche restarts the effect.
    LaunchedEffect(afiche) { imagen = runCatching { ImagenCompartir.crearAfiche(context, afiche) }.getOrNull() }
    val titulo = Difundir.T.aficheTitulo(afiche.zonaNombre)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
            .padding(14.dp)
            .testTag("difundir.afiche"),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(titulo, fontSize = 17.sp, fontWeight = FontWeight.Medium)
        Text(Difundir.T.aficheSub, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 13.sp)
        // aspectRatio(0.8f) sets height to width / 0.8, so a 320 dp wide card gets a 400 dp tall
        // preview.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.8f)
                .clip(RoundedCornerShape(12.dp))
                .background(ColorAcento.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center
        ) {
            // Copied to a local val so the null check and the draw use the same Bitmap read from
            // the delegated state.
            val bitmap = imagen
            if (bitmap != null) {
                Image(bitmap.asImageBitmap(), contentDescription = titulo, modifier = Modifier.fillMaxSize())
            } else {
                CircularProgressIndicator(modifier = Modifier.size(28.dp), color = ColorAcento)
            }
        }
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The share text is derived from the afiche on each recomposition of the row and
            // captured by the button lambdas.
            val mensaje = Difundir.mensajeDelAfiche(afiche)
            // Disabled until the image exists; inside the click, imagen is checked again, because
            // the state may have changed before the coroutine runs.
            ShareButton(
                "Compartir imagen",
                "difundir.afiche.imagen",
                enabled = imagen != null,
                onClick = { scope.launch { imagen?.let { compartirImagen(context, it, mensaje, enlace) } } }
            )
            // Stays enabled without an image: compartirEnWhatsApp then falls back to sending text
            // through a link.
            ShareButton(
                "WhatsApp",
                "difundir.afiche.whatsapp",
                onClick = { scope.launch { compartirEnWhatsApp(context, mensaje, imagen, enlace) } }
            )
            // Also enabled without an image; compartirEnFacebook then shares the link through the
            // sharer page.
            ShareButton(
                "Facebook",
                "difundir.afiche.facebook",
                onClick = { scope.launch { compartirEnFacebook(context, afiche, imagen, mensaje, enlace, onCopiado) } }
            )
            // Opens the notice dialog with the afiche's title and its message text.
            ShareButton(
                "QR",
                "difundir.afiche.qr",
                onClick = { onAviso(Difundir.T.aficheTitulo(afiche.zonaNombre), Difundir.mensajeDelAfiche(afiche)) }
            )
        }
        // Standing hint under the buttons, matching the Facebook path, which copies the message
        // first.
        Text(
            Difundir.T.afichePegar,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 12.sp,
            modifier = Modifier.testTag("difundir.afiche.pegar")
        )
    }
}

/**
 * Tries to open link with ACTION_VIEW. If starting the activity throws, for example because no app
 * handles the URI, the text goes to shareText instead. When text is null, a failure does nothing.
 */
internal fun openLinkOrShareText(context: Context, link: String, text: String?) {
    runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }.onFailure {
        text?.let { shareText(context, it) }
    }
}

/** Una zona donde ya no se puede difundir cierra la pantalla (DifusionNoDisponibleCheck). */
private fun sincronizarPantallaDifusion(estado: Difundir.Pantalla, cerrar: () -> Unit) {
    // Any other state, including Error, leaves the screen open.
    if (estado is Difundir.Pantalla.NoDisponible) cerrar()
}

/** Un aviso corto ("Copiado") se borra solo al rato, como los avisos cortos del barrio (2.2 s). */
private suspend fun limpiarMensajeTrasEspera(mensaje: String?, limpiar: () -> Unit) {
    // Nothing to clear, so there is no wait; a null key also makes the effect return at once.
    if (mensaje == null) return
    // If the key changes during this wait, LaunchedEffect cancels the coroutine here, and the old
    // limpiar never runs.
    delay(2200)
    limpiar()
}

/** La barra de arriba: volver, el título y lo que la pantalla ponga a la derecha. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PantallaTopBar(titulo: String, onBack: () -> Unit, trailing: @Composable RowScope.() -> Unit) {
    // The title is held to one line. The back icon has no content description, and trailing fills
    // the actions slot.
    TopAppBar(
        title = { Text(titulo, maxLines = 1) },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        },
        actions = trailing,
    )
}

/** Los colores de la tarjeta de entrada: fondo y borde del acento, texto de la pantalla. */
private class ColoresDeEntrada(val background: Color, val border: Color, val text: Color)

/**
 * Wrapper whose one function builds the entry card colours from ColorAcento and the current theme.
 */
private object ChatTheme {
    @Composable
    fun colores() = ColoresDeEntrada(
        ColorAcento.copy(alpha = 0.12f),
        ColorAcento.copy(alpha = 0.35f),
        MaterialTheme.colorScheme.onSurface,
    )
}

/**
 * El cuerpo de Difundir según la lectura: cargando, error con reintento, o la lista (selector de
 * zona, afiche y secciones). NoDisponible no dibuja nada: la pantalla se cierra.
 */
@Composable
private fun ContenidoDifundir(
    padding: PaddingValues,
    modelo: ModeloDeDifundir,
    estado: Difundir.Pantalla,
    mensaje: String?,
    navController: NavController,
    onAviso: (Pair<String, String>) -> Unit,
    onRecargar: () -> Unit,
    onSelectorAfiche: (Difundir.Zona) -> Unit,
    onCompartir: (Difundir.Pieza, Difundir.Canal) -> Unit,
    onCopiado: () -> Unit,
) {
    // Exhaustive over the Pantalla states shown here; the Scaffold padding is applied inside each
    // drawn branch.
    when (estado) {
        Difundir.Pantalla.Cargando -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = ColorAcento)
        }
        // Draws nothing, because the effect in DifundirScreen is already popping the screen.
        Difundir.Pantalla.NoDisponible -> Unit
        is Difundir.Pantalla.Error -> Column(
            Modifier.fillMaxSize().padding(padding).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The retry button calls onRecargar, which DifundirScreen wires to modelo.cargar() in
            // its coroutine scope.
            Text(estado.texto, modifier = Modifier.testTag("difundir.error"))
            Button(onClick = onRecargar) { Text(Difundir.T.REINTENTAR) }
        }
        is Difundir.Pantalla.Lista -> Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The selector is shown only when there are at least two zones, because with a single
            // zone there is nothing to pick.
            if (estado.zonas.size > 1) ZonaSelector(estado.zonas, estado.zona.id, onSelectorAfiche)
            // The afiche's own link is passed as enlace, and the dialog callback packs title and
            // text into the Pair used by aviso.
            estado.afiche?.let { afiche ->
                AficheCard(afiche, afiche.link, onCopiado) { titulo, texto -> onAviso(titulo to texto) }
            }
            // Each section gets wrappers that route QR to the dialog and connection pieces to
            // navigation, so compartirDifusion normally sees only the other channels.
            estado.secciones.forEach { seccion ->
                SeccionContent(
                    seccion,
                    onCompartir = { pieza, canal ->
                        // QR shows the piece's link in the notice dialog, as the afiche's QR button does.
                        if (canal == Difundir.Canal.QR) onAviso(pieza.titulo to (pieza.link ?: ""))
                        else onCompartir(pieza, canal)
                    },
                    // The connection piece opens connecting in person.
                    onAbrir = { navController.navigate("red_conectar_en_persona") },
                )
            }
            // The short message appears only in the list state, after the last section.
            mensaje?.let { Text(it, modifier = Modifier.testTag("difundir.mensaje"), color = ColorAcento, fontWeight = FontWeight.SemiBold) }
        }
    }
}

/** Copia [texto] al portapapeles. */
private fun copiar(context: Context, texto: String) {
    // Replaces the primary clip with a plain-text ClipData; the first argument of newPlainText is
    // the clip's label, not its content.
    val portapapeles = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    portapapeles.setPrimaryClip(ClipData.newPlainText("Camarón", texto))
}

/**
 * Comparte una pieza por [canal] (QR lo muestra el contenido): Copiar deja el texto en el
 * portapapeles y avisa "Copiado"; Más abre el menú del sistema; los demás abren la URL del canal
 * con el texto puesto, o comparten el texto si no la hay.
 */
private fun compartirDifusion(context: Context, pieza: Difundir.Pieza, canal: Difundir.Canal, alMensaje: (String) -> Unit) {
    // The event is logged before the text is checked, so a tap is counted even when there is
    // nothing to share.
    AnalyticsTracker.registrarEvento("difundir_canal", "canal" to canal.name.lowercase())
    // No text for this piece means the tap ends here, with no copy and no share.
    val texto = Difundir.textoParaCopiar(pieza) ?: return
    when (canal) {
        Difundir.Canal.COPIAR -> {
            copiar(context, texto)
            alMensaje(Difundir.T.COPIADO)
        }
        // MAS and QR both go straight to the text share sheet.
        Difundir.Canal.MAS, Difundir.Canal.QR -> shareText(context, texto)
        else -> {
            // When the channel has no URL for this piece, the text is shared instead; when opening
            // the URL fails, openLinkOrShareText shares it.
            val url = Difundir.urlDelCanal(canal, pieza)
            if (url != null) openLinkOrShareText(context, url, texto) else shareText(context, texto)
        }
    }
}

/** "Compartir imagen": el afiche con su texto, por el menú del sistema (DifundirAficheLambda). */
private suspend fun compartirImagen(context: Context, imagen: Bitmap, mensaje: String, enlace: String) {
    // Failures of the image share are swallowed by runCatching. The empty package list is passed
    // where the WhatsApp and Facebook paths pass their package lists.
    AnalyticsTracker.registrarEvento("difundir_canal", "canal" to "imagen", "seccion" to "afiche")
    runCatching { ImagenCompartir.compartirImagen(context, imagen, "afiche", mensaje, emptyList()) }
}

/** WhatsApp: con imagen, la imagen y el texto a WhatsApp; sin ella, el texto por wa.me. */
private suspend fun compartirEnWhatsApp(context: Context, mensaje: String, imagen: Bitmap?, enlace: String) {
    // With an image, the image and message go to ImagenCompartir with Difundir.PAQUETES_WHATSAPP;
    // without one, the encoded message is appended to wa.me's text parameter.
    AnalyticsTracker.registrarEvento("difundir_canal", "canal" to "whatsapp", "seccion" to "afiche")
    if (imagen != null) {
        runCatching { ImagenCompartir.compartirImagen(context, imagen, "afiche", mensaje, Difundir.PAQUETES_WHATSAPP) }
    } else {
        // If no app opens the wa.me link, the plain message goes to the share sheet.
        openLinkOrShareText(context, "https://wa.me/?text=" + Difundir.codificar(mensaje), mensaje)
    }
}

/**
 * Facebook no toma texto: se copia el mensaje (Difundir.T.afichePegar) y se manda la imagen a
 * Facebook (ShareToFacebookJob); sin imagen, el enlace por el sharer.
 */
private suspend fun compartirEnFacebook(context: Context, afiche: Difundir.Afiche, imagen: Bitmap?, mensaje: String,
                                        enlace: String, onCopiado: () -> Unit) {
    // The message is copied and "Copiado" shown before sharing, so the text is on the clipboard
    // whichever branch runs next.
    AnalyticsTracker.registrarEvento("difundir_canal", "canal" to "facebook", "seccion" to "afiche")
    copiar(context, mensaje)
    onCopiado()
    if (imagen != null) {
        // The text argument is null here; the user pastes the copied message into Facebook
        // instead.
        runCatching { ImagenCompartir.compartirImagen(context, imagen, "afiche", null, Difundir.PAQUETES_FACEBOOK) }
    } else {
        // Without an image, the encoded afiche link goes to the sharer URL; if that cannot open,
        // the message is shared as text.
        openLinkOrShareText(context, "https://www.facebook.com/sharer/sharer.php?u=" + Difundir.codificar(enlace), mensaje)
    }
}
