package com.renvonex.app.ui.screens.solicitudes

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.renvonex.app.data.NombreDeCategoria
import com.renvonex.app.data.shareText
import java.util.Locale

// Guarda la nota escrita y, al terminar, cierra el diálogo de la nota.
internal fun guardarNotaAccion(
    viewModel: SolicitudProcessViewModel,
    solicitudId: String,
    nota: State<String>,
    mostrarNota: MutableState<Boolean>,
): () -> Unit = {
    val note = nota.value
    viewModel.agregarNota(solicitudId, { mostrarNota.value = false }, note)
}

// Cierra la confirmación y finaliza con el otro usuario; al terminar vuelve atrás.
internal fun finalizarAccion(
    viewModel: SolicitudProcessViewModel,
    otroUid: String,
    mostrarConfirmacion: MutableState<Boolean>,
    navController: NavController,
): () -> Unit = {
    mostrarConfirmacion.value = false
    viewModel.finalizarCon(otroUid) { navController.popBackStack() }
}

// Comparte el pedido con su categoría y el enlace corto.
internal fun compartirSolicitudAccion(
    context: Context,
    texto: State<String>,
    categoria: State<String>,
    codigo: State<String?>,
): () -> Unit = {
    val textoActual = texto.value
    val categoriaNombre = NombreDeCategoria.de(categoria.value)
    val codigoEnlace = codigo.value?.lowercase(Locale.ROOT) ?: ""
    shareText(
        context,
        "Busco ayuda con: $textoActual — categoría $categoriaNombre. Encontralo en Ayudaya \ud83e\udd90\nhttps://share.example/r/$codigoEnlace",
    )
}
