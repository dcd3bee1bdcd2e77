package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.Bitacora
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.DealCheckpoint

/**
 * Plain class: equality is by reference, even when all fields match. Its one builder is
 * DealBitacoraKt.buildDealState; the fields carry the types and names its readers there use.
 */
class DealDetailState(
    val deal: Deal,
    val checkpoints: List<DealCheckpoint>,
    val progress: Bitacora.Avance,
    val follow: Bitacora.Sigue?,
    val avanceHint: String?,
    val isOpen: Boolean,
    val reviews: List<ResenaDelTrato>,
    val dealId: String?,
    val status: String,
)
