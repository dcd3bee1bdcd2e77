/*
 * Draws a gradient summary card showing a total volume and two sub-amounts, each prefixed with ₡
 * and formatted by formatAmount. The card can be used as a lazy list item through invoke, which
 * matches the compiled LazyItemScope.(Composer, Int) form, or it can be called directly through
 * Content(). Both paths render the same Summary, so the two layouts stay identical.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ColorTokens

/**
 * The three amounts are fixed at construction, so showing new values means creating a new
 * instance.
 */
class ProfileSummaryItem(
        private val total: Double,
        private val cobrado: Double,
        private val recibido: Double,
    ) : Function3<LazyItemScope, Composer, Int, Unit> {
        // A @Composable LazyItemScope.() -> Unit is compiled to a LazyItemScope.(Composer, Int) -> Unit.
        private val content: @Composable LazyItemScope.() -> Unit = { Summary() }

        /**
         * The scope is passed as the lambda's receiver, but Summary draws nothing that depends on
         * it.
         */
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
            @Suppress("UNCHECKED_CAST")
            (content as LazyItemScope.(Composer, Int) -> Unit).invoke(scope, composer, changed)
        }

        /** The card itself, as DistrictListContent's summary item draws it. */
        @Composable
        fun Content() = Summary()

        @Composable
        private fun Summary() {
            // clip comes before background so the gradient follows the 20 dp rounded corners, and
            // padding comes after background so the 20 dp inset stays inside the gradient.
            Column(
                modifier =
                    Modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(20.dp))
                        .background(Brush.linearGradient(listOf(ColorTokens.GradientStart, ColorTokens.Accent)))
                        .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Text("Volumen total", color = Color.White.copy(alpha = 0.9f), fontSize = 13.sp, fontWeight = FontWeight.Medium)
                // formatAmount receives the raw Double, and the ₡ prefix is added here for all
                // three amounts.
                Text("₡${formatAmount(total)}", color = Color.White, fontSize = 40.sp, fontWeight = FontWeight.ExtraBold)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Note the mapping: cobrado is shown under "Ganado" and recibido under
                    // "Pagado".
                    LabeledValue("Ganado", "₡${formatAmount(cobrado)}", ColorTokens.BlueDot)
                    LabeledValue("Pagado", "₡${formatAmount(recibido)}", ColorTokens.GreenDot)
                }
                // Unlike the white texts above it, this footnote takes its color from the
                // MaterialTheme's onSurface at half alpha, so its contrast against the gradient
                // depends on the active theme.
                Text(
                    "Solo tratos completados con monto acordado.",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 11.sp,
                    modifier =
                        Modifier.padding(top = 6.dp)
                )
            }
        }
    }
