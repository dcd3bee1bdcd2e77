package o2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * ui NestedScrollConnection (short name o2.a_2) as its Java implementors write it: `G(source, packedDelta)` is
 * `onPreScroll(available, source)` with the source as its int (1 UserInput, 2 SideEffect, 3 Relocate) and the
 * offset packed x high, y low.
 */
interface a_2 : NestedScrollConnection {
    fun G(source: Int, packedDelta: Long): Long

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val sourceInt = when (source) {
            NestedScrollSource.UserInput -> 1
            NestedScrollSource.SideEffect -> 2
            else -> 3
        }
        val packed = (available.x.toRawBits().toLong() shl 32) or (available.y.toRawBits().toLong() and 0xFFFFFFFFL)
        val consumed = G(sourceInt, packed)
        return Offset(Float.fromBits((consumed ushr 32).toInt()), Float.fromBits(consumed.toInt()))
    }
}
