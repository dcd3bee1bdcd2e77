package pedidos

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.renvonex.app.data.RedDistritos
import com.renvonex.app.ui.screens.red.pedirAbrirSheet
import com.renvonex.app.ui.screens.red.pedirAbrirZona
import kotlinx.coroutines.launch

/**
 * The sheet that asks for zone [zonaId] ([zonaNombre], in the team [equipoNombre]) to open: the reason
 * (pedirAbrirSheet), sent by pedirAbrirZona. An accepted or refused request hands its notice to [onEnviado];
 * a pause or a lost connection shows its notice in the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PedirAbrirDialog(
    zonaId: String,
    zonaNombre: String,
    equipoNombre: String?,
    onCerrar: () -> Unit,
    onEnviado: (String) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val motivo = remember { mutableStateOf("") }
    val aviso = remember { mutableStateOf<String?>(null) }
    val enviando = remember { mutableStateOf(false) }
    ModalBottomSheet(onDismissRequest = onCerrar) {
        pedirAbrirSheet(
            RedDistritos.hojaDePedir(zonaNombre),
            motivo,
            RedDistritos.motivoDelPedidoValido(motivo.value),
            scope,
            zonaNombre,
            equipoNombre ?: "",
            zonaId,
            { _ ->
                enviando.value = true
                scope.launch { pedirAbrirZona(zonaId, zonaNombre, equipoNombre ?: "", motivo, enviando, onEnviado, aviso) }
            },
            aviso,
            enviando,
        )()
    }
}
