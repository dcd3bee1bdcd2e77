/*
 * Sends the post id to RedBarriosApi.ocultar together with a flag that is true only when the
 * button's action is OCULTAR. The answer is then judged by RedBarrios.resultadoDeOcultar: when
 * salio is set the contador goes up by one, and otherwise its aviso is shown in the given context.
 */
package com.renvonex.app.ui.screens.red.barrio

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi
import com.renvonex.app.data.RedDeConfianza
import k1.*

class OcultarPublicacionTask(private val repository: RedBarrios.FilaDePublicacion, private val botonPublicacion: RedBarrios.BotonDePublicacion, private val context: Context, private val contador: k1.b1) {
	suspend fun run(scope: CoroutineScope) {
		val wallCoroutine: RedBarrios = RedBarrios
		val respuesta = repository.id
		val ocultar = botonPublicacion.accion == RedBarrios.AccionDePublicacion.OCULTAR
		val resultado = RedBarriosApi.ocultar(respuesta, ocultar)
		handle(wallCoroutine, resultado)
	}

	private fun handle(barrio: RedBarrios, respuesta: RedDeConfianza.Respuesta) {
		val resultado = barrio.resultadoDeOcultar(respuesta)
		if (resultado.salio) {
			// The cast requires contador to be a k1.h1_2, so an old count of 3 becomes 4.
			val viejas = (contador as k1.h1_2).h()
			BarrioHelpers.setIntValue(contador, viejas + 1)
		} else {
			BarrioHelpers.showAviso(context, resultado.aviso)
		}
	}

}
