/*
 * A graph navigator registered under the name "navigation". Its createDestination hands graph
 * creation to a6.e_2, passing this navigator.
 */
package app.actions

import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

@Navigator.Name("navigation")
class GraphNavigator(
    navigatorProvider: NavigatorProvider
) : NavGraphNavigator(navigatorProvider) {
    override fun createDestination(): NavGraph {
        return a6.e_2(this)
    }
}
