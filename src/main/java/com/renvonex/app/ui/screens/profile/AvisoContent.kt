/*
 * Builds the Compose screens shown while an aviso is being put together and after it goes live.
 * ArmandoAviso counts the milliseconds since it appeared and passes them, with `listo`, to
 * PasosDelAviso.hechos to decide how many steps look finished. Around that step list it draws a
 * shimmering placeholder card and the Camy animation, which loads a Rive file once and otherwise
 * shows a bouncing image. The `listo` flag reaches Rive as a trigger, and Rive events come back
 * through onRiveListo. FestejoAviso shows confetti, the character avatar, a share card and a
 * WhatsApp button, and AvatarDelAviso, PersonajeAnimado and PersonajeRiveVista choose between a
 * cached Rive character and an emoji fallback.
 */
@file:JvmName("AvisoContent")

package com.renvonex.app.ui.screens.profile

import android.content.Intent
import android.provider.Settings
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.File
import app.rive.runtime.kotlin.core.Rive
import app.rive.runtime.kotlin.core.RiveEvent
import coil.compose.SubcomposeAsyncImage
import com.renvonex.app.R
import com.renvonex.app.data.MensajeDelAviso
import com.renvonex.app.data.PaquetesRive
import com.renvonex.app.data.PasosDelAviso
import com.renvonex.app.ui.screens.home.RiveInstanceCache as PersonajeRive
import tema.Primario
import tema.Secundario
import tema.Terciario
import textos.traducir

/**
 * Confetti palette: papelitosConfetti draws one piece per entry and uses the list size to space
 * the pieces across the width and to offset their fall phases, so adding a color adds a column.
 */
val ColoresPapelitos: List<Color> = listOf(
    Color(0xFFFFC107),
    Color(0xFFFF3D7F),
    Color(0xFF7C4CFF),
    Color(0xFF22C55E),
    Color(0xFF38BCF8),
)

/**
 * Loading card shown while the aviso is built. The step list is driven by elapsed time plus
 * `listo`; `onRiveCargado` reports whether the Rive file loaded, and `onRiveListo` fires when the
 * Rive animation emits an event. `onManual` and `onStop` are the two exit actions at the bottom.
 */
