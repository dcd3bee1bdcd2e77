package com.renvonex.app.ui.screens.deals

import com.renvonex.app.data.model.TaxRegime

/**
 * What the receipt knows of the provider's tax data: declared (with the regime when one came
 * back), not declared, or not known because the lookup failed.
 */
sealed interface ProviderFiscalStatus {
    /** The provider declared a cédula; [regime] is null when no regime came back. */
    data class Declared(val regime: TaxRegime?) : ProviderFiscalStatus

    /** No fiscal row, or a blank cédula. */
    data object NotDeclared : ProviderFiscalStatus

    /** The fiscal lookup failed. */
    data object Unavailable : ProviderFiscalStatus
}
