package app.actions

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("dialog")
class DialogNavigator : Navigator<DialogNavHost>() {

    override fun createDestination(): DialogNavHost {
        return DialogNavHost(this)
    }

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        // Entries are pushed in list order; navOptions and extras are not used.
        entries.forEach { entry -> state.push(entry) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        val beforePop = state.backStack.value
        state.pop(popUpTo, savedState)
        // The index is taken from the back stack as it was before the pop.
        val index = beforePop.indexOf(popUpTo)
        // Entries above the popped one finish their transition right away.
        beforePop.forEachIndexed { index2, it ->
            if (index2 > index) state.markTransitionComplete(it)
        }
    }
}
