package common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.TextosDeLaRed
import kotlinx.serialization.json.JsonObject

/**
 * The verification screen's line for one who came in by an invitation: [TextosDeLaRed.loDelInvitado]'s
 * `linea_verificar`, from `mi_red`'s `me_invito`. Nothing for anyone else, or while it loads.
 */
@Composable
fun showVerifyLine() {
    val linea = produceState<String?>(null) {
        val r = RedDeConfianza.miRed() as? RedDeConfianza.Respuesta.Ok
        value = r?.let { TextosDeLaRed.loDelInvitado(it.json["me_invito"] as? JsonObject).lineaVerificar }
    }.value ?: return
    Text(linea, fontSize = 14.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
}
