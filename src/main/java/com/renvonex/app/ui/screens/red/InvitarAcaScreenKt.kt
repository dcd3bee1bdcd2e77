/*
 * Shows the invite-here bottom sheet. The composable keeps the typed text, a list and a sharing
 * flag as state. It loads who is inviting in a coroutine and rebuilds the screen model from that
 * and the trimmed text on every recomposition. loadAmbassadorTexts reads the embajador_de entry
 * from the brief trust network and, for a non-blank user id, the profile's full name. It falls
 * back to the title "Embajador" and the given zone when these are missing.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.renvonex.app.data.EmbajadorEnElInicio
import com.renvonex.app.data.InvitarAcaDatos
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedDistritos
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

/**
 * Hoja para invitar acá: arma la pantalla con quién invita, su título,
 * la zona y el texto libre que escribe la persona.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InvitarAcaModal(datos: InvitarAcaDatos, usuarioId: String?, onCerrar: () -> Unit) {
    val context = LocalContext.current
    // rememberSaveable keeps the typed text across configuration changes, while the list and the
    // sharing flag use plain remember and start over.
    val texto = rememberSaveable { mutableStateOf("") }
    val lista = remember { mutableStateOf(emptyList<String>()) }
    // Starts with no name, the default title and an empty zone until the effect below replaces it.
    var quien by remember { mutableStateOf(QuienInvita(null, "Embajador", "")) }
    val compartiendo = remember { mutableStateOf(false) }

    val link = datos.link
    // Keyed on the link, so the lookup runs again only when the link changes, not on each
    // keystroke.
    LaunchedEffect(link) {
        quien = loadAmbassadorTexts(usuarioId, datos.canton.orEmpty())
    }

    // Sin zona propia del embajador, se usa el cantón del pase.
    val pantalla = RedDistritos.pantallaDeInvitarAca(
        datos,
        quien.nombre,
        quien.invitante,
        quien.zona.ifEmpty { datos.canton },
        texto.value.trim(),
    )

    ModalBottomSheet(onDismissRequest = onCerrar) {
        InvitarAcaSheet(pantalla, texto, context, lista, compartiendo)
    }
}

internal suspend fun loadAmbassadorTexts(usuarioId: String?, zona: String): QuienInvita {
    val red = RedDeConfianza.miRedBreve()
    val embajador = TextosDeLaRed.principal(
        (red as? RedDeConfianza.Respuesta.Ok)?.json?.get("embajador_de") as kotlinx.serialization.json.b_2?
    )

    var nombre: String? = null
    val id = usuarioId?.takeUnless { it.isBlank() }
    if (id != null) {
        // Any failure in the query or the decoding becomes null, which leaves nombre null instead
        // of aborting the load.
        val completo = runCatching {
            supabase.postgrest["profiles"]
                .select(Columns.list("full_name")) {
                    filter { eq("id", id.lowercase()) }
                    limit(1)
                }
                .decodeList<NombreDelPerfil>()
                .firstOrNull()
                ?.nombre
        }.getOrNull()

        // Sólo la primera palabra del nombre real.
        nombre = completo?.let { EmbajadorEnElInicio.nombreReal(it) }
            ?.trim()
            ?.split(Regex("\\s+"))
            ?.firstOrNull()
    }

    return QuienInvita(
        nombre    = nombre,
        invitante = embajador?.titulo ?: "Embajador",
        zona      = embajador?.nombre ?: zona,
    )
}
