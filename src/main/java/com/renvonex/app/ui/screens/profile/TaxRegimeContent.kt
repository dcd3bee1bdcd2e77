/*
 * Renders one lazy-list item holding a TaxCard that shows how much tax to set aside. It stacks a
 * small muted caption, then the amount in large bold accent type after a smaller colón sign, then
 * a muted line naming the regime.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.model.TaxRegime
import theme.AccentColor

/**
 * List item with a [TaxCard] showing how much to set aside for taxes this
 * quarter under the given [regime].
 */
@Composable
internal fun LazyItemScope.TaxRegimeContent(
    regime: TaxRegime,
    taxToSetAside: Double,
) {
    TaxCard {
        Text(
            text = "Guardá para impuestos",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(Modifier.height(6.dp))
        // Bottom alignment keeps the 16sp symbol level with the foot of the 28sp figure instead of
        // centered against it.
        Row(verticalAlignment = Alignment.Bottom) {
            Text(
                text = "₡",
                color = AccentColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.width(2.dp))
            // The amount's decimals and grouping come from taxAmountFormat; the symbol is a
            // separate Text so it can be sized apart.
            Text(
                text = taxAmountFormat.format(taxToSetAside),
                color = AccentColor,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        // The fixed phrase is joined with regime.displayName.
        Text(
            text = "este trimestre · " + regime.displayName,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp,
        )
    }
}
