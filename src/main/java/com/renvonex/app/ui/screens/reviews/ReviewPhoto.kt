package com.renvonex.app.ui.screens.reviews

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import theme.ButtonShape

/** Una foto de la reseña, en la fila de fotos bajo el comentario. */
@Composable
fun ReviewPhoto(url: String) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = Modifier.size(72.dp).clip(ButtonShape),
        contentScale = ContentScale.Crop,
    )
}
