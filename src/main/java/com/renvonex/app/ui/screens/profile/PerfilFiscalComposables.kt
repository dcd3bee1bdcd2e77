/*
 * Draws the fiscal-profile flow in Compose. PerfilFiscalScreen loads a PerfilFiscalEstado through
 * cargarEstado and then shows one of three things: a spinner, FiscalProfileScreen for the old
 * form, or a ProfileFiscalListState. For a list state it shows the top of a sub-screen stack held
 * in `pila` (guide, requirements, steps, accountant). When the stack is empty it shows
 * PerfilFiscalContenido instead, which picks a numbered screen from decision.pantalla. Every
 * screen is built from shared pieces (tarjeta, botonPrincipal, textoSimple, notaAviso) and reads
 * its copy by key through textoPerfil. User actions come back as callbacks that set `ocupado`,
 * reload through PerfilFiscalRepositorio, open the OVI address via abrirOvi, or push sub-screens
 * with abrirSubPantalla, which also sends an analytics event.
 */
@file:JvmName("ProfileCardComposables") // the Java callers name the class ProfileCardComposables

package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.Analytics
import com.renvonex.app.data.PerfilFiscalSinFormulario
import com.renvonex.app.data.PerfilFiscalTextos
import com.renvonex.app.data.SelloHacienda
import com.renvonex.app.data.VerificacionDidit
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import tema.Colores
import traduccion.traducir

/**
 * Colors shared across the screens: VerdeConfirmado paints the confirmed regime card and the
 * checks of verified rows, and AmbarAviso paints notices, the error text and the "not yet"
 * messages.
 */
val VerdeConfirmado = Color(0xFF2FD08A)
val AmbarAviso = Color(0xFFFFB547)
// The violet of the tax screens; the accountant card (chat ChatComposableLambda3) paints its avatar with it.
val AccountantAvatarColor = Color(0xFFA67BFF)

@Composable
fun PantallaTres(
    estado: ProfileFiscalListState,
    ocupado: Boolean,
    onAyuda: (Int) -> Unit,
    onYaMeInscribi: () -> Unit
) {
    // The same amber color is used for the border and, at 14% alpha, for the fill.
    tarjeta(borde = AmbarAviso, fondo = AmbarAviso.copy(alpha = 0.14f)) {
        textoSimple(textoPerfil("p3.sello_titulo"))
    }
    rotuloSeccion(textoPerfil("p3.rotulo_como"))
    // Titles and texts are two parallel lists paired by index; when the text list is shorter,
    // getOrNull leaves those cards without a subtitle.
    val ayudas = PerfilFiscalTextos.lista("p3.ayudas")
    val textos = PerfilFiscalTextos.lista("p3.ayudas_texto")
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        ayudas.forEachIndexed { indice, ayuda ->
            tarjetaEnlace(
                ayuda,
                textos.getOrNull(indice),
                onClick = { onAyuda(indice) },
                etiquetaPrueba = "perfil_fiscal.ayuda." + (indice + 1)
            )
        }
    }
    // True only when there is no profile and the decision will not create one; it selects which of
    // the two "not yet" texts is shown.
    val sinPerfil = estado.perfil == PerfilFiscalSinFormulario.Perfil.NINGUNO && !estado.decision.seCreaPerfil
    if (estado.tras == PerfilFiscalSinFormulario.TrasYaMeInscribi.NO_APARECE) {
        Text(
            textoPerfil(if (sinPerfil) "p3.todavia_no_sin_perfil" else "p3.todavia_no"),
            color = AmbarAviso,
            fontSize = 13.sp
        )
    }
    // Disabled while ocupado so a reload already running cannot be started again from this button.
    botonPrincipal(
        textoPerfil("p3.boton_ya"),
        contorno = true,
        enabled = !ocupado,
        etiquetaPrueba = "perfil_fiscal.ya",
        onClick = onYaMeInscribi
    )
}

/**
 * Screen one explains identity verification and offers the verify button and a support link. While
 * estado.esperando is true it draws only the intro and a spinner card and returns early, so the
 * checklist, note, error text, button and support link are all absent.
 */
