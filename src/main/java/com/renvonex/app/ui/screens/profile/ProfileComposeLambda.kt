/*
 * Draws one of several small pieces of the profile screens, picked by a fixed caseIndex, from
 * whatever value stateHolder currently holds. The class is itself a function taking an argument, a
 * Composer and change flags, so callers can pass it wherever that function shape is expected.
 * invoke forwards those three arguments to the stored content lambda, which runs Content. Content
 * reads stateHolder.value and casts it to the type its case expects. The caller must store the
 * matching type for its caseIndex, because a wrong type, or null where the cast is non-null,
 * throws during composition.
 */
package com.renvonex.app.ui.screens.profile

import app.ui.login.remoteStringOrDefault
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.data.remoteString
import com.renvonex.app.viewmodel.PhoneVerifyState
import theme.AccentColor
import theme.BadgeShape
import theme.BrandColor
import theme.BrandGradient

/**
 * Contenidos composables de las pantallas de perfil (tarjetas, botones, insignias).
 * caseIndex elige cuál se dibuja; stateHolder guarda el estado que lee cada uno.
 */
class ProfileComposeLambda(private val stateHolder: MutableState<Any?>, private val caseIndex: Int)
    : (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    // A @Composable (Any?) -> Unit is compiled to an (Any?, Composer, Int) -> Unit, which is the form this class is invoked in.
    private val content: @Composable (Any?) -> Unit = { Content(it) }

    /**
     * The Composer and changed flags come from the caller and go through unchanged; only the
     * content lambda, after passing through i0.slot, decides what gets drawn.
     */
    override fun invoke(p1: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        i0.slot<(Any?, androidx.compose.runtime.Composer, Int) -> Unit>(content)(p1, composer, changed)

    /**
     * caseIndex is fixed at construction, so one instance always draws the same branch; only the
     * state value changes what that branch shows.
     */
    @Composable
    private fun Content(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // The card history shows at most 20 charges, in list order, with a divider between
                // consecutive rows.
                Text(remoteStringOrDefault("Lo que pagaste con tarjeta"), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                (stateHolder.value as List<CobroFila>).take(20).forEachIndexed { index, ps ->
                    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // A null description falls back to "Trato"; long descriptions wrap to
                            // at most two lines and take the width left beside the amount.
                            Text(ps.descripcion ?: "Trato", Modifier.weight(1.0f), fontSize = 13.5.sp, fontWeight = FontWeight.Normal, maxLines = 2)
                            Spacer(Modifier.width(8.dp))
                            // Only the "canceled" status strikes through the amount; every other
                            // status shows it plain.
                            Text(formatCRC(ps.monto), fontSize = 14.sp, fontWeight = FontWeight.Medium, textDecoration = if (ps.estado == "canceled") TextDecoration.LineThrough else null)
                        }
                        // listOfNotNull drops a null date, so the line shows only the status
                        // label; with a date it reads like "date · Cobrado". Statuses not matched
                        // here, including null, read "En proceso".
                        Text(listOfNotNull(ps.fecha, when (ps.estado) { "requires_capture" -> "Reservado"; "canceled" -> "Liberado"; "succeeded" -> "Cobrado"; "requires_action" -> remoteString("Esperando al banco", "Esperando al banco"); else -> "En proceso" }).joinToString(" · "), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                    }
                    // Compares against the last index of the truncated list, so with 25 charges
                    // dividers follow indexes 0 to 18 and none follows row 19. A single charge
                    // gets no divider.
                    if (index < (stateHolder.value as List<CobroFila>).take(20).lastIndex) HorizontalDivider(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f))
                }
            }
            1 -> {
                // A true value means work is running and shows a small spinner in place of the
                // label.
                if (stateHolder.value as Boolean) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) else Text("Generar")
            }
            2 -> {
                Text(
                    if (stateHolder.value as Boolean) "…" else "Eliminar servicio",
                    color = Color(0xFFFF3B30),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            3 -> {
                Text(if (stateHolder.value as Boolean) "Eliminando…" else "Eliminar cuenta")
            }
            4 -> {
                Text(
                    text = if ((stateHolder.value as String?).isNullOrEmpty()) "Agregar foto" else "Cambiar foto",
                    color = AccentColor,
                    fontWeight = FontWeight.Medium,
                )
            }
            5 -> {
                // Only a null Uri shows the attach prompt; any Uri switches it to the change
                // label.
                Text(text = if (stateHolder.value as Uri? == null) "📎 Adjuntar captura (opcional)" else "📎 Cambiar captura", color = AccentColor, fontSize = 13.sp, fontWeight = FontWeight.Medium)
            }
            6 -> {
                if (stateHolder.value as Boolean) CircularProgressIndicator(Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp) else Text("Enviar", fontWeight = FontWeight.Medium)
            }
            7 -> {
                val state = stateHolder.value as PhoneVerifyState
                Text(
                    text = if (state.cooldownSeconds > 0) "Reenviar código (${state.cooldownSeconds}s)" else "Reenviar código",
                    color = if (state.cooldownSeconds > 0) MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f) else BrandColor,
                    fontWeight = FontWeight.Normal,
                )
            }
            8 -> {
                Row(
                    Modifier.clip(BadgeShape).background(BrandGradient).padding(horizontal = 16.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("🦐", fontSize = 20.sp)
                    // A null amount shows as "+0".
                    Text("+${stateHolder.value as Int? ?: 0} 🦐", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
            }
            9 -> {
                AsyncImage(
                    model = (stateHolder.value as Profile?)?.avatarUrl,
                    contentDescription = null,
                    modifier = Modifier.size(100.dp).clip(CircleShape).background(BrandColor.copy(alpha = 0.15f)).border(4.dp, MaterialTheme.colorScheme.background, CircleShape),
                    contentScale = ContentScale.Crop,
                )
            }
            10 -> {
                // El contenido de la fila se arma en otra lambda que lee el mismo estado.
                val content = remember { StateUpdater(stateHolder, 18) }
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    content = { content(this) },
                )
            }
            else -> {
                // Every caseIndex not listed above, including negative ones, lands here and needs
                // a Boolean state.
                if (stateHolder.value as Boolean) {
                    CircularProgressIndicator(Modifier.size(22.dp), color = Color.White, strokeWidth = 2.dp)
                } else {
                    Text("Enviar calificación", fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
