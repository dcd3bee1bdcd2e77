/*
 * Renders the scrollable body of a sheet listing one street's neighbours: a title, an optional
 * neighbour count, one tappable row per entry of filasCompletas, and a footer that reflects the
 * loading state. The class holds only data and callbacks passed in by its creator, and invoke
 * turns them into UI. Tapping a row sends that row to onSaber, while the footer calls onReintentar
 * or alTocarCta. The footer shows at most one element, checked in the order sinInternet, then
 * cargando, then ctaVisible.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.RedSaberes
import theme.Acento

internal class CalleBarrioSheet(val titulo: String, val vecinosUnicos: Int?, val filasCompletas: ArrayList<RedSaberes.FilaDeLaCalleCompleta>, val sinInternet: Boolean, val onReintentar: () -> Unit, val cargando: Boolean, val ctaVisible: Boolean, val alTocarCta: () -> Unit, val onSaber: (RedSaberes.FilaDeLaCalleCompleta) -> Unit) {
    // Contenido de la hoja modal: cabecera, filas de la calle y, al final, el estado de la carga.
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The whole list sits in one scrolling Column rather than a lazy list, so every row in
        // filasCompletas is composed at once.
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).testTag("barrio.calle.completa")) {
            Text(titulo, Modifier.padding(horizontal = 16.dp), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            // Copied to a local so the null check and the text read the same value.
            val localVecinosUnicos = this@CalleBarrioSheet.vecinosUnicos
            // A null count hides the summary line, but any number, including 0, is passed to
            // RedSaberes.vecinos and shown.
            if (localVecinosUnicos != null) {
                Text(
                    RedSaberes.vecinos(localVecinosUnicos),
                    Modifier.padding(horizontal = 16.dp, vertical = 8.dp).testTag("barrio.calle.total"),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
            }

            // Rows follow the order of filasCompletas, and each test tag ends with the row's id.
            for (fila in filasCompletas) {
                // The clickable modifier comes before the padding, so the whole row of at least
                // 56dp responds to taps. The semantics modifier makes screen readers announce the
                // neighbour's name as a button.
                Row(
                    Modifier.fillMaxWidth()
                        .defaultMinSize(minHeight = 56.dp)
                        .clickable(role = Role.Button) { onSaber(fila) }
                        .semantics { contentDescription = fila.nombre }
                        .padding(horizontal = 12.dp, vertical = 9.dp)
                        .testTag("barrio.calle.fila." + fila.id),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Avatar con el icono del vecino superpuesto en la esquina inferior derecha.
                    Box(contentAlignment = Alignment.BottomEnd) {
                        // This is a 46dp avatar whose 3dp circular border takes its colour from
                        // colorDeBorde(fila.borde), so the border and the icon below share the
                        // same borde value.
                        AvatarVecino(fila.iniciales, fila.foto, 46.dp, null, Modifier.border(3.dp, colorDeBorde(fila.borde), CircleShape))
                        val icono = fila.icono
                        // The small icon is drawn only when the row has one; BottomEnd alignment
                        // pins it to the avatar's lower-right corner.
                        if (icono != null) {
                            IconoVecino(icono, fila.borde)
                        }
                    }
                    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        Text(fila.nombre, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                        val relacion = fila.relacion
                        // A null relacion drops the line entirely instead of leaving an empty gap.
                        if (relacion != null) {
                            Text(
                                relacion,
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                        val necesita = fila.necesita
                        if (necesita != null) {
                            // When necesitaResalta is true the text uses the accent colour;
                            // otherwise it uses the same 60% onSurface grey as the other secondary
                            // lines.
                            Text(
                                necesita,
                                color = if (fila.necesitaResalta) Acento else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                fontSize = 13.sp,
                            )
                        }
                    }
                }
            }

            // When sinInternet is true, the notice wins even if cargando is also true, so a failed
            // load never shows a spinner.
            if (this@CalleBarrioSheet.sinInternet) {
                // removeSuffix drops one trailing period only if there is one. For example, "Sin
                // internet." becomes "Sin internet", and text with no period is left unchanged.
                AvisoSinInternet(RedSaberes.T.sinInternet.removeSuffix("."), this@CalleBarrioSheet.onReintentar)
            } else if (this@CalleBarrioSheet.cargando) {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = Acento)
                }
            } else if (this@CalleBarrioSheet.ctaVisible) {
                // The button appears only when the sheet is neither offline nor loading and
                // ctaVisible is true. With all three false, the footer is empty.
                TextButton(this@CalleBarrioSheet.alTocarCta, Modifier.padding(horizontal = 16.dp)) {
                    Text(RedSaberes.T.verTodos)
                }
            }
        }
    }
}
