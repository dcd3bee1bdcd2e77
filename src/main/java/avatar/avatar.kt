package avatar

import androidx.compose.runtime.Composable

/** A round avatar of [size] dp for the person [userId] showing [content]: the app's tema.AvatarDePersona. */
@Composable
fun AvatarUsuario(userId: String?, size: Int, content: @Composable () -> Unit) = tema.AvatarDePersona(userId, size, content)
