/*
 * Lists each trade by name as a full-width, tappable text, in the order of the given list; an
 * empty list draws an empty column. Tapping a row passes that row, the seleccionado flag and the
 * navigator to AccionesDeRed.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.ui.screens.red.AccionesDeRed

@Composable
private fun ListaDeOficiosContent(oficios: ArrayList<RedSaberes.FilaDelOficio>, navController: NavController, seleccionado: MutableState<Boolean>) {
    Column {
        // The column does not scroll, so every row is composed at once, and rows that do not fit
        // stay off screen.
        oficios.forEach { oficio ->
            Text(oficio.nombre, modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .clickable { 
                    // The click hands the dialog's open flag, the row and the navigation to AccionesDeRed case 14.
                    AccionesDeRed(14, seleccionado, oficio, navController, false).invoke()
                }
                .padding(vertical = 12.dp),
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
