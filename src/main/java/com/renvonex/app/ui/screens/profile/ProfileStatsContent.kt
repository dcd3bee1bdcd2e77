/*
 * Draws a row of profile stats above a divider: the service count, the rating with its review
 * count, and the view count. Each stat appears only when its value is positive, so a profile where
 * all three are zero shows just the divider. Tapping the rating runs a ChatNavigationAction built
 * with this profile's id.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.renvonex.app.ui.screens.chat.ChatNavigationAction
import com.renvonex.app.viewmodel.ProfileState

@Composable
fun ProfileStatsContent(
    servicesCount: Int,
    rating: Double,
    navController: NavController,
    profileId: String,
    viewsCount: Int,
    reviewState: State<ProfileState>
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            if (servicesCount > 0) {
                LabeledValue(label = "Servicios", value = servicesCount.toString())
            }
            if (rating > 0.0) {
                LabeledValue(
                    label = "Rating (${reviewState.value.reviewsCount})",
                    value = String.format("%.1f", rating),
                    onClick = remember(navController, profileId) {
                        // Remembered per navController and profileId, so recomposition keeps the
                        // same click handler until either one changes.
                        ChatNavigationAction(3, navController, profileId)
                    }
                )
            }
            if (viewsCount > 0) {
                LabeledValue(label = "Vistas", value = viewsCount.toString())
            }
        }
        HorizontalDivider()
    }
}
