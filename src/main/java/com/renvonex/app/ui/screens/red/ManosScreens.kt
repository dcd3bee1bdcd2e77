/*
 * Draws the "manos" screens: a list of the people the ambassador helped, and one person's card
 * with the hands given and the messages exchanged, together with the row, message, hand and
 * send-bar pieces they use. Each screen remembers its model, collects the model's state flows as
 * Compose state, and calls the model's cargar() once per model from a LaunchedEffect. Both screens
 * put the shared back-arrow bar in the Scaffold's top bar. RedRoutes.contacto URL-encodes the
 * person id, so an id containing a slash or a space stays a single path segment.
 */
@file:JvmName("ManosScreens") // the Java callers (NavGraphRoutes, ChatRouteDispatcher) name the class ManosScreens

package com.renvonex.app.ui.screens.red

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.FichaDeMano
import com.renvonex.app.data.FiltroDeManos
import com.renvonex.app.data.ManoEnLaFicha
import com.renvonex.app.data.ManosPalabras
import com.renvonex.app.data.MensajeEnLaFicha
import com.renvonex.app.data.ModeloDeGenteQueAyudaste
import com.renvonex.app.data.ModeloDeLaFichaDeMano
import com.renvonex.app.data.PersonaAyudada
import theme.ColorTokens

/** The routes of the "manos" screens. */
object RedRoutes {
    /** The card of the person [personaId] (the route PersonaDestination and RedActionCallback open). */
    @JvmStatic
    fun contacto(personaId: String): String = "red_manos_ficha/" + Uri.encode(personaId)
}

/** Gente que ayudaste: the people the ambassador gave a hand to, filtered by whether they answered. */
@Composable
fun GenteQueAyudasteScreen(navController: NavController) {
    // remember without a key keeps one model for as long as the screen is in composition, so
    // recompositions do not reload the list.
    val modelo = remember { ModeloDeGenteQueAyudaste() }
    // Each collected flow recomposes the screen whenever its value changes.
    val estado = modelo.estado.collectAsState()
    val todas = modelo.personas.collectAsState()
    val resumen = modelo.resumen.collectAsState()
    // The filter starts at TODAS and is held with remember, not rememberSaveable, so it does not
    // survive a configuration change.
    val filtro = remember { mutableStateOf(FiltroDeManos.TODAS) }
    // Keyed on modelo, which never changes here, so cargar runs once when the screen enters
    // composition.
    LaunchedEffect(modelo) { modelo.cargar() }
    // The list receives the people filtered by the current filtro, recomputed on every
    // recomposition, while ubicacion still gets the full, unfiltered state.
    Scaffold(
        topBar = { BarraDeManos(ManosPalabras.tituloDeLaEntrada, navController) }
    ) { padding ->
        ManosListaContenido(
            modelo = modelo,
            estado = estado,
            personas = filtro.value.aplicar(todas.value),
            resumen = resumen,
            filtro = filtro,
            ubicacion = todas,
            navController = navController,
            padding = padding,
        )
    }
}

/** The card of one person helped: the hands given to them and the messages between them, in one line. */
@Composable
fun FichaDeManoScreen(personaId: String, navController: NavController) {
    // The scope is tied to this composition, so a retry launched through accionReintentar is
    // cancelled when the card leaves the screen.
    val scope = rememberCoroutineScope()
    // Keyed on personaId: opening another person builds a new model, which also re-keys
    // fichaActual and the LaunchedEffect below.
    val modelo = remember(personaId) { ModeloDeLaFichaDeMano(personaId) }
    val estado = modelo.estado.collectAsState()
    val ficha = modelo.ficha.collectAsState()
    // remember(modelo) resets this to null whenever the model changes, before the new card has
    // arrived.
    val fichaActual = remember(modelo) { mutableStateOf<FichaDeMano?>(null) }
    // Copied from the collected card on every recomposition, so it always holds the latest value.
    fichaActual.value = ficha.value
    LaunchedEffect(modelo) { modelo.cargar() }
    // remitente falls back to an empty string while the card or its person is still null.
    Scaffold(
        topBar = { BarraDeManos(ManosPalabras.lasManosQueLeDiste, navController) }
    ) { padding ->
        FichaManoContent(
            padding = padding,
            accionReintentar = scope,
            modelo = modelo,
            estado = estado,
            fichaActual = fichaActual,
            remitente = ficha.value?.persona?.nombre.orEmpty(),
        )
    }
}

