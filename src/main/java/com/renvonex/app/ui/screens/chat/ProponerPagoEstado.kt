package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.PagoProtegido

/** Propone el pago protegido y guarda el resultado, si lo hay. */
class ProponerPagoEstado(
    private val tratoId: String,
    private val mensaje: String,
    private val resultado: MutableState<String?>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the launch block CreateDealCoroutine builds (its values in this order; the continuation slot is null there). */
    constructor(
        tratoId: String,
        mensaje: String,
        resultado: MutableState<String?>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(tratoId, mensaje, resultado)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // A null result leaves the previous value in resultado untouched.
        PagoProtegido.alProponer(PagoProtegido.Supabase, tratoId, mensaje)?.let {
            resultado.value = it
        }
    }
}
