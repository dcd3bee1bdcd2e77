package com.renvonex.app.viewmodel

/**
 * The profile's finance summary, written from its one reader (profile ProfileSectionContent2's
 * "Actividad financiera" card): the number of completed deals ("N trato(s) completado(s)").
 */
data class FinanceUiState(val tratosCompletados: Int = 0)
