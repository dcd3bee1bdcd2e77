package com.renvonex.app.ui.screens.home

import androidx.navigation.NavController
import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.auth

/**
 * A route action on [navController] (the own profile's top bar, ProfileLazyItem): kind 27 is the reviews chip,
 * the signed-in user's reviews (`reviews_list/{userId}`); kind 28 the bell (`notifications`). No caller in the build
 * builds another kind.
 */
class NavControllerAction(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            27 -> supabase.auth.currentUserOrNull()?.id?.let { navController.navigate("reviews_list/$it") }
            28 -> navController.navigate("notifications")
        }
    }
}
