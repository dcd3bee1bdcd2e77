package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.DistritoDelLink
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedDistritosApi
import kotlinx.serialization.json.JsonObject

// Carga los datos de la red de distritos para la tarjeta del perfil a partir del
// link guardado localmente.
internal suspend fun syncDistrictLink(isRegistered: Boolean, ctx: Context, redActiva: MutableState<JsonObject?>) {
    if (!isRegistered) return
    val lugarPropioId = DistritoDelLink.leer(ctx) ?: return
    // When the user's own place is not active, the stored link is neither loaded nor removed.
    if (!fetchMiLugar(null).active) return
    when (val res = RedDistritosApi.lugarDeUnDistrito(lugarPropioId)) {
        is RedDeConfianza.Respuesta.Ok -> if (LeerRed.si(res.json, "ok") == true) {
            redActiva.value = res.json
        } else {
            DistritoDelLink.borrar(ctx)
        }
        is RedDeConfianza.Respuesta.NoExiste -> DistritoDelLink.borrar(ctx)
        is RedDeConfianza.Respuesta.Fallo -> { /* el link guardado se conserva */ }
    }
}
