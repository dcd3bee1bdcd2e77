package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.HojaRecomendarSalida
import com.renvonex.app.data.RedFase3Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The recommendation sheet's submit (ChatSheetContent2 variant 3): sends the chosen trade, how and reason for the
 * person [userId] (`recomendar`), then closes with onDone; a failure shows its message in [error].
 */
class RecommendSubmitAction(
    private val context: Context,
    private val salida: HojaRecomendarSalida,
    private val userId: String?,
    private val results: List<*>,
    private val oficio: MutableState<Any?>,
    private val como: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val sending: MutableState<Any?>,
    private val reason: MutableState<Any?>,
    private val onClose: Function0<*>,
    private val onDone: Function0<*>,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        val user = userId ?: return
        sending.value = true
        error.value = null
        scope.launch {
            try {
                RedFase3Api.recomendar(user, (oficio.value as String?).orEmpty(), (como.value as String?).orEmpty(),
                    (reason.value as String).trim())
                onDone.invoke()
            } catch (e: Exception) {
                error.value = e.message
            }
            sending.value = false
        }
    }
}
