package header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

/**
 * The action row of a profile's head (ProfileContentItem, which passes the composer by hand): on
 * one's own profile ([relation] "yo") the first action, which opens the phone verification
 * (ProfileNavigationAction kind 15); on someone else's ("otro") "Escribir", which opens the direct
 * chat with [userId] (ChatNavigationAction kind 5). The tree holds no body: written from its caller.
 */
object ProfileHeader {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun Actions(
        changed: Int,
        userId: String,
        fullName: String?,
        relation: String,
        composer: Composer,
        onFirstAction: () -> Unit,
        onChatAction: () -> Unit,
    ) {
        val content: @Composable () -> Unit = { ActionsRow(relation, onFirstAction, onChatAction) }
        (content as Any as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun ActionsRow(relation: String, onFirstAction: () -> Unit, onChatAction: () -> Unit) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (relation == "yo") {
                OutlinedButton(onClick = onFirstAction) { Text("Verificar teléfono") }
            } else {
                OutlinedButton(onClick = onChatAction) { Text("Escribir") }
            }
        }
    }
}
