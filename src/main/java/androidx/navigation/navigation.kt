@file:JvmName("NavigationShortNames")

package androidx.navigation

// Short names of the Navigation library (navigation-common / navigation-runtime 2.8.5).

typealias t_2 = NavController // navigation NavController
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

// navigation NavController.navigate(route, builder: NavOptionsBuilder.() -> Unit)
@Suppress("UNCHECKED_CAST")
fun NavController.n(route: String, builder: (NavOptionsBuilder) -> Any?) =
    navigate(route, builder as NavOptionsBuilder.() -> Unit)

// navigation NavOptionsBuilder.popUpTo(route, popUpToBuilder)
@Suppress("UNCHECKED_CAST")
fun NavOptionsBuilder.a(route: String, popUpToBuilder: (PopUpToBuilder) -> Any?) =
    popUpTo(route, popUpToBuilder as PopUpToBuilder.() -> Unit)

// navigation NavDestination.Companion.hierarchy: the next-element function it hands to generateSequence
// (NavDestination$Companion$hierarchy$1: { it.parent }), kept by R8 in a lambda group
object b_2 {
    @JvmField
    val o: (NavDestination) -> NavDestination? = { it.parent }
}
