// Compiled callers name this file's class ChatHeaderKt.
@file:JvmName("ChatHeaderKt")

package com.renvonex.app.ui.screens.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.OpenInNew
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.material.icons.outlined.LocationOff
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.withStyle
import com.renvonex.app.data.PasoLlegue
import com.renvonex.app.data.UbicacionComoHecho
import localization.localizedString
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Every icon tint and highlight dot in this file uses this fixed color, whatever the theme. Text
 * colors come from the palette instead.
 */
val accentColor: Color = Color(0xFFFF00A5)

/**
 * Renders an arrival entry. It highlights the title's leading segment, opens the coordinates in a
 * map app on tap, and shows a long-press action menu.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun llegueHecho(
    hecho: PasoLlegue.Hecho,
    onResponder: (() -> Unit)?,
    onCopiar: (() -> Unit)?,
    onEliminar: (() -> Unit)?,
) {
    val palette = rememberPalette()
    val context = LocalContext.current
    var menuAbierto by remember { mutableStateOf(false) }
    // Long-press is only wired up when this is true. With all three callbacks null the menu can
    // never open, even though it is still composed.
    val hayAcciones = onResponder != null || onCopiar != null || onEliminar != null

    // Coordinates count only when both lat and lng are present. A single missing value makes the
    // entry non-navigable: it gets the LocationOff icon, no thumbnail, no chevron, no description,
    // and a tap does nothing.
    val coordenadas = if (hecho.lat != null && hecho.lng != null) Pair(hecho.lat, hecho.lng) else null

    // The part before " · " is highlighted, the rest is muted.
    val separador = hecho.titulo.indexOf(" \u00b7 ")
    // indexOf gives -1 when the separator is absent, and then the whole title is appended
    // unstyled. Otherwise the separator itself goes into the muted half, so "Casa · 5 min" becomes
    // "Casa" in accent SemiBold and " · 5 min" in muted Normal.
    val titulo = buildAnnotatedString {
        if (separador < 0) {
            append(hecho.titulo)
        } else {
            withStyle(SpanStyle(color = palette.accentColor, fontWeight = FontWeight.SemiBold)) {
                append(hecho.titulo.substring(0, separador))
            }
            withStyle(SpanStyle(color = palette.mutedColor, fontWeight = FontWeight.Normal)) {
                append(hecho.titulo.substring(separador))
            }
        }
    }

    // This Box is the anchor for the DropdownMenu below, which is why the Row and the menu are
    // siblings inside it.
    Box(Modifier.fillMaxWidth().testTag("bitacora.hecho.ubicacion.llegue")) {
        Row(
            Modifier
                .fillMaxWidth()
                .heightIn(min = 24.dp)
                .combinedClickable(
                    onLongClick = if (hayAcciones) {
                        { menuAbierto = true }
                    } else {
                        null
                    },
                    onClick = {
                        if (coordenadas != null) {
                            openGeo(context, coordenadas.first, coordenadas.second)
                        }
                    },
                )
                .then(
                    if (coordenadas != null) {
                        // The description is attached only for navigable entries; the icons inside
                        // all pass contentDescription = null.
                        Modifier.semantics { contentDescription = hecho.titulo }
                    } else {
                        Modifier
                    }
                ),
        ) {
            // A fixed-width leading slot of sectionSpacing. Inside it, a 24dp circle filled with
            // the theme background sits behind the 16dp icon.
            Box(Modifier.width(sectionSpacing).height(24.dp), contentAlignment = Alignment.Center) {
                Box(
                    Modifier.size(24.dp).clip(CircleShape).background(MaterialTheme.colorScheme.background),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        if (coordenadas != null) Icons.Outlined.LocationOn else Icons.Outlined.LocationOff,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = accentColor,
                    )
                }
            }
            if (coordenadas != null) {
                // The second argument is the corner radius of the thumbnail's clip, not its
                // height; the 64×44dp size comes from the modifier.
                gradientBox(Modifier.padding(start = 2.dp, end = 12.dp).size(64.dp, 44.dp), 8.dp)
            }
            Column(
                Modifier.weight(1f).padding(top = 3.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // The color given here only applies where the annotated string has no span style,
                // which is the no-separator case.
                Text(titulo, color = palette.accentColor, fontSize = 12.5.sp, lineHeight = 16.sp)
                Text(hecho.detalle, color = palette.mutedColor, fontSize = 11.5.sp, lineHeight = 15.sp)
            }
            if (coordenadas != null) {
                Icon(
                    Icons.Outlined.ChevronRight,
                    contentDescription = null,
                    modifier = Modifier.padding(top = 3.dp).size(16.dp),
                    tint = palette.mutedColor,
                )
            }
        }
        // Each item closes the menu before running its callback, so the menu is already dismissed
        // if the callback removes this entry. An item is shown only when its callback is non-null.
        DropdownMenu(expanded = menuAbierto, onDismissRequest = { menuAbierto = false }) {
            if (onResponder != null) {
                DropdownMenuItem(
                    text = { Text(localizedString("Responder")) },
                    onClick = {
                        menuAbierto = false
                        onResponder()
                    },
                )
            }
            if (onCopiar != null) {
                DropdownMenuItem(
                    text = { Text(localizedString("Copiar")) },
                    onClick = {
                        menuAbierto = false
                        onCopiar()
                    },
                )
            }
            if (onEliminar != null) {
                DropdownMenuItem(
                    text = { Text(localizedString("Eliminar")) },
                    onClick = {
                        menuAbierto = false
                        onEliminar()
                    },
                )
            }
        }
    }
}

/**
 * Bottom sheet of location-sharing choices. isFlagA and isFlagB each gate one optional button; the
 * current-location and live-sharing buttons are always shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun setBooleanStateHolder(
    isFlagA: Boolean,
    isFlagB: Boolean,
    onLlegue: () -> Unit,
    onOcultarLlegue: () -> Unit,
    onActual: () -> Unit,
    onVivo: (Int) -> Unit,
    onCerrar: () -> Unit,
) {
    val palette = rememberPalette()

    // Dismissing the sheet by swipe or outside tap calls onCerrar directly, without any action
    // callback.
    ModalBottomSheet(onDismissRequest = onCerrar) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                localizedString("Compartir ubicación"),
                color = palette.accentColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            if (isFlagA) {
                // Every button runs its action first and then onCerrar, so the caller sees the
                // action before the sheet-close request.
                TextButton(onClick = {
                    onLlegue()
                    onCerrar()
                }) {
                    Text(localizedString("Avisar que llegué"))
                }
            }
            if (isFlagB) {
                TextButton(onClick = {
                    onOcultarLlegue()
                    onCerrar()
                }) {
                    Text(localizedString("Ocultar aviso de llegada"))
                }
            }
            TextButton(onClick = {
                onActual()
                onCerrar()
            }) {
                Text(localizedString("Enviar ubicación actual"))
            }
            // onVivo always receives the fixed argument 60 from this sheet; no other value is
            // offered.
            TextButton(onClick = {
                onVivo(60)
                onCerrar()
            }) {
                Text(localizedString("Compartir en vivo"))
            }
        }
    }
}

/**
 * Draws a small stylised map thumbnail on a Canvas sized by the modifier. Its light and dark
 * palettes are picked from the theme background.
 */
