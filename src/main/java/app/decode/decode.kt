// Readable names of package app.decode joined to the library.
package app.decode

// ui-text TextStyle (the field type of material3 Typography, app/tasks/Typography.kt)
typealias TextStyle = androidx.compose.ui.text.TextStyle

// ui-text TextRange: g = reversed, read from the packed selection (javap 1.7.6 TextFieldSelectionHandle:
// getValue().getSelection() then TextRange.getReversed-impl, passed on as SelectionHandle's handlesCrossed)
object p0_2 {
    @JvmStatic fun g(packed: Long): Boolean = // ui-text TextRange.reversed
        androidx.compose.ui.text.TextRange((packed shr 32).toInt(), (packed and 0xffffffffL).toInt()).reversed
}
// ui-text MultiParagraphKt: f = findParagraphByLineIndex (MultiParagraph.getLineHeight inlined in the text-field
// handle: requireLineIndexInRange(line), then paragraphInfoList[findParagraphByLineIndex(paragraphInfoList, line)]); the
// restored call passes (line, list), handed on in the library's order
object g0_2 {
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
    @JvmStatic fun f(lineIndex: Int, paragraphInfoList: List<*>): Int = // ui-text findParagraphByLineIndex
        androidx.compose.ui.text.findParagraphByLineIndex(paragraphInfoList as List<androidx.compose.ui.text.ParagraphInfo>, lineIndex)
}
