/*
 * Handles a press gesture by launching one coroutine as soon as the press begins, then suspending
 * until the press ends and launching a second coroutine with that outcome. Both coroutines run in
 * the supplied scope, so invoke does not wait for either of them.
 */
package app.coroutines

import androidx.compose.ui.geometry.Offset
import com.renvonex.app.ui.screens.chat.ChatSyncCoroutine
import foundation.PressInteractionLambda
import gestures.PressScope
import interaction.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import runtime.ChatOverlayController

class CollectEffectLambda(
    private val scope: CoroutineScope,
    private val holder: ChatOverlayController,
    private val settings: SettingsViewModel,
) : suspend (PressScope, Offset) -> Unit {

    override suspend fun invoke(pressScope: PressScope, offset: Offset) {
        scope.launch(block = PressInteractionLambda(holder, offset, settings, null, 5))
        // The first coroutine is already running while this waits, and the result is passed
        // unchanged to the second coroutine.
        val released = pressScope.tryAwaitRelease()
        scope.launch(block = ChatSyncCoroutine(holder, released, settings, null))
    }
}
