/*
 * Draws a scrollable sheet with a heading and one tappable row for each earlier deal candidate.
 * Each row turns the candidate's status into a label and a finished flag. Only "completed" counts
 * as finished, and any status other than "completed", "cancelled" or "rejected" is shown as
 * "Vencido". The flag picks the icon and tints, and a tap on a row passes that candidate to
 * onCandidatoClick.
 */
package com.renvonex.app.ui.screens.chat

import app.ui.login.remoteStringOrDefault
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.Bitacora
import com.renvonex.app.data.TratoDelPapel
import com.renvonex.app.data.model.formatCRC
import java.util.Locale

@Composable
fun ColumnScope.PreviousDealsSheet(
    candidatos: List<TratoDelPapel.Candidato>,
    onCandidatoClick: (TratoDelPapel.Candidato) -> Unit,
    colors: DealThreadColors,
) {
    // The sheet scrolls itself, so a long history stays reachable inside the bottom sheet. Its
    // test tag lets tests find the sheet.
    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 24.dp)
            .testTag("obra.anteriores.hoja"),
    ) {
        Text(
            remoteStringOrDefault("Tratos anteriores"),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        // Rows follow the order of the candidates list; an empty list shows only the heading.
        candidatos.forEach { c ->
            val (etiqueta, terminado) = when (c.status) {
                "completed" -> remoteStringOrDefault("Completado") to true

                "cancelled" -> remoteStringOrDefault("Cancelado") to false

                "rejected" -> remoteStringOrDefault("Rechazado") to false

                else -> remoteStringOrDefault("Vencido") to false
            }
            // The whole row is clickable. Its semantic tag uses the id lowercased with
            // Locale.ROOT, so the tag does not change with the device language.
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { onCandidatoClick(c) }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .semanticTag("historial.trato." + c.id.lowercase(Locale.ROOT)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(11.dp),
            ) {
                // A finished deal gets the completed icon tinted with textColor; every other
                // status gets the closed icon in surfaceColor.
                Icon(
                    if (terminado) ChatScreenHelper.completedDealIcon() else closedDealIcon(),
                    null,
                    modifier = Modifier.size(16.dp),
                    tint = Color((if (terminado) colors.textColor else colors.surfaceColor).toULong()),
                )

                // The weighted column takes the space left over, which keeps the price and chevron
                // at the row's end; long descriptions stop at two lines with an ellipsis.
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                    Text(
                        c.descripcion,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    // A trailing " ·" is removed from the formatted time, and a blank result
                    // becomes null so listOfNotNull drops it; with no date the line reads just
                    // "Completado" instead of "Completado · ".
                    val fecha = Bitacora.fechaYHora(c.createdAt).removeSuffix(" ·").ifBlank { null }
                    Text(
                        listOfNotNull(etiqueta, fecha).joinToString(" · "),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                        color = Color((if (terminado) colors.iconColor else colors.surfaceColor).toULong()),
                    )
                }
                // A price is shown only when it is present and above zero, so both null and 0 hide
                // it.
                c.precio?.takeIf { it.toDouble() > 0.0 }?.let {
                    Text(it.toDouble().formatCRC(), fontSize = 14.sp, fontWeight = FontWeight.Bold, color = Color(0xFFFFA017))
                }
                // The chevron shows that the row opens the chosen deal.
                Icon(
                    imageVector = util.ComposeUtils.chevronRightIcon(),
                    null,
                    tint = Color(colors.surfaceColor.toULong()),
                    modifier = Modifier.size(14.dp),
                )
            }
        }
    }
}
