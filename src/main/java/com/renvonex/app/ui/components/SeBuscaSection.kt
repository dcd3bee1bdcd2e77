/*
 * Shows a swipeable carousel of "wanted" poster cards for what is searched in a zone, with a
 * button to publish the card on screen. SeBuscaEnTuZona loads the opportunities per zone, moves
 * the pager to a term named by the filter, and hands the current item to onPublicar.
 * showSearchCard draws one poster with the term sized to fit its tilted text column.
 */
package com.renvonex.app.ui.components

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.R
import com.renvonex.app.data.model.agruparMiles
import kotlinx.coroutines.launch
import seccion.SeccionInicio
import textos.traducir

val CARD_W = 172.dp
val CARD_H = 259.dp
/**
 * Width of the text column inside the poster, 58% of the card width or about 99.76 dp; the term's
 * font size is also worked out from it.
 */
val CARD_INNER_W = CARD_W * 0.58f

@Composable
fun showSearchCard(query: String, searches: Int?) {
    val oscuro = isSystemInDarkTheme()
    val density = LocalDensity.current
    val afiche = painterResource(R.drawable.char_24_afiche)
    // Only the first character is uppercased; an empty query stays empty.
    val upper = if (query.isEmpty()) query else query.first().uppercase() + query.substring(1)
    // The font size is the smallest of 15, the column width over the longest word at 0.6 per
    // character, and three column widths over the whole text, but never below 9. For "electricista
    // urgente": 99.76/(12×0.6)≈13.9 and 299.28/(20×0.6)≈24.9, so 13.9 is used.
    val font = minOf(
        15f,
        minOf(
            CARD_INNER_W.value / maxOf(1f, (query.split(" ").maxOfOrNull { it.length } ?: 1) * 0.6f),
            (CARD_INNER_W.value * 3) / maxOf(1f, query.length * 0.6f),
        )
    ).coerceAtLeast(9f)

    Box(modifier = Modifier.size(CARD_W, CARD_H)) {
        // sombra difuminada del afiche, solo en tema claro
        if (!oscuro) {
            Image(
                painter = afiche,
                contentDescription = null,
                modifier = Modifier
                    .size(CARD_W, CARD_H)
                    .padding(vertical = 5.dp)
                    .blur(10.dp, BlurredEdgeTreatment.Rectangle),
                colorFilter = ColorFilter.tint(Color(0xFF3D1459).copy(alpha = 0.3f)),
            )
        }
        Image(
            painter = afiche,
            contentDescription = null,
            modifier = Modifier.size(CARD_W, CARD_H),
        )
        // The text column is centred on the poster and tilted 13.6 degrees.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = CARD_W * 0.035f, vertical = CARD_H * 0.02f)
                .width(CARD_INNER_W)
                .rotate(13.6f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                "SE BUSCA",
                color = Color(0xFFC0392B),
                fontSize = 9.sp,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = 1.4.sp,
            )
            Text(
                text = upper,
                modifier = Modifier.padding(top = 3.dp, bottom = 4.dp),
                color = Color(0xFF1A1030),
                // tamaño según la palabra más larga y el largo total del texto
                fontSize = with(density) { font.dp.toSp() },
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
            // The count line is hidden when searches is null or zero.
            if ((searches ?: 0) > 0) {
                Text(
                    "${agruparMiles(searches ?: 0)} búsquedas/mes",
                    color = Color(0xFF6B3FA0),
                    fontSize = with(density) { 8.5.dp.toSp() },
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                )
            }
        }
    }
}

@Composable
fun SeBuscaEnTuZona(
    zona: String,
    onPublicar: (Oportunidad) -> Unit,
    filtro: String?,
    onFiltroVisto: () -> Unit,
    modifier: Modifier,
) {
    // Both states are keyed on zona, so a new zone starts with an empty list and no publish mark.
    val busquedas = remember(zona) { mutableStateOf(emptyList<Oportunidad>()) }
    val publicando = remember(zona) { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    LaunchedEffect(zona) {
        // Clearing the mark re-enables the publish button for the new zone before the load
        // finishes.
        publicando.value = null
        busquedas.value = buscarOportunidades(zona)
    }
    // Nothing is drawn while the list is empty, including before the load returns; the steps below
    // rely on at least one item.
    if (busquedas.value.isEmpty()) return

    val pagerState = rememberPagerState(pageCount = { busquedas.value.size })
    // lleva el carrusel a la búsqueda indicada por el filtro
    LaunchedEffect(filtro, busquedas.value) {
        // Terms are matched ignoring case; onFiltroVisto is called only on a match, so an
        // unmatched filter stays as given and is tried again when the list changes.
        val indice = busquedas.value.indexOfFirst { it.term.equals(filtro, ignoreCase = true) }
        if (indice >= 0) {
            pagerState.scrollToPage(indice)
            onFiltroVisto()
        }
    }
    // The current page is clamped to the list bounds, which are valid because the list is
    // non-empty here, so a list that shrank under the pager still yields an item.
    val oportunidad = busquedas.value.getOrNull(
        pagerState.currentPage.coerceIn(0, busquedas.value.lastIndex)
    ) ?: return

    val titulo = traducir("Se busca en tu zona")
    val descripcion = traducir("Mostrar lo que se busca en tu zona")
    SeccionInicio("se_busca_zona", "\uD83D\uDD0D", titulo, descripcion, modifier, 44) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            HorizontalPager(state = pagerState) { pagina ->
                val item = busquedas.value[pagina]
                showSearchCard(item.term, item.volume)
            }
            // After one publish the button stays disabled until zona changes, since only the zone
            // effect clears publicando.
            TextButton(
                enabled = publicando.value == null,
                onClick = {
                    publicando.value = oportunidad.term
                    onPublicar(oportunidad)
                    Toast.makeText(context, oportunidad.term, Toast.LENGTH_SHORT).show()
                    scope.launch {
                        // The pager moves to the next card after publishing; on the last card it
                        // stays where it is.
                        if (pagerState.currentPage < busquedas.value.lastIndex) {
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                },
            ) {
                Text(traducir("Publicar"))
            }
        }
    }
}
