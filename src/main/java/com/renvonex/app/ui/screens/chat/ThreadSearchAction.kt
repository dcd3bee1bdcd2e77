package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The thread search field's "search" key: runs [onSearch] (a suspend (query) -> results) on the trimmed query and
 * keeps its outcome in the sheet's states: running, failed, the results and that a search has run.
 */
class ThreadSearchAction(
    private val scope: CoroutineScope,
    private val query: MutableState<Any?>,
    private val running: MutableState<Any?>,
    private val onSearch: Function2<*, *, *>,
    private val failed: MutableState<Any?>,
    private val results: MutableState<Any?>,
    private val searched: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(keyboardScope: Any?): Any? {
        val text = (query.value as String).trim()
        if (text.isEmpty()) return Unit
        @Suppress("UNCHECKED_CAST")
        val search = onSearch as Function2<Any?, Any?, Any?>
        scope.launch {
            running.value = true
            failed.value = false
            try {
                results.value = suspendCoroutineUninterceptedOrReturn<Any?> { search(text, it) } as List<*>
            } catch (e: Exception) {
                failed.value = true
            }
            running.value = false
            searched.value = true
        }
        return Unit
    }
}
