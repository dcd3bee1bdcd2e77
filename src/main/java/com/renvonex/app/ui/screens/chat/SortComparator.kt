/*
 * Implements one comparator class whose behavior, and the type of its delegate, is chosen by an
 * integer mode. Modes 0, 1, 2, 4 and 5 run the delegate first and fall back to a second key on
 * ties: checkpoint creation time, the string itself, layout z-order, or semantics node id. Mode 3
 * orders reviews by membership in a set of ids, and mode 6 orders deals by whether it is my turn.
 * Any other mode breaks ties by putting the newer deal creation time first. The file suppresses
 * visibility checks to reach LayoutNode's internal z-order comparator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsNode
import com.renvonex.app.data.Turno
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.data.model.Review
import java.util.Comparator
import java.util.Locale

/**
 * Comparator chosen by [mode]; most modes break the ties left by [delegate] with a second key.
 */
internal class SortComparator(private val delegate: Any, private val mode: Int) : Comparator<Any?> {

    /**
     * The one-argument constructor selects mode 4, the tie-break on semantics node z-order.
     */
    constructor(delegate: Comparator<*>) : this(delegate, 4)

    override fun compare(o: Any?, o1: Any?): Int {
        when (mode) {
            0, 1 -> {
                var result = (delegate as Comparator<Any?>).compare(o, o1)
                if (result == 0) {
                    // A null createdAt counts as the empty string, so it sorts before any
                    // non-empty value. Timestamps are compared as text, not parsed.
                    result = ((o as DealCheckpoint).createdAt ?: "").compareTo((o1 as DealCheckpoint).createdAt ?: "")
                }
                return result
            }
            2 -> {
                var result = (delegate as Comparator<Any?>).compare(o, o1)
                if (result == 0) {
                    result = (o as String).compareTo(o1 as String)
                }
                return result
            }
            3 -> {
                // Reviews whose id is in the set come first.
                val target = (delegate as MutableState<Set<String>>).value
                // The arguments are read in reverse. With o in the set and o1 not, to is 0 and
                // from is 1, so 0.compareTo(1) gives -1 and o sorts first.
                val to = if ((o1 as Review).id in target) 1 else 0
                val from = if ((o as Review).id in target) 1 else 0
                return to.compareTo(from)
            }
            4 -> {
                var result = (delegate as Comparator<Any?>).compare(o, o1)
                if (result == 0) {
                    result = LayoutNode.ZComparator.compare((o as SemanticsNode).layoutNode, (o1 as SemanticsNode).layoutNode)
                }
                return result
            }
            5 -> {
                var result = (delegate as SortComparator).compare(o, o1)
                if (result == 0) {
                    // Semantics node ids are boxed and compared numerically, lowest id first.
                    result = Integer.valueOf((o as SemanticsNode).id).compareTo(Integer.valueOf((o1 as SemanticsNode).id))
                }
                return result
            }
            6 -> {
                // Deals where it is my turn come first.
                val turnoMap = delegate as Map<String, Turno>
                val toTurno = turnoMap[(o1 as Deal).id.lowercase(Locale.ROOT)]?.myTurn == true
                val fromTurno = turnoMap[(o as Deal).id.lowercase(Locale.ROOT)]?.myTurn == true
                // This uses the same reversed pattern as mode 3: false.compareTo(true) is
                // negative, so a deal whose entry has myTurn true sorts ahead. A deal with no
                // entry in the map counts as false.
                return toTurno.compareTo(fromTurno)
            }
            else -> {
                var result = (delegate as SortComparator).compare(o, o1)
                if (result == 0) {
                    // Here o1 and o are swapped, so the larger createdAt text sorts first. A null
                    // createdAt counts as empty and therefore ends up last.
                    result = ((o1 as Deal).createdAt ?: "").compareTo((o as Deal).createdAt ?: "")
                }
                return result
            }
        }
    }
}
