@file:JvmName("NavigationShortNames")

package androidx.navigation

// Short names of the Navigation library (navigation-common / navigation-runtime 2.8.5).

typealias t_2 = NavController // navigation NavController
typealias h0_2 = NavHostController // navigation NavHostController
typealias k = NavBackStackEntry // navigation NavBackStackEntry
typealias h_2 = NavArgumentBuilder // navigation NavArgumentBuilder
typealias l0_2 = NavOptionsBuilder // navigation NavOptionsBuilder
typealias x0_2 = PopUpToBuilder // navigation PopUpToBuilder
typealias b0_2 = NavDestination // navigation NavDestination
typealias f0_2 = NavGraphBuilder // navigation NavGraphBuilder
typealias e_2 = NamedNavArgument // navigation NamedNavArgument
typealias g_2 = NavArgument // navigation NavArgument

// navigation NavController.navigate(route, navOptions, navigatorExtras), static $default form
// (mask bit 2 = navOptions left at its default, bit 4 = navigatorExtras)
fun NavController.Companion.o(navController: NavController, route: String, navOptions: NavOptions?, defaults: Int) {
    navController.navigate(route, if ((defaults and 2) != 0) null else navOptions, null)
}

// navigation NavController.popBackStack(route, inclusive), static $default form (saveState default)
fun NavController.Companion.q(navController: NavController, route: String, inclusive: Boolean): Boolean =
    navController.popBackStack(route, inclusive)

// navigation NavController.navigate(route) (navOptions and extras at their defaults)
fun NavController.o(route: String) = navigate(route)

// navigation NavController.navigate(route, builder: NavOptionsBuilder.() -> Unit)
@Suppress("UNCHECKED_CAST")
fun NavController.n(route: String, builder: (NavOptionsBuilder) -> Any?) =
    navigate(route, builder as NavOptionsBuilder.() -> Unit)

// navigation NavController.popBackStack()
fun NavController.p(): Boolean = popBackStack()

// navigation NavController.currentBackStackEntry
fun NavController.g(): NavBackStackEntry? = currentBackStackEntry

// navigation NavController.previousBackStackEntry
fun NavController.j(): NavBackStackEntry? = previousBackStackEntry

// navigation NavBackStackEntry.arguments
fun NavBackStackEntry.a(): android.os.Bundle? = arguments

// navigation NavBackStackEntry.savedStateHandle
fun NavBackStackEntry.b(): androidx.lifecycle.SavedStateHandle = savedStateHandle

// navigation NavOptionsBuilder.popUpTo(route, popUpToBuilder)
@Suppress("UNCHECKED_CAST")
fun NavOptionsBuilder.a(route: String, popUpToBuilder: (PopUpToBuilder) -> Any?) =
    popUpTo(route, popUpToBuilder as PopUpToBuilder.() -> Unit)

// navigation PopUpToBuilder.inclusive
var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) { inclusive = value }

// navigation NavArgumentBuilder.type = NavType.StringType (the constant argument R8 folded into the setter)
fun NavArgumentBuilder.b() { type = NavType.StringType }

// navigation NavArgumentBuilder.defaultValue
fun NavArgumentBuilder.a(defaultValue: Any?) { this.defaultValue = defaultValue }

// navigation NavDestination.Companion.hierarchy: the next-element function it hands to generateSequence
// (NavDestination$Companion$hierarchy$1: { it.parent }), kept by R8 in a lambda group
object b_2 {
    @JvmField
    val o: (NavDestination) -> NavDestination? = { it.parent }
}
