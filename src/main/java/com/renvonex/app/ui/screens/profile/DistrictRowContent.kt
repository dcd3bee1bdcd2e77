/*
 * Draws the profile's district row from a State<ProfilePlace>: a house icon, then the district
 * name or the empty-place text, then a chevron. The composable reads the state's value, so the row
 * recomposes when the name changes.
 */
package com.renvonex.app.ui.screens.profile

import d2.c
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.RedDistritos
import d2.w_2

/** Fila del distrito en el perfil: el nombre fijado o, sin él, el texto de vacío atenuado. */
@Composable
fun DistrictRowContent(distritoState: State<ProfilePlace>) {
    Row(
        modifier = Modifier.padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("🏠", fontSize = 14.sp)
        // A null name picks the RedDistritos empty text, Normal weight and onSurface passed
        // through w_2.c with 0.4f. Any non-null name, even an empty one, gets SemiBold and plain
        // onSurface.
        val fijado = distritoState.value.nombre
        // weight(1f) gives the text the width left after the icon and the chevron, which keeps the
        // chevron at the row's end.
        Text(
            text = fijado ?: RedDistritos.CoberturaTextos.lugarDistritoVacio,
            color = if (fijado != null) MaterialTheme.colorScheme.onSurface else w_2.c(MaterialTheme.colorScheme.onSurface, 0.4f),
            fontSize = 15.sp,
            fontWeight = if (fijado != null) FontWeight.SemiBold else FontWeight.Normal,
            modifier = Modifier.weight(1f),
        )
        Text("›", color = w_2.c(MaterialTheme.colorScheme.onSurface, 0.5f), fontSize = 18.sp, fontWeight = FontWeight.Black)
    }
}
