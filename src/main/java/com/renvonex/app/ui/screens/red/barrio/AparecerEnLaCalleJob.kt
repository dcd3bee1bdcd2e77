package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.data.RedSaberesApi

// Le dice al servidor si aparezco en la calle y guarda lo que conteste; al final quita el indicador de carga.
private suspend fun aparecerEnLaCalleJob(
    aparece: Boolean,
    context: Context,
    estadoAparecer: MutableState<Boolean?>,
    estadoCargando: MutableState<Boolean>
) {
    when (val resultado = RedSaberes.resultado(RedSaberesApi.aparecerEnLaCalle(aparece), siempre = true)) {
        is RedSaberes.Resultado.Ok -> {
            // If the reply has no "aparezco" field, the requested value is assumed to have taken
            // effect.
            val aparezco = LeerRed.si(resultado.json, "aparezco") ?: aparece
            estadoAparecer.value = aparezco
        }

        is RedSaberes.Resultado.Rechazada -> showToast(context, resultado.texto)

        is RedSaberes.Resultado.SinInternet -> showToast(context, resultado.texto)

        RedSaberes.Resultado.Apagada -> Unit
    }
    // Runs after every branch, including Apagada, so the loading indicator is always cleared.
    estadoCargando.value = false
}
