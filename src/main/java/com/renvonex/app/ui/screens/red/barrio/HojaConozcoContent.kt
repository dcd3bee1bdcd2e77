/*
 * Renders the sheet's first two options as stacked buttons 8 dp apart. The first button runs a
 * SetJsonStateAction on api and conozco. The second runs a UiAction with the scope, the context
 * and both callbacks.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.ui.components.UiAction
import com.renvonex.app.ui.screens.red.SetJsonStateAction
import kotlinx.coroutines.CoroutineScope

@Composable
fun HojaConozcoContent(
    hoja: RedBarrios.HojaConozco,
    api: kotlinx.serialization.json.c_2,
    scope: CoroutineScope,
    ctx: Context,
    onCobro: () -> Unit,
    onCerrarConozco: () -> Unit,
    conozco: MutableState<kotlinx.serialization.json.c_2?>
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // hoja.opciones needs at least two entries, or the indexing throws. Keying remember on api
        // keeps the same action object across recompositions until api changes.
        BarrioButton(hoja.opciones[0], onClick = remember(api) {
            SetJsonStateAction(api, conozco, 2)
        } as () -> Unit)
        BarrioButton(hoja.opciones[1], onClick = remember(
            scope, api, ctx, onCobro, onCerrarConozco
        ) {
            UiAction(scope, api, ctx, onCobro, onCerrarConozco, 11)
        } as () -> Unit)
    }
}
