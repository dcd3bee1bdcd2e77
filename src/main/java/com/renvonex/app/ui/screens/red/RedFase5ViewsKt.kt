/*
 * Builds the Compose views for the "Trueques de saberes" feature, which covers an entry row, the
 * exchange inbox screen, its cards, a confirmation dialog and a review sheet. The entry row
 * appears only while the remote config flag redFase5 is on, and tapping it navigates to
 * "red.fase5.acceso". PantallaDeTrueques owns a ModeloDeLaBandejaDeTrueques, collects its
 * pantalla, trabajando, porConfirmar and aviso flows, and passes data down to sections and cards.
 * Card actions travel back up through alAceptar: RESENAR opens the review sheet, and any other
 * action launches modelo.tocar. Test tags are built from "red.fase5." plus section names, card ids
 * and action keys.
 */
@file:JvmName("RedFase5ViewsKt") // the Java callers name the class RedFase5ViewsKt

package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.renvonex.app.data.AvisoDeTrueque
import com.renvonex.app.data.BotonDeTrueque
import com.renvonex.app.data.EstiloDeBoton
import com.renvonex.app.data.HojaDeResena
import com.renvonex.app.data.LadoDeTrueque
import com.renvonex.app.data.ModeloDeLaBandejaDeTrueques
import com.renvonex.app.data.ModeloDeLaResena
import com.renvonex.app.data.PersonaDeTrueque
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.SeccionDeLaBandeja
import com.renvonex.app.data.TarjetaDeTrueque
import com.renvonex.app.data.AccionDeTrueque
import com.renvonex.app.data.PantallaDeLaBandeja
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tema.ColorDeAcento
import tema.ColorDelAvatar

@Composable
fun FabricarFaseCincoEntregaAcceso(navController: NavController) {
    // Collecting RemoteConfig.state as Compose state makes the row recompose when the config
    // changes, so the flag can switch it on or off at runtime.
    val pregunta = RemoteConfig.state.collectAsState()
    // Returning early emits nothing at all, so a parent Column reserves no space for the entry
    // while the flag is off.
    if (!pregunta.value.redFase5) return

    // clickable comes after clip and background but before padding, so the whole rounded
    // 56dp-minimum row, padding included, is one tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
            .clickable { navController.navigate("red.fase5.acceso") }
            .padding(horizontal = 14.dp)
            .testTag("red.fase5.acceso"),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Draws a 36dp circle with the accent colour at 12% alpha, holding a 20dp icon tinted with
        // the full accent colour.
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(ColorDeAcento.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = androidx.glance.appwidget.protobuf.h1_2.F(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = ColorDeAcento
            )
        }
        Text("Trueques de saberes", fontSize = 15.sp, fontWeight = FontWeight.Medium)
        // The pilot pill sits right after the title. The weighted Spacer then takes all the
        // leftover width, which pins the chevron to the trailing edge.
        CompruebaDondeMostrarLaInsigniaDePiloto()
        Spacer(Modifier.weight(1f))
        // The trailing › glyph is dimmed to 40% alpha so it reads as a hint rather than content.
        Text("\u203a", fontSize = 18.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f))
    }
}

/**
 * Draws a circular avatar of size dp, passed as a plain Float. It shows the remote image when a
 * usable url exists, and otherwise the first letter of nombre.
 */
