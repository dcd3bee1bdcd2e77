/*
 * Shows a person icon button only while the remote flag redFase1 is on; tapping it invokes
 * RedNavigationAction(navController, 2).
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.renvonex.app.data.RemoteConfig

@Composable
fun BarraSuperiorRed(
    navController: NavController,
    permisoRed: State<RemoteConfig.State>
) {
    // Reading the State during composition adds or removes the button whenever the flag changes.
    if (permisoRed.value.redFase1) {
        IconButton(onClick = { RedNavigationAction(navController, 2).invoke() }) {
            Icon(Icons.Default.Person, contentDescription = null)
        }
    }
}