@Composable
// JvmName: the restored Java (ChatScreenRenderer) calls ChatHeaderKt.ChatHeader(Modifier, Dp, default mask).
@JvmName("ChatHeader")
fun gradientBox(modifier: Modifier, height: Dp = 12.dp) {
    // A background luminance below 0.5 selects the dark set of fill colors.
    val isDark = MaterialTheme.colorScheme.background.luminance() < 0.5f

    val fondo = Color(if (isDark) 0xFF1F2226 else 0xFFE9E7E2)
    val zonaVerde = Color(if (isDark) 0xFF22301F else 0xFFD5E8CF)
    val calles = if (isDark) Color(0xFF33373D) else Color.White
    val avenida = Color(if (isDark) 0xFF4A4F57 else 0xFFF6D98A)

    // Small stylised map thumbnail.
    Canvas(modifier.clip(RoundedCornerShape(height))) {
        drawRect(fondo)
        // The green zone covers the top-right block, from 55% of the width to the right edge and
        // the top 40% of the height.
        drawRect(
            zonaVerde,
            topLeft = Offset(size.width * 0.55f, 0f),
            size = Size(size.width * 0.45f, size.height * 0.4f),
        )
        // Line thickness scales with canvas height. On a 140×64dp canvas at density 1 this gives
        // 5.12px streets and a 7.68px avenue.
        val grosor = size.height * 0.08f
        drawLine(calles, Offset(0f, size.height * 0.6f), Offset(size.width, size.height * 0.6f), grosor)
        drawLine(calles, Offset(size.width * 0.3f, 0f), Offset(size.width * 0.3f, size.height), grosor)
        // The avenue runs diagonally from the bottom-left to the top-right corner and is drawn
        // last, so it crosses over both streets.
        drawLine(avenida, Offset(0f, size.height), Offset(size.width, 0f), grosor * 1.5f)
    }
}