@Composable
@JvmName("avisoCard")
fun ArmandoAviso(
    titulo: String,
    emoji: String,
    listo: Boolean,
    onManual: () -> Unit,
    onStop: () -> Unit,
    onRiveCargado: (Boolean) -> Unit = {},
    onRiveListo: () -> Unit = {},
) {
    // Read once here and passed down so the shimmer, the step spinner and Camy all agree on
    // reduced motion.
    val reducir = reducirMovimiento()
    var transcurrido by remember { mutableLongStateOf(0L) }
    // Milisegundos desde que se mostró la pantalla; marca cuántos pasos se ven hechos.
    LaunchedEffect(Unit) {
        // The first frame's timestamp is the zero point, so `transcurrido` starts at 0 on the
        // first frame rather than at the clock's absolute value.
        val inicio = withFrameMillis { it }
        // Updates every frame until the effect is cancelled when this card leaves composition, so
        // the whole card recomposes once per frame while visible.
        while (true) {
            withFrameMillis { transcurrido = it - inicio }
        }
    }
    val aviso = PasosDelAviso
    // How the count is derived is up to PasosDelAviso. Below, with hechos = 2, steps 0 and 1 show
    // as done, step 2 as current and the rest as pending.
    val hechos = aviso.hechos(transcurrido, listo)
    Column(
        modifier = Modifier.fillMaxWidth().testTag("armando.aviso"),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Camy goes first so it sits above the title. `listo` becomes the Rive `listo` trigger
        // once the view exists.
        camyAnimation(listo, reducir, Modifier.padding(top = 0.dp), onRiveCargado, onRiveListo)
        Text(
            traducir("Armando tu aviso\u2026"),
            fontSize = 20.sp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
        )
        val colorTexto = MaterialTheme.colorScheme.onBackground
        // With reduced motion the highlight is frozen at the middle (0.5 gives an offset of 300
        // px). Otherwise it sweeps from -0.5 to 1.5 every 1300 ms at constant speed.
        val posicion = if (reducir) {
            0.5f
        } else {
            rememberInfiniteTransition(label = "shimmer").animateFloat(
                initialValue = -0.5f,
                targetValue = 1.5f,
                animationSpec = infiniteRepeatable(tween(1300, easing = LinearEasing)),
                label = "x",
            ).value
        }
        // Turns the position into a pixel offset: -0.5 gives -300 px and 1.5 gives 900 px, so the
        // 360 px bright band starts fully off the left and ends past most card widths.
        val desplazamiento = posicion * 600f
        // One brush is shared by the image block and all the placeholder bars, so they shimmer in
        // step. The band runs faint, brighter, faint between `desplazamiento` and `desplazamiento
        // + 360`.
        val brillo = Brush.linearGradient(
            colors = listOf(
                colorTexto.copy(alpha = 0.06f),
                colorTexto.copy(alpha = 0.16f),
                colorTexto.copy(alpha = 0.06f),
            ),
            start = Offset(desplazamiento, 0f),
            end = Offset(desplazamiento + 360f, 0f),
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
                .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.06f))
                .testTag("armando.esqueleto"),
        ) {
            // Placeholder for the aviso image; it takes the shimmer brush directly without extra
            // clipping beyond the card's rounded corners.
            Box(Modifier.fillMaxWidth().height(96.dp).background(brillo))
            Column(
                modifier = Modifier.padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A known title replaces its placeholder bar, but the two shorter bars below stay
                // as placeholders either way.
                if (titulo.isNotEmpty()) {
                    Text(titulo, fontSize = 16.sp, fontWeight = FontWeight.ExtraBold, maxLines = 2)
                } else {
                    Box(
                        Modifier
                            .fillMaxWidth(0.8f)
                            .height(14.dp)
                            .clip(RoundedCornerShape(7.dp))
                            .background(brillo),
                    )
                }
                Box(
                    Modifier
                        .fillMaxWidth(0.45f)
                        .height(11.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(brillo),
                )
                Box(
                    Modifier
                        .fillMaxWidth(0.6f)
                        .height(11.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(brillo),
                )
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // A step counts as done when its index is below `hechos` and as current when it equals
            // `hechos`. If `hechos` reaches the list size, every step is done and none is current.
            aviso.TEXTOS.forEachIndexed { i, texto ->
                PasoDelAviso(traducir(texto), i < hechos, i == hechos, reducir)
            }
        }
        Spacer(Modifier.height(2.dp))
        // Full-width pill that hands control to `onManual`; the click area covers the padding
        // because `clickable` comes before `padding`.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.08f))
                .clickable { onManual() }
                .padding(vertical = 11.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                traducir("Escribirlo yo \u2192"),
                color = Terciario,
                fontSize = 13.sp,
                fontWeight = FontWeight.ExtraBold,
            )
        }
        // Secondary, dimmer exit; the 4 dp padding after `clickable` enlarges the tap area.
        Text(
            traducir("Esperar mejor no"),
            modifier = Modifier.clickable { onStop() }.padding(4.dp),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.45f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Camy armando el aviso: la animación Rive de R.raw.armando_aviso si se puede cargar,
 * si no una imagen fija que rebota (quieta con movimiento reducido).
 */
@Composable
fun camyAnimation(
    entregando: Boolean,
    reduccion: Boolean,
    modifier: Modifier,
    onRiveCargado: (Boolean) -> Unit,
    onListo: () -> Unit,
) {
    // The Rive loading block below must run only once, so it captures this context inside a
    // key-less `remember`.
    val ctx = LocalContext.current
    // Dark mode is inferred from the background's luminance rather than a theme flag: anything
    // under 0.5 counts as dark.
    val oscuro = MaterialTheme.colorScheme.background.luminance() < 0.5f
    // Keeps the latest `onListo` for the Rive event listener, which is created once in the view
    // factory and would otherwise call a stale lambda.
    val onListoActual by rememberUpdatedState(onListo)
    // Loaded once per composition of this function. Any exception while reading, parsing or
    // probing ends in null, and null selects the bouncing-image fallback.
    val rive = remember {
        runCatching {
            // Reads the whole raw resource into memory. An empty file is turned into null so it
            // skips Rive instead of being parsed.
            val bytes = ctx.resources.openRawResource(R.raw.armando_aviso).use { it.readBytes() }
                .takeIf { it.isNotEmpty() }
            if (bytes != null) {
                // Initialization happens only after there are bytes to parse, right before the
                // File is built.
                Rive.init(ctx)
                val file = File(bytes)
                // Both the artboard and the view model must carry this name; if the artboard list
                // lacks it, the file is released and null is returned.
                if (file.artboardNames.contains("ArmandoAviso")) {
                    val viewModel = file.getViewModelByName("ArmandoAviso")
                    // Prefers the named instance and falls back to the view model's default
                    // instance when that lookup throws.
                    val instancia = runCatching { viewModel.createInstanceFromName("ArmandoAviso") }.getOrNull()
                        ?: viewModel.createDefaultInstance()
                    // Si falta alguna propiedad, esto lanza y se usa la imagen de respaldo.
                    instancia.getTriggerProperty("listo")
                    instancia.getBooleanProperty("reducirMovimiento")
                    instancia.getBooleanProperty("oscuro")
                    // Leaves runCatching early with the file and its instance, so the release
                    // below runs only on the artboard-missing path.
                    return@runCatching file to instancia
                }
                file.release()
            }
            null
        }.getOrNull()
    }
    // Keyed on the loaded/not-loaded state, so the parent hears the result once, after
    // composition, rather than on every recomposition.
    LaunchedEffect(rive != null) {
        onRiveCargado(rive != null)
    }
    if (rive != null) {
        val (file, instancia) = rive
        // Drops this screen's references to the native file and instance when it leaves composition.
        DisposableEffect(rive) {
            onDispose {
                runCatching { instancia.release() }
                runCatching { file.release() }
            }
        }
        // Holds the Android view once the factory has run; setting it recomposes and restarts the
        // effects keyed on it.
        var vista by remember { mutableStateOf<RiveAnimationView?>(null) }
        // Runs synchronously during the first composition for this instance, so the properties are
        // already set when the factory binds the instance to the view. The returned 0 only gives
        // `remember` a value.
        remember(instancia) {
            runCatching {
                instancia.getBooleanProperty("reducirMovimiento").value = reduccion
                instancia.getBooleanProperty("oscuro").value = oscuro
            }
            0
        }
        // Pushes later theme or motion changes into the instance. It also runs once at start,
        // repeating the values set just above.
        LaunchedEffect(oscuro, reduccion) {
            runCatching {
                instancia.getBooleanProperty("reducirMovimiento").value = reduccion
                instancia.getBooleanProperty("oscuro").value = oscuro
            }
        }
        // The trigger fires only when the view exists and `entregando` is true, and again if
        // either key changes while `entregando` is still true.
        LaunchedEffect(vista, entregando) {
            if (entregando && vista != null) {
                runCatching { instancia.getTriggerProperty("listo").trigger() }
            }
        }
        AndroidView(
            factory = { context ->
                RiveAnimationView(context).also { view ->
                    view.setRiveFile(file)
                    // Binds the shared instance to the first state machine only; if the file has
                    // none, no binding happens and the view runs without it.
                    view.controller.stateMachines.firstOrNull()?.viewModelInstance = instancia
                    view.addEventListener(object : RiveFileController.RiveEventListener {
                        override fun notifyEvent(event: RiveEvent) {
                            // Any Rive event counts as done. The callback is posted to the view's
                            // thread so it runs outside Rive's event dispatch.
                            view.post { onListoActual() }
                        }
                    })
                    // Publishing the view here starts the trigger effect above.
                    vista = view
                }
            },
            modifier = modifier.fillMaxWidth().aspectRatio(1.625f).testTag("armando.camy.rive"),
        )
        // Ends composition here so the fallback image below is never composed alongside the Rive
        // view.
        return
    }
    // Reduced motion pins the image at rest. Otherwise the value goes 0 to 1 over 760 ms and back,
    // giving a continuous bounce.
    val rebote = if (reduccion) {
        0f
    } else {
        rememberInfiniteTransition(label = "pesas").animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(760), RepeatMode.Reverse),
            label = "rebote",
        ).value
    }
    Box(
        modifier = modifier.fillMaxWidth().testTag("armando.camy"),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // At the top of the bounce (1.0) the image rises 12 dp; drawing is moved in the graphics
        // layer, so layout does not change.
        Image(
            painter = painterResource(R.drawable.camy_guia_pesas),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().graphicsLayer { translationY = -rebote * 12.dp.toPx() },
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * Celebration screen after the aviso is published. `avisoId` feeds both the share card image and
 * the WhatsApp text, and `advertencia` adds an amber note when present.
 */
@Composable
@JvmName("festejoCard")
fun FestejoAviso(
    avisoId: String?,
    titulo: String,
    personaje: Int?,
    emoji: String,
    advertencia: String?,
    onVerServicio: () -> Unit,
) {
    val context = LocalContext.current
    val reducir = reducirMovimiento()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .testTag("festejo.aviso")
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The confetti and the avatar share one 230 dp box, so the pieces fall behind and around
        // the 210 dp avatar.
        Box(Modifier.fillMaxWidth().height(230.dp), contentAlignment = Alignment.Center) {
            // Confetti is not composed at all with reduced motion, because papelitosConfetti does
            // not check the setting itself.
            if (!reducir) {
                papelitosConfetti(Modifier.fillMaxSize())
            }
            // Passes `celebrando = true`, so a Rive character plays its tap animation unless
            // motion is reduced, and uses a 96 sp emoji as the fallback.
            AvatarDelAviso(personaje, emoji, Modifier.fillMaxWidth().height(210.dp), true, 96)
        }
        Text(
            traducir("\u00a1Ya est\u00e1s en el mercado!"),
            fontSize = 26.sp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
        )
        Text(
            traducir("Mandale tu tarjeta a tu gente: es la forma m\u00e1s r\u00e1pida de conseguir el primer trato."),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f),
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
        )
        // One placeholder is used for both the loading and the error state, so the title shows
        // wherever the image is not ready.
        val tarjetaRespaldo = @Composable {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(titulo, fontWeight = FontWeight.ExtraBold, textAlign = TextAlign.Center)
            }
        }
        // A null `avisoId` gives a null model, which leaves the image to the loading or error
        // placeholder.
        val imagen = avisoId?.let { MensajeDelAviso.imagen(it) }
        SubcomposeAsyncImage(
            model = imagen,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.91f)
                .clip(RoundedCornerShape(16.dp))
                .testTag("festejo.tarjeta"),
            loading = { tarjetaRespaldo() },
            error = { tarjetaRespaldo() },
            contentScale = ContentScale.Crop,
        )
        // Only null hides the note; an empty string still draws the tinted box.
        if (advertencia != null) {
            Text(
                advertencia,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color(0xFFF59E0B).copy(alpha = 0.12f))
                    .padding(12.dp),
                color = Color(0xFFB45309),
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(CircleShape)
                .background(Color(0xFF25D366))
                .clickable {
                    // Plain-text share aimed only at the package set below. The text is the title,
                    // a newline, then the image value, or nothing after the newline when `avisoId`
                    // is null.
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        setPackage("com.whatsapp")
                        putExtra(Intent.EXTRA_TEXT, "$titulo\n${avisoId?.let { MensajeDelAviso.imagen(it) }.orEmpty()}")
                    }
                    // If no activity matches, startActivity throws and runCatching swallows it, so
                    // the tap does nothing.
                    runCatching { context.startActivity(intent) }
                }
                .padding(vertical = 16.dp)
                .testTag("festejo.whatsapp"),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                traducir("Mandalo por WhatsApp"),
                color = Color(0xFF06290F),
                fontSize = 17.sp,
                fontWeight = FontWeight.ExtraBold,
            )
        }
        Text(
            traducir("Ver mi servicio \u2192"),
            modifier = Modifier.clickable { onVerServicio() }.padding(10.dp).testTag("festejo.ver"),
            color = Primario,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(Modifier.height(24.dp))
    }
}

