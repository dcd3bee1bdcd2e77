/*
 * Draws one of six small profile UI pieces, chosen by the integer kind from an untyped payload.
 * The pieces are a zone check mark, a "suggest a category" row, a feedback label, a
 * verified-cantons badge, a set of tabs, or a padded column of caller content. invoke fits the
 * class to the compiled (Composer, Int) form of a composable lambda by casting its Content lambda.
 * The payload must have the type that its kind expects, or the cast throws a ClassCastException
 * during composition.
 */
package com.renvonex.app.ui.screens.profile

import i0.slot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ColorTokens

/**
 * Expected payload by kind: 0 ZoneItem, 1 Set, 2 FeedbackKind, 3 List, 4 MutableIntState, and any
 * other kind takes content for slot.
 */
class ProfileSectionComposable(private val payload: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    // A @Composable () -> Unit is compiled to a (Composer, Int) -> Unit, which is the form this class is invoked in.
    private val content: @Composable () -> Unit = { Content() }

    /**
     * The composer and changed flags are forwarded unchanged, so Compose skipping works as it does
     * for a plain composable lambda.
     */
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        // Only 0 to 4 have their own branches, so any other value, such as 5 or -1, falls through
        // to the column branch.
        when (kind) {
            0 -> {
                val zone = payload as ZoneItem
                Text("✓", modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp), color = zone.color, fontWeight = FontWeight.ExtraBold)
            }
            1 -> {
                // Because the set is Set<*>, contains compares by equals with any element type, so
                // only a String element "otra" shows the check mark instead of the plus.
                val selected = payload as Set<*>
                Row(
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(if (selected.contains("otra")) "✓" else "＋", fontSize = 14.sp, fontWeight = FontWeight.ExtraBold, color = ColorTokens.Accent)
                    Text("¿No está tu categoría? Sugerí una", fontSize = 12.sp, fontWeight = FontWeight.SemiBold, color = ColorTokens.Accent)
                }
            }
            2 -> {
                val feedback = payload as FeedbackKind
                Text(feedback.emoji + " " + feedback.label, fontSize = 12.sp)
            }
            3 -> {
                val cantons = payload as List<*>
                // Elements are joined through toString. For example, ["A","B"] gives "✓ Verificado
                // · A · B", and an empty list leaves a trailing " · " after "Verificado".
                Text("✓ Verificado · " + cantons.joinToString(" · "), modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp), fontSize = 11.sp, fontWeight = FontWeight.SemiBold, color = Color(0xFF1B8E3A))
            }
            4 -> {
                // The list position is the tab index, so a selectedTab value outside 0..3 leaves
                // every tab unselected.
                val tabs = listOf("Servicios", "Solicitudes", "Guardados", "Historial")
                val selectedTab = payload as MutableIntState
                // The Tabs are emitted straight into the caller's layout. remember(index) keeps
                // one click lambda per index across recompositions, and a click writes that index
                // into the shared MutableIntState, which recomposes the tabs with the new
                // selection.
                tabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = selectedTab.intValue == index,
                        onClick = remember(index) { { selectedTab.intValue = index } },
                        text = { Text(tab, fontSize = 12.sp) }
                    )
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val content = slot<@Composable ColumnScope.() -> Unit>(payload)
                Column(modifier = Modifier.padding(16.dp), content = content)
            }
        }
    }
}
