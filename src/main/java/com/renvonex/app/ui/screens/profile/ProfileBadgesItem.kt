/*
 * Adds one lazy-list item that builds the profile's badge row from the current profile state:
 * identity verification, top-rated status, a list of verified channels and a seal label derived
 * from Remote Config plus tax fields. Tapping the seal navigates to the fiscal seal route, and the
 * verify action navigates to the verification route.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.viewmodel.ProfileState
import app.armado.buildSelloLabel

@OptIn(ExperimentalLayoutApi::class)
internal fun LazyListScope.panelItem(
    profileS: State<ProfileState>,
    nav: NavController,
    dropoffMessage: MutableState<String?>
) {
    item {
        // Armado: identidad + confianza (Tel). kind = selloHacienda
        // (Remote Config) + inscrito/regimen/verificado.
        val pr = profileS.value.profile
        // A missing profile counts as unverified and not top rated, since a null value never
        // equals true.
        val identidad = pr?.isIdVerified == true
        val teleton = pr?.isTopRated == true
        // Holds "Tel" only when the phone is verified; otherwise the list stays empty.
        val canal = buildList {
            if (pr?.phoneVerified == true) add("Tel")
        }
        // collectAsState subscribes this item to Remote Config, so a changed seal setting
        // recomposes the badges.
        val kind = buildSelloLabel(
            RemoteConfig.state.collectAsState().value.selloHacienda,
            pr?.inscritoHaciendaAt, pr?.regimenPadron, pr?.isTaxVerified == true
        )
        if (identidad || teleton || canal.isNotEmpty() || !identidad) {
            // Grupo "Armado para" (tu verificación) + Sello fiscal.
            // FlowRow: las insignias pasan a otra línea si no caben.
            FlowRow(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // pendiente is passed as the inverse of identidad, so an unverified or missing
                // profile is flagged as pending.
                SelloBadges(
                    kind = kind,
                    idVerified = identidad,
                    teleton = teleton,
                    canal = canal,
                    pendiente = !identidad,
                    onSello = { nav.navigate(cr.data.Routes.SELLO_FISCAL) },
                    onVerificar = { nav.navigate(cr.data.Routes.VERIFICAR) }
                )
            }
        }
    }
}
