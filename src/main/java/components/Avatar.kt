package components

import androidx.compose.runtime.Composable
import tema.AvatarDePersona
import users.AvatarImage

/**
 * A round avatar of [size] dp as the request cards call it (the photo's URL, the size, the fallback): the photo
 * ([AvatarImage]) in the app's circle ([AvatarDePersona]), or [content] (the name's initial) without one.
 */
@Composable
fun Avatar(url: String?, size: Int, content: @Composable () -> Unit) =
    AvatarDePersona(null, size) { if (url.isNullOrBlank()) content() else AvatarImage(url) }
