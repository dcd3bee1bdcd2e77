package com.renvonex.app.data

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected

/**
 * The semantics of one star of the review sheet (ChatScreenLambda9 variant 3): named by the sheet's text for that
 * star (hoja.estrellas, as MostrarLaHojaDeResena names its stars) and selected while it is marked.
 */
class StarSemantics(
    @JvmField val hoja: HojaDeResena,
    @JvmField val star: Int,
    @JvmField val variant: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        hoja.estrellas.getOrNull(star - 1)?.let { receiver.contentDescription = it }
        receiver.selected = star <= hoja.estrellasMarcadas
    }
}
