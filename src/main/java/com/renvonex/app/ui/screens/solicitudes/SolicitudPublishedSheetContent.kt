/*
 * Builds the scrolling body of the sheet shown after a request is published: a banner, a summary
 * row with the category icon, headline and label, a contextual notice, a list of tips, and the
 * buttons. The tips depend on Avisos.estadoVisto, collected as Compose state, so a change there
 * recomposes the sheet and can drop the first tip. Sharing calls onShare and then onClose, so
 * every share also closes the sheet. The outlined secondary button appears only when onAction is
 * non-null, and the last text button only closes.
 */
package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.R
import com.renvonex.app.data.Avisos
import com.renvonex.app.data.AvisosEnContexto
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.ui.components.MostrarAvisoEnContexto
import theme.ColorTokens
import theme.AppShapes
import app.armado.CategoryIcon
import widgets.PrimaryButton

/**
 * Contenido del sheet de solicitud publicada. Los consejos se alimentan del
 * estado de avisos: el de notificaciones se oculta según ese estado.
 */
@Composable
fun SolicitudPublishedSheetContent(
    onShare: () -> Unit,
    onClose: () -> Unit,
    onAction: (() -> Unit)?,
    categoryKey: String,
    headline: String,
) {
    // The paddings come before verticalScroll in the chain, so they frame the scrolling area
    // instead of scrolling with the content; spacedBy(16.dp) sets equal gaps between every section
    // below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(bottom = 32.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Hero con emoji grande.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(PublishCardTone.wash),
            contentAlignment = Alignment.Center,
        ) {
            // Stacks the emoji over the title, centred in the 140 dp box with 6 dp between them.
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = "\uD83C\uDF89", fontSize = 44.sp)
                Text(
                    text = "¡Solicitud publicada!",
                    color = Color.White,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Black,
                )
            }
        }
        // Resumen compacto de la solicitud recién publicada.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
                .padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CategoryIcon(category = categoryKey, size = 52.dp)
            // weight(1f) gives this column the width left after the 52 dp icon and the 12 dp gap,
            // so a long headline wraps inside the row instead of widening it.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                // No overflow style is set, so a headline longer than two lines is clipped at the
                // second line.
                Text(text = headline, fontSize = 15.sp, fontWeight = FontWeight.Black, maxLines = 2)
                // The label is looked up with the same categoryKey the icon uses, so both describe
                // one category.
                Text(
                    text = CategoryStore.label(categoryKey),
                    color = ColorTokens.textSecondary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        // Nudge contextual de notificaciones.
        MostrarAvisoEnContexto(AvisosEnContexto.Contexto.SOLICITUD_PUBLICADA)
        // Consejos: el primero (notificaciones) se oculta según el estado visto de avisos.
        val estadoVisto by Avisos.estadoVisto.collectAsState()
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(
                text = "MIENTRAS ESPERÁS PROPUESTAS",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 11.sp,
                fontWeight = FontWeight.Black,
            )
            // Each tip is a Triple of emoji, title and body. When consejoSeOculta returns true for
            // the current estadoVisto, drop(1) removes whatever entry is first, leaving two tips;
            // otherwise all three show. The notifications tip therefore has to stay at the head of
            // this list for the hiding to hit it.
            val consejos = listOf(
                Triple("\uD83D\uDD14", "Te vamos a avisar", "Cada vez que alguien aplique, te llega una notificación al instante."),
                Triple("\uD83D\uDCF2", "Compartila", "Mandala a tus grupos de WhatsApp para conseguir más propuestas — comparás y elegís la mejor."),
                Triple("⭐", "Calificá al final", "Una vez termine el trabajo, dejá review. Ayuda a otros usuarios a elegir bien."),
            ).let { lista ->
                if (AvisosEnContexto.consejoSeOculta(estadoVisto)) lista.drop(1) else lista
            }
            // Destructuring follows Triple order (first emoji, second title, third body), so
            // reordering the values in a Triple changes what each Text draws.
            consejos.forEach { (emoji, title, body) ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(text = emoji, fontSize = 20.sp)
                    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        Text(text = title, fontSize = 13.sp, fontWeight = FontWeight.Black)
                        Text(
                            text = body,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                            fontSize = 12.sp,
                        )
                    }
                }
            }
        }
        // Both callbacks run on every tap, onShare first, so the share starts while the sheet is
        // still open and the sheet closes right after.
        PrimaryButton(text = "Compartir solicitud", onClick = { onShare(); onClose() })
        // Acción secundaria con borde.
        if (onAction != null) {
            // onAction is passed straight through as onClick; unlike the share button, this one
            // does not call onClose, so the sheet stays open unless onAction closes it.
            OutlinedButton(
                onClick = onAction,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = AppShapes.button,
            ) {
                Text(text = stringResource(R.string.solicitud_ver))
            }
        }
        // Only closes the sheet; it neither shares nor runs onAction.
        TextButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.solicitud_cerrar))
        }
    }
}
