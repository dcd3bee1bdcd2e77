/*
 * Saves the chosen district through RedDistritos.confirmarElDistritoYAceptar and branches on the
 * result. On NoGuardo it clears the guardando flag and shows the result's aviso in a long toast.
 * On Siguio it tells AcompananteEnElInicio.compartido that the place changed, then passes the
 * accept result to onAcceptResult together with navigation, the flag, context and paso.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.data.AcompananteEnElInicio
import com.renvonex.app.data.InvitacionSalida
import com.renvonex.app.data.RedDistritos
import com.renvonex.app.data.ResultadoDeAceptar
import k1.b1
import kotlinx.coroutines.CoroutineScope

/**
 * Guarda el distrito y acepta la invitación. Si no se pudo guardar, avisa y deja de marcar el guardado.
 */
suspend fun CoroutineScope.confirmDistrictAndAccept(
    invitadorId: String,
    manoId: String,
    distritoId: String,
    distritoNombre: String,
    salida: InvitacionSalida,
    context: Context,
    guardando: MutableState<Boolean>,
    navController: NavController,
    paso: b1,
) {
    // The call suspends, so this function must run inside a coroutine, and neither branch runs
    // until the save attempt returns.
    val resultado = RedDistritos.confirmarElDistritoYAceptar(invitadorId, manoId, distritoId, distritoNombre, salida)
    when (resultado) {
        is RedDistritos.ResultadoDeConfirmar.NoGuardo -> {
            // Only this branch resets guardando here. On success the flag is handed to
            // onAcceptResult instead.
            setBooleanState(guardando, false)
            Toast.makeText(context, resultado.aviso, Toast.LENGTH_LONG).show()
        }
        is RedDistritos.ResultadoDeConfirmar.Siguio -> {
            // The place-change notice is sent before the accept result is handled, so it happens
            // whatever onAcceptResult does next.
            AcompananteEnElInicio.compartido.cambioElLugar()
            val aceptar: ResultadoDeAceptar = resultado.aceptar
            onAcceptResult(navController, guardando, context, paso, aceptar)
        }
    }
}
