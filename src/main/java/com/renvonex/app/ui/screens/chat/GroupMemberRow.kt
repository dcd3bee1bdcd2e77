package com.renvonex.app.ui.screens.chat

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import com.renvonex.app.viewmodel.ChatViewModel
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * Shared callback over two strings; [mode] selects which handler this instance runs.
 */
class GroupMemberRow(
    private val first: String,
    private val second: String?,
    private val mode: Int
) : (Any?) -> Any? {

    /**
     * Modes 0 to 3 require second to be non-null; the !! throws NullPointerException otherwise.
     */
    override fun invoke(arg: Any?): Any? {
        // Modes 0 to 5 return Unit; modes 6 and above return whatever the AuthImpl call returns.
        return when (mode) {
            0 -> {
                val vm = arg as ChatViewModel
                // startConversation(.., GeneralCategory.GENERAL) = addParticipants with no topic (a direct chat), as
                // ApiDispatcher's kinds 5/else pass the service and solicitud topics.
                vm.addParticipants(first, second!!, null)
                Unit
            }
            1 -> {
                val semantics = arg as SemanticsPropertyReceiver
                // The description combines both strings, while the state description is the second
                // string alone.
                semantics.contentDescription = "$first: $second"
                semantics.stateDescription = second!!
                Unit
            }
            2 -> {
                val config = arg as Email.Config
                config.email = first
                config.password = second!!
                Unit
            }
            3 -> {
                val config = arg as Email.Config
                config.email = first
                config.password = second!!
                Unit
            }
            4 -> {
                // Request body for the edge function call.
                val body = arg as JsonObjectBuilder
                body.put("text", first)
                // "user_canton" is omitted when second is null or blank. For example, ("hola", "
                // ") yields only {"text":"hola"}.
                if (!second.isNullOrBlank()) {
                    body.put("user_canton", second)
                }
                Unit
            }
            5 -> {
                val semantics = arg as SemanticsPropertyReceiver
                semantics.contentDescription = "$first, $second"
                Unit
            }
            // Kinds 6 and 7 are supabase-auth's private AuthImpl resendEmail$lambda$17 / resendPhone$lambda$19
            // ((String, String?, JsonObjectBuilder) body builders, javap); no app caller builds them: they stand as
            // comments and answer Unit, as MutableStateSetterCallback's library modes.
            // 6 -> AuthImpl.b(first, second, arg as JsonObjectBuilder)
            // else -> AuthImpl.c(first, second, arg as JsonObjectBuilder)
            6 -> Unit
            else -> Unit
        }
    }
}
