package com.renvonex.app.ui.screens.home

import androidx.navigation.NavController

/**
 * A route action on [navController] (the own profile's top bar, ProfileLazyItem): the first commit's other name for
 * the restored [NavigationAction] (navController, mode) of the same package, whose kind 27 (the 🦐 chip) opens
 * `wallet` and kind 28 (the bell) `notifications`. Hands on (typed as the () -> Unit its Kotlin caller passes).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun NavControllerAction(navController: NavController, kind: Int): () -> Unit =
    NavigationAction(navController, kind) as () -> Unit
