package com.renvonex.app.ui.screens.profile

/**
 * What the tax profile screen shows: still loading, the old form (the no-form flow is switched
 * off), or the loaded state [ProfileFiscalListState].
 */
sealed interface PerfilFiscalEstado : FiscalStatus {
    data object Cargando : PerfilFiscalEstado
    data object FormularioViejo : PerfilFiscalEstado
}
