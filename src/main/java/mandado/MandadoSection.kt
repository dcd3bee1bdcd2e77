package mandado

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.data.model.formatCRC
import theme.CardShape

/**
 * The errand a deal carries, as the deal screen (DealDetailContent) shows it: who does it for whom
 * ([soyCliente]), [nombre] of the other side when known, the pay ([precio]) and how many of its
 * steps ([pasos], the deal's checkpoints) are done. [dealId] names the deal the errand belongs to.
 */
@Composable
fun MandadoSection(dealId: String, soyCliente: Boolean, nombre: String, precio: Int?, pasos: List<DealCheckpoint>) {
    Surface(shape = CardShape, color = MaterialTheme.colorScheme.surfaceVariant) {
        Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            val quien = nombre.ifBlank { if (soyCliente) "quien lo hace" else "quien lo pidió" }
            Text(if (soyCliente) "\ud83d\udef5 Tu mandado, con $quien" else "\ud83d\udef5 Mandado para $quien", fontWeight = FontWeight.Bold)
            if (precio != null) Text("Pago: ${formatCRC(precio)}", fontSize = 13.sp)
            if (pasos.isNotEmpty()) Text("${pasos.count { it.isDone() }} de ${pasos.size} pasos listos", fontSize = 13.sp)
        }
    }
}