/** Papelitos de colores que caen en bucle. */
@Composable
fun papelitosConfetti(modifier: Modifier) {
    // A 0 to 1 clock over 4200 ms at constant speed that restarts at 0; each piece takes its
    // position from it.
    val t = rememberInfiniteTransition(label = "papelitos").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(4200, easing = LinearEasing)),
        label = "t",
    )
    // Clipping keeps pieces drawn near the bottom edge from spilling outside the box.
    Canvas(modifier.clipToBounds()) {
        val cantidad = ColoresPapelitos.size
        ColoresPapelitos.forEachIndexed { i, color ->
            val avance = (t.value + i.toFloat() / cantidad) % 1f
            drawRect(
                color = color,
                topLeft = Offset(size.width * (i + 0.5f) / cantidad, size.height * avance),
                size = Size(8.dp.toPx(), 12.dp.toPx()),
            )
        }
    }
}

/**
 * One step row. `hecho` takes priority over `actual`, so a row flagged both shows the green check.
 */
@Composable
@JvmName("stepRow")
fun PasoDelAviso(texto: String, hecho: Boolean, actual: Boolean, reducir: Boolean) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(22.dp), contentAlignment = Alignment.Center) {
            if (hecho) {
                Box(
                    Modifier.size(22.dp).clip(CircleShape).background(Color(0xFF22C55E)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = Color.White,
                    )
                }
            } else if (actual) {
                // With reduced motion the spinner is replaced by a static translucent dot of the
                // same 18 dp size, so the row does not shift.
                if (reducir) {
                    Box(Modifier.size(18.dp).clip(CircleShape).background(Secundario.copy(alpha = 0.35f)))
                } else {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = Secundario,
                        strokeWidth = 2.dp,
                    )
                }
            } else {
                Box(
                    Modifier
                        .size(18.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.12f)),
                )
            }
        }
        Text(
            texto,
            modifier = Modifier.testTag(if (hecho) "paso.hecho" else "paso.pendiente"),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = if (!hecho && !actual) 0.4f else 1f),
            fontSize = 15.sp,
            fontWeight = if (actual) FontWeight.SemiBold else FontWeight.Normal,
        )
    }
}