@Composable
fun PantallaUno(
    estado: ProfileFiscalListState,
    ocupado: Boolean,
    onVerificar: () -> Unit,
    onSoporte: () -> Unit
) {
    textoSimple(textoPerfil("p1.texto"))
    if (estado.esperando) {
        tarjeta {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Colores.Acento)
                textoSimple(textoPerfil("p1.verificando"))
            }
        }
        // Early return from the composable; nothing below is composed while waiting.
        return
    }
    // Checklist titles and their texts are paired by index; a missing text leaves just the title.
    val puntos = PerfilFiscalTextos.lista("p1.lista")
    val textos = PerfilFiscalTextos.lista("p1.lista_texto")
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        puntos.forEachIndexed { indice, punto ->
            filaVerificada(punto, textos.getOrNull(indice))
        }
    }
    notaAviso(textoPerfil("p1.nota"))
    // aviso holds a notice code rather than display text; any non-null code shows one of the two
    // messages below.
    val error = estado.aviso
    if (error != null) {
        // The code "didit.esperar_un_rato" selects the too-many-attempts message, and every other
        // code shows the paused-verification message; both go through traducir.
        Text(
            traducir(
                if (error == "didit.esperar_un_rato")
                    "Probaste varias veces seguidas. Esper\u00e1 unos minutos y volv\u00e9 a intentar."
                else
                    "La verificaci\u00f3n de identidad est\u00e1 pausada un momento. No es tu cuenta: prob\u00e1 de nuevo m\u00e1s tarde."
            ),
            color = AmbarAviso,
            fontSize = 13.sp
        )
    }
    // Both conditions must hold: the state must allow the button (botonPrendido) and no action may
    // be in progress.
    botonPrincipal(
        textoPerfil("p1.boton"),
        enabled = estado.botonPrendido && !ocupado,
        etiquetaPrueba = "perfil_fiscal.verificar",
        onClick = onVerificar
    )
    // The support prompt and the clickable link are stacked and centered; only the second Text
    // reacts to taps and carries the test tag.
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            textoPerfil("p1.soporte_pregunta"),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        Text(
            textoPerfil("p1.soporte_enlace"),
            modifier = Modifier
                .clickable(onClick = onSoporte)
                .testTag("perfil_fiscal.soporte.uno")
                .padding(top = 4.dp),
            color = Colores.Acento,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/** [abrirOvi] under the name its restored frame (AbrirEnlaceContinuation) calls. */
suspend fun abrirEnlace(context: Context) = abrirOvi(context)

/** Lee la URL de la OVI de `app_config` y la abre en una pestaña personalizada. */
suspend fun abrirOvi(context: Context) {
    // Any failure of the query or of decoding, other than cancellation, yields null. So does an empty result or a "value"
    // that is not a JSON string. oviUrl then derives the address from that nullable value.
    val valor = runCatching {
        // Asks only for the value column of the app_config row whose key is hacienda_ovi_url,
        // capped at one row.
        val fila = supabase.postgrest["app_config"].select(Columns.list("value")) {
            filter { eq("key", "hacienda_ovi_url") }
            limit(1)
        }.decodeList<JsonObject>().firstOrNull()
        (fila?.get("value") as? JsonPrimitive)?.takeIf { it.isString }?.content
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    val direccion = PerfilFiscalSinFormulario.oviUrl(valor)
    // Launch failures, such as no app able to open the intent, are absorbed by runCatching, so the
    // caller gets no error and nothing opens.
    runCatching {
        CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(direccion))
    }
}

@Composable
fun textoPerfil(clave: String): String = traducir(PerfilFiscalTextos.get(clave))

/**
 * Header row: a pill-shaped back text aligned to the start and a title in the same Box aligned to
 * the center. The title therefore stays centered on the screen whatever the pill's width is.
 */
@Composable
fun cabeceraConVolver(textoVolver: String, titulo: String, onVolver: () -> Unit) {
    // A Box rather than a Row, so the two Texts are positioned independently instead of sharing
    // the width.
    Box(modifier = Modifier.fillMaxWidth()) {
        Text(
            textoVolver,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clip(CircleShape)
                .border(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.4f), CircleShape)
                .clickable(onClick = onVolver)
                .padding(horizontal = 12.dp, vertical = 4.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f),
            fontSize = 13.sp
        )
        Text(
            titulo,
            modifier = Modifier.align(Alignment.Center),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Full-width pill button. It is filled with the accent color by default, or only outlined when
 * contorno is true; the text is white when filled and onSurface when outlined.
 */
@Composable
fun botonPrincipal(
    texto: String,
    contorno: Boolean = false,
    enabled: Boolean = true,
    etiquetaPrueba: String? = null,
    onClick: () -> Unit
) {
    val forma = CircleShape
    // An outlined button looks the same when disabled, because only the filled variant dims, to
    // the accent at 40% alpha.
    val fondo = if (contorno) {
        Modifier.border(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.5f), forma)
    } else {
        Modifier.background(if (enabled) Colores.Acento else Colores.Acento.copy(alpha = 0.4f))
    }
    // clip comes before the fill so the background follows the circle shape, and the test tag is
    // added only when one is given.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(forma)
            .then(fondo)
            .clickable(enabled = enabled, onClick = onClick)
            .then(if (etiquetaPrueba != null) Modifier.testTag(etiquetaPrueba) else Modifier)
            .padding(horizontal = 16.dp, vertical = 13.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            texto,
            color = if (contorno) MaterialTheme.colorScheme.onSurface else Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The secondary text style used across these screens: onSurface at 65% alpha, 13sp.
 */
@Composable
fun textoSimple(texto: String) {
    Text(
        texto,
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f),
        fontSize = 13.sp
    )
}

/**
 * Identity block with name, formatted cédula and account line. If both nombre and cedula are null
 * it draws nothing, even when telefono has a value.
 */
@Composable
fun identidadFiscal(nombre: String?, cedula: String?, telefono: String?) {
    if (nombre == null && cedula == null) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            if (nombre != null) {
                Text(nombre, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            }
            if (cedula != null) {
                // The cédula is shown through cedulaConGuiones, followed by a dot separator and
                // the label for where the identity came from.
                textoSimple(
                    textoPerfil("comun.fila_cedula") + " " + PerfilFiscalSinFormulario.cedulaConGuiones(cedula) +
                        " \u00b7 " + textoPerfil("comun.origen_identidad")
                )
            }
            // A blank string counts as absent, so "   " draws no account line. PantallaDos and
            // PantallaCinco pass estado.correo here.
            val cuenta = telefono?.takeIf { it.isNotBlank() }
            if (cuenta != null) {
                textoSimple(cuenta + " \u00b7 " + textoPerfil("comun.origen_cuenta"))
            }
        }
    }
}

/**
 * Screen five shows an explanatory card, the identity block, the outlined "try again" button and a
 * centered "meanwhile" text. onProbar reruns cargarEstado in the parent.
 */
@Composable
fun PantallaCinco(estado: ProfileFiscalListState, ocupado: Boolean, onProbar: () -> Unit) {
    // Unlike PantallaTres and PantallaPasos, this check looks only at perfil == NINGUNO and
    // ignores decision.seCreaPerfil.
    val sinPerfil = estado.perfil == PerfilFiscalSinFormulario.Perfil.NINGUNO
    tarjeta {
        textoSimple(textoPerfil(if (sinPerfil) "p5.texto_sin_perfil" else "p5.texto"))
    }
    identidadFiscal(estado.identidad.nombre, estado.identidad.cedula, estado.correo)
    botonPrincipal(
        textoPerfil("p5.boton"),
        contorno = true,
        enabled = !ocupado,
        etiquetaPrueba = "perfil_fiscal.probar",
        onClick = onProbar
    )
    Text(
        textoPerfil("comun.mientras_tanto"),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f),
        fontSize = 14.sp,
        textAlign = TextAlign.Center
    )
}

/**
 * Lists suggested accountants. A null list means still loading and shows a spinner; an empty list
 * shows no cards and switches the bottom text to the no-accountants key. The publish button is
 * always available and always enabled.
 */
@Composable
fun PantallaContador(
    contadores: List<ContadorSugerido>?,
    onAbrirContador: (ContadorSugerido) -> Unit,
    onPublicar: () -> Unit,
    onVolver: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .testTag("perfil_fiscal.contador"),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        cabeceraConVolver("\u2039 " + textoPerfil("comun.volver"), textoPerfil("contador.barra"), onVolver)
        textoSimple(textoPerfil("contador.texto"))
        if (contadores == null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = Colores.Acento)
            }
        } else {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Only the first accountant is highlighted, so its "view" button is filled while
                // the others are outlined.
                contadores.forEachIndexed { indice, contador ->
                    tarjetaContador(contador, indice == 0, onClick = { onAbrirContador(contador) })
                }
            }
        }
        notaAviso(textoPerfil("contador.aviso"))
        // The question text shows both while loading (null) and when the list has entries; only a
        // loaded, empty list picks "contador.sin_contadores".
        val clave = if (contadores != null && contadores.isEmpty()) "contador.sin_contadores" else "contador.pregunta"
        Text(
            textoPerfil(clave),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        botonPrincipal(
            textoPerfil("contador.publicar"),
            contorno = true,
            etiquetaPrueba = "perfil_fiscal.contador.publicar",
            onClick = onPublicar
        )
    }
}

