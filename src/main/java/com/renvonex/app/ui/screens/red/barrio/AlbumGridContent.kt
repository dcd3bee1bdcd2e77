/*
 * Emits the album's grid items in a fixed order: title, celebration and summary rows, then one
 * cell per cromo, then the "more" and missing rows. Each optional row is added only when its value
 * is non-null, and it spans the full line through maxLineSpan, so it never shares a line with a
 * cromo.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import com.renvonex.app.data.RedSaberes

/** Contenido de la rejilla del álbum: las filas sueltas ocupan todo el ancho y cada cromo un hueco. */
internal fun LazyGridScope.AlbumGridContent(
    titulo: String?,
    album: RedSaberes.AlbumDibujado,
    onTitulo: () -> Unit,
    onCelebracion: () -> Unit,
    onResumen: () -> Unit,
    mostrarCromos: Boolean,
    lazyState: AlbumState,
    itemContent: (RedSaberes.CromoDibujado) -> Unit,
    onFilaFalta: () -> Unit,
) {
    if (titulo != null) item(span = { GridItemSpan(maxLineSpan) }) { TituloItem(titulo, onTitulo) }
    // The property is copied to a local val so the null check smart-casts inside the item lambda.
    val celebracion = album.celebracion
    if (celebracion != null) item(span = { GridItemSpan(maxLineSpan) }) {
        CelebracionItem(celebracion, onCelebracion, onResumen)
    }
    val resumen = album.resumen
    if (resumen != null) item(span = { GridItemSpan(maxLineSpan) }) {
        ResumenSaberesLabel(resumen)
    }
    // Keys come from cromo ids, so the ids in album.cromos must be unique, because duplicate keys
    // make the lazy grid throw.
    items(album.cromos, key = { it.id }) { cromo ->
        CromoItem(cromo, mostrarCromos, lazyState, itemContent)
    }
    val hayMas = album.hayMas
    if (hayMas != null) item(span = { GridItemSpan(maxLineSpan) }) {
        ItemVerMas(hayMas)
    }
    val filaFalta = album.filaFalta
    if (filaFalta != null) item(span = { GridItemSpan(maxLineSpan) }) {
        SaberesFaltaItem(filaFalta, onFilaFalta)
    }
}
