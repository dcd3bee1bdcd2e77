/*
 * Renders the fiscal card's receipts and showing switches. A change to either switch goes to
 * onRetry with the new value in that switch's own slot and null in the other. When the state holds
 * null for a switch, it shows as on. The showing subtitle depends on the regime, and a red notice
 * appears when interruptorError is set.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.PerfilFiscalSinFormulario
import textos.traducir

/** Interruptores de recibos y de "mostrar" del perfil fiscal, con aviso si no se pudo guardar. */
@Composable
internal fun CardScope.FiscalCardContent2(
    fiscalState: FiscalStatusDetail,
    onRetry: (Boolean?, Boolean?) -> Unit,
) {
    // A null receipts value shows the switch as on, so the user's first tap sends false.
    campoConTitulo(
        titulo = textoPerfil("p2.recibos_titulo"),
        subtitulo = textoPerfil("p2.recibos_texto"),
        detalle = null,
        activado = fiscalState.receipts ?: true,
        etiquetaPrueba = "perfil_fiscal.recibos",
        onCambio = { onRetry(it, null) },
    )

    HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.2f))

    // El texto depende del régimen; si está en revisión se agrega una nota.
    val textoCierre = when (fiscalState.regime) {
        "tradicional" -> textoPerfil("p2.mostrar_texto_tradicional")
        "simplificado" -> textoPerfil("p2.mostrar_texto_simplificado")
        else -> textoPerfil("p2.mostrar_texto")
    }

    // The review note is the only detail either switch gets, and only while the card is
    // EN_REVISION.
    campoConTitulo(
        titulo = textoPerfil("p2.mostrar_titulo"),
        subtitulo = textoCierre,
        detalle = if (fiscalState.card == PerfilFiscalSinFormulario.Tarjeta.EN_REVISION) textoPerfil("p2.revision_nota_mostrar") else null,
        activado = fiscalState.showing ?: true,
        etiquetaPrueba = "perfil_fiscal.mostrar",
        onCambio = { onRetry(null, it) },
    )
    // One flag covers both switches, so the notice does not say which one failed to save.
    if (fiscalState.interruptorError) {
        Text(
            traducir("No se pudo guardar. Prob\u00e1 de nuevo."),
            color = Color(0xFFFF3B30),
            fontSize = 13.sp,
        )
    }
}
