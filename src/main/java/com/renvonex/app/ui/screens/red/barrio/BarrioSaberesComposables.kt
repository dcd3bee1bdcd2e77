/*
 * Draws a neighbourhood's trades screen with three views: the album grid of cromos, one trade's
 * people, and the list of trades the neighbourhood lacks. BarrioSaberes holds all of the state. It
 * loads a RedSaberes.Estado from RedSaberesApi, keeps the current view in a
 * MutableState<VistaDelBarrio>, and hands callbacks down to Album, OficioDelBarrio and
 * FaltaDelBarrio, which only render what RedSaberes parses from JsonObject. A trade page is opened
 * only through abrirElOficio, which fetches, resolves, and then either swaps the view or shows a
 * toast through mostrarAviso. One TurnoScheduler is shared by every cromo drawing and is stopped
 * whenever the view leaves the album.
 */
@file:JvmName("BarrioSaberesComposables")

package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.SubcomposeAsyncImage
import com.renvonex.app.data.BarrioNuevo
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.data.RedSaberesApi
import com.renvonex.app.data.album
import com.renvonex.app.data.escribirA
import com.renvonex.app.data.resolverFalta
import com.renvonex.app.data.shareText
import app.armado.categoryIcon
import com.renvonex.app.data.BarrioNuevo.Pantalla
import com.renvonex.app.ui.components.TaggedAction
import dibujo.DibujoDeCategoria
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import tema.Acento
import tema.Marca
import tema.Resalte
import java.util.Locale

const val FLAG_NONE = 0

/** Acento de los huecos con el tema claro. */
val colorBase: Color = Acento

/** Acento de los huecos con el tema oscuro. */
val colorResaltado: Color = Color(0.74f, 0.6f, 1.0f)

