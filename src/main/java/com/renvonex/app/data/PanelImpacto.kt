package com.renvonex.app.data

import kotlinx.serialization.Serializable

// ── Models ─────────────────────────────────────────────────────────

@Serializable
data class PanelImpacto(
    val titulo: String,
    val cifras: List<PanelCifra>,
)
