package com.renvonex.app.data

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.serialization.json.JsonObjectBuilder
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.ui.screens.chat.ChatScreenState
import k1.h

class SemanticsAction(
    val target: Any?,
    val index: Int,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * This holds the same fields with index first, so callers can pass either order.
     */
    constructor(index: Int, target: Any?, kind: Int) : this(target, index, kind)

    /**
     * Any kind other than 0 to 5 inserts target's elements into p1 at index. index must lie within
     * 0 to the list size, or addAll throws.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                RedFase3Api.resenasConTuRedBlock(
                    target as String,
                    index,
                    p1 as JsonObjectBuilder,
                )
            }
            1 -> {
                val target = target as DealCheckpoint
                // index is zero-based here, so the first photo is labelled 1.
                d3.w_2.b("Ampliar la foto del hito ${index + 1}, ${target.title}", p1 as SemanticsPropertyReceiver)
                Unit
            }
            2 -> {
                val state = target as ChatScreenState
                val receiver = p1 as SemanticsPropertyReceiver
                d3.w_2.b(
                    if (index == 1) remoteString("1 estrella", "1 estrella")
                    else concatIntString(index, " estrellas"),
                    receiver
                )
                d3.w_2.f(receiver, 0)
                d3.w_2.g(receiver, index <= state.pageIndex.h())
                Unit
            }
            3 -> {
                val hoja = target as HojaDeResena
                val receiver = p1 as SemanticsPropertyReceiver
                // index is one-based here: index 1 reads estrellas[0], and index 0 would throw.
                d3.w_2.b(hoja.estrellas[index - 1], receiver)
                d3.w_2.g(receiver, index == hoja.estrellasMarcadas)
                Unit
            }
            4 -> {
                // Kind 4 is a library lambda R8 merged into this class: ktor RawWebSocketCommonKt's private
                // mask$lambda$2(int, Source, byte[]) (kotlinx-io Source; javap). No caller builds it:
                // it stands as a comment and answers Unit.
                // RawWebSocketCommonKt.a(
                //     index,
                //     target as kotlinx.io.Source,
                //     p1 as ByteArray,
                // )
                Unit
            }
            5 -> {
                // Kind 5 is a library lambda R8 merged into this class: foundation LazyGridState's nested-prefetch
                // lambda (j0.y_2 = LazyGridState; k0.f0_2 = a newer foundation's NestedPrefetchScope, whose item count
                // field 1.7.6 lacks). No caller builds it: it stands as a comment and answers Unit.
                // target as j0.y_2
                // val intercept = p1 as k0.f0_2
                // val current = n.k.f()
                // val observer = current?.e()
                // n.k.l(current, n.k.h(current), observer)
                // var count = intercept.a
                // // -1 means no explicit count; fall back to 2
                // if (count == -1) count = 2
                // // With count 2 and index 3, this calls intercept.a(3) then intercept.a(4).
                // for (offset in 0 until count) {
                //     intercept.a(index + offset)
                // }
                Unit
            }
            else -> {
                (p1 as MutableList<Any?>).addAll(index, target as Collection<Any?>)
            }
        }
    }
}