/** Back arrow and title of the manos screens. */
@Composable
private fun BarraDeManos(titulo: String, navController: NavController) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Back pops the current destination off the navigation stack.
        IconButton(onClick = { navController.popBackStack() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(titulo, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** The spinner shown while a manos screen loads. */
@Composable
fun ProgressSpinner() {
    // Fills all the space it is given and centers the spinner in it.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** One person helped: photo or initial, name, the hand's chip or step and when, and the unread count. */
@Composable
fun PersonaAyudadaRow(persona: PersonaAyudada, onClick: () -> Unit) {
    // The test tag is built from userId, so tags are unique only if user ids are unique in the
    // list.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
            .clickable(onClick = onClick)
            .padding(12.dp)
            .testTag("red.manos.persona.${persona.userId}"),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        KitAvatar(persona.nombre, persona.avatarUrl, 40)
        Column(Modifier.weight(1f)) {
            Text(persona.nombre, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            Text(
                ManosPalabras.filaDePersona(persona),
                fontSize = 13.sp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            )
        }
        // The badge appears only for a count above zero; zero or a negative count hides it.
        if (persona.noLeidas > 0) {
            Box(
                Modifier.clip(CircleShape).background(ColorTokens.acento).padding(horizontal = 8.dp, vertical = 2.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(persona.noLeidas.toString(), color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/** One message of the card: who wrote it (VOS for the ambassador, else [remitente]) and its text. */
@Composable
fun MensajeRow(mensaje: MensajeEnLaFicha, remitente: String) {
    // The ambassador's own messages get an accent tint at 10%, and the other person's messages the
    // neutral 5% surface.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(
                if (mensaje.esDelEmbajador) ColorTokens.acento.copy(alpha = 0.10f)
                else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f)
            )
            .padding(12.dp)
            .testTag("red.manos.mensaje.${mensaje.id}"),
    ) {
        // The label is ManosPalabras.vos for the ambassador's messages and remitente otherwise,
        // which may be empty while the card is loading.
        Text(
            if (mensaje.esDelEmbajador) ManosPalabras.vos else remitente,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        )
        Text(mensaje.texto, fontSize = 14.sp)
        Text(
            ManosPalabras.cuando(mensaje.createdAt),
            fontSize = 11.sp,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        )
    }
}

/** One hand given: its chip or step, its text and when it was given (and done). */
@Composable
fun ManoEnFichaItem(mano: ManoEnLaFicha) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
            .padding(12.dp)
            .testTag("red.manos.mano.${mano.id}"),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // A null or empty chip falls back to the step, so "" never shows as a blank title.
        Text(
            mano.chip?.takeIf { it.isNotEmpty() } ?: mano.paso,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            color = ColorTokens.acento,
        )
        // An empty text skips the line rather than leaving an empty gap.
        if (mano.texto.isNotEmpty()) Text(mano.texto, fontSize = 14.sp)
        Text(
            ManosPalabras.fechaDeLaMano(mano),
            fontSize = 12.sp,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        )
    }
}

/**
 * The ambassador's send bar under the card: a field showing [texto] with [placeholder], handing each edit to
 * [onTextoChange], and a send button running [onEnviar]. Written from its callers (ManoCampoLambda, and its restart in
 * RedComposableWrapper branch 0): the order of the values and the two test tags are theirs.
 */
@Composable
fun SendBar(
    placeholder: String,
    texto: String,
    onTextoChange: (String) -> Unit,
    enabled: Boolean = true,
    onEnviar: () -> Unit,
    campoTag: String,
    enviarTag: String,
) {
    // The field takes all the width the button leaves, with 8dp between them.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The field is controlled: it always shows texto, so typing has an effect only if the
        // caller writes each change back through onTextoChange.
        TextField(
            value = texto,
            onValueChange = onTextoChange,
            modifier = Modifier.weight(1f).testTag(campoTag),
            enabled = enabled,
            placeholder = { Text(placeholder) },
        )
        // One enabled flag turns off both the field and the button, so nothing can be typed or
        // sent while it is false.
        IconButton(onClick = onEnviar, enabled = enabled, modifier = Modifier.testTag(enviarTag)) {
            // The icon-only button takes its accessibility label from ManosPalabras.enviar.
            Icon(Icons.AutoMirrored.Filled.Send, contentDescription = ManosPalabras.enviar)
        }
    }
}
