package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.armado.stripAccentsLower
import com.renvonex.app.data.DistritoDeLaLista

/**
 * The districts to pick from: those whose label contains the typed place [lugar] (accents and
 * case ignored), or all of them while nothing is typed. A tap hands the district to [onPick].
 */
@Composable
fun SugerenciasLugar(lugar: String, onPick: (DistritoDeLaLista) -> Unit, distritos: List<DistritoDeLaLista>) {
    val texto = lugar.trim().stripAccentsLower()
    val visibles = if (texto.isEmpty()) distritos
    else distritos.filter { it.etiqueta.stripAccentsLower().contains(texto) }
    Column(Modifier.fillMaxWidth()) {
        visibles.forEach { distrito ->
            Text(
                distrito.etiqueta,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onPick(distrito) }
                    .padding(horizontal = 22.dp, vertical = 14.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
            HorizontalDivider(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f))
        }
    }
}
