package com.renvonex.app.data

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.serialization.json.JsonObjectBuilder
import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketDeflateExtension
import app.onboarding.OnboardingPages

class ProgressStepAction(
    val index: Int,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * state is ignored, and this constructor always selects kind 3.
     */
    constructor(state: androidx.compose.foundation.lazy.LazyListState, index: Int) : this(index, 3)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                RedFase1Api.novedadesDeTuRedBlock(
                    limite = index,
                    b = p1 as JsonObjectBuilder,
                )
            }
            1 -> {
                RedFase1Api.sugerenciasDeConexionBlock(
                    limite = index,
                    b = p1 as JsonObjectBuilder,
                )
            }
            2 -> {
                // Kind 2 only checks that p1 is an Int, then returns index unchanged.
                p1 as Int
                index
            }
            3 -> {
                // Kind 3 is a library lambda R8 merged into this class: foundation LazyListState's nested-prefetch
                // lambda (i0.t_2 = LazyListState; k0.f0_2 = a newer foundation's NestedPrefetchScope, whose item count
                // field 1.7.6 lacks). No caller builds it: it stands as a comment and answers Unit.
                // val target = p1 as k0.f0_2
                // val current = n.k.f()
                // val observer = current?.e()
                // n.k.l(current, n.k.h(current), observer)
                // var i = target.a
                // // -1 means no explicit count; fall back to 2
                // if (i == -1) i = 2
                // // With the fallback count of 2 and index 4, this calls target.a(4) then
                // // target.a(5).
                // for (offset in 0 until i) {
                //     target.a(index + offset)
                // }
                Unit
            }
            4 -> {
                // ktor WebSocketDeflateExtension.Config.compressIfBiggerThan's condition (its private static
                // compressIfBiggerThan$lambda$4(bytes, frame), which R8 put on Config as b): written as that body
                (p1 as Frame).data.size > index
            }
            else -> {
                // The label is one-based: index 0 reads "Paso 1 de N", where N is the number of
                // onboarding pages.
                d3.w_2.b("Paso ${index + 1} de ${OnboardingPages.pages.size}", p1 as SemanticsPropertyReceiver)
                Unit
            }
        }
    }
}