/**
 * Screen two shows the identity, a regime card that turns green when tarjeta is VERDE, a switch
 * for the invoice guide, the "what follows" links and a footer. Switch changes go to onCambio with
 * a field key, and the parent saves them through the repository.
 */
@Composable
fun PantallaDos(
    estado: ProfileFiscalListState,
    onGuia: () -> Unit,
    onEstimado: () -> Unit,
    onCambio: (String, Boolean) -> Unit
) {
    identidadFiscal(estado.identidad.nombre, estado.identidad.cedula, estado.correo)
    // claveDelRegimen may return null; the card then shows the "p2.sin_regimen" text.
    val claveRegimen = PerfilFiscalSinFormulario.claveDelRegimen(estado.regimen)
    val regimen = if (claveRegimen == null) null else textoPerfil(claveRegimen)
    // Normalizes the activity to sentence case with Locale.ROOT, so casing does not depend on the
    // device language. For example "VENTA DE ROPA" becomes "Venta de ropa"; null stays null and
    // the activity row is omitted.
    val actividad = estado.actividad?.lowercase(Locale.ROOT)?.replaceFirstChar { it.uppercase(Locale.ROOT) }
    val verde = estado.tarjeta == PerfilFiscalSinFormulario.Tarjeta.VERDE
    val simbolo = if (verde) "\u2713" else "\u2026"
    // When the card is not green, the badge shows an ellipsis on a faint onSurface circle, and
    // neither border nor fill is set, so tarjeta uses its defaults.
    val colorSimbolo = if (verde) VerdeConfirmado else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.35f)
    tarjeta(
        borde = if (verde) VerdeConfirmado else null,
        fondo = if (verde) VerdeConfirmado.copy(alpha = 0.14f) else null
    ) {
        filaInsignia(simbolo, colorSimbolo, regimen ?: textoPerfil("p2.sin_regimen"))
        if (actividad != null) {
            filaConTexto(textoPerfil("p2.fila_actividad"), actividad)
        }
    }
    tarjeta {
        // The switch reports the field key "guia_de_facturas" and the new value; the parent
        // replaces the state with what guardar returns, and that state drives `activado`.
        campoConTitulo(
            titulo = textoPerfil("p2.enlace_guia"),
            subtitulo = textoPerfil("p2.enlace_guia_texto"),
            detalle = null,
            activado = estado.decision.guiaDeFacturas,
            etiquetaPrueba = "perfil_fiscal.guia_facturas",
            onCambio = { onCambio("guia_de_facturas", it) }
        )
    }
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        rotuloSeccion(textoPerfil("p2.rotulo_sigue"))
        // The guide link card exists only while the guide switch is on.
        if (estado.decision.guiaDeFacturas) {
            tarjetaEnlace(
                textoPerfil("p2.enlace_guia"),
                textoPerfil("p2.enlace_guia_texto"),
                onGuia,
                "perfil_fiscal.guia"
            )
        }
        tarjetaEnlace(
            textoPerfil("p2.estimado"),
            textoPerfil("p2.estimado_texto"),
            onEstimado,
            "perfil_fiscal.estimado"
        )
    }
    textoSimple(textoPerfil("p2.pie"))
}

