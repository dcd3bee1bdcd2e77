package app.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

/**
 * The destination ComposeNavigator2 creates (navigation-compose's ComposeNavigator.Destination
 * shape): a NavDestination of that navigator holding the screen content for its entry.
 */
class ComposeDestination2(
    navigator: ComposeNavigator2,
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) : NavDestination(navigator)
