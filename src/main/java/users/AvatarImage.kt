package users

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * La foto de una persona dentro de su círculo (tema.AvatarDePersona): llena el círculo. Sin URL no
 * dibuja nada y queda el fondo del círculo.
 */
@Composable
fun AvatarImage(url: String?) {
    if (url.isNullOrBlank()) return
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}