/**
 * Full-width tappable card with a title, an optional subtitle and a chevron at the end; the whole
 * row is the click target.
 */
@Composable
fun tarjetaEnlace(titulo: String, texto: String?, onClick: () -> Unit, etiquetaPrueba: String?) {
    val forma = RoundedCornerShape(16.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(forma)
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f))
            .border(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.3f), forma)
            .clickable(onClick = onClick)
            .then(if (etiquetaPrueba != null) Modifier.testTag(etiquetaPrueba) else Modifier)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 lets the texts take the remaining width so the chevron stays at the end.
        Column(modifier = Modifier.weight(1f)) {
            Text(titulo, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            if (texto != null) {
                textoSimple(texto)
            }
        }
        Text(
            "\u203a",
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Checklist row with a fixed green check in a rounded square. It has no checked or unchecked
 * state; every row looks verified.
 */
@Composable
fun filaVerificada(titulo: String, texto: String?) {
    Row(horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.Top) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant),
            contentAlignment = Alignment.Center
        ) {
            Text("\u2713", color = VerdeConfirmado, fontWeight = FontWeight.ExtraBold)
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(titulo, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            if (texto != null) {
                textoSimple(texto)
            }
        }
    }
}

/**
 * Label and value on one line, with the value right-aligned. weight(1f, fill = false) lets a long
 * value wrap within the remaining width without stretching a short one.
 */
@Composable
fun filaConTexto(etiqueta: String, valor: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        textoSimple(etiqueta)
        Text(
            valor,
            modifier = Modifier.weight(1f, fill = false),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.End
        )
    }
}

/**
 * Full-screen guide for the OVI steps. Its BackHandler makes system back do the same as the header
 * pill, which is the same pop the parent's handler performs.
 */
@Composable
fun PantallaGuia(onVolver: () -> Unit, onAbrirOvi: () -> Unit) {
    BackHandler(onBack = onVolver)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .testTag("perfil_fiscal.4"),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        cabeceraConVolver("\u2039 " + textoPerfil("comun.volver"), textoPerfil("p4.barra"), onVolver)
        textoSimple(textoPerfil("p4.texto"))
        // Steps are numbered from 1, and each step's text is paired by index inside pasoNumerado's
        // slot.
        val pasos = PerfilFiscalTextos.lista("p4.pasos")
        val textos = PerfilFiscalTextos.lista("p4.pasos_texto")
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            pasos.forEachIndexed { indice, paso ->
                pasoNumerado(indice + 1, paso) {
                    val texto = textos.getOrNull(indice)
                    if (texto != null) {
                        textoSimple(texto)
                    }
                }
            }
        }
        // Passing AmbarAviso makes notaAviso tint the box amber at low alpha instead of using the
        // neutral surface.
        notaAviso(textoPerfil("p4.aviso"), AmbarAviso)
        botonPrincipal(
            textoPerfil("comun.abrir_ovi"),
            etiquetaPrueba = "perfil_fiscal.guia.ovi",
            onClick = onAbrirOvi
        )
        textoSimple(textoPerfil("p4.pie"))
    }
}

/**
 * Title, subtitle and optional detail beside a Switch. Only the Switch reacts to taps and carries
 * the test tag; the texts are not clickable.
 */
@Composable
fun campoConTitulo(
    titulo: String,
    subtitulo: String,
    detalle: String?,
    activado: Boolean,
    etiquetaPrueba: String,
    onCambio: (Boolean) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(titulo, fontWeight = FontWeight.SemiBold)
            textoSimple(subtitulo)
            if (detalle != null) {
                textoSimple(detalle)
            }
        }
        Switch(
            checked = activado,
            onCheckedChange = onCambio,
            modifier = Modifier.testTag(etiquetaPrueba),
            colors = SwitchDefaults.colors(checkedTrackColor = Colores.Acento)
        )
    }
}

/**
 * Compact numbered list. Unlike pasoNumerado, each step string goes through traducir here, so
 * callers pass untranslated texts.
 */