/** La celebración del álbum: lo grande con su cierre, lo chico debajo y el botón de bienvenida. */
@Composable
internal fun MostrarCelebracion(
    dibujada: RedSaberes.CelebracionDibujada,
    alBienvenida: () -> Unit,
    alCerrar: () -> Unit,
) {
    // The same 16dp shape goes to clip and to border, so the 1.5dp outline follows the clipped
    // corners. The fill uses Resalte at 12% alpha and the outline uses it at 40%.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Resalte.copy(alpha = 0.12f))
            .border(1.5.dp, Resalte.copy(alpha = 0.4f), RoundedCornerShape(16.dp))
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The large line takes weight 1f, so the close mark keeps its fixed 44dp square at the
        // right and long text wraps instead of pushing the mark out.
        Row {
            Text(
                text = dibujada.grande,
                modifier = Modifier
                    .weight(1f)
                    .testTag("barrio.saberes.celebracion.grande"),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
            // The 10dp padding comes after clickable, so the whole 44dp square reacts to taps
            // while the glyph sits inside it. A tap only calls alCerrar; hiding the card is left
            // to the caller, which in BarrioSaberes records the closed celebration and rebuilds
            // the album.
            Text(
                text = "\u2715",
                modifier = Modifier
                    .size(44.dp)
                    .clickable(role = Role.Button, onClick = alCerrar)
                    .semantics { role = Role.Button }
                    .padding(10.dp)
                    .testTag("barrio.saberes.celebracion.cerrar"),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Text(
            text = dibujada.chico,
            modifier = Modifier.testTag("barrio.saberes.celebracion.chico"),
            fontSize = 14.sp,
        )
        // The extra line and the welcome button are both optional. When mas or boton is null
        // nothing is drawn for it, so a celebration can consist of just the two texts and the
        // close mark.
        dibujada.mas?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 12.5.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        dibujada.boton?.let {
            BarrioButton(
                text = it,
                tag = "barrio.saberes.celebracion.bienvenida",
                onClick = alBienvenida,
            )
        }
    }
}

/** Un cromo del álbum; el hueco (cromo sin nadie) se dibuja con borde discontinuo y su etiqueta. */
@Composable
private fun CromoItem(
    dibujado: RedSaberes.CromoDibujado,
    abriendo: Boolean,
    turno: TurnoScheduler,
    indice: Int,
    alTocar: () -> Unit,
) {
    // A cromo is either a hueco or filled. This flag drives the colours, the height cap, the
    // border, the extra pill and the tap behaviour below.
    val hueco = dibujado.estado == RedSaberes.EstadoDelCromo.HUECO
    val oscuro = isSystemInDarkTheme()
    // The theme picks between the two accents declared at the top of the file, so the dashed
    // outline, the texts and the tint match light or dark mode.
    val acento = if (oscuro) colorResaltado else colorBase
    // Filled by the drawing's alListo callback. It stays null until the drawing reports ready, so
    // early taps on a filled cromo open the oficio without the animation.
    var alTocarLaLamina by remember { mutableStateOf<(() -> Unit)?>(null) }
    // Huecos get a faint 7% tint of the accent; filled cromos use the surface variant at 60%.
    val fondo = if (hueco) {
        acento.copy(alpha = 0.07f)
    } else {
        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f)
    }
    val forma = RoundedCornerShape(14.dp)
    // The modifier is built in steps: size, clip and background first, so the dashed stroke or the
    // border added below lands on top of the clipped fill.
    var modifier = Modifier
        .fillMaxWidth()
        .heightIn(max = if (hueco) 156.dp else 132.dp)
        .clip(forma)
        .background(fondo)
    if (hueco) {
        // The dashed outline is drawn by hand because the border modifier has no dash option.
        // Stroke width and corner radius are converted from dp, but the dash intervals (10f on, 8f
        // off) are raw pixels, so the dashes look shorter on denser screens.
        modifier = modifier.drawBehind {
            drawRoundRect(
                color = acento.copy(alpha = if (oscuro) 0.7f else 0.5f),
                cornerRadius = CornerRadius(14.dp.toPx()),
                style = Stroke(
                    width = 1.5.dp.toPx(),
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 8f)),
                ),
            )
        }
    } else if (dibujado.nuevo) {
        // The nuevo border applies only to filled cromos. A hueco that is also nuevo keeps its
        // dashed outline and still shows the new label at the bottom.
        modifier = modifier.border(3.dp, Resalte.copy(alpha = 0.7f), forma)
    }
    // Taps are disabled while any cromo is being opened, which keeps a second tap from starting a
    // parallel request. On a filled cromo, a tap first triggers the drawing's callback if the
    // drawing has reported ready, then calls alTocar. A hueco only calls alTocar.
    Column(
        modifier = modifier
            .clickable(
                enabled = !abriendo,
                role = Role.Button,
                onClick = { if (!hueco) alTocarLaLamina?.invoke(); alTocar() },
            )
            .padding(horizontal = 6.dp, vertical = 8.dp)
            .semantics { contentDescription = dibujado.oficio }
            .testTag("barrio.saberes.cromo." + dibujado.categoria),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // clearAndSetSemantics removes the drawing from the accessibility tree, so screen readers
        // announce the cromo once, through the oficio description set on the column.
        Box(
            modifier = Modifier
                .size(84.dp)
                .clearAndSetSemantics { },
            contentAlignment = Alignment.Center,
        ) {
            // The drawing gets the grid index and the shared turno so animated drawings can take
            // turns, and apagado dims it for huecos. If it cannot draw, respaldo shows the
            // category name, coloured by the same rule as the texts.
            DibujoDeCategoria(
                dibujado.categoria,
                84.dp,
                oscuro,
                apagado = hueco,
                turno = turno,
                indice = indice,
                alListo = { alTocarLaLamina = it },
                respaldo = {
                    Text(
                        text = dibujado.categoria,
                        color = if (hueco) {
                            if (oscuro) colorResaltado else colorBase
                        } else {
                            MaterialTheme.colorScheme.onSurface
                        },
                        textAlign = TextAlign.Center,
                    )
                },
            )
        }
        // The trade name is capped at two lines so long names do not push the cell past its height
        // limit.
        Text(
            text = dibujado.oficio,
            color = if (hueco) acento else MaterialTheme.colorScheme.onSurface,
            fontSize = 12.5.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
        // Weight follows the state: semibold for huecos, light for filled cromos.
        Text(
            text = dibujado.sub,
            color = if (hueco) acento else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 11.sp,
            fontWeight = if (!hueco) FontWeight.Light else FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        if (hueco) {
            // This pill uses Acento directly rather than the theme-chosen accent, so its fill does
            // not change in dark mode. Its tag carries the category; for example, category X gives
            // barrio.saberes.conozco.X.
            Text(
                text = RedSaberes.T.huecoConozco,
                modifier = Modifier
                    .padding(top = 2.dp)
                    .clip(CircleShape)
                    .background(Acento)
                    .padding(horizontal = 8.dp, vertical = 5.dp)
                    .testTag("barrio.saberes.conozco." + dibujado.categoria),
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )
        }
        if (dibujado.nuevo) {
            // The text is uppercased with Locale.ROOT, so its casing does not depend on the device
            // language.
            Text(
                text = RedSaberes.T.cromoNuevo.uppercase(Locale.ROOT),
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Resalte)
                    .padding(horizontal = 7.dp, vertical = 2.dp),
                color = Color.White,
                fontSize = 10.5.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/** Una persona del oficio: foto, nombre y chips; a la derecha, el botón para escribirle. */
@Composable
private fun FilaDelOficio(
    oficio: RedSaberes.FilaDelOficio,
    esYo: Boolean,
    navController: NavController,
    barrioNombre: String,
    tituloDelOficio: String,
) {
    // The row splits into an identity area that takes the remaining width and, on the right, a
    // write button drawn only when there is a destination. The row's tag includes the person's id
    // so tests can find each person.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f))
            .padding(12.dp)
            .testTag("barrio.oficio.fila." + oficio.id),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The identity area links to the route perfil/ followed by the userId. It is clickable
        // only when a userId exists and the row is not the viewer's own; otherwise taps do
        // nothing.
        Row(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    enabled = oficio.userId != null && !esYo,
                    role = Role.Button,
                    onClick = { oficio.userId?.let { navController.navigate("perfil/$it") } },
                ),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The photo loads asynchronously. The initial placeholder is shown both while it loads
            // and when loading fails, so the 46dp circle is never left empty.
            SubcomposeAsyncImage(
                model = oficio.foto,
                contentDescription = null,
                modifier = Modifier
                    .size(46.dp)
                    .clip(CircleShape),
                loading = { InicialDelOficio(oficio) },
                error = { InicialDelOficio(oficio) },
                contentScale = ContentScale.Crop,
            )
            Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Text(text = oficio.nombre, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                // The sub line and the chips are skipped when empty, so a row with neither shows
                // only the name beside the photo.
                if (oficio.sub.isNotEmpty()) {
                    Text(
                        text = oficio.sub,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f),
                        fontSize = 12.5.sp,
                    )
                }
                if (oficio.chips.isNotEmpty()) {
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        for (chip in oficio.chips) {
                            Text(
                                text = chip,
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .background(Acento.copy(alpha = 0.14f))
                                    .padding(horizontal = 8.dp, vertical = 2.dp),
                                color = Acento,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                    }
                }
            }
        }
        // The write button appears only when RedSaberes.escribirA returns a destination for this
        // person. Its click is a TaggedAction built from the trade title, the navController, the
        // destination and the barrio name. A null boton leaves the pill without visible text,
        // while its content description still names the person.
        RedSaberes.escribirA(oficio)?.let { destino ->
            Text(
                text = oficio.boton ?: "",
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Marca)
                    .clickable(
                        role = Role.Button,
                        onClick = TaggedAction(25, tituloDelOficio, navController, destino, barrioNombre),
                    )
                    .padding(horizontal = 16.dp, vertical = 11.dp)
                    .semantics { contentDescription = oficio.nombre }
                    .testTag("barrio.oficio.escribir." + oficio.id),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/** Lo que se ve mientras la foto carga o si no llega. */
@Composable
private fun InicialDelOficio(oficio: RedSaberes.FilaDelOficio) {
    // The placeholder fills the image slot with a tinted background. It shows the name's first
    // character in uppercase, and nothing when the name is empty.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Acento.copy(alpha = 0.14f)),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = oficio.nombre.take(1).uppercase(), color = Acento, fontWeight = FontWeight.Bold)
    }
}

/** El diálogo de la invitación, con sus recados para compartir. */
@Composable
private fun Invitacion(
    dibujada: RedSaberes.InvitacionDibujada,
    alCerrar: () -> Unit,
) {
    // The context is read here during composition because the share action runs later from a click
    // handler.
    val contexto = LocalContext.current
    // There is no confirm button: sharing happens through the buttons in the body. Both the close
    // icon and dismissing the dialog call alCerrar.
    AlertDialog(
        onDismissRequest = alCerrar,
        confirmButton = { },
        dismissButton = {
            TextButton(onClick = alCerrar) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        },
        title = { Text(text = dibujada.titulo) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // Each share option gets one full-width button. The WHATSAPP constant passes 0 to
                // ShareOrCopyAction and every other constant passes 1, so any constant added to
                // BotonDeLaInvitacion takes the second path.
                dibujada.botones.forEach { boton ->
                    OutlinedButton(
                        onClick = { ShareOrCopyAction(contexto, dibujada, if (boton == RedSaberes.BotonDeLaInvitacion.WHATSAPP) 0 else 1).invoke() },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(text = boton.texto)
                    }
                }
            }
        },
    )
}

/**
 * Lays out a parsed album as a grid and passes each interaction upward without keeping state of
 * its own. abriendo disables every cromo while a trade request is in flight. turno is forwarded to
 * each drawing together with its grid index.
 */
@Composable
fun Album(
    album: RedSaberes.AlbumDibujado,
    aviso: String?,
    turno: TurnoScheduler,
    abriendo: Boolean,
    alReintentar: () -> Unit,
    alCerrarLaCelebracion: () -> Unit,
    alBienvenida: () -> Unit,
    alTocarElCromo: (String) -> Unit,
    alAbrirLaFalta: () -> Unit,
) {
    // Two fixed columns. Aviso, celebration and the falta row span the full row through
    // maxLineSpan, while each cromo takes one cell.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxSize()
            .testTag("barrio.saberes"),
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Order on screen: the stale notice, then the celebration, then the cromos, then the falta
        // row.
        aviso?.let { texto ->
            item(span = { GridItemSpan(maxLineSpan) }) { SinActualizar(texto, alReintentar) }
        }
        // The celebration row appears only when the album parse produced one; closing it is
        // reported through alCerrarLaCelebracion.
        album.celebracion?.let { celebracion ->
            item(span = { GridItemSpan(maxLineSpan) }) {
                MostrarCelebracion(celebracion, alBienvenida, alCerrarLaCelebracion)
            }
        }
        // The grid index goes to each cromo so the shared turno can order the drawings; a tap
        // reports only the category.
        itemsIndexed(album.cromos) { indice, cromo ->
            CromoItem(cromo, abriendo, turno, indice) { alTocarElCromo(cromo.categoria) }
        }
        // The falta row is always the last item and spans the full width.
        album.filaFalta?.let { boton ->
            item(span = { GridItemSpan(maxLineSpan) }) { SaberesFaltaItem(boton) { alAbrirLaFalta() } }
        }
    }
}

/** Los oficios que le faltan al barrio, cada uno con sus botones. */
@Composable
private fun FaltaDelBarrio(
    json: JsonObject,
    alVolver: () -> Unit,
    alConozco: (String) -> Unit,
    alOfrecer: (String) -> Unit,
) {
    // Parsing is remembered per JsonObject, so recompositions reuse the parsed page and only a
    // different json is parsed again.
    val dibujada = remember(json) { RedSaberes.falta(json) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(12.dp)
            .testTag("barrio.falta"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The back icon calls alVolver. The system back gesture is handled by the BackHandler in
        // BarrioSaberes, which also returns to the album.
        TextButton(onClick = alVolver) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(text = dibujada.titulo, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        dibujada.intro?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                fontSize = 14.sp,
            )
        }
        // Each optional text, here and in the lines around it, is drawn only when the parser set
        // it.
        dibujada.pocos?.let {
            Text(text = it, color = Acento, fontSize = 13.sp, fontWeight = FontWeight.Medium)
        }
        dibujada.vacio?.let {
            Text(
                text = it,
                modifier = Modifier.testTag("barrio.falta.vacio"),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            )
        }
        // Each missing trade gets a card tagged with its category: the icon, name and sub line sit
        // above a row of buttons.
        for (fila in dibujada.filas) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f))
                    .padding(14.dp)
                    .testTag("barrio.falta.fila." + fila.categoria),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    categoryIcon(fila.categoria, 40f)
                    Column {
                        Text(text = fila.oficio, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                        Text(
                            text = fila.sub,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f),
                            fontSize = 12.5.sp,
                        )
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (boton in fila.botones) {
                        // Any button other than CONOZCO calls alOfrecer, so a new BotonDeFalta
                        // constant would act as an offer. The buttons share the row equally
                        // through weight. Their description joins the button text and the trade
                        // name with a space (text A and trade B read as A B), so screen readers
                        // can tell the rows apart.
                        OutlinedButton(
                            onClick = {
                                if (boton == RedSaberes.BotonDeFalta.CONOZCO) alConozco(fila.categoria) else alOfrecer(fila.categoria)
                            },
                            modifier = Modifier
                                .weight(1f)
                                .heightIn(max = 44.dp)
                                .semantics { contentDescription = boton.texto + " " + fila.oficio },
                            border = BorderStroke(1.dp, Acento),
                        ) {
                            Text(text = boton.texto)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders one trade's page from its JsonObject: the large drawing and header, the viewer's own row
 * if present, the grouped people, the recommend button and the optional hueco card. The json is
 * parsed once per instance through remember. The recommend dialog is local state here; it lists
 * only group rows whose recomendar flag is set, never the yo row.
 */
@Composable
fun OficioDelBarrio(
    json: JsonObject,
    categoria: String,
    navController: NavController,
    barrioNombre: String,
    alVolver: () -> Unit,
    alConozco: (String) -> Unit,
    alOfrecer: (String) -> Unit,
    alRecargar: () -> Unit,
) {
    val dibujado = remember(json) { RedSaberes.oficio(json) }
    val oscuro = isSystemInDarkTheme()
    // Holds the drawing's trigger once alListo delivers it. Until then, taps on the large drawing
    // do nothing.
    var alTocarLaLamina by remember { mutableStateOf<(() -> Unit)?>(null) }
    // True while the recommend dialog is open. The recommend button sets it, and both dismissing
    // and picking a name clear it.
    var recomendando by remember { mutableStateOf(false) }
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(12.dp)
            .testTag("barrio.oficio"),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        TextButton(onClick = alVolver) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The drawing is clickable with no ripple (indication is null) and hidden from
            // accessibility, so a tap only invokes the drawing's callback.
            Box(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { alTocarLaLamina?.invoke() },
                    )
                    .clearAndSetSemantics { },
            ) {
                // grande requests the large 220dp variant. Unlike the album cells, no turno or
                // index is passed here.
                DibujoDeCategoria(
                    categoria,
                    220.dp,
                    oscuro,
                    grande = true,
                    alListo = { alTocarLaLamina = it },
                    respaldo = { Text(text = categoria) },
                )
            }
            Text(
                text = RedSaberes.tituloDeLaCabeceraDelOficio(dibujado),
                modifier = Modifier.testTag("barrio.oficio.cabecera"),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
        // The viewer's own row comes first and is marked esYo. That disables its profile link but
        // keeps the write button when a destination exists.
        dibujado.yo?.let {
            FilaDelOficio(it, true, navController, barrioNombre, dibujado.titulo)
        }
        for (grupo in dibujado.grupos) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Group titles are uppercased with Locale.ROOT and tagged with the group's vinculo
                // key.
                Text(
                    text = grupo.titulo.uppercase(Locale.ROOT),
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .testTag("barrio.oficio.grupo." + grupo.vinculo.clave),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                for (fila in grupo.filas) {
                    FilaDelOficio(fila, false, navController, barrioNombre, dibujado.titulo)
                }
            }
        }
        dibujado.botonRecomendar?.let {
            BarrioButton(it, "barrio.oficio.recomendar") { recomendando = true }
        }
        // The hueco card routes its buttons the same way as FaltaDelBarrio: CONOZCO goes to
        // alConozco and anything else to alOfrecer, always with this page's categoria.
        dibujado.hueco?.let { hueco ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f))
                    .padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text(text = hueco.titulo, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                for (boton in hueco.botones) {
                    BarrioButton(boton.texto) {
                        if (boton == RedSaberes.BotonDeFalta.CONOZCO) alConozco(categoria) else alOfrecer(categoria)
                    }
                }
            }
        }
    }
    if (recomendando) {
        // Solo se ofrecen las personas que se pueden recomendar.
        val recomendables = dibujado.grupos.flatMap { it.filas }.filter { it.recomendar }
        // Like the invitation dialog, this one has only a close icon. Picking a name closes the
        // dialog and then opens that person's profile; if the row has no userId, it only closes
        // the dialog.
        AlertDialog(
            onDismissRequest = { recomendando = false },
            confirmButton = { },
            dismissButton = {
                TextButton(onClick = { recomendando = false }) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            },
            title = { Text(text = dibujado.botonRecomendar.orEmpty()) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (fila in recomendables) {
                        Text(
                            text = fila.nombre,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    recomendando = false
                                    fila.userId?.let { navController.navigate("perfil/$it") }
                                },
                        )
                    }
                }
            },
        )
    }
}

