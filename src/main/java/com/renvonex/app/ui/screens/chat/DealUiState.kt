/*
 * Bundles one deal with its view model, remote config, display texts, amount and value range,
 * milestones, reviews from both sides, and turn and payment data into one immutable value. Every
 * field is a val exposed directly to Java, and nothing is computed here.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.PagoProtegido
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.DealCheckpoint

/**
 * Everything the deal screen needs to render one deal.
 */
class DealUiState(
    @JvmField val deal: Deal,
    @JvmField val participant: DealRole,
    @JvmField val viewModel: PapelDelTratoViewModel,
    @JvmField val config: RemoteConfig.State,
    @JvmField val subtitle: String?,
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val hasAttachment: Boolean,
    @JvmField val isVerified: Boolean,
    @JvmField val amount: Double,
    @JvmField val milestones: List<*>,
    @JvmField val minValue: Int,
    @JvmField val maxValue: Int,
    @JvmField val checkpoint: DealCheckpoint?,
    @JvmField val completed: Boolean,
    @JvmField val cancelled: Boolean,
    @JvmField val sellerReview: ResenaDelTrato?,
    @JvmField val buyerReview: ResenaDelTrato?,
    @JvmField val sellerTurn: Boolean,
    @JvmField val accepted: Boolean,
    @JvmField val turnoPathState: SalidaDelTurno?,
    @JvmField val sellerName: String?,
    @JvmField val paymentDrawing: PagoProtegido.Dibujo?,
    @JvmField val extra: TurnoPathState?,
) {
    /**
     * These five getters return their fields unchanged, so code that reads the field and code that
     * calls the getter get the same value.
     */
    fun getSellerReview(): ResenaDelTrato? = sellerReview

    fun isCompleted(): Boolean = completed

    fun getParticipant(): DealRole = participant

    fun isAccepted(): Boolean = accepted

    fun isSellerTurn(): Boolean = sellerTurn
}
