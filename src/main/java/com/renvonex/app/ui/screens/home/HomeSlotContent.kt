package com.renvonex.app.ui.screens.home

import app.ui.matching.MatchingEmptyState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util.AvailabilityStripe
import com.renvonex.app.ui.components.AvisosBanner
import com.renvonex.app.ui.components.NotificationsPrompt
import com.renvonex.app.ui.login.remoteStringOrDefault
import theme.AccentColor

/**
 * Stateless slot content for the home screen: button labels, empty-state
 * cards, section titles and LazyColumn items that capture no state.
 */
object HomeSlotContent {

    // ─── Button labels ─────────────────────────────────────────────────────

    @JvmField val QUITAR_BUTTON: @Composable RowScope.() -> Unit = {
        Text("Quitar")
    }

    /**
     * Unlike QUITAR_BUTTON, this label sets FontWeight.Black, so the two buttons do not share the same
     * weight.
     */
    @JvmField val GUARDAR_BUTTON: @Composable RowScope.() -> Unit = {
        Text("Guardar", fontWeight = FontWeight.Black)
    }

    /**
     * This label goes through remoteStringOrDefault, while the Quitar and Guardar labels stay
     * fixed literals.
     */
    @JvmField val CLOSE_SEARCH_BUTTON: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Cerrar", null))
    }

    // ─── Empty-state cards ─────────────────────────────────────────────────

    val NO_RESULTS_EMPTY: @Composable LazyItemScope.() -> Unit = {
        MatchingEmptyState("🔍", "Sin resultados", "Probá con otra palabra")
    }

    /**
     * Of the three empty cards, only this one suggests changing the sector, so use it when a
     * sector filter can be narrowing the list.
     */
    val NOTHING_HERE_EMPTY: @Composable LazyItemScope.() -> Unit = {
        MatchingEmptyState("📭", "Nada por acá", "Probá otro sector u otra palabra")
    }

    /**
     * Use this card for name searches; its hint asks for another name rather than another word.
     */
    val NO_NAME_RESULTS_EMPTY: @Composable LazyItemScope.() -> Unit = {
        MatchingEmptyState("🔍", "Sin resultados", "Probá con otro nombre")
    }

    val EMPTY_ACTION: @Composable LazyItemScope.() -> Unit = {
        AvailabilityStripe()
    }

    // ─── Search hint ───────────────────────────────────────────────────────

    // Row with a keyboard emoji and a dimmed hint to keep typing.
    val SEARCH_HINT: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // U+FE0F asks for emoji rather than text presentation of the keyboard sign. At 13.sp
            // it is one step larger than the 12.sp hint beside it.
            Text(text = "\u2328\uFE0F", fontSize = 13.sp)
            // The hint takes colorScheme.onSurface at half alpha, so it reads dimmer than normal text
            // drawn in that color.
            Text(
                text = remoteStringOrDefault("Seguí escribiendo qué necesitás…", null),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }

    // ─── Section titles ────────────────────────────────────────────────────

    val OTHER_RESULTS_TITLE: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Otros resultados",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * This title has the same padding, color, size and weight as OTHER_RESULTS_TITLE; change both
     * together so the section headers stay alike.
     */
    val SERVICES_TITLE: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Servicios",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * This title is larger (15.sp) and sets no color, so it takes the ambient text color instead
     * of colorScheme.onSurfaceVariant.
     */
    val OPEN_REQUESTS_TITLE: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Solicitudes abiertas que calzan",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontSize = 15.sp,
            fontWeight = FontWeight.Black,
        )
    }

    // ─── See-all-country button ────────────────────────────────────────────

    val SEE_ALL_COUNTRY_BUTTON: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Ver todo el país", null), color = AccentColor, fontWeight = FontWeight.Bold)
    }

    // ─── Services empty card ───────────────────────────────────────────────

    val NO_SERVICES_EMPTY: @Composable LazyItemScope.() -> Unit = {
        MatchingEmptyState("🔍", "No hay servicios aún", "Sé el primero en publicar")
    }

    // ─── LazyColumn items ──────────────────────────────────────────────────

    val LAZY_PADDED_ITEM: @Composable LazyItemScope.() -> Unit = {
        io.sentry.config.i(Modifier.padding(bottom = 8.dp))
    }

    // Bottom spacer so the last item can scroll clear of the screen edge.
    val LAZY_FOOTER: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(80.dp))
    }

    /**
     * Each val in this object is built once, so the same instance is passed on every
     * recomposition. Anything that needs arguments or state belongs in a factory function, as in
     * HomeDistrictListContent.
     */
    val LAZY_HOT_BANNER: @Composable LazyItemScope.() -> Unit = {
        AvisosBanner()
    }

    val LAZY_NOTIFICATIONS_PROMPT: @Composable LazyItemScope.() -> Unit = {
        NotificationsPrompt()
    }
}
