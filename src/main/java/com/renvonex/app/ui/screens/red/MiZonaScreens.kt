@file:JvmName("MiZonaScreens")

package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.EmbajadoresVigentes
import com.renvonex.app.data.MiZonaEmbajador
import com.renvonex.app.data.TarjetaDelKit
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.data.ZonaDeEmbajador

// The restored callers' MiZonaScreens: only the members called so far.

/** The owner's ambassador zones (the `embajadores_vigentes` rows of [userId]), as the kit card lists them. */
@Composable
internal fun listaDelKit(userId: String?): List<ZonaDeEmbajador> {
    val vigentes by EmbajadoresVigentes.porPersona.collectAsState()
    return remember(vigentes, userId) { TextosDeLaRed.zonas(EmbajadoresVigentes.de(userId)) }
}

/**
 * The own ambassador's Inicio card while a kit is current (EmbajadorInicioSection; its restart is
 * KitCardContentLambda): MiZonaEmbajador.tarjetaDelInicio of the kit and the zones; its button
 * opens my zone ([onMiZona]), its retry [reintentar]. A VIEJA kit draws nothing.
 */
@JvmName("tarjetaDelInicio")
@Composable
fun TarjetaDelKitCard(
    kit: TarjetaDelKit,
    zonas: List<ZonaDeEmbajador>,
    onMiZona: () -> Unit,
    reintentar: () -> Unit,
    modifier: Modifier,
) {
    val t = MiZonaEmbajador.tarjetaDelInicio(kit, zonas) ?: return
    Column(modifier.fillMaxWidth().padding(16.dp).testTag("mizona.inicio.tarjeta"), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(t.titulo, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            if (t.cargando) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
        }
        t.sos?.let { Text(it, fontSize = 13.sp) }
        t.linea?.let { Text(it, fontSize = 14.sp, fontWeight = FontWeight.SemiBold) }
        t.cuerpo?.let { Text(it, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f)) }
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            Button(onClick = onMiZona, modifier = Modifier.testTag("mizona.inicio.ver")) { Text(t.boton) }
            t.reintentar?.let { OutlinedButton(onClick = reintentar, modifier = Modifier.testTag("mizona.inicio.reintentar")) { Text(it) } }
        }
    }
}
