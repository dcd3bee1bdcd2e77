/*
 * Draws a horizontal row of people cards followed by a search button, and loads the people that
 * fill it. redScreen keeps the load result in local state, which starts as Cargando. redScreen
 * then runs destacadosCercanos in a LaunchedEffect, and that call answers with whatever state
 * CargarPersonasRed leaves behind. BuscadorDePersonas.celdasDelInicio turns that state into the
 * list of cells. personaCard and searchBar share the same 78dp cell width and 56dp circle, so the
 * button reads as one more cell.
 */
@file:JvmName("BusquedaDePersonas")

package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.renvonex.app.data.BuscadorDePersonas
import com.renvonex.app.data.DisplayName
import i18n.localizado
import helpers.IconHelpers
import java.util.Locale
import theme.ColorTokens

// ── Búsqueda + personas ──

/** Avatar circular: la foto si hay URL, si no la inicial del nombre (o "?"). */
@Composable
fun avatar(nombre: String?, url: String?, tamano: Float) {
    // A null, empty or blank URL falls back to a letter avatar instead of a network image.
    if (url.isNullOrBlank()) {
        // Trimming first means "  ana" gives "A", and a null or whitespace-only name gives "?".
        // Locale.ROOT keeps the uppercase letter the same on every device locale.
        val ini = nombre?.trim()?.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: "?"
        Box(Modifier.size(tamano.dp).clip(CircleShape)
            .background(ColorTokens.avatarTint.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center) {
            Text(ini, color = ColorTokens.avatarTint, fontWeight = FontWeight.SemiBold)
        }
    } else {
        // The faint tinted circle sits behind the image. It stays visible wherever the cropped
        // picture has not drawn.
        AsyncImage(
            model = url, contentDescription = nombre,
            modifier = Modifier.size(tamano.dp).clip(CircleShape)
                .background(ColorTokens.avatarTint.copy(alpha = 0.12f)),
            contentScale = ContentScale.Crop,
        )
    }
}

/** Botón de búsqueda: círculo con lupa + "Buscar a alguien". */
@Composable
fun searchBar(onClick: () -> Unit) {
    // The 78dp width and the spacing match personaCard, so the button lines up as a regular cell
    // in the row.
    Column(
        modifier = Modifier.width(78.dp).clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Box(
            Modifier.size(56.dp).clip(CircleShape)
                .background(ColorTokens.accent.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(IconHelpers.getSearchIcon(), contentDescription = null, tint = ColorTokens.accent)
        }
        // Two lines let the label wrap inside the narrow 78dp column rather than be cut off.
        Text(localizado("Buscar a alguien"),
            fontSize = 11.sp, fontWeight = FontWeight.Medium, maxLines = 2, textAlign = TextAlign.Center)
    }
}

/**
 * A clickable cell with a 56dp avatar and a one-line short name. The canton and a Destacado badge
 * appear only when present, so cards in the same row can differ in height.
 */
@Composable
fun personaCard(persona: BuscadorDePersonas.Persona, onClick: () -> Unit) {
    Column(
        modifier = Modifier.width(78.dp).clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        avatar(persona.full_name, persona.avatar_url, 56f)
        Text(DisplayName.short(persona.full_name, "provider"),
            fontSize = 11.sp, fontWeight = FontWeight.Medium, maxLines = 1)
        // A null canton and a blank canton are both skipped.
        persona.canton?.takeIf { it.isNotBlank() }?.let {
            Text(it, fontSize = 10.sp, maxLines = 1,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
        }
        if (persona.esDestacado) {
            Text(
                localizado("Destacado"),
                modifier = Modifier.clip(CircleShape)
                    .background(ColorTokens.accent.copy(alpha = 0.12f))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                fontSize = 9.sp, fontWeight = FontWeight.SemiBold, color = ColorTokens.accent,
            )
        }
    }
}

/**
 * The people row for the Inicio screen. worker is only a restart key for the load and is not
 * passed anywhere else.
 */
@Composable
fun redScreen(
    provider: String?,
    worker: Any?,
    onVerPerfil: (BuscadorDePersonas.Persona) -> Unit,
    onBuscar: () -> Unit,
    puedeExplorar: Boolean,
) {
    // remember keeps the state across recompositions. Each new entry into composition starts again
    // at Cargando.
    var estado by remember { mutableStateOf<BuscadorDePersonas.Estado>(BuscadorDePersonas.Estado.Cargando) }
    // A change to any key cancels the running load and starts a new one. estado is not set back to
    // Cargando first, so the previous result, without the spinner, stays on screen until the new
    // one arrives.
    LaunchedEffect(provider, worker, puedeExplorar) {
        estado = BuscadorDePersonas.destacadosCercanos(
            provider = provider,
            puedeExplorar = puedeExplorar,
        )
    }
    // Derived again on every recomposition, so the cells follow estado as soon as it changes.
    val celdasInicio = BuscadorDePersonas.celdasDelInicio(estado)

    Column(Modifier.padding(bottom = 16.dp)) {
        // Encabezado: título y subtítulo, con indicador mientras carga
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(localizado("Personas en Camarón"), fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text(localizado("Buscá a alguien que conocés"),
                    fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f))
            }
            // The spinner shows only while the state is Cargando. A load that leaves the state
            // untouched keeps it spinning.
            if (estado is BuscadorDePersonas.Estado.Cargando) {
                CircularProgressIndicator(
                    Modifier.size(16.dp), color = ColorTokens.accent, strokeWidth = 2.dp
                )
            }
        }
        Spacer(Modifier.height(12.dp))

        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            items(celdasInicio) { persona ->
                personaCard(persona, onClick = { onVerPerfil(persona) })
            }
            // The search button is always the last item, even when celdasInicio is empty.
            item {
                searchBar(
                    onClick = onBuscar,
                )
            }
        }
    }
}

/**
 * The Inicio row's people near [provider] (the canton): CargarPersonasRed's load, empty without
 * [puedeExplorar], answered as the state it leaves.
 */
internal suspend fun BuscadorDePersonas.destacadosCercanos(provider: String?, puedeExplorar: Boolean): BuscadorDePersonas.Estado {
    // Each call gets its own fresh state, so results from earlier loads cannot leak into this one.
    val estado = mutableStateOf<BuscadorDePersonas.Estado>(BuscadorDePersonas.Estado.Cargando)
    // The flag is inverted here, and a null provider becomes an empty string.
    CargarPersonasRed(!puedeExplorar, provider.orEmpty(), estado)
    // Read only after CargarPersonasRed returns. If it never wrote to the state, the caller gets
    // Cargando back.
    return estado.value
}
