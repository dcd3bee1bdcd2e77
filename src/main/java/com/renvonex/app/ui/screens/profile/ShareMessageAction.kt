/*
 * Shares a message by sending it straight to one of two messaging apps and falling back to
 * shareText, or starts CompartirMandadoService for any other action.
 */
package com.renvonex.app.ui.screens.profile

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.renvonex.app.data.CompartirMandadoService
import com.renvonex.app.data.MensajeDelAviso
import com.renvonex.app.data.shareText

private fun handleShareAction(
    context: Context,
    message: String,
    mandadoId: String,
    action: String
) {
    when (action) {
        "share" -> {
            // The text is built once and used both for the direct sends and for the fallback.
            val waMessage = MensajeDelAviso.paraWhatsApp(message, mandadoId)
            // Prueba WhatsApp y WhatsApp Business; si no está ninguno, comparte con el selector general.
            for (pkg in listOf("com.whatsapp", "com.whatsapp.w4b")) {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    setPackage(pkg)
                    putExtra(Intent.EXTRA_TEXT, waMessage)
                    // NEW_TASK is needed when an activity is started from a context that is not an
                    // Activity.
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                try {
                    context.startActivity(intent)
                    // Returns on the first app that starts, so the fallback runs only if neither
                    // package is installed.
                    return
                } catch (e: ActivityNotFoundException) {
                    continue
                }
            }
            shareText(context, waMessage)
        }
        else -> {
            // Every action other than "share" comes here, including unknown values.
            CompartirMandadoService.arrancar(
                context,
                message,
                mandadoId
            )
        }
    }
}
