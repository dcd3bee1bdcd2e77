/*
 * Prepares the armado form after awaiting PreloadDataCoroutine on the IO dispatcher, choosing one
 * source. A saved draft jumps straight to LISTO and precargarSugerencia starts in the background.
 * A ServiceDraftHolder prefills text, category, price and zone, locks the text and starts
 * generarSugerenciaIA. Otherwise a non-blank inputText is parsed and a suggestion search begins.
 * For a draft without a canton, the user's canton is then read from the Supabase profiles table.
 */
package app.armado

import android.content.Context
import com.renvonex.app.data.ArmadoDelBorrador
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.LoQueSeEntiende
import com.renvonex.app.data.ServiceDraftHolder
import com.renvonex.app.data.ZonasDeAtencion
import com.renvonex.app.data.getSupabase
import com.renvonex.app.ui.screens.components.ArmadoEnChatC
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun DraftFormLoader(
    isFromDraft: Boolean,
    armado: ArmadoDelBorrador?,
    state: ArmadoViewModel,
    draftHolder: ServiceDraftHolder.Borrador?,
    inputText: String,
    context: Context
) {
    val scope = state.ambito
    val historial = state.historial
    // Suspends until preloading finishes, before any form state is written.
    withContext(Dispatchers.IO) { PreloadDataCoroutine(context) }
    if (isFromDraft && armado != null) {
        state.titulo = armado.titulo
        state.descripcion = armado.descripcion
        // An empty draft category keeps the current oficioSlug.
        if (armado.categoria.isNotEmpty()) state.oficioSlug = armado.categoria
        state.canton = armado.canton
        state.monto = armado.precio
        state.precioTexto = armado.precio?.toString() ?: ""
        state.plazo = armado.plazo
        state.paraCuandoDefault = armado.paraCuando
        state.lugar = armado.lugar
        state.ubicacionAbierta = false
        state.sugerenciaAplicada = true
        // History is left holding only CONTAR while the step jumps to LISTO.
        historial.clear()
        historial.add(Stage.CONTAR)
        state.paso = Stage.LISTO
        // Example: titulo "Pintar casa" with an empty descripcion gives "Pintar casa." after the
        // trim.
        val base = (armado.titulo + ". " + armado.descripcion).trim()
        // The suggestion is launched on state.ambito and not awaited, so the loader returns at
        // once. Its Job is kept in sugerenciaJob.
        state.sugerenciaJob = scope.launch { precargarSugerencia(base, state, armado) }
    } else if (!isFromDraft && draftHolder != null) {
        val t = draftHolder.title.trim()
        val d = draftHolder.description.trim()
        // A category that CategoryStore does not list becomes null and leaves oficioSlug alone.
        val cat = draftHolder.category?.takeIf { it in CategoryStore.getAll() }
        // A blank title applies only the category, with no text, price, zone or suggestion.
        if (t.isEmpty()) {
            cat?.let { state.oficioSlug = it; state.marcarEditada() }
        } else {
            // Empty parts are skipped: title "A" with description "B" gives "A. B", and title "A"
            // alone gives "A".
            state.textoPedido = listOf(t, d).filter { it.isNotEmpty() }.joinToString(". ")
            state.entendido = LoQueSeEntiende.leer(state.textoPedido, false)
            cat?.let { state.oficioSlug = it; state.marcarEditada() }
            // A null, zero or negative price leaves monto null.
            state.monto = draftHolder.priceFrom?.takeIf { it > 0 }
            // The canton is used only if ZonasDeAtencion.canonico maps it. It then replaces zonas
            // with a one-element set.
            draftHolder.canton?.let { ZonasDeAtencion.canonico(it)?.let { c -> state.zonas = setOf(c) } }
            state.sugerenciaAplicada = true
            state.textoBloqueado = true
            // The text is copied to a local so the launched coroutine uses the value from this
            // moment.
            val sugerenciaTexto = state.textoPedido
            state.sugerenciaJob = scope.launch { generarSugerenciaIA(sugerenciaTexto, state, d, t) }
        }
    } else if (!isFromDraft) {
        val textoInicial = inputText
        if (!textoInicial.isBlank()) {
            state.textoPedido = textoInicial.trim()
            state.entendido = LoQueSeEntiende.leer(state.textoPedido, false)
            state.buscarSugerencia()
        }
    }
    // The profile lookup runs only for drafts whose canton is still empty.
    if (!isFromDraft || state.canton.isNotEmpty()) return
    // Sin cantón en el borrador: se toma el del perfil del usuario.
    val c = runCatching {
        // With no signed-in user the result is null and no query is made. runCatching also turns
        // query or decoding errors into null.
        val uid = getSupabase().auth.currentUserOrNull()?.id
            ?: return@runCatching null
        getSupabase()
            .postgrest["profiles"]
            .select(Columns.list("canton")) { filter { eq("id", uid) } }
            .decodeList<ArmadoEnChatC>()
            .firstOrNull()
            ?.canton
    }.getOrNull()
    // The canton is checked again because it may have been filled while the query was suspended. A
    // blank profile canton is ignored.
    if (c != null && state.canton.isEmpty() && !c.isBlank()) state.canton = c
}
