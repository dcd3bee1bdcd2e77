/*
 * Sends the prepared hand on canal and logs the outcome. Only for an Enviada result does it open
 * the link, mark cerrado and return to the previous screen.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.t_2
import com.renvonex.app.data.KitDelEmbajador
import com.renvonex.app.data.ModeloDeLaMano
import com.renvonex.app.data.ResultadoDeLaMano
import k1.*

internal suspend fun enviarManoCoroutine(
    mano: ModeloDeLaMano,
    canal: String,
    contexto: Context,
    navegador: t_2,
    cerrado: k1.c1<Boolean>
) {
    // Captured before enviar runs; with no preparada the event logs an empty paso.
    val paso = mano.preparada?.paso ?: ""
    // A null result returns with no event and no navigation.
    val resultado = mano.enviar(canal) ?: return
    AnalyticsTracker.registrarEvento(
        "embajador_kit_mano_enviada",
        "canal" to canal,
        "paso" to paso,
        "resultado" to ModeloDeLaMano.etiqueta(resultado)
    )
    if (resultado is ResultadoDeLaMano.Enviada) {
        // runCatching drops launch failures, so closing still proceeds.
        resultado.enlaceDeWhatsapp?.let { enlace ->
            runCatching { contexto.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(enlace))) }
        }
        val listo = KitDelEmbajador.T.manoListo
        cerrado.value = true
        // Set on the entry below before popping, so that screen can read kit_vuelta; a null
        // manoListo is stored as an empty string.
        navegador.previousBackStackEntry?.savedStateHandle?.set("kit_vuelta", listo ?: "")
        navegador.popBackStack()
    }
}
