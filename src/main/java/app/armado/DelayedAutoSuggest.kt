/*
 * While in CONTAR, text of 12 or more characters that was not already searched triggers
 * buscarSugerencia after 1.4 s.
 */
package app.armado

import kotlinx.coroutines.delay

internal suspend fun DelayedAutoSuggest(state: ArmadoViewModel) {
    if (state.paso != Stage.CONTAR) return
    val texto = state.textoLimpio()
    if (texto.length < 12 || texto == state.ultimoTextoBuscado) return
    delay(1400)
    state.buscarSugerencia()
}
