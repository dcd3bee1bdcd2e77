package com.renvonex.app.viewmodel

import com.renvonex.app.data.model.SolicitudMatch

/**
 * MatchingViewModel's rows state (its `rowsStateFlow`), written from the one file that builds it:
 * it starts as `MatchRowsState(emptyMap(), null)` and no file reads its fields, so the rows are
 * keyed by solicitud id and the second value is the load's error, as in [MatchingState].
 */
data class MatchRowsState(
    val rows: Map<String, SolicitudMatch>,
    val error: String?,
)