/**
 * Shows the Rive character for `personaje` when PaquetesRive and the cache have one that carries
 * it, and otherwise shows `respaldo` centred in `modifier`.
 */
@Composable
@JvmName("characterView") // the Java restart lambdas' name (SectionContentLambda / ComposableContentLambda)
fun PersonajeAnimado(
    personaje: Int,
    modifier: Modifier,
    celebrando: Boolean,
    respaldo: @Composable () -> Unit,
) {
    val reducir = reducirMovimiento()
    val oscuro = MaterialTheme.colorScheme.background.luminance() < 0.5f
    // Computed synchronously so a character already in the cache appears on the first frame
    // instead of briefly showing the fallback.
    val inicial = PaquetesRive.cargado(personaje)
        ?.let { PersonajeRive.getCachedCarrito(it) }
        ?.takeIf { it.llevaPasajero(personaje) }
    // Restarts when `personaje` changes, starting from `inicial` and then storing whatever the
    // cache lookup returns.
    val cargado by produceState(inicial, personaje) {
        value = PaquetesRive.cargado(personaje)?.let { PersonajeRive.getCachedCarrito(it) }
    }
    // The passenger check is repeated here because `cargado` from produceState is stored without
    // it.
    val rive = cargado?.takeIf { it.llevaPasajero(personaje) }
    if (rive == null) {
        Box(modifier, contentAlignment = Alignment.Center) {
            respaldo()
        }
        return
    }
    // Keying on the cache entry throws away the child's remembered instance and Android view when
    // the entry changes, so a new view is built for it.
    key(rive) {
        PersonajeRiveVista(rive, personaje, modifier, celebrando, reducir, oscuro, respaldo)
    }
}