/**
 * Banner shown while the user's own location is being shared. hasta is inserted verbatim into the
 * localized template.
 */
@Composable
fun compartiendoUbicacion(hasta: String, onLlegue: (() -> Unit)?, onDetener: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .background(accentColor.copy(alpha = 0.06f))
            .padding(horizontal = 14.dp, vertical = 6.dp)
            .testTag("muelle.ubicacion"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        spacerBox()
        Text(
            localizedString("Compartiendo tu ubicación \u00b7 hasta %@").replaceFirst("%@", hasta),
            Modifier.weight(1f),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The arrival button appears only when onLlegue is non-null; Detener is always offered.
        if (onLlegue != null) {
            TextButton(onClick = onLlegue, modifier = Modifier.testTag("muelle.ubicacion.llegue")) {
                Text(localizedString("Llegué"))
            }
        }
        TextButton(onClick = onDetener, modifier = Modifier.testTag("muelle.ubicacion.detener")) {
            Text(localizedString("Detener"))
        }
    }
}

/**
 * Banner for someone else's live location, with a fixed action that hands off to onVerMapa.
 */
@Composable
fun enVivoUbicacion(nombre: String, ultimaSenal: String, onVerMapa: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .background(accentColor.copy(alpha = 0.06f))
            .padding(horizontal = 14.dp, vertical = 6.dp)
            .testTag("muelle.ubicacion"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        spacerBox()
        // Substitutions run in order: the first "%@" receives nombre, then the next "%@" remaining
        // in the resulting string receives ultimaSenal.
        Text(
            localizedString("%@ \u00b7 en vivo \u00b7 última señal %@")
                .replaceFirst("%@", nombre)
                .replaceFirst("%@", ultimaSenal),
            Modifier.weight(1f),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        TextButton(onClick = onVerMapa, modifier = Modifier.testTag("muelle.ubicacion.verMapa")) {
            Text(localizedString("Ver mapa"))
        }
    }
}

@Composable
fun spacerBox() {
    // An 8dp accent dot that leads both location banners.
    Box(Modifier.size(8.dp).clip(CircleShape).background(accentColor))
}

/**
 * Renders one location-sharing timeline entry, picking first- or second-person text from isPropio
 * and showing the event time when the variant has one.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
// JvmName: the restored Java (ChatRowComposer) calls this row ChatHeaderKt.ChatRow.
@JvmName("ChatRow")
fun renglonUbicacion(
    r: UbicacionComoHecho.Renglon,
    isPropio: Boolean,
    nombre: String,
    onResponder: (() -> Unit)?,
    onCopiar: (() -> Unit)?,
    onEliminar: (() -> Unit)?,
    section: PasoLlegue.Hecho?,
) {
    // An arrival with a section is handed off entirely to llegueHecho, which uses the same test
    // tag suffix "llegue". An arrival without a section continues below and gets the generic row.
    if (r is UbicacionComoHecho.Renglon.Llego && section != null) {
        llegueHecho(section, onResponder, onCopiar, onEliminar)
        return
    }

    val palette = rememberPalette()
    val context = LocalContext.current
    var menuAbierto by remember { mutableStateOf(false) }

    // The suffix chosen here becomes the row's test tag.
    val tipo = when (r) {
        is UbicacionComoHecho.Renglon.Empezo -> "empezo"
        is UbicacionComoHecho.Renglon.Compartio -> "compartio"
        is UbicacionComoHecho.Renglon.Detuvo -> "detuvo"
        is UbicacionComoHecho.Renglon.Llego -> "llegue"
    }

    Column(Modifier.fillMaxWidth().testTag("bitacora.hecho.ubicacion.$tipo")) {
        Box {
            Row(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 24.dp)
                    .combinedClickable(
                        onLongClick = if (onResponder != null || onCopiar != null || onEliminar != null) { { menuAbierto = true } } else null,
                        onClick = {},
                    ),
            ) {
                Box(Modifier.width(sectionSpacing).height(24.dp), contentAlignment = Alignment.Center) {
                    Box(
                        Modifier.size(24.dp).clip(CircleShape).background(MaterialTheme.colorScheme.background),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            Icons.Outlined.LocationOn,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = accentColor,
                        )
                    }
                }
                Row(
                    Modifier.weight(1f).padding(top = 3.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Each variant has a first-person text for the user's own events and a
                    // third-person text that inserts nombre at the first "%@".
                    val texto = when (r) {
                        is UbicacionComoHecho.Renglon.Empezo ->
                            if (isPropio) {
                                localizedString("Empezaste a compartir tu ubicación")
                            } else {
                                localizedString("%@ empezó a compartir su ubicación").replaceFirst("%@", nombre)
                            }
                        is UbicacionComoHecho.Renglon.Compartio ->
                            if (isPropio) {
                                // The two "%@" are filled left to right with the formatted start
                                // and end times. A time that fails to parse becomes an empty
                                // string.
                                localizedString("Compartiste tu ubicación de %@ a %@")
                                    .replaceFirst("%@", formatHora(r.desde))
                                    .replaceFirst("%@", formatHora(r.hasta))
                            } else {
                                localizedString("%@ compartió su ubicación de %@ a %@")
                                    .replaceFirst("%@", nombre)
                                    .replaceFirst("%@", formatHora(r.desde))
                                    .replaceFirst("%@", formatHora(r.hasta))
                            }
                        is UbicacionComoHecho.Renglon.Detuvo ->
                            if (isPropio) {
                                localizedString("Detuviste tu ubicación en vivo")
                            } else {
                                localizedString("%@ detuvo su ubicación en vivo").replaceFirst("%@", nombre)
                            }
                        is UbicacionComoHecho.Renglon.Llego ->
                            if (isPropio) {
                                localizedString("Avisaste que llegaste")
                            } else {
                                localizedString("%@ avisó que llegó").replaceFirst("%@", nombre)
                            }
                    }
                    Text(
                        texto,
                        Modifier.weight(1f),
                        color = palette.accentColor,
                        fontSize = 12.5.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 16.sp,
                    )
                    // Compartio has no single timestamp because its range is already in the text.
                    // The other variants show one time, taken from desde for Empezo and from
                    // cuando for Detuvo and Llego.
                    val cuando = when (r) {
                        is UbicacionComoHecho.Renglon.Empezo -> r.desde
                        is UbicacionComoHecho.Renglon.Compartio -> null
                        is UbicacionComoHecho.Renglon.Detuvo -> r.cuando
                        is UbicacionComoHecho.Renglon.Llego -> r.cuando
                    }
                    // The check is on the raw value. An unparseable non-null timestamp still
                    // renders a Text, showing an empty string.
                    if (cuando != null) {
                        Text(
                            formatHora(cuando),
                            color = palette.mutedColor,
                            fontSize = 10.5.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    }
                }
            }
            DropdownMenu(expanded = menuAbierto, onDismissRequest = { menuAbierto = false }) {
                if (onResponder != null) {
                    DropdownMenuItem(
                        text = { Text(localizedString("Responder")) },
                        onClick = {
                            menuAbierto = false
                            onResponder()
                        },
                    )
                }
                if (onCopiar != null) {
                    DropdownMenuItem(
                        text = { Text(localizedString("Copiar")) },
                        onClick = {
                            menuAbierto = false
                            onCopiar()
                        },
                    )
                }
                if (onEliminar != null) {
                    DropdownMenuItem(
                        text = { Text(localizedString("Eliminar")) },
                        onClick = {
                            menuAbierto = false
                            onEliminar()
                        },
                    )
                }
            }
        }
        // Only arrivals carrying a lugar get the tappable map preview under the row, indented by
        // sectionSpacing to line up with the text column.
        if (r is UbicacionComoHecho.Renglon.Llego) {
            val lugar = r.lugar
            if (lugar != null) {
                Spacer(Modifier.height(6.dp))
                Row(
                    Modifier
                        .padding(start = sectionSpacing)
                        .clickable { openGeo(context, lugar.lat, lugar.lng) }
                        .semantics { role = Role.Button }
                        .testTag("bitacora.hecho.ubicacion.mapa"),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // No radius argument is given here, so the preview uses the default 12dp
                    // corners.
                    gradientBox(Modifier.size(140.dp, 64.dp))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            localizedString("Abrir en el mapa"),
                            color = palette.linkColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        Icon(
                            Icons.AutoMirrored.Outlined.OpenInNew,
                            contentDescription = null,
                            modifier = Modifier.size(13.dp),
                            tint = palette.linkColor,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds a geo URI that repeats the coordinates as the query, e.g. lat 1.5, lng -2.25 gives
 * "geo:1.5,-2.25?q=1.5,-2.25", using Kotlin's Double to String conversion. Any exception from
 * startActivity, such as no app handling the URI, is swallowed and nothing happens.
 */
fun openGeo(ctx: Context, lat: Double, lng: Double) {
    runCatching {
        ctx.startActivity(Intent("android.intent.action.VIEW", Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng)))
    }
}

/**
 * Returns the local wall-clock time as HH:mm in the device's default zone, or an empty string when
 * iso is null or neither parser accepts it.
 */
fun formatHora(iso: String?): String {
    if (iso != null) {
        val hora = runCatching {
            // First attempt: an ISO-8601 timestamp with an offset, converted to the same instant
            // in the system zone.
            OffsetDateTime.parse(iso).atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("HH:mm"))
        }.getOrNull() ?: runCatching {
            // Fallback parse as an Instant, tried only when the offset parse failed.
            Instant.parse(iso).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("HH:mm"))
        }.getOrNull()
        if (hora != null) {
            return hora
        }
    }
    return ""
}

/** Writes llegueHecho's menuAbierto flag (ChatStateSetter 26, 27). */
fun setHeaderFlag(state: MutableState<Boolean>, value: Boolean) {
    // Writing the state value makes any composable that reads this state recompose.
    state.value = value
}

/** Writes renglonUbicacion's menuAbierto flag (ChatStateSetter 28, 29): the same write as [setHeaderFlag]. */
fun setHeaderFlagLocked(state: MutableState<Boolean>, value: Boolean) = setHeaderFlag(state, value)
