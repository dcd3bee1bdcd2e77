/*
 * Renders the errands toggle inside a lazy list item, feeding it the syteto value from
 * RemoteConfig's state and a navigation action for opening it.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.renvonex.app.data.RemoteConfig
import errands.hagoMandadosToggle

private class SytetoItem(private val navController: NavController) { @Composable operator fun LazyItemScope.invoke() {
    val syteto = RemoteConfig.state.collectAsState().value.syteto
    // Remembering the action keyed on navController keeps recompositions from rebuilding it until
    // the controller changes.
    val openSyteto = remember(navController) { ProfileNavAction(navController, 7) }
    hagoMandadosToggle(syteto = syteto, onOpen = openSyteto)
}
}
