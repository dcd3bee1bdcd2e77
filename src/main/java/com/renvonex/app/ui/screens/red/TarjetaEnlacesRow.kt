/*
 * Emits one underlined, clickable text per link of a Camy card into the caller's FlowRow, so the
 * links wrap like words in a row. Each tap calls aplicar with the card, the Boolean state the
 * caller passes in, and whether the link's destination is POSTULARME. That same flag picks the
 * test tag.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.renvonex.app.data.CamyEnElInicio
import com.renvonex.app.ui.theme.ColorTokens

// Enlaces de una tarjeta de Camy mostrados dentro de un FlowRow en Red.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.TarjetaEnlacesRow(
    tarjeta: CamyEnElInicio.Tarjeta,
    estado: MutableState<Boolean>
) {
    // An empty enlaces list emits nothing.
    tarjeta.enlaces.forEach { link ->
        val esPostularme = link.destino == CamyEnElInicio.Destino.POSTULARME
        // Min size and clickable come before padding, so the whole padded area, at least 44dp
        // tall, reacts to taps. Any destination other than POSTULARME gets the proponer tag.
        val modifier = Modifier
            .defaultMinSize(minHeight = 44.dp)
            .clickable(onClick = { aplicar(postularme = esPostularme, tarjeta = tarjeta, estado = estado) })
            .padding(horizontal = 12.dp, vertical = 12.dp)
            .testTag(
                if (esPostularme)
                    "red.cantonSinEmbajador.camy.postularme"
                else
                    "red.cantonSinEmbajador.camy.proponer"
            )

        // Each link is its own Text, so it is a separate FlowRow child and wraps to the next line
        // on its own.
        Text(
            text = link.texto,
            modifier = modifier,
            color = ColorTokens.Primary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center
        )
    }
}