@Composable
fun listaPasosNumerados(pasos: List<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        pasos.forEachIndexed { index, paso ->
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)),
                    contentAlignment = Alignment.Center
                ) {
                    // Shows index + 1, so the first step is labeled 1.
                    Text(
                        (index + 1).toString(),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Text(traducir(paso), modifier = Modifier.weight(1f), fontSize = 14.sp)
            }
        }
    }
}

/**
 * Note box. With a color, the background is that color at 12% alpha; without one, it is
 * surfaceVariant at 50%. The text color is the same either way.
 */
@Composable
fun notaAviso(texto: String, color: Color? = null) {
    val forma = RoundedCornerShape(14.dp)
    val base = color ?: MaterialTheme.colorScheme.surfaceVariant
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(forma)
            .background(base.copy(alpha = if (color != null) 0.12f else 0.5f))
            .padding(horizontal = 16.dp, vertical = 14.dp)
    ) {
        Text(
            texto,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.75f),
            fontSize = 13.sp
        )
    }
}

/**
 * Root content when no sub-screen is open: the close header plus the screen chosen by
 * decision.pantalla, inside one scrolling column. Its test tag ends with pantalla.evento, so each
 * screen has its own tag.
 */
@Composable
fun PerfilFiscalContenido(
    estado: ProfileFiscalListState,
    ocupado: Boolean,
    onCerrar: () -> Unit,
    onVerificar: () -> Unit,
    onSoporte: () -> Unit,
    onAyuda: (Int) -> Unit,
    onYaMeInscribi: () -> Unit,
    onProbar: () -> Unit,
    onGuia: () -> Unit,
    onEstimado: () -> Unit,
    onCambio: (String, Boolean) -> Unit
) {
    val decision = estado.decision
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .testTag("perfil_fiscal." + decision.pantalla.evento),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        cabeceraConVolver(textoPerfil("comun.cerrar"), textoPerfil("comun.barra"), onCerrar)
        // FORMULARIO_VIEJO draws nothing between the header and the bottom spacer.
        when (decision.pantalla) {
            PerfilFiscalSinFormulario.Pantalla.UNO -> PantallaUno(estado, ocupado, onVerificar, onSoporte)
            PerfilFiscalSinFormulario.Pantalla.DOS -> PantallaDos(estado, onGuia, onEstimado, onCambio)
            PerfilFiscalSinFormulario.Pantalla.TRES -> PantallaTres(estado, ocupado, onAyuda, onYaMeInscribi)
            PerfilFiscalSinFormulario.Pantalla.CINCO -> PantallaCinco(estado, ocupado, onProbar)
            PerfilFiscalSinFormulario.Pantalla.SEIS -> PantallaSeis(estado, onSoporte)
            PerfilFiscalSinFormulario.Pantalla.FORMULARIO_VIEJO -> {}
        }
        // Extra space at the end so the last control does not sit against the bottom when
        // scrolled.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Numbered step with an accent circle. iconoExtra is composed under the title in the same column,
 * and callers use it for the step's text and, in PantallaPasos, an extra button.
 */
@Composable
fun pasoNumerado(numero: Int, texto: String, iconoExtra: @Composable () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.Top) {
        Box(
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .background(Colores.Acento.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                numero.toString(),
                color = Colores.Acento,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(texto, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            iconoExtra()
        }
    }
}

@Composable
fun PantallaPasos(
    sinPerfil: Boolean,
    ocupado: Boolean,
    onAbrirOvi: () -> Unit,
    onYaMeInscribi: () -> Unit,
    onContador: () -> Unit,
    onVolver: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .testTag("perfil_fiscal.pasos"),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        cabeceraConVolver("\u2039 " + textoPerfil("comun.volver"), textoPerfil("pasos.barra"), onVolver)
        textoSimple(textoPerfil("pasos.texto"))
        val pasos = PerfilFiscalTextos.lista("pasos.lista")
        val textos = PerfilFiscalTextos.lista("pasos.lista_texto")
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            pasos.forEachIndexed { indice, paso ->
                pasoNumerado(indice + 1, paso) {
                    val texto = textos.getOrNull(indice)
                    if (texto != null) {
                        textoSimple(texto)
                    }
                    // The outlined OVI button appears only inside the first step, and only when
                    // the user has or will get a profile.
                    if (indice == 0 && !sinPerfil) {
                        botonPrincipal(textoPerfil("comun.abrir_ovi"), contorno = true, onClick = onAbrirOvi)
                    }
                }
            }
        }
        // Filled button disabled while ocupado; the parent sets ocupado around the reload it
        // starts.
        botonPrincipal(
            textoPerfil("pasos.boton_ya"),
            enabled = !ocupado,
            etiquetaPrueba = "perfil_fiscal.pasos.yaMeInscribi",
            onClick = onYaMeInscribi
        )
        // Centered accent text acting as a link; the whole full-width line is tappable.
        Text(
            textoPerfil("pasos.enlace_contador"),
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onContador)
                .testTag("perfil_fiscal.pasos.contador")
                .padding(vertical = 8.dp),
            color = Colores.Acento,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Entry screen for the fiscal profile. It holds all state in remembered MutableStates, loads on
 * entry and when VerificacionDidit reports a fresh submission, and routes between the old form,
 * the numbered screens and the stacked sub-screens.
 */
@Composable
fun PerfilFiscalScreen(id: String, navController: NavController) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Starts as Cargando, so the spinner shows until the first load replaces it.
    val estado = remember { mutableStateOf<PerfilFiscalEstado>(PerfilFiscalEstado.Cargando) }
    // Sub-screen stack: the last entry is shown, back pops one, and an empty stack shows
    // PerfilFiscalContenido.
    val pila = remember { mutableStateOf(emptyList<SubPantallaPerfilFiscal>()) }
    // Null until the accountant list is fetched. It is not reset when that sub-screen closes, so
    // reopening shows the previous list until the new fetch finishes.
    val contadores = remember { mutableStateOf<List<ContadorSugerido>?>(null) }
    // One busy flag shared by all buttons that start a reload or verification; screens use it to
    // disable those buttons.
    val ocupado = remember { mutableStateOf(false) }
    // Lets cargarEstado send its "opened" analytics event only once for this remembered screen.
    val registrado = remember { mutableStateOf(false) }
    // Keyed on id, so a different id reloads the state; registrado is not reset, so no second
    // event is sent.
    LaunchedEffect(id) { cargarEstado(estado, registrado) }
    LaunchedEffect(Unit) { pila.value = emptyList() }
    val recienEnviada = VerificacionDidit.recienEnviada.collectAsState()
    // Keyed on the flag's value, so it runs when it changes. Only a change to true reloads, and it
    // calls the repository directly, which sends no analytics event.
    LaunchedEffect(recienEnviada.value) {
        if (recienEnviada.value) {
            estado.value = PerfilFiscalRepositorio.cargar(false)
        }
    }
    when (val actual = estado.value) {
        PerfilFiscalEstado.Cargando -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Colores.Acento)
            }
        }
        // The old form takes over the whole screen with the same id and NavController.
        PerfilFiscalEstado.FormularioViejo -> FiscalProfileScreen(id, navController)
        is ProfileFiscalListState -> {
            val sub = pila.value.lastOrNull()
            if (sub != null) {
                // Registered only while a sub-screen is open, so at the root system back falls
                // through to normal navigation.
                BackHandler { pila.value = pila.value.dropLast(1) }
                // Same rule as PantallaTres: no profile and none about to be created.
                val sinPerfil = actual.perfil == PerfilFiscalSinFormulario.Perfil.NINGUNO &&
                    !actual.decision.seCreaPerfil
                when (sub) {
                    SubPantallaPerfilFiscal.Guia -> PantallaGuia(
                        onVolver = { pila.value = pila.value.dropLast(1) },
                        onAbrirOvi = { scope.launch { abrirOvi(context) } }
                    )
                    // Requisitos pushes Pasos on top, giving [Requisitos, Pasos], so back from the
                    // steps returns to the requirements.
                    SubPantallaPerfilFiscal.Requisitos -> PantallaRequisitos(
                        onEmpezar = { abrirSubPantalla(pila, SubPantallaPerfilFiscal.Pasos) },
                        onVolver = { pila.value = pila.value.dropLast(1) }
                    )
                    SubPantallaPerfilFiscal.Pasos -> PantallaPasos(
                        sinPerfil = sinPerfil,
                        ocupado = ocupado.value,
                        onAbrirOvi = { scope.launch { abrirOvi(context) } },
                        onYaMeInscribi = {
                            scope.launch {
                                ocupado.value = true
                                estado.value = PerfilFiscalRepositorio.cargar(false)
                                ocupado.value = false
                                pila.value = emptyList()
                            }
                        },
                        onContador = { abrirSubPantalla(pila, SubPantallaPerfilFiscal.Contador) },
                        onVolver = { pila.value = pila.value.dropLast(1) }
                    )
                    SubPantallaPerfilFiscal.Contador -> {
                        // Runs each time the accountant sub-screen enters composition, fetching
                        // suggestions for this id.
                        LaunchedEffect(Unit) { contadores.value = PerfilFiscalRepositorio.contadores(id) }
                        PantallaContador(
                            contadores = contadores.value,
                            onAbrirContador = { contador -> navController.navigate("service_chat/" + contador.servicioId + "/" + contador.providerId) },
                            onPublicar = { navController.navigate("contador/publicar") },
                            onVolver = { pila.value = pila.value.dropLast(1) }
                        )
                    }
                }
            } else {
                PerfilFiscalContenido(
                    estado = actual,
                    ocupado = ocupado.value,
                    onCerrar = { navController.popBackStack() },
                    onVerificar = {
                        scope.launch {
                            ocupado.value = true
                            // DiditLauncher asks for the session, opens it, then reloads through
                            // cargarEstado (or shows the notice) and clears ocupado.
                            DiditLauncher(context, actual, estado, registrado, ocupado).launch()
                        }
                    },
                    onSoporte = { navController.navigate("soporte") },
                    onAyuda = { indice ->
                        listOf(SubPantallaPerfilFiscal.Requisitos, SubPantallaPerfilFiscal.Pasos, SubPantallaPerfilFiscal.Contador, SubPantallaPerfilFiscal.Guia).getOrNull(indice)?.let { abrirSubPantalla(pila, it) }
                    },
                    onYaMeInscribi = {
                        scope.launch {
                            // Reloads without touching the stack or sending analytics;
                            // PantallaTres then shows the "not yet" text if the state says so.
                            ocupado.value = true
                            estado.value = PerfilFiscalRepositorio.cargar(false)
                            ocupado.value = false
                        }
                    },
                    onProbar = {
                        scope.launch {
                            // Goes through cargarEstado, so this reload can still send the opened
                            // event if none was sent yet.
                            ocupado.value = true
                            cargarEstado(estado, registrado)
                            ocupado.value = false
                        }
                    },
                    onGuia = { abrirSubPantalla(pila, SubPantallaPerfilFiscal.Guia) },
                    onEstimado = { navController.navigate("perfil_fiscal/estimado") },
                    onCambio = { clave, valor ->
                        scope.launch {
                            // guardar receives the state captured at this composition (actual) and
                            // its result replaces the whole state.
                            estado.value = PerfilFiscalRepositorio.guardar(id, actual, clave, valor)
                        }
                    }
                )
            }
        }
    }
}

