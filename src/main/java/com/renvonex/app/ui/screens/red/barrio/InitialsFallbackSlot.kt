package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.Composable

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

import com.renvonex.app.data.RedSaberes

/** Si la foto no carga, se muestran las iniciales de la fila. */
internal fun initialsFallbackSlot(
    fila: RedSaberes.FilaDelOficio,
): @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    initialsAvatar(size = 46, iniciales = fila.iniciales)
}
