package com.renvonex.app.ui.screens.profile

/** The tax profile screen's repository calls, handed on to [FiscalRepository]. */
object PerfilFiscalRepositorio {
    /** The whole state of the screen; recienInscrito after "ya me inscribí". */
    suspend fun cargar(recienInscrito: Boolean): PerfilFiscalEstado =
        FiscalRepository.loadProfileState(recienInscrito)

    /** Up to five accountants of other providers; empty on failure. */
    suspend fun contadores(excludeId: String): List<ContadorSugerido> =
        FiscalRepository.loadServiceProviders(excludeId)

    /**
     * Saves one switch of the tax profile. When the update hits the row, the state is read again;
     * otherwise the given state comes back with the switch error set.
     */
    suspend fun guardar(userId: String, estado: ProfileFiscalListState, columna: String, valor: Boolean): PerfilFiscalEstado =
        if (FiscalRepository.updateTaxProfileFlag(userId, columna, valor)) cargar(false)
        else estado.copy(errorInterruptor = true)
}

/** A suggested accountant on the counter sub-screen (the same row as [ProviderInfo]). */
typealias ContadorSugerido = ProviderInfo