/**
 * Pushes a sub-screen and records which one opened. There is no duplicate check, so pushing the
 * same screen twice stacks two entries that need two back presses.
 */
fun abrirSubPantalla(pila: MutableState<List<SubPantallaPerfilFiscal>>, sub: SubPantallaPerfilFiscal) {
    pila.value = pila.value + sub
    Analytics.track(
        "perfil_fiscal_abierto",
        buildJsonObject {
            put(
                "pantalla",
                when (sub) {
                    // The guide is reported as "4", matching its test tag perfil_fiscal.4.
                    SubPantallaPerfilFiscal.Guia -> "4"
                    SubPantallaPerfilFiscal.Requisitos -> "requisitos"
                    SubPantallaPerfilFiscal.Pasos -> "pasos"
                    SubPantallaPerfilFiscal.Contador -> "contador"
                }
            )
        }
    )
}

/** Carga el estado y registra la primera apertura que no sea de carga. */
suspend fun cargarEstado(estado: MutableState<PerfilFiscalEstado>, registrado: MutableState<Boolean>) {
    // The reload result always replaces the state, whatever its type.
    val nuevo = PerfilFiscalRepositorio.cargar(false)
    estado.value = nuevo
    // The event is sent at most once and only for a result that is not Cargando, so if a load
    // yields Cargando a later call can still send it.
    if (!registrado.value && nuevo !is PerfilFiscalEstado.Cargando) {
        registrado.value = true
        Analytics.track(
            "perfil_fiscal_abierto",
            buildJsonObject {
                // List states report their screen's evento; any other state (the old form) reports
                // FORMULARIO_VIEJO's evento.
                put(
                    "pantalla",
                    (if (nuevo is ProfileFiscalListState) nuevo.decision.pantalla
                    else PerfilFiscalSinFormulario.Pantalla.FORMULARIO_VIEJO).evento
                )
            }
        )
    }
}

