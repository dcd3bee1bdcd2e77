/*
 * Shares the user's invitation text, or sends them to the referral screen when no code is
 * available. It fetches the user's network and reads its codigo. When a code is present, it logs
 * an analytics event and shares a text built from that same JSON and the current time.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context

import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.TextosDeLaRed

import java.time.OffsetDateTime

import androidx.navigation.NavController

suspend fun shareInvitationAction(
    navController: NavController,
    context: Context,
) {
    // Any reply other than Ok is treated as having no network data.
    val miRedJson =
        when (
            val r =
                RedDeConfianza.miRed()
        ) {
            is RedDeConfianza.Respuesta.Ok -> {
                r.json
            }

            else -> {
                null
            }
        }
    val miCodigo = miRedJson?.let { LeerRed.texto(o = it, k = "codigo") }
    // A failed fetch, a missing code and a blank code all lead to the referral screen.
    if (miCodigo.isNullOrBlank()) {
        navController.navigate("referral")
    } else {
        AnalyticsTracker.logEvent(
            "red_invitar_compartido",
            "canal" to "whatsapp",
            "desde" to "tu_red_vacia",
        )
        // The !! holds because a non-blank code can only have been read from non-null JSON.
        val texto =
            TextosDeLaRed
                .cabeceraDeInvitar(
                    r = miRedJson!!,
                    ahora = OffsetDateTime.now().toString(),
                ).compartir
        AnalyticsTracker.shareText(context, texto)
    }
}
