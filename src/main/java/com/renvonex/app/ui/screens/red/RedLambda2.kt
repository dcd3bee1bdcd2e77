package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.navigation.NavOptionsBuilder
import com.renvonex.app.data.BarriosDelCanton
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.ui.screens.solicitudes.Proposal
import com.renvonex.app.ui.screens.solicitudes.DRow
import com.renvonex.app.ui.screens.solicitudes.ProviderDealRow
import io.github.jan.supabase.realtime.PostgresChangeFilter
import kotlinx.serialization.json.JsonBuilder

/* Lambdas sueltas: navegación, semántica, rejillas, claves y filtros. */

// Al navegar, saca de la pila hasta el embajador, incluido.
val volverAlEmbajador: NavOptionsBuilder.() -> Unit = {
    popUpTo("red_embajador") { inclusive = true }
}

/**
 * Takes the text and does nothing with it.
 */
val ignorarTexto: (String) -> Unit = {}

val comoBoton: SemanticsPropertyReceiver.() -> Unit = { role = Role.Button }

val sinSemantica: SemanticsPropertyReceiver.() -> Unit = {}

val idDeSeccion = { it: BarriosDelCanton.Seccion -> it.id }

val idDeFila = { it: RedChatDelBarrio.Fila -> it.id }

/**
 * Always answers null, whatever text it gets.
 */
val sinResultado = { _: String -> null }

// Al navegar, saca de la pila hasta la invitación del barrio, incluida.
val volverALaInvitacion: NavOptionsBuilder.() -> Unit = {
    popUpTo("red_barrio_invitacion/{id}") { inclusive = true }
}

val leyendaEnPalabras: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = RedSaberes.leyendaEnPalabras
}

// Ocupa las tres columnas de la rejilla.
val anchoDeTres: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(3) }

val celdaCerrar: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = RedSaberes.T.celCerrar
}

val idDePropuesta = { it: Proposal -> it.id }

/**
 * A row stays current unless `superseded` is exactly true; a null flag keeps it.
 */
// SolicitudDetailScreen's compiled local deal row (SolicitudDetailScreenKt$SolicitudDetailScreen$2$1$DRow) is the tree's DRow.
val filaVigente = { it: DRow ->
    it.superseded != true
}

/**
 * Same rule as `filaVigente`: only an explicit true marks a deal as replaced.
 */
// SolicitudProcessViewModel.loadInternal's compiled local row is the tree's ProviderDealRow (its @SerialName names it).
val tratoVigente = { it: ProviderDealRow ->
    it.superseded != true
}

/**
 * Only "accepted" and "completed" count as closed; any other status, null included, does not.
 */
val tratoCerrado = { it: ProviderDealRow ->
    it.status == "accepted" || it.status == "completed"
}

/**
 * Narrows the realtime change filter to the `solicitudes` table.
 */
val tablaSolicitudes: PostgresChangeFilter.() -> Unit = { table = "solicitudes" }

val tablaReviews: PostgresChangeFilter.() -> Unit = { table = "reviews" }

val activarBandera: JsonBuilder.() -> Unit = { ignoreUnknownKeys = true }
