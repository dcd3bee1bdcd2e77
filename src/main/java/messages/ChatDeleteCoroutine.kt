package messages

import android.content.Context
import android.widget.Toast
import com.renvonex.app.data.model.Message
import com.renvonex.app.viewmodel.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * "Borrar para mí": hides [message] on [userId]'s side ([ChatViewModel.deleteMessage]) and shows
 * the error it answers, if any. [kind] is the merged launch block's case number; the chat's
 * delete dialog builds case 7, the only one here.
 */
class ChatDeleteCoroutine(
    private val viewModel: ChatViewModel,
    private val message: Message,
    private val userId: String,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val error = viewModel.deleteMessage(message, userId)
        if (error != null) Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
    }
}
