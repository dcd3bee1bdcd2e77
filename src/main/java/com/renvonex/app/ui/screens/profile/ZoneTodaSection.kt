/*
 * Shows one row for a whole zone. Its label comes from remoteStringOrDefault with every %@
 * replaced by the zone. The row shows the zone's activity, is highlighted when it is the chosen
 * zone, selects it on tap, and is disabled while loading.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.Composable

import localization.remoteStringOrDefault

@Composable
private fun ZoneTodaSection(zone: String, selection: ProfileActionHolder, isLoading: Boolean) {
    // Zona "Toda X" row
    val allLabel = remoteStringOrDefault("Toda %@")
        .replace("%@", zone)
    val allStatus = selection.activityOfProvince(zone)
    val allIsHighlighted = selection.zonaLabel == zone
    val allAccessoryIcon = "canton.provincia.toda.${zone}"

    ActivityItem(
        title = allLabel,
        status = allStatus,
        isHighlighted = allIsHighlighted,
        accessoryIcon = allAccessoryIcon,
        isEnabled = !isLoading,
        onClick = { selection.selectZone(zone) }
    )
}
