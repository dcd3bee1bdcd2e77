/*
 * Renders one lazy-list item: the entry card held in `state`, which is given the navigation
 * controller. The state must be non-null when the item composes, because `!!` throws otherwise.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.ui.screens.red.barrio.tarjetaEntradaCard

class HomeBarrioCardItem(
    val navController: androidx.navigation.t_2,
    val state: State<RedBarrios.TarjetaDeEntrada?>
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        // Skips only when the masked flags equal 16 and the composer allows skipping, so the card
        // from the last composition is kept.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val value = state.value!!
            val card: @Composable () -> Unit = { tarjetaEntradaCard(value, navController) }
            @Suppress("UNCHECKED_CAST")
            (card as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