// BarrioSaberesScreen: the name and form (no default modifier) its Java caller (home's HomeScreenLambda kind 5) uses.
@Composable
@JvmName("BarrioSaberesScreen")
fun BarrioSaberes(
    barrioId: String,
    barrioNombre: String,
    barrioNumero: Int,
    navController: NavController,
    modifier: Modifier,
    alEntrar: (NavController, String) -> Unit,
    alCargar: (RedSaberes.Estado) -> Unit,
) {
    // The context is needed for toasts and share intents, and scope runs the network calls that
    // taps start.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // estado starts as Cargando and is replaced after each load. It lives in remember, so it
    // survives recomposition but not recreation of the activity.
    var estado by remember { mutableStateOf<RedSaberes.Estado>(RedSaberes.Estado.Cargando) }
    // vista is kept as a MutableState object, not a delegate, because abrirElOficio writes it from
    // suspend code outside this composable.
    val vista = remember { mutableStateOf<VistaDelBarrio>(VistaAlbum) }
    // Incrementing recargas restarts the load effect, which is keyed on it.
    var recargas by remember { mutableIntStateOf(0) }
    // Holds the celebracion value the user closed. It is a key of the album memo, so closing the
    // card rebuilds the album with this value.
    var celebracionCerrada by remember { mutableStateOf<String?>(null) }
    // The category currently being opened from a cromo tap, or null. While it is non-null, every
    // cromo tap is disabled.
    var abriendo by remember { mutableStateOf<String?>(null) }
    val invitacion = remember { mutableStateOf<RedSaberes.InvitacionDibujada?>(null) }
    // Makes the automatic open of lista.abrir happen at most once per screen instance, even if
    // later loads return an abrir value again.
    var yaAbierto by remember { mutableStateOf(false) }
    // Las láminas animadas se turnan con su propio scope.
    val scopeDeLosTurnos = rememberCoroutineScope()
    // Remembered, so recompositions keep using the same scheduler instance.
    val turno = remember { TurnoScheduler(scopeDeLosTurnos) }

    // Runs again whenever barrioId changes or recargas is incremented. The fetch result goes to
    // RedSaberes.estado together with the current Lista (null when the state is anything else),
    // and the new state is reported to alCargar.
    LaunchedEffect(barrioId, recargas) {
        estado = RedSaberes.estado(RedSaberesApi.saberes(barrioId), estado as? RedSaberes.Estado.Lista, Pantalla.SABERES, barrioNombre, barrioNumero)
        alCargar(estado)
    }
    // Switching to any view other than the album stops the scheduler; returning to the album does
    // not restart it here.
    DisposableEffect(vista.value) {
        if (vista.value != VistaAlbum) turno.detener()
        onDispose { }
    }
    // Back is intercepted only outside the album and always lands on the album. On the album
    // itself, back goes to the navigation stack.
    BackHandler(enabled = vista.value != VistaAlbum) { vista.value = VistaAlbum }
    // Runs for each new estado. Non-Lista states return at once, and so does a Lista with no abrir
    // category or any Lista after the first automatic open.
    LaunchedEffect(estado) {
        val lista = estado as? RedSaberes.Estado.Lista ?: return@LaunchedEffect
        val categoria = lista.abrir
        if (categoria == null || yaAbierto) return@LaunchedEffect
        yaAbierto = true
        abrirElOficio(barrioId, barrioNombre, barrioNumero, context, vista, categoria)
    }
    Box(modifier.fillMaxSize()) {
        when (val actual = vista.value) {
            // Only the album view draws from the load state. The other two views draw from the
            // json they carry.
            VistaAlbum -> when (val cargado = estado) {
                RedSaberes.Estado.Cargando -> CargandoSaberes()
                // Both the off state and the failure state offer a retry that first sets Cargando,
                // so the spinner shows, and then increments recargas to run the load again. Fallo
                // also passes its text.
                RedSaberes.Estado.Apagada -> Column(Modifier.verticalScroll(rememberScrollState())) {
                    MensajeConReintento(BarrioNuevo.T.cargarLosSaberes, null) {
                        estado = RedSaberes.Estado.Cargando
                        recargas++
                    }
                }
                is RedSaberes.Estado.SinPuerta -> Column(Modifier.verticalScroll(rememberScrollState())) {
                    // Without access, the only action offered is leaving the screen by popping the
                    // back stack.
                    PuertaCerrada(cargado.puerta) { navController.popBackStack() }
                }
                is RedSaberes.Estado.Fallo -> Column(Modifier.verticalScroll(rememberScrollState())) {
                    MensajeConReintento(BarrioNuevo.T.cargarLosSaberes, cargado.texto) {
                        estado = RedSaberes.Estado.Cargando
                        recargas++
                    }
                }
                is RedSaberes.Estado.Lista -> {
                    // The album is rebuilt only when the json or the closed celebration changes.
                    val dibujado = remember(cargado.json, celebracionCerrada) {
                        RedSaberes.album(cargado.json, celebracionCerrada)
                    }
                    Album(
                        album = dibujado,
                        aviso = cargado.aviso,
                        turno = turno,
                        abriendo = abriendo != null,
                        alReintentar = { recargas++ },
                        alCerrarLaCelebracion = { celebracionCerrada = cargado.celebracion },
                        alBienvenida = { alEntrar(navController, barrioNombre) },
                        alTocarElCromo = { categoria ->
                            scope.launch {
                                // The tapped category is set before the request and cleared after
                                // it, so every cromo stays disabled for the whole round trip.
                                abriendo = categoria
                                abrirElOficio(barrioId, barrioNombre, barrioNumero, context, vista, categoria)
                                abriendo = null
                            }
                        },
                        alAbrirLaFalta = {
                            scope.launch {
                                // The list of missing trades is fetched on tap. Its page opens
                                // only for AbrirOficio, an Aviso shows a toast, and any other
                                // result is ignored.
                                when (val resolucion = RedSaberes.resolverFalta(RedSaberesApi.loQueFalta(barrioId))) {
                                    is RedSaberes.Resolucion.AbrirOficio -> vista.value = VistaFalta(resolucion.json)
                                    is RedSaberes.Resolucion.Aviso -> mostrarAviso(context, resolucion.texto)
                                    else -> Unit
                                }
                            }
                        },
                    )
                }
            }
            is VistaOficio -> OficioDelBarrio(
                json = actual.json,
                categoria = actual.categoria,
                navController = navController,
                barrioNombre = barrioNombre,
                alVolver = { vista.value = VistaAlbum },
                alConozco = { categoria ->
                    scope.launch {
                        // An opened invitation shows the Invitacion dialog drawn below the Box; a
                        // notice shows its toast.
                        invitarBarrioAction(barrioId, categoria, context, invitacion)
                    }
                },
                alOfrecer = { categoria -> NavegarSegunAccion(1, categoria, navController) },
                alRecargar = {
                    scope.launch {
                        // Reload fetches the same category again; on success, abrirElOficio
                        // replaces the view with a fresh VistaOficio, so the page parses the new
                        // json.
                        abrirElOficio(barrioId, barrioNombre, barrioNumero, context, vista, actual.categoria)
                    }
                },
            )
            is VistaFalta -> FaltaDelBarrio(
                json = actual.json,
                alVolver = { vista.value = VistaAlbum },
                alConozco = { categoria ->
                    scope.launch {
                        // Same invitation flow as on the trade page: a result stored in invitacion
                        // opens the dialog at the end of this composable.
                        invitarBarrioAction(barrioId, categoria, context, invitacion)
                    }
                },
                alOfrecer = { categoria -> NavegarSegunAccion(1, categoria, navController) },
            )
        }
    }
    // Drawn outside the Box so the dialog can appear over whichever view is showing. Closing it
    // clears the state.
    invitacion.value?.let {
        Invitacion(it, alCerrar = { invitacion.value = null })
    }
}

