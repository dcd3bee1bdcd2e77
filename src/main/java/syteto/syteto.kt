package syteto

import androidx.compose.runtime.Composable

// Short package `syteto`: the errand screens' own pieces (app.syteto.ui) under their restored names.

/** The errand's note row (app.syteto.ui showAmountNote): the chat's card-payment note of a mandado. */
@Composable
fun MandadoNota(texto: String) = app.syteto.ui.showAmountNote(texto)

/**
 * The home's errands block (app.syteto.ui ActiveErrandsList: "Tu mandado", the live errands and the "qué hago" ones, each
 * with its open; the home host hands ChatNavActions 17/18 as the opens). The lists come in untyped as the restored host
 * holds them.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ErrandsSection(
    vivos: List<*>,
    alAbrir: (com.renvonex.app.data.MandadoVivo) -> Unit,
    queHago: List<*>,
    alAbrirQueHago: (com.renvonex.app.data.MandadoQueHago) -> Unit,
) = app.syteto.ui.ActiveErrandsList(
    vivos as List<com.renvonex.app.data.MandadoVivo>, alAbrir, queHago as List<com.renvonex.app.data.MandadoQueHago>, alAbrirQueHago
)
