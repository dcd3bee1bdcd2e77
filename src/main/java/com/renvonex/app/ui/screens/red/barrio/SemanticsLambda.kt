package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.renvonex.app.data.RedSaberes

/** Descripción de una cara para lectores de pantalla; si el globo se muestra, la versión sin su texto. */
internal fun descripcionDeCara(cara: RedSaberes.Cara, mostrarGlobo: Boolean): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = if (cara.globo != null && mostrarGlobo) cara.enPalabrasSinGlobo else cara.enPalabras
}
