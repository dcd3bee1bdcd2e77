@file:JvmName("ArmadoScreenKt")

package app.armado

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One answer option of the request builder's chat ([texto], tagged [testTag]), drawn as a pill in
 * the chat's palette [colores] (its fields hold the chat's colours: `onPrimary` the incoming
 * bubble, `secondary` the outgoing bubble, `success` the accent, `error` the text). A [marcado]
 * option takes the outgoing bubble's colour and a check mark. The restored callers name the
 * palette `ChatLambda` / `ArmadoOpcion`.
 */
@Composable
fun OpcionDeLista(
    texto: String,
    colores: ColorScheme,
    marcado: Boolean = false,
    testTag: String,
    onClick: () -> Unit,
) {
    val forma = RoundedCornerShape(18.dp)
    Text(
        text = if (marcado) "\u2713 $texto" else texto,
        modifier = Modifier
            .defaultMinSize(minHeight = 40.dp)
            .clip(forma)
            .background(Color((if (marcado) colores.secondary else colores.onPrimary).toULong()))
            .border(1.dp, Color(colores.success.toULong()), forma)
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 10.dp)
            .testTag(testTag),
        color = if (marcado) Color(colores.error.toULong()) else Color(colores.success.toULong()),
        fontSize = 14.sp,
        fontWeight = if (marcado) FontWeight.SemiBold else FontWeight.Medium,
    )
}

/**
 * Written from CallbackAdapter's call: the question panel of the request builder's chat, its [titulo] in the chat's
 * text colour and two pills, "Sí" ([onConfirm]) and "No" ([onCancel]); while not [habilitado] the pills don't act.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PanelDePregunta(
    vm: ArmadoViewModel,
    colores: ColorScheme,
    titulo: String,
    habilitado: Boolean,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    androidx.compose.foundation.layout.Column(verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
        Text(titulo, color = Color(colores.error.toULong()), fontSize = 15.sp, fontWeight = FontWeight.Medium)
        androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
            OpcionDeLista(com.renvonex.app.data.remoteString("Sí"), colores, false, "armado.pregunta.si") { if (habilitado) onConfirm() }
            OpcionDeLista(com.renvonex.app.data.remoteString("No"), colores, false, "armado.pregunta.no") { if (habilitado) onCancel() }
        }
    }
}
