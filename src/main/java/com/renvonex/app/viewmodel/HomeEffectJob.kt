/*
 * Saves the canton that an effect produced for the user, along with the result's desde value.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.CantonDelInicio

suspend fun runHomeEffectJob(
    viewModel: HomeViewModel,
    userId: String,
    effect: CantonDelInicio.Efecto,
    result: CantonDelInicio.Resultado,
) {
    val realValor = effect.valor ?: ""
    viewModel.persistCanton(userId, realValor, result.desde)
}
