package camy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renvonex.app.ui.camy.MascotBubble
import com.renvonex.app.ui.screens.chat.ChatEmote

/** Camy in [pose] saying [texto], with [acciones] below the text (the bubble tagged [tag]): Camy's bubble, MascotBubble. */
@Composable
fun CamyHabla(pose: ChatEmote, texto: String, tag: String? = null, acciones: @Composable () -> Unit) {
    MascotBubble(pose, texto, Modifier, null, tag, null, acciones)
}