/**
 * Requirements checklist. Each tap toggles the row's index in a local set, which only changes the
 * mark shown; the set is not passed on and the start button is always enabled. Because it is
 * remembered here, the marks reset when this sub-screen leaves composition.
 */
@Composable
fun PantallaRequisitos(onEmpezar: () -> Unit, onVolver: () -> Unit) {
    val marcados = remember { mutableStateOf(emptySet<Int>()) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .testTag("perfil_fiscal.requisitos"),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        cabeceraConVolver("\u2039 " + textoPerfil("comun.volver"), textoPerfil("req.barra"), onVolver)
        val cosas = PerfilFiscalTextos.lista("req.cosas")
        val textos = PerfilFiscalTextos.lista("req.cosas_texto")
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            cosas.forEachIndexed { indice, cosa ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Toggle by membership: with {0, 2}, tapping row 2 gives {0}, and
                            // tapping row 1 gives {0, 1, 2}.
                            marcados.value = if (indice in marcados.value) marcados.value - indice
                            else marcados.value + indice
                        }
                        .padding(vertical = 8.dp)
                        .testTag("perfil_fiscal.requisitos.casilla." + (indice + 1)),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        if (indice in marcados.value) "\u2713" else "\u25cb",
                        color = if (indice in marcados.value) Colores.Acento
                        else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                        fontWeight = FontWeight.Bold
                    )
                    Column(modifier = Modifier.weight(1f)) {
                        Text(cosa, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                        val texto = textos.getOrNull(indice)
                        if (texto != null) {
                            textoSimple(texto)
                        }
                    }
                }
            }
        }
        tarjeta {
            textoSimple(textoPerfil("req.nota"))
        }
        botonPrincipal(
            textoPerfil("req.boton"),
            etiquetaPrueba = "perfil_fiscal.requisitos.empezar",
            onClick = onEmpezar
        )
    }
}

