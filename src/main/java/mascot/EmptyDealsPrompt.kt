package mascot

import androidx.compose.runtime.Composable
import camy.CamyHabla
import com.renvonex.app.ui.screens.chat.ChatEmote

/** Camy's empty-list prompt with its action below ([CamyHabla] under the name the deals list calls). */
@Composable
fun EmptyDealsPrompt(emote: ChatEmote, message: String, tag: String? = null, action: @Composable () -> Unit) =
    CamyHabla(emote, message, tag, action)
