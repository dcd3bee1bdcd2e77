package messages

import com.renvonex.app.ui.screens.chat.formatMessagePreview

/**
 * A message's special form as the chat list's preview names it (photo, voice note, location, deal proposal or
 * counter-proposal, by the content's tag); null for plain text (ReactionMenuContent offers "Copiar" only then).
 */
fun parseMessageContent(content: String): String? = formatMessagePreview(content).takeIf { it != content }
