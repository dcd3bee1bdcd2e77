/*
 * Renders one entry of a lazy profile list, picking its layout from a fixed integer index given at
 * construction. The class is a Function3 over the item scope, the Composer and a change mask, so a
 * list can call it directly as item content, and invoke passes those three values on to the stored
 * composable lambda. Each branch pairs its layout with a click handler that ProfileNavAction
 * builds from the navigation controller and a branch-specific number. Indexes 0 to 3 each have
 * their own layout, and every other index, including negative ones, falls to a single centered
 * button.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.t_2
import com.renvonex.app.ui.screens.home.EmptyState
import theme.AppBrushes
import theme.AppShapes

/**
 * itemIndex is read only by the when in content, and since it is a val, a given instance always
 * renders the same branch; navController is only handed on to ProfileNavAction.
 */
class ProfileItemRenderer(
    val navController: t_2,
    val itemIndex: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {

    // Item content; the index selects which profile entry is shown
    private val content: @Composable LazyItemScope.() -> Unit = {

        when (itemIndex) {

            // Index 0 shows heading text over a plain themed button; the number 5 is passed to
            // ProfileNavAction as is.
            0 -> {  // My posted jobs entry
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(24.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // EmptyState gives the icon, title and subtitle, and the column's 8.dp
                            // spacing separates it from the button below.
                            EmptyState(
                                icon = "📋",
                                title = "Tus solicitudes",
                                sub = "Publicadas por vos — mirá postulantes y el proceso",
                            )
                            // remember keyed on navController returns the same handler object on
                            // each recomposition and builds a new one only when a different
                            // controller arrives.
                            Button(
                                onClick = remember(navController) { ProfileNavAction(navController, 5) },
                            ) {
                                Text("Ver mis solicitudes")
                            }
                        }
                    }

            // Index 1 has the same layout as index 0, with different text and the number 6.
            1 -> {  // History entry
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(24.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            EmptyState(
                                icon = "📜",
                                title = "Historial de trabajos",
                                sub = "Tus trabajos completados",
                            )
                            Button(
                                onClick = remember(navController) { ProfileNavAction(navController, 6) },
                            ) {
                                Text("Ver historial")
                            }
                        }
                    }

            2 -> {  // Wallet entry
                        // Index 2 is a bare SettingsRow with no wrapping column, so it gets no
                        // 24.dp padding of its own, and it takes its accent from the primary
                        // brush.
                        SettingsRow(
                            icon = "💳",
                            title = "Billetera Camarón",
                            subtitle = "Cobros y pagos con tarjeta",
                            accent = AppBrushes.primaryBrush,
                            onClick = remember(navController) { ProfileNavAction(navController, 8) },
                        )
                    }

            3 -> {  // No services
                        // fillParentMaxWidth uses the LazyItemScope receiver to match the list's
                        // own width rather than the incoming constraints, and the padding and
                        // spacing are larger than in indexes 0 and 1.
                        Column(
                            modifier = Modifier
                                .fillParentMaxWidth()
                                .padding(32.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            EmptyState(
                                icon = "🛠️",
                                title = "Sin servicios aún",
                                sub = "Publicá tu primer servicio",
                            )
                            // clip comes before background so the brush is painted only inside the
                            // button shape; with the order swapped, the full rectangle would be
                            // filled.
                            Box(
                                modifier = Modifier
                                    .clip(AppShapes.buttonShape)
                                    .background(AppBrushes.primaryBrush)
                            ) {
                                // The transparent container color lets the surrounding Box's brush
                                // show through as the button's fill.
                                Button(
                                    onClick = remember(navController) { ProfileNavAction(navController, 10) },
                                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                                    contentPadding = PaddingValues(horizontal = 24.dp, vertical = 10.dp),
                                ) {
                                    Text("Crear servicio")
                                }
                            }
                        }
                    }

            else -> {  // Centered action button
                        // The outer Box takes the full width and centers its child; the inner Box
                        // wraps only the button, so the brush covers just the button and not the
                        // whole row.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Box(
                                modifier = Modifier
                                    .clip(AppShapes.buttonShape)
                                    .background(AppBrushes.primaryBrush)
                            ) {
                                Button(
                                    onClick = remember(navController) { ProfileNavAction(navController, 11) },
                                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                                ) {
                                    Text("Buscar trabajos")
                                }
                            }
                        }
                    }


        }
    }

    /**
     * scope becomes the receiver of content, which is what lets the index 3 branch call
     * fillParentMaxWidth, and changed is forwarded untouched as the change mask.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The composable lambda runs as the ComposableLambda it is (a function-type cast checks its arity and throws).
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
    }
}
