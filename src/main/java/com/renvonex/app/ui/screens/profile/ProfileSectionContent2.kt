/*
 * Builds composable lambdas for the profile screen: a list card summarising completed deals that
 * opens the money_wallet route, and top-bar actions that show an edit button only once a profile
 * is loaded. Each factory captures a NavController and a State, and the lambda reads that state
 * while composing, so a new value recomposes the content. For example, 3 completed deals shows "3
 * trato(s) completado(s)", while zero shows the no-deals text.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Brush
import androidx.navigation.NavController
import com.renvonex.app.viewmodel.FinanceUiState
import com.renvonex.app.viewmodel.ProfileUiState
import theme.GradientColors

// Tarjeta "Actividad financiera" dentro de la lista del perfil.
internal fun financialActivityItem(
    navController: NavController,
    financeState: State<FinanceUiState>,
): @Composable LazyItemScope.() -> Unit = {
    val resumen = if (financeState.value.tratosCompletados > 0) {
        "${financeState.value.tratosCompletados} trato(s) completado(s)"
    } else {
        "Sin tratos completados a\u00fan"
    }
    val brush = Brush.linearGradient(listOf(GradientColors.Start, GradientColors.End))
    val onClick = remember(navController) { { navController.navigate("money_wallet") } }
    ProfileSectionCard("\ud83d\udcca", "Actividad financiera", resumen, brush, onClick)
}

// Acciones de la barra superior: solo aparecen cuando hay perfil cargado.
internal fun profileTopBarActions(
    navController: NavController,
    profileState: State<ProfileUiState>,
): @Composable RowScope.() -> Unit = {
    if (profileState.value.profile != null) {
        // Keyed on navController, so the same click lambda is reused across recompositions until
        // the controller changes.
        val onClick = remember(navController) { { navController.navigate("edit_profile") } }
        IconButton(onClick = onClick) {
            Icon(Icons.Filled.Edit, contentDescription = null)
        }
    }
}
