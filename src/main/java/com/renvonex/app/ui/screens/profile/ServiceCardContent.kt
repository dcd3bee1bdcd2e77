/*
 * Renders one job card on the profile screen: a header row with the category icon and a C/P role
 * badge, then the title, who was hired or worked for, the category name and a status mark. Below
 * the header, at most one footer appears: a clickable rating button when canRate is true,
 * otherwise a payment-pending note when awaitingPayment is true, otherwise nothing. All text comes
 * from jobSummary, and taps go to onRateClick, so the card keeps no state of its own.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.NombreDeCategoria
import app.armado.CategoryIcons
import theme.AccentColor
import theme.CategoryColor
import theme.ClientColor
import theme.ProviderColor

/**
 * Holds the card's inputs as constructor values, and calling the instance emits the card, so
 * different flags or job data need a new instance.
 */
class ServiceCardContent(val canRate: Boolean, val onRateClick: () -> Unit, val awaitingPayment: Boolean, val isCompleted: Boolean, val jobSummary: CompletedJob) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Role is compared against the literal "cliente" throughout. Any other value, including a
        // different letter case, is shown as the provider side, with badge "P" and "Trabajaste
        // para".
        val otherPersonName = jobSummary.otherPersonName
        val role = jobSummary.role
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(14.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Box(
                    modifier = Modifier.size(52.dp)
                ) {
                    // The icon and badge share one 52dp box so the 17dp badge can be aligned to
                    // its bottom-end corner, overlapping the icon.
                    CategoryIcons(jobSummary.category, 52.dp)
                    // Role badge in the bottom corner of the category icon
                    Box(
                        modifier = Modifier.align(Alignment.BottomEnd).size(17.dp).clip(CircleShape)
                            .background(if (role == "cliente") ClientColor else ProviderColor),
                        contentAlignment = Alignment.Center
                    ) {
                        val header = if (role == "cliente") {
                            "C"
                        } else {
                            "P"
                        }
                        Text(header, color = Color.White, fontSize = 9.sp, fontWeight = FontWeight.Bold)
                    }
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(3.dp)
                ) {
                    Text(jobSummary.title, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(5.dp)
                    ) {
                        Text(if (role == "cliente") {
                            "Contrataste a"
                        } else {
                            "Trabajaste para"
                        }, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
                        // First name only
                        Text(otherPersonName.substringBefore(" "), fontSize = 11.sp, fontWeight = FontWeight.Medium)
                    }
                    // The label is NombreDeCategoria.de applied to jobSummary.category, drawn in
                    // CategoryColor.
                    Text(NombreDeCategoria.de(jobSummary.category), color = CategoryColor, fontSize = 10.sp, fontWeight = FontWeight.Normal)
                }
                // Completed jobs get a small tinted circle with a check. Otherwise a check-mark
                // emoji is shown instead.
                if (isCompleted) {
                    Surface(shape = CircleShape, color = AccentColor.copy(alpha = 0.1f)) {
                        Text("\u2713", modifier = Modifier.padding(6.dp), color = AccentColor, fontSize = 12.sp)
                    }
                } else {
                    Text("\u2705", fontSize = 17.sp)
                }
            }
            // canRate takes priority. When both flags are true only the rating button shows, and
            // when both are false no footer is drawn.
            if (canRate) {
                // Padding before clip leaves an outer margin. Putting clickable after clip keeps
                // the ripple inside the rounded shape, and the vertical padding placed last stays
                // within the tap area.
                Box(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp).padding(bottom = 12.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(AccentColor.copy(alpha = 0.08f))
                        .clickable(onClick = onRateClick)
                        .padding(vertical = 10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Uses the same first-name rule as the header: "Ana María López" gives
                    // "Calificar a Ana", and a name with no space is shown whole.
                    Text("\u2b50 Calificar a ${otherPersonName.substringBefore(" ")}", color = AccentColor, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                }
            } else if (awaitingPayment) {
                // This note has no click handler. It is a surfaceVariant panel with the same outer
                // margins as the rating button.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp).padding(bottom = 12.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text("\ud83d\udd52", fontSize = 12.sp)
                    Text("Vas a poder calificar cuando se confirme el pago del trabajo.", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp, fontWeight = FontWeight.Normal)
                }
            }
        }
    }
}
