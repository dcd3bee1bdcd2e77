package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.Bitacora
import com.renvonex.app.data.model.Deal

/**
 * Plain class: equality is by reference, even when all fields match.
 */
class DealDetailState(
    val deal: Deal?,
    val attachments: List<Any?>?,
    val progress: Bitacora.Avance?,
    val follow: Bitacora.Sigue?,
    val note: String?,
    val isOpen: Boolean,
    val resenas: List<Any?>,
    val dealId: String?,
    val status: String?,
)
