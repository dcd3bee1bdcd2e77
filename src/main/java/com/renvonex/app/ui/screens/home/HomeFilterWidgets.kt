package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.model.agruparMiles
import i0.slot

/**
 * The pieces of the home filters sheet (ChatSheetContent2 variant 1), called with the Composer passed by hand.
 */
object HomeFilterWidgets {
    private fun draw(composer: Composer, content: @Composable () -> Unit) {
        slot<(Composer, Int) -> Unit>(content)(composer, 0)
    }

    /** A section's small heading ("SECTOR", "MODALIDAD", ...). */
    @JvmStatic
    fun sectionLabel(text: String?, composer: Composer, changed: Int) = draw(composer) {
        Text(text.orEmpty(), fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
    }

    /** A chip selected while [selected] is [key]; a tap hands [key] to [onClick]. */
    @JvmStatic
    fun filterChip(key: String, label: String, selected: String?, onClick: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        draw(composer) {
            FilterChip(selected = selected == key, onClick = { onClick(key) }, label = { Text(label) })
        }

    /** A labelled switch; a change hands the new value to [onChange]. */
    @JvmStatic
    fun toggleRow(label: String?, checked: Boolean, onChange: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        draw(composer) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(label.orEmpty(), Modifier.weight(1f), fontSize = 14.sp)
                Switch(checked = checked, onCheckedChange = { onChange(it) })
            }
        }

    /** The amount with thousands grouped, without the currency sign. */
    @JvmStatic
    fun formatAmount(amount: Int): String = agruparMiles(amount)
}
