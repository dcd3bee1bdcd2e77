/*
 * Turns a press on a ficha screen's button into one call of runFichaButtonAction. BotonFichaClick
 * captures the navigator, JSON instance, context, screen, coroutine scope, the name, open and
 * loading states, route, title and press callback. Called with the pressed BotonDeFicha, it
 * forwards all of them with the button as the last argument.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedBarrios
import kotlinx.coroutines.CoroutineScope

private class BotonFichaClick(
    private val caso: Int,
    private val navegador: androidx.navigation.t_2,
    private val json: kotlinx.serialization.json.c_2,
    private val contexto: Context,
    private val ficha: RedBarrios.PantallaDeFicha,
    private val alcance: CoroutineScope,
    private val estadoNombre: MutableState<String?>,
    private val ruta: String,
    private val titulo: String,
    private val alPulsar: () -> Unit,
    private val estadoAbierto: MutableState<Boolean>,
    private val estadoCargando: MutableState<Boolean>,
) : (RedBarrios.BotonDeFicha) -> Unit {
    override fun invoke(boton: RedBarrios.BotonDeFicha) {
        // Both branches pass identical arguments in the same order, so caso changes nothing and a
        // press behaves the same for any caso value.
        when (caso) {
            0 ->
                runFichaButtonAction(
                    navegador,
                    json,
                    contexto,
                    ficha,
                    alcance,
                    estadoNombre,
                    ruta,
                    titulo,
                    alPulsar,
                    estadoAbierto,
                    estadoCargando,
                    boton,
                )
            else ->
                runFichaButtonAction(
                    navegador,
                    json,
                    contexto,
                    ficha,
                    alcance,
                    estadoNombre,
                    ruta,
                    titulo,
                    alPulsar,
                    estadoAbierto,
                    estadoCargando,
                    boton,
                )
        }
    }
}
