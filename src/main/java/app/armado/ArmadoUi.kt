/*
 * Draws the row of tags for a header. drawHeaderTags turns counts, a response time and a seal
 * built by buildSelloLabel from remote configuration into optional label texts. It hands these,
 * with the ID and Top flags, to BadgesRowContent inside a wrapping FlowRow. drawBadge is the
 * shared chip that every tag uses.
 */
package app.armado

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.SelloHacienda
import com.renvonex.app.data.remoteString
import com.renvonex.app.ui.screens.profile.ProfileTextComposable

val badgeColor: Color = Color(4279080072L)

@Composable
fun drawBadge(l: Color, s: String, label: String) {
    // The chip background is the given colour at 12% opacity, while the text keeps the full
    // colour.
    Surface(shape = RoundedCornerShape(6), color = l.copy(alpha = 0.12f), content = { ProfileTextComposable(s, label, l, 2) })
}

@Composable
fun drawHeaderTags(
    isId: Boolean,
    isTop: Boolean,
    isVisible: Boolean,
    modifier: Modifier,
    isSelected: Boolean,
    institucion: String?,
    proyecto: String?,
    minutos: Int?,
    trabajos: Int?,
    fechaPublicacion: String?,
) {
    // Null or non-positive counts give no tag; 1 gives "1 trabajo" and 3 gives "3 trabajos".
    val trabajosText = if ((trabajos ?: 0) > 0) {
        if (trabajos == 1) "1 trabajo" else "$trabajos trabajos"
    } else null
    // Only times from 1 to 60 minutes are shown: 5 gives "Responde ya", 25 gives "Responde en ~25
    // min" and 61 gives no tag.
    val tiempoText = if ((minutos ?: 0) > 0 && (minutos ?: 0) <= 60) {
        if ((minutos ?: 0) < 10) "Responde ya" else "Responde en ~$minutos min"
    } else null
    val selloState = RemoteConfig.state.collectAsState().value
    // The cast throws if the config state is not a RemoteConfig.State.
    val selloHacienda = (selloState as RemoteConfig.State).selloHacienda
    val selloText = buildSelloLabel(selloHacienda, institucion, proyecto, isSelected)
    // Any of the five other tags being present sets this, which suppresses the publication date.
    val sinFecha = isId || isTop || selloText != null || tiempoText != null || trabajosText != null
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6f.dp),
        verticalArrangement = Arrangement.spacedBy(6f.dp),
        content = { BadgesRowContent(isId, isTop, selloText, trabajosText, tiempoText, sinFecha, fechaPublicacion) },
    )
}

fun buildSelloLabel(
    selloHacienda: Boolean,
    institucion: String?,
    proyecto: String?,
    isSelected: Boolean,
): String? {
    // A null pastilla means no seal tag. Otherwise each piece is resolved through remoteString
    // before SelloHacienda.unir combines them.
    val pastilla = SelloHacienda.pastilla(selloHacienda, institucion, proyecto, isSelected)
    val args = pastilla?.map { it.remoteString(it) }
    return if (args != null) SelloHacienda.unir(args) else null
}
