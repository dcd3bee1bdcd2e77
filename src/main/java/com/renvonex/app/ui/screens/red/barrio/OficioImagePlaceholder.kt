package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.renvonex.app.data.RedSaberes

/** Mientras carga la imagen del oficio se muestran sus iniciales. */
private fun oficioImagePlaceholder(
    fila: RedSaberes.FilaDelOficio,
): @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
    { InicialesAvatar(fila.iniciales, 46) }
