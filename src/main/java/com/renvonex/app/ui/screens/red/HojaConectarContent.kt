/*
 * Renders a bottom-sheet body for one link: a fixed heading, the link's texts, an optional error
 * message, then one full-width button per entry in enlace.botones. Each button's click handler is
 * a RedLinkActionCallback built from that option and the shared state holders. While
 * habilitado.value is true, every button is disabled.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.BotonDelLink
import com.renvonex.app.data.QueHacerConElLink

/** Contenido de la hoja para conectar: textos del enlace y un botón por cada opción. */
@Composable
internal fun HojaConectarContent(
    enlace: QueHacerConElLink,
    colorSecundario: Color,
    valorCampo: androidx.compose.runtime.MutableState<String?>,
    onAccion: (String?) -> Unit, // handleActionButton's onCerrar (RedLinkActionCallback hands it on): a notice, or null
    alcance: kotlinx.coroutines.CoroutineScope,
    cadena1: String,
    cadena2: String,
    cadena3: String,
    onRespuesta: (String) -> Unit,
    habilitado: androidx.compose.runtime.MutableState<Boolean>
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 22.dp).padding(bottom = 18.dp).navigationBarsPadding().testTag("red.hoja.conectar"), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("\uD83E\uDD1D", fontSize = 34.sp)
        // A null title still renders an empty Text, so the layout keeps the same spacing.
        Text(enlace.titulo ?: "", fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        enlace.subtitulo?.let { Text(it, color = colorSecundario, fontSize = 13.sp) }
        enlace.cuerpo?.let { Text(it, fontSize = 14.sp) }
        enlace.nota?.let { Text(it, color = colorSecundario, fontSize = 12.sp) }
        // Shown in the theme's error colour whenever valorCampo holds a string; setting it back to
        // null removes the line.
        valorCampo.value?.let { Text(it, fontSize = 12.sp, color = MaterialTheme.colorScheme.error) }
        // Only index 0 gets the filled button and the "si" test tag; every later option is
        // outlined and tagged "no".
        enlace.botones.forEachIndexed { index, option ->
            val buttonOptions = Modifier.fillMaxWidth()
            // 0 = acción del primer botón, 1 = acción de los demás
            val onClick = androidx.compose.runtime.remember(onAccion, alcance, cadena1, cadena2, cadena3, onRespuesta, option) { RedLinkActionCallback(option, onAccion, alcance, habilitado, cadena1, valorCampo, cadena2, cadena3, onRespuesta, if (index == 0) 0 else 1) as () -> Unit }
            // When habilitado.value is true, the first button shows a spinner instead of its
            // label.
            if (index == 0) Button(onClick = onClick, modifier = buttonOptions.testTag("red.hoja.conectar.si"), enabled = !habilitado.value) { if (habilitado.value) CircularProgressIndicator() else Text(option.texto) } else OutlinedButton(onClick = onClick, modifier = buttonOptions.testTag("red.hoja.conectar.no"), enabled = !habilitado.value) { Text(option.texto) }
        }
    }
}
