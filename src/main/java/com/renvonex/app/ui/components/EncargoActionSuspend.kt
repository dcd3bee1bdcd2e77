package com.renvonex.app.ui.components

import kotlinx.coroutines.CoroutineScope

/**
 * Key 0 reports "visto", keys 1 and 2 report "tocado", and any other key reports "descartado".
 */
internal class EncargoActionSuspend(@JvmField val encargo: Encargo, @JvmField val key: Int) : suspend (CoroutineScope) -> Unit {
    /** The restored callers' form: the empty continuation slot between encargo and key carries nothing. */
    constructor(encargo: Encargo, @Suppress("UNUSED_PARAMETER") completion: Any?, key: Int) : this(encargo, key)

    override suspend fun invoke(scope: CoroutineScope) {
        when (key) {
            0 -> {
                // Report "visto" only the first time this encargo is seen.
                if (!EncargosRepository.pendingIds.add(encargo.encargoId)) return
                EncargosRepository.marcarEncargo(encargo, "visto")
            }
            1 -> {
                // "tocado" has no pendingIds check, so every call reports again.
                EncargosRepository.marcarEncargo(encargo, "tocado")
            }
            2 -> {
                EncargosRepository.marcarEncargo(encargo, "tocado")
            }
            else -> {
                // Remove the encargo locally before reporting the dismissal.
                EncargosRepository._scope.value = EncargosRepository._scope.value.filterNot { it.encargoId == encargo.encargoId }
                // This report is sent even when no stored item had this id.
                EncargosRepository.marcarEncargo(encargo, "descartado")
            }
        }
    }
}
