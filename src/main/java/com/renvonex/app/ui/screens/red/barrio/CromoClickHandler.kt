package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedSaberes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tap handler for a cromo. reveladoEn works as a lock that holds the cromo being revealed.
 */
internal class CromoClickHandler(val scope: CoroutineScope, val reveladoEn: MutableState<RedSaberes.CromoDibujado?>, val userId: String, val context: Context, val deviceId: String, val viejoId: Int, val abierto: MutableState<VistaDelBarrio>, val tocado: MutableState<RedSaberes.InvitacionDibujada?>) : Function1<RedSaberes.CromoDibujado, Unit> {
    override fun invoke(cromo: RedSaberes.CromoDibujado) {
        // Solo se revela un cromo mientras no haya otro en curso.
        if (this.reveladoEn.value == null) {
            // The lock is set before launching, so a second tap before the coroutine starts is
            // ignored. cromoInvitationLoader clears it once the tap is resolved.
            this.reveladoEn.value = cromo
            this.scope.launch {
                cromoInvitationLoader(cromo, userId, context, deviceId, viejoId, abierto, tocado, reveladoEn)
            }
        }
    }
}
