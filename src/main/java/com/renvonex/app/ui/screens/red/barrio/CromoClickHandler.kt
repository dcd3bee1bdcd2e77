package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedSaberes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tap handler for a cromo. reveladoEn works as a lock that holds the category being revealed.
 */
internal class CromoClickHandler(val scope: CoroutineScope, val reveladoEn: MutableState<String?>, val userId: String, val context: Context, val deviceId: String, val viejoId: Int, val abierto: MutableState<Boolean>, val tocado: MutableState<Boolean>) : Function1<RedSaberes.CromoDibujado, Unit> {
    override fun invoke(cromo: RedSaberes.CromoDibujado) {
        // Solo se revela un cromo mientras no haya otro en curso.
        if (this.reveladoEn.value == null) {
            // The lock is set before launching, so a second tap before the coroutine starts is
            // ignored. Nothing here clears it, so taps stay ignored until it goes back to null.
            this.reveladoEn.value = cromo.categoria
            this.scope.launch {
                revelarCromo(cromo, userId, context, deviceId, viejoId, abierto, tocado, reveladoEn)
            }
        }
    }
}
