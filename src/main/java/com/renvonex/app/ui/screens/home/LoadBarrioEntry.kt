@file:Suppress("INVISIBLE_REFERENCE") // za.o_2 is kotlin Result.Failure, internal to the standard library

package com.renvonex.app.ui.screens.home

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlin.coroutines.cancellation.CancellationException
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.ui.screens.red.barrio.resolveBarrioLink
import io.sentry.util.b_2
import za.o_2

/**
 * Carga la tarjeta de entrada del barrio; con [barrioId] en blanco o si
 * la carga falla, el estado queda en null.
 */
class LoadBarrioEntry(
    private val barrioId: String,
    private val context: Context,
    private val navController: NavController
) {

    suspend fun invoke(state: MutableState<RedBarrios.TarjetaDeEntrada?>) {
        // A blank id never starts a load, and any previous card is cleared.
        if (barrioId.isBlank()) {
            state.value = null
            return
        }
        // The catch result goes through the same check below, so the state is written exactly once
        // per call that is not cancelled.
        val result: Any? = try {
            resolveBarrioLink(context, navController) as RedBarrios.TarjetaDeEntrada?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            b_2.k(e)
        }
        // A result of type o_2 is stored as null; any other non-card type makes the cast throw.
        state.value = if (result is o_2) {
            null
        } else {
            result as RedBarrios.TarjetaDeEntrada?
        }
    }
}
