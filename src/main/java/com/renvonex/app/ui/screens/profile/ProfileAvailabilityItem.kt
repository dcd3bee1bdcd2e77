/*
 * Provides two `LazyItemScope` items for the profile list. The caption item forwards the state's
 * `captionSuggestion` and a photo-deletion callback to `AiCaptionSuggestion`. The availability
 * card takes its tint, dot, label and switch position from `profile.isAvailable`. Both items read
 * `uiState.value` during composition and redraw when the view model emits new state. User actions
 * go only to the view model and are never written into local state.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.viewmodel.ProfileState
import com.renvonex.app.viewmodel.ProfileViewModel
import theme.AppColors

/**
 * Lazy items del perfil: sugerencia con la foto y tarjeta de disponibilidad.
 */
@Composable
fun LazyItemScope.ProfileCaptionItem(
    userId: String,
    viewModel: ProfileViewModel,
    uiState: State<ProfileState>,
) {
    // The third argument deletes the profile photo for this `userId` through the view model.
    AiCaptionSuggestion(
        userId,
        uiState.value.captionSuggestion,
        { viewModel.deleteProfilePhoto(userId) },
    )
}

@Composable
fun LazyItemScope.ProfileAvailabilityItem(
    uiState: State<ProfileState>,
    viewModel: ProfileViewModel,
    userId: String,
) {
    // A null profile counts as unavailable, so the card shows its off state until the profile
    // loads.
    val isAvailable = uiState.value.profile?.isAvailable ?: false

    // The first padding sits outside the clip and background, which gives a margin around the
    // rounded card. The last padding sits inside it and insets the content.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(
                    if (isAvailable) {
                        // Uses a light tint of the availability colour when on, and a faint
                        // surface tint when off.
                        AppColors.available.copy(alpha = 0.1f)
                    } else {
                        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f)
                    },
                )
                .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Indicador de estado
            Box(
                Modifier
                    .size(10.dp)
                    .clip(CircleShape)
                    .background(if (isAvailable) AppColors.available else Color.Gray),
            )
            Spacer(Modifier.width(8.dp))
            Text(
                if (isAvailable) "Disponible ahora \u26a1" else "No disponible",
                color = if (isAvailable) Color(0xFF1B8E3A) else MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            // The weighted spacer takes the remaining row width, pushing the switch to the end of
            // the row.
            Spacer(Modifier.weight(1f))
            // Controlled by `isAvailable` with no local copy, so after a toggle the switch only
            // moves once the view model publishes the updated profile. If `setAvailability` never
            // changes the state, the switch stays where it was.
            Switch(
                checked = isAvailable,
                onCheckedChange = { checked -> viewModel.setAvailability(userId, checked) },
                colors =
                    SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = AppColors.available,
                    ),
            )
        }
        // Always shown, whatever the availability state, to explain what the toggle affects.
        Text(
            "Aparecés PRIMERO a los clientes de tu zona que están buscando para contratar ya \u2014 como Uber. Aunque lo apagues, igual te pueden llegar solicitudes para agendar.",
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 12.sp,
            lineHeight = 16.sp,
        )
    }
}
