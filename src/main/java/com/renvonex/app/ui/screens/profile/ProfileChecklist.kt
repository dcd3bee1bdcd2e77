@file:JvmName("ProfileChecklistKt") // the Java callers (ImagePickResultHandler, ProfileLoadAction, PaymentSetupCallback) name the facade

package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Written from their callers: the profile checklist's step actions.

/**
 * Runs a checklist step's [action] (an upload, a save) as SaveProfileCoroutine does: [loading] while it runs, the
 * retry message in [error] when it fails; on success the completion reward is claimed ([onReward], [reward]) and the
 * checklist moves past [position]. The arguments in the order the Java callers pass them.
 */
fun launchAdvanceStep(
    scope: CoroutineScope,
    loading: MutableState<Any?>,
    error: MutableState<Any?>,
    onReward: () -> Unit,
    reward: MutableState<Any?>,
    position: Int,
    items: List<*>,
    onDone: () -> Unit,
    openStep: MutableState<Any?>,
    action: suspend () -> Unit,
) {
    val step = SaveProfileCoroutine(loading, error, action, scope, onReward, reward, position, items, onDone, openStep)
    scope.launch { with(step) { this@launch() } }
}

/**
 * The step at [position] of [items] is done: the next one opens ([openStep] takes its index); after the last none is
 * open and [onDone] runs.
 */
fun advanceStep(position: Int, items: List<*>, onDone: () -> Unit, openStep: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    val open = openStep as MutableState<Int?>
    if (position + 1 < items.size) {
        open.value = position + 1
    } else {
        open.value = null
        onDone()
    }
}

/** A checklist line (ProfileActionContent's restart block): its mark, done or not, and [text]; a tap runs [onClick]. */
@Composable
fun checklistItem(text: String, checked: Boolean, enabled: Boolean = true, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(if (checked) "✅" else "⬜", fontSize = 16.sp)
        Text(text, fontSize = 14.sp)
    }
}
