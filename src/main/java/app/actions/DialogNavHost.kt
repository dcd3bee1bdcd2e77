package app.actions

import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import runtime.Composer

/**
 * The destination DialogNavigator creates (navigation-compose's DialogNavigator.Destination
 * shape): its dialog properties and the content ComposeLambda draws for an entry, called with
 * the composer and changed flags.
 */
class DialogNavHost(
    navigator: DialogNavigator,
    val dialogProperties: DialogProperties = DialogProperties(),
    val content: (NavBackStackEntry, Composer, Int) -> Unit = { _, _, _ -> }
) : NavDestination(navigator)
