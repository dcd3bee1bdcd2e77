/*
 * Builds an invitation phrase from the code in RedDeConfianza.miRed(), the titulo in tituloEstado
 * and canton.titulo, shares it, then logs the share.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.data.TuCanton
import com.renvonex.app.data.shareText

internal suspend fun invitarPorRed(
    contexto: Context,
    canton: TuCanton,
    tituloEstado: k1.c1<kotlinx.serialization.json.c_2?>
) {
    // Any response other than Ok passes a null json to LeerRed.texto.
    val codigo = LeerRed.texto((RedDeConfianza.miRed() as? RedDeConfianza.Respuesta.Ok)?.json, "codigo")
    // Without a codigo only the toast shows; nothing is shared or logged.
    if (codigo == null) {
        Toast.makeText(contexto, "No hay internet. Probá de nuevo en un rato.", Toast.LENGTH_LONG).show()
        return
    }
    val frase = TextosDeLaRed.compartirCanton(
        LeerRed.texto(tituloEstado.value, "titulo") ?: "Embajador",
        canton.titulo,
        codigo
    )
    shareText(contexto, frase)
    AnalyticsTracker.registrarEvento(
        "red_invitar_compartido",
        "canal" to "sistema",
        "desde" to "tu_canton"
    )
}
