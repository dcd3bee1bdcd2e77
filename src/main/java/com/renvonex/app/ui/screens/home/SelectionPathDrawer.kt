package com.renvonex.app.ui.screens.home

import androidx.compose.ui.layout.Placeable
import d2.a
import android.graphics.Path
import t2.p

/**
 * Variante 0: coloca los hijos en fila, centrados en vertical y separados.
 * Otra: agrega al trazo destino la ruta de selección de un párrafo.
 */
class SelectionPathDrawer(
    private val source: Any,
    private val containerHeightOrStart: Int,
    private val spacingOrEnd: Int,
    private val variant: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        if (variant == 0) {
            val scope = p1 as Placeable.PlacementScope
            // x grows by the placeable's width plus the spacing. With widths 10 and 20 and spacing 4, the
            // children are placed at 0 and 14.
            var x = 0
            for (placeable in source as List<Placeable>) {
                val height = placeable.height
                // Integer halving of the leftover height: 100 and 40 give 30, while 100 and 41
                // give 29.
                // scope.p: PlacementScope.placeRelative, called on the scope (t2/t2.kt)
                scope.p(placeable, x, (containerHeightOrStart - height) / 2)
                x += placeable.width + spacingOrEnd
            }
        } else {
            // The other variant is a library lambda that R8 merged into this class; nothing in the tree builds this
            // class, so it stands as a comment and answers Unit (as MutableStateSetterCallback's modes): ui-text
            // MultiParagraph.getPathForRange's per-paragraph lambda (MultiParagraph$getPathForRange$2: path, start,
            // end; javap), with AndroidParagraph.getPathForRange and ParagraphInfo.toGlobal inlined. It reads
            // AndroidParagraph's private `layout` (no accessor in ui-text 1.7.6), and m3.a_2.a is a newer ui-text's
            // throw helper, so it can't be joined. As restored:
            // val target = source as d2.j_2
            // val info = p1 as g3.r_2
            // val paragraph = info.a
            // val start = info.d(containerHeightOrStart)
            // val end = info.d(spacingOrEnd)
            // val text = paragraph.e
            // // Offsets must satisfy 0 <= start <= end <= text length before the path is asked for.
            // if (start < 0 || start > end || end > text.length) {
            //     m3.a_2.a("start($start) or end($end) is out of range [0..${text.length}], or start > end!")
            // }
            // val path = Path()
            // val layout = paragraph.d
            // layout.f.getSelectionPath(start, end, path)
            // val topPadding = layout.h
            // // The offset is skipped when the padding is zero or the path is empty, since it would
            // // change nothing.
            // if (topPadding != 0 && !path.isEmpty) {
            //     path.offset(0.0f, topPadding.toFloat())
            // }
            // val paragraphPath = d2.j_2(path)
            // val top = info.f
            // // Desplaza la ruta a (0, top), con el offset empaquetado en un Long.
            // paragraphPath.k((0.0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
            // d2.j_2.a(target, paragraphPath)
        }
    }
}
