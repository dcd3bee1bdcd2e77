/*
 * Joins a barrio by invite code or by name, maps the reply through RedBarrios.resultadoDeUnirme,
 * and handles each outcome with a toast, navigation or a stored change prompt.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.navigation.t_2

import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi

suspend fun unirseBarrioSuspend(
    codigo: String?,
    conCambio: Boolean,
    barrioNombre: String,
    ficha: RedBarrios.PantallaDeFicha,
    contexto: Context,
    alUnirse: () -> Unit,
    navegador: t_2,
    cambioPendiente: MutableState<RedBarrios.CambioDeBarrio?>,
    cargando: MutableState<Boolean>,
) {
    // A non-null codigo wins, and barrioNombre is then ignored.
    val respuesta = if (codigo != null) {
        RedBarriosApi.unirmeConElCodigo(codigo, conCambio)
    } else {
        RedBarriosApi.unirme(barrioNombre, conCambio)
    }
    when (val resultado = RedBarrios.resultadoDeUnirme(respuesta, ficha.titulo)) {
        is RedBarrios.ResultadoDeUnirme.Unida -> {
            showToast(contexto, resultado.aviso)
            alUnirse()
        }
        is RedBarrios.ResultadoDeUnirme.PreguntarCambio -> {
            // Only stores the proposed change, with no toast and no call to alUnirse.
            cambioPendiente.value = resultado.cambio
        }
        is RedBarrios.ResultadoDeUnirme.Rechazado -> {
            showToast(contexto, resultado.aviso)
            // Navigation happens only when the rejection carries a button that has a destino.
            resultado.boton?.destino?.let { handleDeepLink(navegador, it) }
        }
        is RedBarrios.ResultadoDeUnirme.Pausa -> {
            showToast(contexto, resultado.aviso)
            navegador.popBackStack()
        }
        is RedBarrios.ResultadoDeUnirme.SinInternet -> {
            showToast(contexto, resultado.aviso)
        }
    }
    // Runs after any branch, but it is skipped if one of the calls above throws.
    cargando.value = false
}
