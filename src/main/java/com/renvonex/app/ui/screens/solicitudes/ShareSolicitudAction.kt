package com.renvonex.app.ui.screens.solicitudes

import android.content.Context
import com.renvonex.app.data.NombreDeCategoria
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.shareText

/**
 * Implements () -> Unit, so an instance can be passed directly wherever a click callback is
 * expected.
 */
private class ShareSolicitudAction(
    private val context: Context,
    private val solicitud: Solicitud,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Mode 0 shares the id in lower case, any other mode shares it unchanged.
        val id = if (mode == 0) solicitud.id.lowercase() else solicitud.id
        shareText(
            context,
            "Busco ayuda con: ${solicitud.title} — categoría ${NombreDeCategoria.de(solicitud.category)}. " +
                "Encontralo en Camarón 🦐\nhttps://share.example/r/$id",
        )
    }
}

/**
 * Shares the solicitud's link with its title and category; the link carries the id in lower case,
 * like the app's other share links.
 */
fun shareSolicitud(context: Context, solicitud: Solicitud) = ShareSolicitudAction(context, solicitud, 0)()
