@file:JvmName("MapaSyteto")

package app.syteto.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.SytetoMapa

/**
 * Written from MapPointsContent's call: a stop's label beside the map, its title and subtitle inside the given
 * start/end padding, then one line per point of the route (its class and coordinates).
 */
@Composable
fun mostrarEtiquetaParada(points: List<*>, title: String, paddingStart: Float, paddingEnd: Float, subtitle: String) {
    Column(Modifier.padding(start = paddingStart.dp, end = paddingEnd.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        Text(subtitle, style = MaterialTheme.typography.bodySmall)
        for (p in points) {
            val punto = p as? SytetoMapa.PuntoDelMapa ?: continue
            Text("${punto.clase.clave}: ${punto.punto.lat}, ${punto.punto.lng}", style = MaterialTheme.typography.bodySmall)
        }
    }
}
