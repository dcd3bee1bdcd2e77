package com.renvonex.app.ui.screens.home

import androidx.compose.runtime.MutableState
import com.renvonex.app.viewmodel.AIExtractedNeed

/**
 * Recibe el cambio de una parte del pedido: limpia lo pendiente y avisa el pedido
 * actualizado. Una variante cambia el lugar (o lo deja remoto), la otra la fecha.
 */
class AIExtractedNeedChangeHandler private constructor(
    private val variante: Int,
    private val need: AIExtractedNeed,
    private val onNeedChanged: (AIExtractedNeed, Boolean) -> Unit,
    private val pending: MutableState<String?>,
) : (Any?, Any?) -> Unit {

    /** Cambio de para cuando se necesita; solo avisa si algo cambió. */
    constructor(
        need: AIExtractedNeed,
        onNeedChanged: (AIExtractedNeed, Boolean) -> Unit,
        pending: MutableState<String?>,
    ) : this(1, need, onNeedChanged, pending)

    /** Cambio de lugar: el texto del lugar y si es remoto. */
    constructor(
        onNeedChanged: (AIExtractedNeed, Boolean) -> Unit,
        need: AIExtractedNeed,
        pending: MutableState<String?>,
    ) : this(0, need, onNeedChanged, pending)

    /**
     * The argument types depend on the variant. The place variant takes `(String?, Boolean)`, and
     * the date variant takes `(String?, String?)`. Passing other types throws
     * `ClassCastException`.
     */
    override fun invoke(primero: Any?, segundo: Any?) {
        when (variante) {
            0 -> {
                val lugar = primero as String?
                val remoto = segundo as Boolean
                pending.value = null
                // Remote drops the place text. The mode is "remote", "in_person" when a place is
                // given, or null otherwise. For example, ("Madrid", false) gives "Madrid" with
                // "in_person".
                val ubicacion = if (remoto) null else lugar
                val modalidad = if (remoto) {
                    "remote"
                } else if (lugar != null) {
                    "in_person"
                } else {
                    null
                }
                // A place change always notifies, even when nothing changed.
                onNeedChanged(need.copy(canton = ubicacion, modality = modalidad), false)
            }
            else -> {
                val paraCuando = primero as String?
                val paraCuandoFecha = segundo as String?
                pending.value = null
                // A date change notifies only if either value differs, and it clears `urgencia`
                // when it does.
                if (paraCuando != need.paraCuando || paraCuandoFecha != need.paraCuandoFecha) {
                    onNeedChanged(
                        need.copy(timeWindow = null, paraCuando = paraCuando, paraCuandoFecha = paraCuandoFecha),
                        false,
                    )
                }
            }
        }
    }
}
