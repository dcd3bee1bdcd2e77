package com.renvonex.app.viewmodel

// ── Continuaciones de carga ───────────────────────────────────────────────────
// Recargan las solicitudes, solas o después de recargar los servicios.

internal suspend fun HomeViewModel.loadSolicitudesOnly() = loadSolicitudes()

internal suspend fun HomeViewModel.loadServicesThenSolicitudes() {
        // Sequential: solicitudes reload only after loadServices has returned.
        loadServices(null)
        loadSolicitudes()
}
