package hojas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.QueHacerConElLink

/**
 * The sheet an invite link's answer opens ("hoja_conectar"): the answer's texts and one button per
 * option, as HojaConectarContent lays them out. The first option connects, every other option and
 * dismissing the sheet close it; both hand back the link's [codigo] (AppContent passes it to
 * AuthViewModel.aceptarLink / rechazarLink). [personaId] and [personaNombre] are AppContent's
 * arguments; the texts come from [enlace].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HojaConectar(
    enlace: QueHacerConElLink,
    personaId: String?,
    personaNombre: String?,
    codigo: String?,
    onCerrar: (String?) -> Unit,
    onConectar: (String?) -> Unit,
) {
    ModalBottomSheet(onDismissRequest = { onCerrar(codigo) }) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 22.dp).padding(bottom = 18.dp).navigationBarsPadding()
                .testTag("red.hoja.conectar"),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(enlace.titulo ?: "")
            enlace.subtitulo?.let { Text(it) }
            enlace.cuerpo?.let { Text(it) }
            enlace.nota?.let { Text(it) }
            enlace.botones.forEachIndexed { index, boton ->
                if (index == 0) {
                    Button(onClick = { onConectar(codigo) }, Modifier.fillMaxWidth().testTag("red.hoja.conectar.si")) { Text(boton.texto) }
                } else {
                    OutlinedButton(onClick = { onCerrar(codigo) }, Modifier.fillMaxWidth().testTag("red.hoja.conectar.no")) { Text(boton.texto) }
                }
            }
        }
    }
}
