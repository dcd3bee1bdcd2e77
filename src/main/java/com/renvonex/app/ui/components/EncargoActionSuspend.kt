package com.renvonex.app.ui.components

import le.z_2

/**
 * Key 0 reports "visto", keys 1 and 2 report "tocado", and any other key reports "descartado".
 */
class EncargoActionSuspend(@JvmField val encargo: Encargo, @JvmField val key: Int) : suspend (z_2) -> Unit {
    override suspend fun invoke(scope: z_2) {
        when (key) {
            0 -> {
                // Report "visto" only the first time this encargo is seen.
                if (!EncargoStore.pendingIds.add(encargo.encargoId)) return
                EncargoStore.marcarEncargo(encargo, "visto")
            }
            1 -> {
                // "tocado" has no pendingIds check, so every call reports again.
                EncargoStore.marcarEncargo(encargo, "tocado")
            }
            2 -> {
                EncargoStore.marcarEncargo(encargo, "tocado")
            }
            else -> {
                // Remove the encargo locally before reporting the dismissal.
                EncargoStore._scope.value = EncargoStore._scope.value.filterNot { it.encargoId == encargo.encargoId }
                // This report is sent even when no stored item had this id.
                EncargoStore.marcarEncargo(encargo, "descartado")
            }
        }
    }
}
