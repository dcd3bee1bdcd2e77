/*
 * Called with each saberes state; when RedSaberes says the tabs must be fetched again, it adds one
 * to the pestanas counter, whatever modo is.
 */
package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.RedSaberes
import androidx.compose.runtime.MutableIntState

/** Pide de nuevo las pestañas cuando el estado de los saberes lo requiere. */
class TabsRefreshListener(
    val pestanas: MutableIntState,
    val modo: Int
) : (RedSaberes.Estado) -> kotlin.Unit {
    override fun invoke(estado: RedSaberes.Estado) {
        when (this.modo) {
            0 -> {
                if (RedSaberes.sePidenDeNuevoLasPestanas(estado)) {
                    // Incrementing, for example from 3 to 4, changes the value even on
                    // back-to-back requests, so each request is noticed.
                    this.pestanas.intValue += 1
                }
            }
            else -> {
                if (RedSaberes.sePidenDeNuevoLasPestanas(estado)) {
                    this.pestanas.intValue += 1
                }
            }
        }
    }
}
