package app.ui.provider

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import tema.AvatarDePersona
import users.UserBadges

// The provider card's names for the app's person pieces (same parameters, same use).
@Composable fun ProviderAvatar(providerId: String, size: Dp, content: @Composable () -> Unit) =
    AvatarDePersona(providerId, size.value.toInt(), content)
@Composable fun ProviderBadges(providerId: String, donde: String) = UserBadges(providerId, donde)
