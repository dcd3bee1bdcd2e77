@file:JvmName("t_2")

package androidx.navigation

// Java-visible statics for the NavController short name t_2 (restored Java calls t_2.o / t_2.q).

// navigation NavController.navigate(route, navOptions, navigatorExtras), static $default form
// (mask bit 2 = navOptions left at its default, bit 4 = navigatorExtras)
fun o(navController: NavController, route: String, navOptions: NavOptions?, defaults: Int) {
    navController.navigate(route, if ((defaults and 2) != 0) null else navOptions, null)
}

// navigation NavController.popBackStack(route, inclusive), static $default form (saveState default)
fun q(navController: NavController, route: String, inclusive: Boolean): Boolean =
    navController.popBackStack(route, inclusive)