/** Aviso de que el álbum no está al día, con su botón para reintentar. */
@Composable
private fun SinActualizar(aviso: String, alReintentar: () -> Unit) {
    // The background uses a fixed colour at 12% alpha and the text uses the same colour at full
    // strength. Neither comes from the theme, so the notice looks the same in light and dark mode.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(Color(0xFFFFA017).copy(alpha = 0.12f))
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .testTag("barrio.saberes.sinActualizar"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = aviso,
            modifier = Modifier.weight(1f),
            color = Color(0xFFFFA017),
            fontSize = 12.5.sp,
            fontWeight = FontWeight.Medium,
        )
        // Retry only calls alReintentar. In the album, that increments recargas without resetting
        // estado, so the old album stays on screen while the reload runs.
        TextButton(onClick = alReintentar) {
            Icon(Icons.Filled.Refresh, contentDescription = null)
        }
    }
}

/** The street sheet's offline notice (CalleBarrioSheet): [SinActualizar], the same notice with its retry button. */
@Composable
internal fun AvisoSinInternet(texto: String, alReintentar: () -> Unit) = SinActualizar(texto, alReintentar)

/** Pide el oficio de [categoria]; devuelve true si lo abrió. */
internal suspend fun abrirElOficio(
    barrioId: String,
    barrioNombre: String,
    barrioNumero: Int,
    context: Context,
    vista: MutableState<VistaDelBarrio>,
    categoria: String,
): Boolean {
    // The fetch and the resolution both run in the caller's coroutine, and the barrio name and
    // number go to the resolver.
    val respuesta: RedDeConfianza.Respuesta = RedSaberesApi.saber(barrioId, categoria)
    // Only AbrirOficio swaps the view and returns true. An Aviso shows a toast, and any other
    // resolution does nothing; both return false. This is the only place in the code that creates
    // a VistaOficio, and it serves the automatic open, cromo taps and reload.
    when (val resolucion = RedSaberes.resolverOficio(respuesta, barrioNombre, barrioNumero)) {
        is RedSaberes.Resolucion.AbrirOficio -> {
            vista.value = VistaOficio(categoria, resolucion.json)
            return true
        }
        is RedSaberes.Resolucion.Aviso -> mostrarAviso(context, resolucion.texto)
        else -> Unit
    }
    return false
}

internal fun mostrarAviso(context: Context, texto: String?) {
    // Null, empty and whitespace-only texts are skipped, so a text of two spaces shows nothing;
    // any other text is shown as a long toast.
    if (texto != null && !texto.isBlank()) {
        Toast.makeText(context, texto, Toast.LENGTH_LONG).show()
    }
}

/** Comparte por WhatsApp; si no se puede, cae al selector general. */
fun compartirPorWhatsapp(ctx: Context, texto: String) {
    // Builds a plain-text send intent pinned by setPackage to a single app, so no chooser appears
    // when that app handles it.
    val intent = Intent(Intent.ACTION_SEND)
    intent.setType("text/plain")
    intent.putExtra(Intent.EXTRA_TEXT, texto)
    intent.setPackage("com.whatsapp")
    try {
        // If starting the activity throws (for example ActivityNotFoundException when the package
        // is absent), any exception falls back to shareText with the same text.
        ctx.startActivity(intent)
    } catch (e: Exception) {
        shareText(ctx, texto)
    }
}
