/*
 * Turns sending to a number into a plain callback that launches enviarManoCoroutine in the given
 * scope with the model, context, navigation and Boolean state.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.data.ModeloDeLaMano
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class KitManoEnviarRef(
    private val scope: CoroutineScope,
    private val modelo: ModeloDeLaMano,
    private val context: Context,
    private val navController: NavController,
    private val estado: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(numero: String) {
        // invoke returns at once, so repeated calls start separate, overlapping sends.
        scope.launch { enviarManoCoroutine(modelo, numero, context, navController, estado) }
    }
}
