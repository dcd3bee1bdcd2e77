package com.renvonex.app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The content under ChatScreenLambda9 variant 0's pull-to-refresh box (a BoxScope content lambda). No code in the
 * tree builds variant 0, and the list it draws is in no file of the tree: the body draws nothing until it is found.
 */
class RefreshContent(
    @JvmField val variant: Int,
    @JvmField val scope: CoroutineScope,
    @JvmField val onRefreshDone: Function1<*, *>,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val first: MutableState<Any?>,
    @JvmField val second: MutableState<Any?>,
    @JvmField val third: MutableState<Any?>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(boxScope: Any?, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd()
    }
}
