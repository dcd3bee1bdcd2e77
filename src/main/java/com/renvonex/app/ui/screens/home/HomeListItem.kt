/*
 * Shows the location-off notice as a lazy list item. Activating it opens the system location
 * settings through the caller's launcher and counts the request, and closing it clears
 * isLocationOff.
 */
package com.renvonex.app.ui.screens.home

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.renvonex.app.ui.components.LocationOffNotice

@Composable
private fun LazyItemScope.HomeListItem(
    context: Context,
    settingsLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    settingsRequests: MutableIntState,
    isLocationOff: MutableState<Boolean>,
) {
    LocationOffNotice(
        alActivar = {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            if (intent.resolveActivity(context.packageManager) != null) {
                // The counter only grows when some activity can handle the settings intent;
                // otherwise nothing is launched or counted.
                settingsRequests.intValue++
                settingsLauncher.launch(intent)
            }
        },
        alCerrar = {
            isLocationOff.value = false
        },
    )
}
