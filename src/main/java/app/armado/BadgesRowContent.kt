/*
 * Emits the header's chips in a fixed order: ID, Top, then the three optional texts. Only if none
 * of those apply does it add a publication-date chip computed from an ISO-style timestamp.
 */
package app.armado

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.ColorTokens
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun FlowRowScope.BadgesRowContent(
    isId: Boolean,
    isTop: Boolean,
    institucion: String?,
    proyecto: String?,
    categoria: String?,
    sinFecha: Boolean,
    fechaPublicacion: String?,
) {
    if (isId) {
        drawBadge(ColorTokens.accent, "🪪", "ID")
    }
    if (isTop) {
        drawBadge(ColorTokens.highlight, "⭐", "Top")
    }
    if (institucion != null) {
        drawBadge(badgeColor, "🏛️", institucion)
    }
    if (proyecto != null) {
        drawBadge(ColorTokens.accent, "🔨", proyecto)
    }
    if (categoria != null) {
        drawBadge(ColorTokens.speed, "⚡", categoria)
    }
    // The date badge is only shown when no other badge is.
    if (!sinFecha) {
        val fecha = fechaPublicacion
        var result: String? = null
        run block@{
            if (fecha != null) {
                // Blank or unparseable dates leave result null, so no date chip is drawn.
                if (fecha.isBlank()) return@block
                val instant: Instant = try {
                    // Timestamps with an offset are parsed first; ones without an offset are read
                    // in the device's zone.
                    OffsetDateTime.parse(fecha).toInstant()
                } catch (_: Exception) {
                    try {
                        LocalDateTime.parse(fecha).atZone(ZoneId.systemDefault()).toInstant()
                    } catch (_: Exception) {
                        return@block
                    }
                }
                // Integer division truncates to whole days. For example, 29.9 days elapsed gives
                // 29 and "Nuevo", while 45 gives "Desde" plus the month abbreviation and year of
                // publication in the default locale. A future date gives a negative count and also
                // shows "Nuevo".
                val dias = (System.currentTimeMillis() - instant.toEpochMilli()) / 86400000L
                val formatter = DateTimeFormatter.ofPattern("MMM yyyy", Locale.getDefault())
                val desde = instant.atZone(ZoneId.systemDefault()).format(formatter)
                result = if (dias < 30L) "Nuevo" else "Desde $desde"
            }
        }
        if (result != null) {
            drawBadge(Color(4288455599L), "📅", result)
        }
    }
}
