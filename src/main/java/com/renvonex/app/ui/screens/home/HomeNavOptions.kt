package com.renvonex.app.ui.screens.home

import androidx.navigation.NavOptionsBuilder

/**
 * The NavOptions builder c0.i_2 kind 21 hands to navigate("login", ...) when a guest signs in: case 16 of the home's
 * merged one-argument lambdas (HomeFilterLambda.kt, out on `main.AvisosDisposable` and short `j7`), which pops
 * everything up to and including "main" (its case 17 sets inclusive). Only that case is called.
 */
class HomeNavOptions(private val case: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        when (case) {
            16 -> options.popUpTo("main") { inclusive = true }
            else -> throw UnsupportedOperationException("HomeNavOptions case $case is HomeFilterLambda's, out of the build")
        }
    }
}
