/*
 * Fills the parent box with a surface-variant circle, showing the photo from the hidable card data
 * when present and otherwise a letter taken from the ambassador card's name.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.renvonex.app.data.EmbajadorEnElInicio

/** Avatar dentro de un círculo: foto con Coil o, en su defecto, la inicial
 *  del nombre. */
@Composable
fun BoxScope.DibujarAvatarEmbajador(datos: TarjetaOcultable, tarjeta: EmbajadorEnElInicio.Tarjeta) {
    // Clipping comes before the background, so both the fill and the cropped photo stay inside the
    // circle.
    Box(
        Modifier.fillMaxSize().clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant),
        contentAlignment = Alignment.Center,
    ) {
        val foto = datos.foto
        // Null, empty and whitespace-only values all fall through to the initial.
        if (!foto.isNullOrBlank()) {
            AsyncImage(
                model = foto, contentDescription = null,
                modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop
            )
        } else {
            // "ana" gives "A"; a null name leaves the circle blank.
            val inicial = tarjeta.nombre?.take(1)?.uppercase().orEmpty()
            Text(inicial, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        }
    }
}
