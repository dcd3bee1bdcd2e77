package syteto

import androidx.compose.runtime.Composable

// Short package `syteto`: the errand screens' own pieces (app.syteto.ui) under their restored names.

/** The errand's note row (app.syteto.ui showAmountNote): the chat's card-payment note of a mandado. */
@Composable
fun MandadoNota(texto: String) = app.syteto.ui.showAmountNote(texto)
