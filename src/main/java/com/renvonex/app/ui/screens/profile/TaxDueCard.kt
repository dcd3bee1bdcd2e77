/*
 * Draws the next-due-date block: a caption, the label in the accent colour, and a line giving
 * either the days remaining or an overdue notice. Kind 0 draws this content directly. Any other
 * kind wraps a kind-0 instance inside TaxDueCardSection, so one class serves as both the inner
 * body and the framed card.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import g1.s

class TaxDueCard(
    private val kind: Int,
    private val label: String,
    private val accentColor: Color,
    private val daysLeft: Int
) {
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                Text(
                    text = "Próximo vencimiento",
                    color = Color((g1.g1_2.a.current as g1.e1).s.toULong()),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(6.dp))
                Text(label, color = accentColor, fontSize = 26.sp, fontWeight = FontWeight.Black)
                // Zero counts as not yet due, giving "en 0 días"; only negative values show
                // "vencido".
                val text = if (daysLeft >= 0) "en $daysLeft días" else "vencido"
                Text(text, color = accentColor, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            }
            else -> TaxDueCardSection { TaxDueCard(0, label, accentColor, daysLeft)(this) }
        }
    }
}
