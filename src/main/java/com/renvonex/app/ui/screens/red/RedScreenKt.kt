/*
 * Builds the network screen as a scaffold with a top bar and the kit-link content, driven by four
 * remembered states. On first composition a one-shot effect fetches the brief network, stores its
 * share URL and leaves the reduced view only when an Ok body came back. The image step and image
 * message start empty and are passed through untouched.
 */
@file:JvmName("RedScreenKt") // the Java callers name the class RedScreenKt

package com.renvonex.app.ui.screens.red

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.LinkDeAyuda
import com.renvonex.app.data.RedDeConfianza

@Composable
fun RedScreen(navController: NavHostController) {
    val context = LocalContext.current

    // Starts true, so the reduced view shows until the fetch finishes.
    val mostrandoReducido = remember { mutableStateOf(true) }
    val linkCompartir = remember { mutableStateOf<String?>(null) }
    val trabajandoImagen = remember { mutableStateOf<LinkDeAyuda.Paso?>(null) }
    val mensajeImagen = remember { mutableStateOf("") }

    // Carga inicial: rellena el link para compartir y decide la vista.
    LaunchedEffect(Unit) {
        val respuesta = RedDeConfianza.miRedBreve()
        val cuerpo = (respuesta as? RedDeConfianza.Respuesta.Ok)?.json
        linkCompartir.value = LeerRed.texto(cuerpo, "compartir_url")
        mostrandoReducido.value = cuerpo == null
    }

    Scaffold(
        topBar = {
            RedTopBar(navController)
        },
        content = { padding ->
            KitLinkContent(padding, context, mostrandoReducido, linkCompartir, trabajandoImagen, mensajeImagen)
        }
    )
}
