package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import i0.slot

/**
 * A text field slot that reads [state] (ChatSheetContent2): kind 13 is the thread search's trailing spinner while
 * the search runs, kind 21 the recommendation reason's character count.
 */
class StateContent(private val state: MutableState<Any?>, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        when (kind) {
            13 -> if (state.value as Boolean) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
            else -> Text("${(state.value as String).length}", fontSize = 11.sp)
        }
    }

    override fun invoke(composer: Composer, changed: Int) = slot<(Composer, Int) -> Unit>(content)(composer, changed)
}