@Composable
fun rotuloSeccion(texto: String) {
    Text(
        texto,
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * Screen six. When the decision carries camino6, only the text for that path is shown; otherwise a
 * generic text and a card with the numbered steps appear. The support button shows in both cases.
 */
@Composable
fun PantallaSeis(estado: ProfileFiscalListState, onSoporte: () -> Unit) {
    val camino = estado.decision.camino6
    if (camino != null) {
        // The path key comes from SelloHacienda rather than PerfilFiscalTextos, so it goes
        // straight to traducir.
        val clave = SelloHacienda.claveDelCamino(camino.clave)!!
        textoSimple(traducir(clave))
    } else {
        textoSimple(textoPerfil("p6.texto"))
        tarjeta {
            listaPasosNumerados(PerfilFiscalTextos.lista("p6.pasos"))
        }
    }
    botonPrincipal(textoPerfil("p6.boton"), onClick = onSoporte)
}

/**
 * Badge row: a circle filled with the given color holding the symbol in a fixed dark color that
 * does not follow the theme, next to a weighted text that can wrap.
 */
@Composable
fun filaInsignia(simbolo: String, color: Color, texto: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(34.dp)
                .clip(CircleShape)
                .background(color),
            contentAlignment = Alignment.Center
        ) {
            Text(
                simbolo,
                color = Color(0xFF1C1C20),
                fontSize = 18.sp,
                fontWeight = FontWeight.ExtraBold
            )
        }
        Text(
            texto,
            modifier = Modifier.weight(1f),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 19.sp
        )
    }
}

/**
 * Basic card: full width, rounded, surfaceVariant at 60% by default or the given fill, and a
 * border only when borde is given. Content is laid out in a ColumnScope spaced by 10dp.
 */
@Composable
fun tarjeta(borde: Color? = null, fondo: Color? = null, contenido: @Composable ColumnScope.() -> Unit) {
    val forma = RoundedCornerShape(16.dp)
    val colorFondo = fondo ?: MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(forma)
            .background(colorFondo)
            .then(if (borde != null) Modifier.border(1.dp, borde, forma) else Modifier)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        content = contenido
    )
}

// tarjeta under the name its restored Java restart (chat ChatDispatchLambda case 1) calls: ProfileCardComposables.ProfileCard
// (Color, Color, content, Composer, changed, defaults); tarjeta's own JVM name is mangled (Color parameters).
@Composable
@JvmName("ProfileCard")
fun ProfileCard(borde: Color? = null, fondo: Color? = null, contenido: @Composable ColumnScope.() -> Unit) = tarjeta(borde, fondo, contenido)

/**
 * Card for one suggested accountant. A null name shows as empty text, and the button is filled
 * only for the highlighted one.
 */
@Composable
fun tarjetaContador(contador: ContadorSugerido, destacado: Boolean, onClick: () -> Unit) {
    tarjeta {
        Text(contador.nombre.orEmpty(), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        botonPrincipal(textoPerfil("contador.ver"), contorno = !destacado, onClick = onClick)
    }
}

/**
 * The pieces of the fiscal-profile screens that the card contents (PerfilFiscalLambdas) call by
 * this name: the two colors, the texts by key, a paragraph, a numbered list and a title with its
 * round icon.
 */
object PerfilFiscalComposables {
    /** Accent of the fiscal-profile screens. */
    val colorAcento: Color get() = theme.ColorTokens.accent

    /** Warning color (amber). */
    val colorAviso: Color get() = theme.ColorTokens.warning

    /** The fiscal-profile text for [clave] (see [textoPerfil]). */
    @Composable
    fun texto(clave: String): String = textoPerfil(clave)

    /** Loads the current screen's state ([cargarEstado]) under the name its restored frame calls. */
    @JvmStatic
    suspend fun cargarPantallaActual(estado: MutableState<PerfilFiscalEstado>, registrado: MutableState<Boolean>) =
        cargarEstado(estado, registrado)

    /** [notaAviso] under the JVM name its Java restart block (ProfileFieldLambda) calls; the top-level one is mangled. */
    @JvmStatic
    @JvmName("notaAviso")
    @Composable
    fun notaAvisoJava(texto: String, color: Color? = null) = com.renvonex.app.ui.screens.profile.notaAviso(texto, color)

    /** [tarjetaResumen] under the JVM name its Java restart block (ProfileActionLambda) calls; the top-level one is mangled. */
    @JvmStatic
    @JvmName("tarjetaResumen")
    @Composable
    fun tarjetaResumenJava(color: Color, title: String?, subtitle: String) =
        com.renvonex.app.ui.screens.profile.tarjetaResumen(color, title, subtitle)

    /** armado's [app.armado.drawBadge] (its JVM name is mangled) for the same Java restart block's badge form. */
    @JvmStatic
    @JvmName("drawBadge")
    @Composable
    fun drawBadgeJava(color: Color, emoji: String, label: String) = app.armado.drawBadge(color, emoji, label)

    /** A paragraph of card text (see [textoSimple]). */
    @Composable
    fun Parrafo(texto: String) = textoSimple(texto)

    /** The steps as a numbered list (see [listaPasosNumerados]). */
    @Composable
    fun Lista(pasos: List<String>) = listaPasosNumerados(pasos)

    /** A card title with [icono] in a round badge tinted with [color]. */
    @Composable
    fun TituloConIcono(color: Color, icono: String, titulo: String) {
        // Small round badge with the icon in the full color on the same color at 15% alpha,
        // followed by the title.
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier.size(24.dp).clip(CircleShape).background(color.copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center
            ) {
                Text(icono, color = color, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            }
            Text(titulo, fontSize = 17.sp, fontWeight = FontWeight.Medium)
        }
    }
}
