package app.ui.matching

import com.renvonex.app.data.model.ProviderMatch
import com.renvonex.app.ui.screens.matching.MySolicitudLite

/**
 * One open request of the user with the providers that match it (the home's "Proveedores para vos").
 * Kotlin callers read [matches]; the restored Java comparator reads the same list as the field
 * [providers].
 */
data class MatchedProviderGroup(
    val solicitud: MySolicitudLite,
    val matches: List<ProviderMatch>,
) {
    @JvmField val providers: List<ProviderMatch> = matches
}
