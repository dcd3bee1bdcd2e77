/*
 * Builds two home-screen pieces from callbacks that are created once and reused: the sections
 * column and the profile submit button. Both read their inputs from parameters and MutableState
 * holders, so a change to that state recomposes them.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.renvonex.app.ui.screens.chat.ChatNavActions as ChatNavCallbacks
import com.renvonex.app.ui.screens.deals.DealsCallbacks
import com.renvonex.app.ui.screens.profile.ProfileActionRunner
import com.renvonex.app.ui.screens.profile.ProfileLambdaKeysExtra
import com.renvonex.app.viewmodel.AuthViewModel
import syteto.ErrandTabs
import syteto.ErrandsSection

/** Home sections: the errands block (when enabled) followed by the tabs row (when there are tabs). */
@Composable
internal fun HomeScreenContent(
    errandsEnabled: Boolean,
    errands: List<Any>,
    navController: androidx.navigation.t_2,
    categories: List<Any>,
    tabs: List<RemoteTab>,
    selectedTabId: MutableState<String>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        if (errandsEnabled) {
            // Both callbacks are rebuilt only when navController changes, and they differ only in
            // the number passed to ChatNavCallbacks.
            val onOpenErrand = remember(navController) { ChatNavCallbacks(navController, 17) }
            val onOpenCategory = remember(navController) { ChatNavCallbacks(navController, 18) }
            ErrandsSection(errands, onOpenErrand, categories, onOpenCategory)
        }

        // An empty tabs list leaves out the whole tabs row, not just its items.
        if (tabs.isNotEmpty()) {
            // Unkeyed, so the callback keeps the selectedTabId holder from the first composition
            // even if a different one is passed later.
            val onTabSelected = remember { DealsCallbacks(selectedTabId, 21) }
            ErrandTabs(tabs, onTabSelected)
        }
    }
}

/** Profile action button; disabled while a submission is in progress. */
@Composable
internal fun ProfileSubmitButton(
    authViewModel: AuthViewModel,
    enabled: Boolean,
    isSubmitting: MutableState<Boolean>,
    primaryField: MutableState<String>,
    secondaryField: MutableState<String>,
    feedback: MutableState<String>,
) {
    // Keyed only on authViewModel, so the field and flag holders captured here are the ones from
    // the first composition with that view model.
    val onClick = remember(authViewModel) {
        ProfileActionRunner(authViewModel, isSubmitting, primaryField, secondaryField, feedback, 1)
    }
    // Reading isSubmitting.value makes the button recompose and disable itself once the flag turns
    // true, whatever enabled says.
    Button(
        onClick = onClick,
        enabled = enabled && !isSubmitting.value,
        content = ProfileLambdaKeysExtra.buttonContent
    )
}