@Composable
fun PintarAvatar(
    nombre: String,
    url: String?,
    size: Float
) {
    // A null, empty or whitespace-only url all fall through to the letter fallback, so a blank
    // string never reaches AsyncImage.
    if (url != null && url.isNotBlank()) {
        // The image is cropped to fill the circle. The 12% tinted background sits behind it and is
        // what shows wherever no image pixels are drawn.
        AsyncImage(
            model = url,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(size.dp)
                .clip(CircleShape)
                .background(ColorDelAvatar.copy(alpha = 0.12f))
        )
    } else {
        Box(
            modifier = Modifier
                .size(size.dp)
                .clip(CircleShape)
                .background(ColorDelAvatar.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center
        ) {
            // Example: "  ana " trims to "ana", its first char 'a' becomes "A". An empty or
            // all-space name has no first char and shows "?".
            val letra = nombre.trim().firstOrNull()?.toString()?.uppercase() ?: "?"
            Text(letra, color = ColorDelAvatar, fontWeight = FontWeight.SemiBold)
        }
    }
}

/**
 * Shows aviso as a dark banner. A null aviso draws nothing, and tapping anywhere on the banner
 * calls alCerrar. The action pill appears only when both aviso.boton and onAbrirBandeja are
 * non-null.
 */
@Composable
fun PintarElAviso(
    aviso: AvisoDeTrueque?,
    onAbrirBandeja: (() -> Unit)?,
    alCerrar: () -> Unit,
    modifier: Modifier
) {
    // Un aviso sin acción se cierra solo pasado un rato.
    LaunchedEffect(aviso) {
        // The effect is keyed only on aviso, so a new aviso restarts the 4-second timer. When
        // aviso turns null the key changes, which cancels any pending delay before alCerrar fires.
        // onAbrirBandeja is read as it was when the effect started.
        if (aviso != null && (aviso.boton == null || onAbrirBandeja == null)) {
            delay(4_000)
            alCerrar()
        }
    }
    // The effect is declared above this early return so it stays in the composition even for a
    // null aviso; that is what lets the key change cancel the timer.
    val aviso = aviso ?: return

    // The outer padding sits outside the clip and acts as a margin, while the inner padding pads
    // the text inside the dark box. The Polite live region lets accessibility services announce a
    // new aviso without interrupting speech.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(Color.Black.copy(alpha = 0.85f))
            .clickable { alCerrar() }
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .semantics { liveRegion = LiveRegionMode.Polite }
            .testTag("red.fase5.aviso"),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            aviso.texto,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        // A label without a handler draws no pill; that same case also triggers the auto-close
        // timer above.
        aviso.boton?.let { etiqueta ->
            if (onAbrirBandeja != null) {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(Color.White)
                        .clickable {
                            // The banner is closed before the handler runs, so the handler sees
                            // the aviso already dismissed.
                            alCerrar()
                            onAbrirBandeja()
                        }
                        .padding(horizontal = 16.dp)
                        .heightIn(min = 36.dp)
                        .testTag("red.fase5.aviso.verificar"),
                    contentAlignment = Alignment.Center
                ) {
                    Text(etiqueta, color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}

/**
 * Renders one card action. The test tag joins the action key and the exchange id; for example, key
 * "x" on card "t1" gives "red.fase5.boton.x.t1". PRIMARIO gets a filled Button and every other
 * style an outlined one, and both are disabled while cargando.
 */
@Composable
fun PintarBotonDeTrueque(
    boton: BotonDeTrueque,
    idTrueque: String,
    cargando: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val identificador = "red.fase5.boton.${boton.accion.clave}.$idTrueque"
    // The tag is chained with then after the caller's modifier and the 46dp minimum height, so it
    // lands on the button node itself.
    val etiqueta = Modifier.testTag(identificador)
    when (boton.estilo) {
        EstiloDeBoton.PRIMARIO -> Button(
            onClick = onClick,
            modifier = modifier.heightIn(min = 46.dp).then(etiqueta),
            enabled = !cargando
        ) {
            // Only the filled style swaps its label for an 18dp spinner while loading; the
            // outlined style keeps its text and is simply disabled.
            if (cargando) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp))
            } else {
                Text(boton.texto)
            }
        }
        else -> OutlinedButton(
            onClick = onClick,
            modifier = modifier.heightIn(min = 46.dp).then(etiqueta),
            enabled = !cargando
        ) { Text(boton.texto) }
    }
}

/**
 * Draws a centred 18dp accent swap icon that separates a card's two sides.
 */
@Composable
fun EntregaElIconoDeSwapVert() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Filled.SwapVert,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = ColorDeAcento
        )
    }
}

