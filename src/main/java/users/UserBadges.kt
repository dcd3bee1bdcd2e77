package users

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.EmbajadoresVigentes
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.ui.screens.red.InsigniaSemanticsAction
import java.time.OffsetDateTime

/**
 * Las insignias de una persona junto a su nombre, en el lugar [donde] ("resena", "invitados",
 * "tarjeta"): the Embajador badge, from the current ambassadors ([EmbajadoresVigentes], read and kept
 * a few minutes) through [TextosDeLaRed.insignia]; a person who is no ambassador shows none.
 */
@Composable
fun UserBadges(userId: String, donde: String) {
    LaunchedEffect(Unit) { EmbajadoresVigentes.asegurar() }
    val porPersona by EmbajadoresVigentes.porPersona.collectAsState()
    val insignia = TextosDeLaRed.insignia(porPersona[userId.lowercase()], OffsetDateTime.now().toString()) ?: return
    Text(
        insignia.pastilla,
        modifier = Modifier.semantics(properties = InsigniaSemanticsAction(insignia, 0)),
        color = MaterialTheme.colorScheme.primary,
        fontSize = 11.sp,
    )
}
