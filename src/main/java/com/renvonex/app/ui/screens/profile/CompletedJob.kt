package com.renvonex.app.ui.screens.profile

/**
 * Trabajo completado del historial del perfil, con la otra persona del trabajo
 * y si todavía se puede calificar.
 */
data class CompletedJob(
    val rowId: String,
    val workId: String,
    val source: RequestKind,
    val title: String,
    val category: String,
    val role: String,
    val otherPersonName: String,
    val otherRealName: String?,
    val otherPersonId: String?,
    val completedAt: String?,
    val ratingAvailable: Boolean,
)
