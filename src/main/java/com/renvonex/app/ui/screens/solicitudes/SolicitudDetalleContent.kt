/*
 * Renders the body of a request detail screen from state the caller supplies, with no loading of
 * its own. One of three states is shown: a spinner while loading, a not-found message when the
 * request is null, or a scrollable detail view. The detail view stacks a category header, status
 * labels and title, an optional waiting banner, the author card, photo, description and metadata.
 * It ends with a providers section that only the request's owner sees. Navigation goes through the
 * passed NavController, and scroll position lives in the passed ScrollState.
 */
package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.appwidget.protobuf.C
import androidx.glance.appwidget.protobuf.c
import androidx.glance.appwidget.protobuf.f
import androidx.navigation.NavController
import avatar.AvatarUsuario
import categoria.CategoriaIlustracion
import coil.compose.AsyncImage
import com.renvonex.app.data.AvisosEnContexto
import com.renvonex.app.data.DisplayName
import com.renvonex.app.data.NombreDeCategoria
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.ui.components.MostrarAvisoEnContexto
import i18n.traducir
import proveedores.SolicitudProvidersSection
import tema.ColorPrimario
import tema.ColorSecundario
import tema.ColorTerciario

/** Cuerpo del detalle de solicitud. */
@Composable
internal fun SolicitudDetalleContent(
    padding: PaddingValues,
    scrollState: ScrollState,
    cargando: Boolean,
    solicitud: Solicitud?,
    currentUserId: String,
    navController: NavController,
    mostrarAvisoEspera: Boolean,
    solicitudEspera: String?,
    perfil: Profile?,
) {
    // Loading takes priority over everything else, so a stale non-null solicitud is never drawn
    // while cargando is true.
    if (cargando) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
        // The early return is required because the composable has no else branch, and without it
        // the spinner and the content would both compose.
        return
    }

    // The Elvis-run form gives a non-null sol for the rest of the function, since the run block
    // always returns from the composable.
    val sol = solicitud ?: run {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "No se encontró la solicitud",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        return
    }

    // The scroll modifier comes after the padding, so the scaffold insets stay fixed and only the
    // content inside them scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(scrollState),
    ) {
        // Cabecera con degradado e ilustración de la categoría.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(ColorPrimario.copy(alpha = 0.14f), ColorSecundario.copy(alpha = 0.1f)),
                    ),
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The illustration is chosen from sol.category, and 120 is passed as its size
            // argument.
            CategoriaIlustracion(sol.category, 120)
        }

        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Header básico — categoría + estado, luego el título.
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                c(NombreDeCategoria.de(sol.category), ColorSecundario)
                // Only the exact value "open" counts as open. Any other status, such as "closed"
                // or "assigned", shows "En curso" with ColorTerciario, so new statuses will be
                // labelled as in progress.
                val estadoPedido = if (sol.status == "open") "Abierta" else "En curso"
                val estadoBg = if (sol.status == "open") {
                    ColorPrimario
                } else {
                    ColorTerciario
                }
                c(estadoPedido, estadoBg)
            }
            Text(
                text = sol.title,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )

            // Banner: solicitud en espera.
            if (mostrarAvisoEspera && AvisosEnContexto.solicitudEspera(sol, currentUserId, solicitudEspera != null)) {
                // Both conditions must hold. The caller's flag comes first, then
                // AvisosEnContexto.solicitudEspera decides based on the request, the current user
                // and whether solicitudEspera is non-null. Only its presence is passed, never its
                // value.
                MostrarAvisoEnContexto(AvisosEnContexto.Contexto.SOLICITUD_ESPERANDO)
            }

            // Autor — clickeable.
            perfil?.let { p ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
                        .clickable { navController.navigate("perfil/${p.id}") }
                        .padding(14.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The whole author card is skipped when perfil is null. When shown, tapping
                    // anywhere on the padded row navigates to the route "perfil/{id}" built from
                    // p.id.
                    AvatarUsuario(p.id, 44) {
                        // The fallback content is the first character of the name in upper case,
                        // so "ana" gives "A", while a null or empty fullName gives an empty Text.
                        Text(text = p.fullName.orEmpty().take(1).uppercase())
                    }
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                    ) {
                        // The raw, possibly null fullName is handed to DisplayName.of, which
                        // decides what to show for missing names.
                        Text(
                            text = DisplayName.of(p.fullName),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Text(
                            text = "Publicó esta solicitud",
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                    // The trailing icon has a null contentDescription, so screen readers skip it,
                    // and the row's click target carries the meaning.
                    Icon(
                        imageVector = C(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                    )
                }
            }

            // Foto destacada; solo se muestran URLs https.
            sol.fotoUrl?.takeIf { it.startsWith("https://") }?.let { url ->
                HorizontalDivider()
                AsyncImage(
                    model = url,
                    contentDescription = traducir("Foto del pedido", null),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(220.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f))
                        .testTag("solicitud.foto"),
                )
            }

            // Descripción.
            val descripcionCompleta = sol.description
            // A null, empty or whitespace-only description omits the divider, heading and text
            // together. Inside the branch the value is smart-cast to a non-null String.
            if (!descripcionCompleta.isNullOrBlank()) {
                HorizontalDivider()
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(
                        text = "Qué necesita",
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        text = descripcionCompleta,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 14.sp,
                    )
                }
            }

            // This divider and the metadata box below are always rendered, so when budget,
            // modality and canton are all absent an empty padded rounded box still appears.
            HorizontalDivider()
            // Meta info básica (presupuesto, modalidad, cantón).
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
                    .padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // A null budget yields no row. Otherwise the amount is formatted by formatCRC
                // before being passed along.
                val presupuestoTexto = sol.budget?.let { formatCRC(it) }
                if (presupuestoTexto != null) {
                    f("\ud83d\udcb5", "Presupuesto", presupuestoTexto, ColorSecundario)
                }
                // A null modality hides the row, while any non-null value other than "remote" or
                // "in_person" falls back to "Remoto o presencial". For example, "hybrid" shows
                // that fallback text.
                val modalidadTexto = sol.modality?.let { modalidad ->
                    when (modalidad) {
                        "remote" -> "Remoto"
                        "in_person" -> "Presencial"
                        else -> "Remoto o presencial"
                    }
                }
                if (modalidadTexto != null) {
                    f("\ud83c\udf10", "Modalidad", modalidadTexto, ColorPrimario)
                }
                // A blank canton is treated like a missing one, so "   " produces no Zona row.
                val cantonTexto = sol.canton?.takeIf { it.isNotBlank() }
                if (cantonTexto != null) {
                    f("\ud83d\udccd", "Zona", cantonTexto, ColorTerciario)
                }
            }

            // The providers section appears only when the request's clientId exactly equals
            // currentUserId. If currentUserId is empty, it matches only a request whose clientId
            // is also empty.
            if (sol.clientId == currentUserId) {
                HorizontalDivider()
                // The section receives the request id and category plus the NavController, so any
                // navigation it triggers uses the same back stack as this screen.
                SolicitudProvidersSection(
                    solicitudId = sol.id,
                    navController = navController,
                    categoria = sol.category,
                )
            }

            // Spacer final.
            Spacer(Modifier.height(80.dp))
        }
    }
}
