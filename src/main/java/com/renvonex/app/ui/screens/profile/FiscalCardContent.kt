/*
 * Draws a fiscal card inside a column. It shows a summary banner, then regime and activity rows
 * only when their values are non-null, then a closing text chosen by card kind: VERDE and
 * EN_REVISION each add their own text, and NEUTRA adds nothing.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.renvonex.app.data.PerfilFiscalSinFormulario

@Composable
fun ColumnScope.FiscalCardContent(
    subtitle: String?,
    color: Color,
    regimen: String?,
    activity: String?,
    card: PerfilFiscalSinFormulario.Tarjeta
) {
    val title = textoPerfil("p2.sello_titulo")
    tarjetaResumen(
        color = color,
        title = subtitle,
        subtitle = title
    )

    regimen?.let { filaConTexto(textoPerfil("p2.fila_regimen"), it) }
    activity?.let { filaConTexto(textoPerfil("p2.fila_actividad"), it) }

    when (card) {
        PerfilFiscalSinFormulario.Tarjeta.VERDE -> textoSimple(textoPerfil("p2.sello_texto"))
        PerfilFiscalSinFormulario.Tarjeta.EN_REVISION -> textoSimple(textoPerfil("p2.revision_texto"))
        PerfilFiscalSinFormulario.Tarjeta.NEUTRA -> {}
    }
}
