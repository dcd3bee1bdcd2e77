package com.renvonex.app.ui.screens.home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.viewmodel.HomeViewModel

/** The zone detail's state action under the name HomeServiceLambda uses: [ResetLambda]. */
@Suppress("UNCHECKED_CAST")
fun ZonaStateAction(viewModel: HomeViewModel, first: MutableState<*>, second: MutableState<*>, kind: Int): () -> Unit =
    ResetLambda(viewModel, first, second, kind) as () -> Unit

/** The zone detail's route actions under the name HomeServiceLambda uses: [NavigationCallback]. */
fun ZonaRouteAction(viewModel: HomeViewModel, navController: NavController, detail: MutableState<String?>, kind: Int) =
    NavigationCallback(kind, viewModel, navController, detail)
