/*
 * Draws one full-width button for a request, with the kind of button fixed by which constructor
 * built the object. (navController, solicitud) gives variant 0, and (solicitud, navController)
 * gives variant 1. invoke() branches on that value to pick the button content from CardSlots and
 * the NavigateAction used on click.
 */
package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.renvonex.app.data.model.Solicitud
import theme.ColorTokens
import theme.ShapeTokens

// Both variants draw the same full-width button; they differ in the click action and the button content.
class SolicitudScreenContent private constructor(
    val variant: Int,
    val navController: NavController,
    val solicitud: Solicitud,
) {
    /**
     * Only the argument order tells this constructor from the other one. Swapping the arguments at
     * a call site switches to the other button.
     */
    constructor(navController: NavController, solicitud: Solicitud) : this(0, navController, solicitud)

    constructor(solicitud: Solicitud, navController: NavController) : this(1, navController, solicitud)

    @Composable
    operator fun invoke() {
        // Only 0 and 1 can occur, because the primary constructor is private. Any value other than
        // 0 takes the else branch.
        when (variant) {
            0 -> {
                // Runs as the ComposableLambda it is (a function-type cast checks its arity and throws).
                val c: @Composable RowScope.() -> Unit = { CardSlots.mineSlot.invoke(this, currentComposer, 0) }
                Box(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Keyed on both values, so the same action instance survives recomposition
                    // until the controller or the request changes. This branch alone passes the
                    // extra argument 4.
                    val navAction = remember(navController, solicitud) {
                        NavigateAction(navController, solicitud, 4)
                    }
                    Button(
                        onClick = navAction,
                        modifier = Modifier.fillMaxWidth(),
                        shape = ShapeTokens.buttonShape,
                        colors = ButtonDefaults.buttonColors(ColorTokens.buttonContainer),
                        content = c,
                    )
                }
            }
            else -> {
                // Runs as the ComposableLambda it is (a function-type cast checks its arity and throws).
                val c: @Composable RowScope.() -> Unit = { CardSlots.forYouSlot.invoke(this, currentComposer, 0) }
                Box(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The keys are listed in the other order here. remember compares each key, so
                    // the order does not change when the action is rebuilt.
                    val navAction = remember(solicitud, navController) {
                        NavigateAction(solicitud, navController)
                    }
                    Button(
                        onClick = navAction,
                        modifier = Modifier.fillMaxWidth(),
                        shape = ShapeTokens.buttonShape,
                        colors = ButtonDefaults.buttonColors(ColorTokens.buttonContainer),
                        content = c,
                    )
                }
            }
        }
    }
}
