package c0

import androidx.compose.runtime.MutableState

/** The app's text-change setter on one state (kind 20: the chat's thread search query). */
class r0_2(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        state.value = text as String
        return Unit
    }
}
