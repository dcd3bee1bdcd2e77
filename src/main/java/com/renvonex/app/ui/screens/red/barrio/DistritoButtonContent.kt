/*
 * Labels the district button with text built from the saved JSON, falling back to the screen's
 * second campo.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios
import kotlinx.serialization.json.JsonObject

@Composable
fun DistritoButtonContent(json: JsonObject?, pantalla: RedBarrios.PantallaDePedir, canton: String) {
    Text(
        if (json != null) {
            // A null json and a null result from distritoConCanton both end up showing campos[1].
            RedBarrios.distritoConCanton(RedBarrios.paraMostrar(json), canton) ?: pantalla.campos[1]
        } else pantalla.campos[1]
    )
}
