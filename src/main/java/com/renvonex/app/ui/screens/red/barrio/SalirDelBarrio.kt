package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi

/** Sale del barrio, avisa el resultado y, si salió, llama a [alSalir]. */
internal suspend fun salirDelBarrio(
    pantalla: RedBarrios.PantallaDeFicha,
    contexto: Context,
    alSalir: () -> Unit
) {
    val res = RedBarrios.resultadoDeSalir(RedBarriosApi.salir(), pantalla.titulo)
    showToast(contexto, res.aviso)
    // alSalir runs after the toast, and only if leaving succeeded.
    if (res.salio) alSalir()
}
