package a1

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The app's list content of the chat's thread search (kind 13): one row per result showing its text; a tap hands
 * the result to onClick.
 */
class h0_2(
    private val results: MutableState<Any?>,
    private val onClick: Function1<*, *>,
    private val onSecondary: Function1<*, *>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val open = onClick as (Any?) -> Any?
        (scope as LazyListScope).items(results.value as List<Any?>) { item ->
            Text(item.toString(), Modifier.fillMaxWidth().clickable { open(item) }.padding(vertical = 10.dp))
        }
        return Unit
    }
}