/**
 * Renders one cache entry with its own instance. It keeps the instance's state in sync with the
 * character, theme and motion settings, and plays the tap animation when `celebrando` is on.
 */
@Composable
@JvmName("characterRive") // the Java restart lambdas' name (SectionContentLambda / ComposableContentLambda)
fun PersonajeRiveVista(
    rive: PersonajeRive,
    personaje: Int,
    modifier: Modifier,
    celebrando: Boolean,
    reducir: Boolean,
    oscuro: Boolean,
    respaldo: @Composable () -> Unit,
) {
    // One instance per cache entry; the caller's `key(rive)` makes a new entry start from scratch.
    // A null result falls back to `respaldo`.
    val instancia = remember(rive) { rive.createInstance(true) }
    if (instancia == null) {
        Box(modifier, contentAlignment = Alignment.Center) {
            respaldo()
        }
        return
    }
    var vista by remember { mutableStateOf<RiveAnimationView?>(null) }
    // Applies the state before the view exists (null view) so the instance is already set up when
    // the factory mounts it.
    remember(instancia) {
        instancia.applyState(personaje, reducir, oscuro, null)
        0
    }
    // Re-applies with the real view once it exists and whenever the character, motion or theme
    // changes; it does nothing while `vista` is null.
    LaunchedEffect(vista, personaje, reducir, oscuro) {
        vista?.let { instancia.applyState(personaje, reducir, oscuro, it) }
    }
    // Plays the tap once the view exists and again whenever `celebrando` turns back on. Reduced
    // motion suppresses it.
    LaunchedEffect(vista, celebrando) {
        val actual = vista ?: return@LaunchedEffect
        if (celebrando && !reducir) {
            instancia.playTap(actual)
        }
    }
    AndroidView(
        factory = { context ->
            RiveAnimationView(context).also { view ->
                rive.montar(view, instancia)
                instancia.applyState(personaje, reducir, oscuro, view)
                // Setting the state recomposes and starts both effects above with a non-null view.
                vista = view
            }
        },
        modifier = modifier.aspectRatio(1.7727273f).testTag("personaje.rive"),
    )
}

/**
 * Uses the animated character when `personaje` is set, with the emoji as its fallback, and a
 * centred emoji otherwise. `tamanoEmoji` is a size in sp.
 */
@Composable
@JvmName("emojiBadge")
fun AvatarDelAviso(
    personaje: Int?,
    emoji: String,
    modifier: Modifier,
    celebrando: Boolean = false,
    tamanoEmoji: Int,
) {
    if (personaje != null) {
        PersonajeAnimado(personaje, modifier, celebrando) {
            Text(emoji, fontSize = tamanoEmoji.sp)
        }
    } else {
        Box(modifier, contentAlignment = Alignment.Center) {
            Text(emoji, fontSize = tamanoEmoji.sp)
        }
    }
}

/** true si el sistema tiene las animaciones desactivadas (escala de duración en 0). */
@Composable
fun reducirMovimiento(): Boolean {
    // The setting is read through this context's content resolver.
    val context = LocalContext.current
    // Key-less remember: the value is read once per call site, so a change to the setting while
    // the screen is showing is not picked up until that call site is composed again.
    return remember {
        // A missing setting counts as 1.0, meaning animations are on; only an exact 0 enables
        // reduced motion.
        Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f) == 0.0f
    }
}