/**
 * Shows a full-height bottom sheet for writing a review, driven entirely by the flows of
 * ModeloDeLaResena. Stars, text edits and sending all call back into the model, and alCerrar
 * reports whether a review was actually sent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MostrarLaHojaDeResena(resena: ModeloDeLaResena, alCerrar: (Boolean) -> Unit) {
    // enviar is called inside a coroutine, so the sheet needs a scope that is tied to its own
    // composition.
    val scope = rememberCoroutineScope()
    val estrellas = resena.rating.collectAsState()
    val comentario = resena.comentario.collectAsState()
    val aviso = resena.aviso.collectAsState()
    val enviando = resena.enviando.collectAsState()
    // hoja is reread from the model only when the rating or the comment changes. For example,
    // typing one letter changes comentario, which produces a new hoja with an updated contador and
    // button state.
    val hoja: HojaDeResena = remember(estrellas.value, comentario.value) { resena.hoja }
    // skipPartiallyExpanded opens the sheet straight to full height. A swipe-down or an outside
    // tap reports false.
    ModalBottomSheet(
        onDismissRequest = { alCerrar(false) },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ) {
        // Encabezado
        Text(hoja.titulo, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(hoja.pregunta, fontSize = 14.sp)
        Spacer(Modifier.height(16.dp))

        // Selector de estrellas: the model keeps the rating (marcar takes 1 to 5); the sheet marks
        // hoja.estrellasMarcadas of them, each star named by hoja.estrellas.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("red.fase5.resena.stars")
        ) {
            // Star i is tinted when i <= hoja.estrellasMarcadas; with 3 marked, stars 1–3 use the
            // accent and stars 4–5 are dimmed. getOrNull gives a null description instead of
            // throwing when the labels list is shorter than five.
            for (i in 1..5) {
                IconButton(onClick = { resena.marcar(i) }) {
                    Icon(
                        imageVector = Icons.Filled.Star,
                        contentDescription = hoja.estrellas.getOrNull(i - 1),
                        modifier = Modifier.size(28.dp),
                        tint = if (i <= hoja.estrellasMarcadas) ColorDeAcento else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)
                    )
                }
            }
        }
        Spacer(Modifier.height(16.dp))

        // Texto: the model trims it; the counter under the field as ReviewSheetContentLambda draws it.
        OutlinedTextField(
            value = comentario.value,
            onValueChange = { resena.escribir(it) },
            placeholder = { Text(hoja.placeholder) },
            supportingText = {
                Text(hoja.contador, modifier = Modifier.fillMaxWidth().testTag("red.fase5.resena.contador"),
                    textAlign = TextAlign.End)
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .testTag("red.fase5.resena.comentario")
        )
        // The model's notice appears under the field only while aviso is non-null.
        aviso.value?.let { Text(it.texto, fontSize = 12.sp) }
        Spacer(Modifier.height(20.dp))

        // The weighted Spacer pushes the send button to the trailing edge.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(Modifier.weight(1f))
            // The model sends only with hoja.botonHabilitado and no send in progress; a review that
            // went out closes the sheet with true, while dismissing it passes false.
            Button(
                onClick = { scope.launch { if (resena.enviar()?.salio == true) alCerrar(true) } },
                enabled = hoja.botonHabilitado && !enviando.value,
                modifier = Modifier.testTag("red.fase5.resena.enviar")
            ) { Text(hoja.boton) }
        }
    }
}

/**
 * Draws the accent "Piloto" pill with no condition of its own; the entry row places it beside its
 * title.
 */
