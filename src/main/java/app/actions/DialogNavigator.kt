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
        state.pop(popUpTo, savedState)
        // The index is taken after the pop. If popUpTo is no longer in the back stack, indexOf
        // gives -1 and every remaining entry is marked complete.
        val index = state.backStack.value.indexOf(popUpTo)
        // Entries above the popped one finish their transition right away.
        state.backStack.value.forEachIndexed { index2, it ->
            if (index2 > index) state.markTransitionComplete(it)
        }
    }
}
