package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi
import kotlinx.serialization.json.JsonObject

/**
 * Cierra el barrio y avisa el resultado. Si se cerró, suma una recarga.
 */
internal suspend fun cerrarBarrio(
    barrioId: String,
    contexto: Context,
    invitacion: MutableState<JsonObject?>,
    recargas: MutableIntState
) {
    val res = RedBarrios.resultadoDeCerrar(RedBarriosApi.cerrar(barrioId))
    showToast(contexto, res.aviso)
    // The invitation is cleared whether or not closing succeeded.
    invitacion.value = null
    // Increments only on success, so a failed close triggers no reload.
    if (res.salio) recargas.intValue += 1
}