@Composable
fun CompruebaDondeMostrarLaInsigniaDePiloto() {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(ColorDeAcento.copy(alpha = 0.12f))
            .padding(horizontal = 8.dp, vertical = 3.dp)
            .testTag("red.fase5.insignia")
    ) {
        Text("Piloto", color = ColorDeAcento, fontSize = 11.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Shows one side of an exchange as a muted label, a title and an optional detail line. A null
 * detail adds no line and no extra spacing.
 */
@Composable
fun MuestraLadoDeTrueque(lado: LadoDeTrueque) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(3.dp)
    ) {
        Text(
            lado.rotulo,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
        Text(lado.titulo, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        lado.detalle?.let { d ->
            Text(d, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 13.sp)
        }
    }
}

/**
 * Draws a section title followed by its cards. The tag uses the lowercased enum name, so a
 * constant FOO yields "red.fase5.seccion.foo".
 */
@Composable
fun DibujaLaSeccionDeLaBandeja(
    seccion: SeccionDeLaBandeja,
    cargando: Set<String>,
    alAceptar: (TarjetaDeTrueque, AccionDeTrueque) -> Unit
) {
    Column(
        modifier = Modifier.testTag("red.fase5.seccion.${seccion.seccion.name.lowercase()}"),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            seccion.titulo,
            modifier = Modifier.padding(horizontal = 4.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        // Each card is marked loading when its id is in the cargando set, so several cards can be
        // busy at once. The action is paired with its card before it is passed upward.
        seccion.tarjetas.forEach { tarjeta ->
            val estaCargando = tarjeta.id in cargando
            PintarElCardDeTrueque(
                card = tarjeta,
                loading = estaCargando,
                onAccept = { accion -> alAceptar(tarjeta, accion) }
            )
        }
    }
}

/**
 * Renders one exchange card. The header row holds the avatar, heading, optional tag and optional
 * overflow menu; below it come both sides with the swap icon between them, an optional line and
 * the action buttons.
 */
@Composable
fun PintarElCardDeTrueque(card: TarjetaDeTrueque, loading: Boolean, onAccept: (AccionDeTrueque) -> Unit) {
    val idCard = card.id
    // The menu state is keyed on the card id, so a composable reused for a different card starts
    // with its menu closed.
    var menuOpen by remember(idCard) { mutableStateOf(false) }

    // The value passed alongside the full-width modifier is 0.6f while the card is loading and 1f
    // otherwise.
    Column(
        modifier = androidx.glance.appwidget.protobuf.h1_2.t(Modifier.fillMaxWidth(), if (loading) 0.6f else 1f)
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
            .padding(14.dp)
            .testTag("red.fase5.tarjeta.${card.id}"),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val persona: PersonaDeTrueque? = card.persona
            // The initial comes from nombreParaLaFoto and the image from the optional persona. A
            // card with no persona therefore always shows the letter fallback.
            PintarAvatar(card.nombreParaLaFoto, persona?.avatarUrl, 40f)
            Text(
                card.encabezado,
                modifier = Modifier.weight(1f),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
            // The tag pill is drawn only when the card carries an etiqueta.
            card.etiqueta?.let { etiqueta ->
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(ColorDeLaEtiqueta.copy(alpha = 0.12f))
                        .padding(horizontal = 10.dp, vertical = 4.dp)
                ) {
                    Text(etiqueta, color = ColorDeLaEtiqueta, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                }
            }

            // The overflow button exists only when the menu has entries, and it is disabled while
            // the card is loading.
            if (card.menu.isNotEmpty()) {
                Box {
                    IconButton(
                        onClick = { menuOpen = true },
                        modifier = Modifier.testTag("red.fase5.menu.${card.id}"),
                        enabled = !loading
                    ) {
                        Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
                    }
                    // Picking an option closes the menu first and then forwards that option's
                    // action through onAccept.
                    DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                        card.menu.forEach { opcion ->
                            DropdownMenuItem(
                                text = { Text(opcion.texto) },
                                onClick = {
                                    menuOpen = false
                                    onAccept(opcion.accion)
                                }
                            )
                        }
                    }
                }
            }
        }

        // Sides are read by index 0 and 1, so lados needs at least two entries; fewer throws
        // IndexOutOfBoundsException, and any extra entries are not shown.
        MuestraLadoDeTrueque(card.lados[0])
        EntregaElIconoDeSwapVert()
        MuestraLadoDeTrueque(card.lados[1])

        // The summary line and its tag appear only when the card provides linea.
        card.linea?.let { linea ->
            Text(
                linea,
                modifier = Modifier.testTag("red.fase5.linea.${card.id}"),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }

        // Buttons share the row equally through weight(1f); two buttons each take half the width
        // minus the 8dp gap.
        if (card.botones.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                card.botones.forEach { boton ->
                    PintarBotonDeTrueque(
                        boton = boton,
                        idTrueque = card.id,
                        cargando = loading,
                        modifier = Modifier.weight(1f),
                        onClick = { onAccept(boton.accion) }
                    )
                }
            }
        }
    }
}

/**
 * Shows a muted centred message 60dp from the top. The screen uses it for the empty and paused
 * states, each with its own tag.
 */
@Composable
fun PintarMensajeCentrado(texto: String, identificador: String) {
    Text(
        text = texto,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 60.dp)
            .testTag(identificador),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        textAlign = TextAlign.Center,
        fontSize = 15.sp
    )
}

/**
 * Hosts the inbox. It loads on entry and on every resume, renders the model's current screen
 * state, and layers the confirmation dialog and the review sheet over the list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PantallaDeTrueques(navController: NavController) {
    val scope = rememberCoroutineScope()
    // The model and its real call set are created once per composition, so they are rebuilt
    // whenever the screen leaves the composition and comes back.
    val modelo = remember {
        com.renvonex.app.data.ModeloDeLaBandejaDeTrueques(
            com.renvonex.app.data.ModeloDeLaBandejaDeTrueques.Llamadas.deVerdad()
        )
    }
    val pantalla = modelo.pantalla.collectAsState()
    val trabajando = modelo.trabajando.collectAsState()
    val porConfirmarEstado = modelo.porConfirmar.collectAsState()
    val aviso = modelo.aviso.collectAsState()
    val refrescando = remember { mutableStateOf(false) }
    // Holds the card whose review sheet is open; null means no sheet is shown.
    val resenaPendiente = remember { mutableStateOf<ResenaPorEscribir?>(null) }

    // Runs one load when the screen first enters the composition.
    LaunchedEffect(Unit) { modelo.cargar() }

    // The lifecycle owner is the effect key, so the observer is moved if the owner ever changes.
    val context = LocalLifecycleOwner.current
    // Recarga la bandeja cada vez que la pantalla vuelve a primer plano.
    DisposableEffect(context) {
        // Adding an observer to a lifecycle that is already resumed delivers ON_RESUME straight
        // away, so on first entry cargar also runs from here.
        val observador = LifecycleEventObserver { _, evento ->
            if (evento == Lifecycle.Event.ON_RESUME) {
                scope.launch { modelo.cargar() }
            }
        }
        context.lifecycle.addObserver(observador)
        // Removing the observer on dispose stops reloads once the screen has left the composition.
        onDispose { context.lifecycle.removeObserver(observador) }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Trueques de saberes") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // The banner is the first list item and scrolls with the content. Since no handler is
            // passed, every aviso here closes itself after 4 seconds, and closing clears it
            // through modelo.decir(null).
            item {
                PintarElAviso(
                    aviso = aviso.value,
                    onAbrirBandeja = null,
                    alCerrar = { modelo.decir(null) },
                    modifier = Modifier
                )
            }
            // As BandejaPullToRefreshContent draws the bandeja: a spinner before the first load, the
            // sections of a Lista, the Vacia and Pausa texts, and NoSePudo with its retry button.
            when (val actual = pantalla.value) {
                // A null pantalla means nothing has loaded yet, so only a centred spinner is
                // shown.
                null -> item {
                    Box(Modifier.fillMaxWidth().padding(top = 60.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = ColorDeAcento)
                    }
                }
                is PantallaDeLaBandeja.Lista -> items(actual.secciones) { seccion ->
                    DibujaLaSeccionDeLaBandeja(
                        seccion = seccion,
                        cargando = trabajando.value,
                        alAceptar = { tarjeta, accion ->
                            // A review opens the review sheet (RedScreenLambda4 kind 4); the other
                            // actions go to the model.
                            if (accion == AccionDeTrueque.RESENAR) {
                                // A review does not call the model yet. It only records the card's
                                // id, nombre and sinNombre, which opens the sheet further down.
                                resenaPendiente.value = ResenaPorEscribir(tarjeta.id, tarjeta.nombre, tarjeta.sinNombre)
                            } else {
                                scope.launch { modelo.tocar(accion, tarjeta) }
                            }
                        }
                    )
                }
                is PantallaDeLaBandeja.Vacia -> item { PintarMensajeCentrado(actual.texto, "red.fase5.vacia") }
                is PantallaDeLaBandeja.Pausa -> item { PintarMensajeCentrado(actual.texto, "red.fase5.pausa") }
                is PantallaDeLaBandeja.NoSePudo -> item {
                    Column(
                        Modifier.fillMaxWidth().padding(top = 40.dp).testTag("red.fase5.noSePudo"),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(actual.texto, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
                        // A retry passes avisarSiFalla = true, while the first load and the resume
                        // loads use cargar's default.
                        Button(onClick = { scope.launch { modelo.cargar(avisarSiFalla = true) } }) { Text(actual.boton) }
                    }
                }
            }
        }
    }

    // Diálogo para confirmar
    val porConfirmar = porConfirmarEstado.value
    // The dialog stays up while the model's porConfirmar is non-null. Both an outside tap and the
    // "no" button call descartar, and "yes" launches confirmar with the captured item.
    if (porConfirmar != null) {
        AlertDialog(
            onDismissRequest = { modelo.descartar() },
            confirmButton = {
                TextButton(onClick = { scope.launch { modelo.confirmar(porConfirmar) } }) {
                    Text(porConfirmar.confirmacion.si)
                }
            },
            dismissButton = {
                TextButton(onClick = { modelo.descartar() }) { Text(porConfirmar.confirmacion.no) }
            },
            title = { Text(porConfirmar.confirmacion.titulo) },
            text = { Text(porConfirmar.confirmacion.cuerpo) }
        )
    }

    // Hoja para la reseña
    val pendiente = resenaPendiente.value
    if (pendiente != null) {
        // The review model is created once per card id. Because closing sets pendiente to null,
        // this remember leaves the composition, so reopening even the same card builds a fresh
        // model.
        val resena = remember(pendiente.id) {
            modelo.modeloDeLaResena(pendiente.id, pendiente.nombre, pendiente.sinNombre)
        }
        // Closing always clears the pending review, and only a review that was sent reloads the
        // inbox.
        MostrarLaHojaDeResena(
            resena = resena,
            alCerrar = { enviada ->
                resenaPendiente.value = null
                if (enviada) scope.launch { modelo.cargar() }
            }
        )
    }
}
