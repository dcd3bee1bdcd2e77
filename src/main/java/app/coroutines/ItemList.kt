/*
 * Renders composable content for each annotated range of a text, laying out every range's item as
 * its own child that receives the substring the range covers. EmptyItemLists holds a pair of empty
 * lists.
 */
package app.coroutines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.AnnotatedString

public val EmptyItemLists = Pair(emptyList<Any?>(), emptyList<Any?>())

@Composable
public fun ItemList(
    text: AnnotatedString,
    items: List<AnnotatedString.Range<@Composable (String) -> Unit>>,
): Unit {
    var i = 0
    val n = items.size
    while (i < n) {
        val range = items[i]
        val content = range.item
        val start = range.start
        val end = range.end
        // Called once per range, so each range gets its own remembered slot in order, and the
        // policy is read only on first composition.
        val measurePolicy = remember { ItemMeasurePolicies.child }
        Layout(
            content = { content(text.subSequence(start, end).text) },
            measurePolicy = measurePolicy,
        )
        i++
    }
}
