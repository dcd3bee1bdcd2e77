package app.armado

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.animation.AnimatedContentTransitionScope
import d3.g
import com.renvonex.app.data.ArmadoListo
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.model.SolicitudMatch
import com.renvonex.app.data.remoteString
import com.renvonex.app.ui.screens.home.Sector
import androidx.navigation.a
import androidx.compose.animation.togetherWith

// Several single-argument lambdas merged into one class, selected by index.
class SwitchLambda(@JvmField val index: Int) : (Any?) -> Any? {

    // Same lambda as index 4; the view model is not kept.
    constructor(viewModel: ArmadoViewModel) : this(4)

    /**
     * Every branch casts p1 to the type it expects, so a value of another type, or null, fails at
     * that cast. Any index outside 0..28 falls through to the last block, which expects a1.d1.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                return run {
                    val it = (p1 as SemanticsPropertyReceiver)
                    d3.w_2.b("Atrás", it)
                    Unit
                }
            }
            1 -> {
                return run {
                    val it = (p1 as SemanticsPropertyReceiver)
                    d3.w_2.b(remoteString("Enviar"), it)
                    Unit
                }
            }
            2 -> {
                return run {
                    val it = (p1 as kotlin.String)
                    Unit
                }
            }
            3 -> {
                return run {
                    val it = (p1 as kotlin.String)
                    // The cast only checks the type; p1 itself is passed on. Indices 3 and 5 give
                    // the same result.
                    CategoryStore.effectiveSectorId(p1)
                }
            }
            4 -> {
                return run {
                    val it = (p1 as kotlin.String)
                    ArmadoViewModel.categoryLabel(p1)
                }
            }
            5 -> {
                return run {
                    val it = (p1 as kotlin.String)
                    CategoryStore.effectiveSectorId(p1)
                }
            }
            6 -> {
                return run {
                    // Element types are not checked by this cast. Slugs with no entry are dropped,
                    // so an empty or fully unknown list yields an empty list.
                    val slugs = (p1 as List<kotlin.String>)
                    CategoryStore.oficiosOrdenados(slugs.mapNotNull { CategoryStore.entry(it) }).map { it.name }
                }
            }
            7 -> {
                return run {
                    val it = (p1 as ArmadoListo)
                    Unit
                }
            }
            8 -> {
                return run {
                    val it = (p1 as ArmadoListo)
                    Unit
                }
            }
            9 -> {
                return run {
                    val it = (p1 as SemanticsPropertyReceiver)
                    Unit
                }
            }
            10 -> {
                return run {
                    val it = (p1 as kotlin.String)
                    Unit
                }
            }
            11 -> {
                return run {
                    val it = (p1 as CategoryStore.Entry)
                    it.name
                }
            }
            12 -> {
                return run {
                    // Only the first component of the Pair is read, and it must be a Sector.
                    val (it) = (p1 as kotlin.Pair<*, *>)
                    (it as Sector).id
                }
            }
            13 -> {
                return run {
                    val it = (p1 as kotlin.coroutines.CoroutineContext.Element)
                    // Returns null instead of throwing when the value is not a CoroutineDispatcher.
                    it as? kotlinx.coroutines.CoroutineDispatcher
                }
            }
            14 -> {
                // return run {
                //     val it = (p1 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder)
                //     it.element("JsonPrimitive", lf.o_2(io.ktor.client.request.forms.a_2(26)))
                //     it.element("JsonNull", lf.o_2(io.ktor.client.request.forms.a_2(27)))
                //     it.element("JsonLiteral", lf.o_2(io.ktor.client.request.forms.a_2(28)))
                //     it.element("JsonObject", lf.o_2(io.ktor.client.request.forms.a_2(29)))
                //     it.element("JsonArray", lf.o_2(lf.m_2(0)))
                //     Unit
                // }
                Unit
            }
            15 -> {
                // return run {
                //     // The key goes through mf.q0_2.a rather than being appended directly, and the
                //     // value is appended with toString after a colon.
                //     val (key, value) = (p1 as kotlin.collections.Map.Entry<kotlin.String, kotlinx.serialization.json.b_2>)
                //     val builder = StringBuilder()
                //     mf.q0_2.a(key, builder)
                //     builder.append(':').append(value).toString()
                // }
                Unit
            }
            16 -> {
                return run {
                    val it = (p1 as androidx.navigation.NavOptionsBuilder)
                    // Index 17 is the setup lambda for this route; it sets inclusive to true.
                    it.a("deal_process/{dealId}", SwitchLambda(17))
                    Unit
                }
            }
            17 -> {
                return run {
                    val it = (p1 as androidx.navigation.PopUpToBuilder)
                    it.inclusive = true
                    Unit
                }
            }
            18 -> {
                return run {
                    val it = (p1 as kotlin.String)
                    remoteString(it, it)
                }
            }
            19 -> {
                return run {
                    val it = (p1 as SemanticsPropertyReceiver)
                    (it as SemanticsConfiguration).g(d3.u_2.e, Unit)
                    Unit
                }
            }
            20 -> {
                return run {
                    val it = (p1 as SolicitudMatch)
                    it.solicitudId
                }
            }
            21 -> {
                return run {
                    val it = (p1 as SemanticsPropertyReceiver)
                    (it as SemanticsConfiguration).g(d3.u_2.h, Unit)
                    Unit
                }
            }
            22 -> {
                return run {
                    val it = (p1 as AnimatedContentTransitionScope<*>)
                    // x = 1 and y = 1 packed into one Long
                    val threshold = 1L and 0xffffffffL or (1L shl 32)
                    // Infix and/or evaluate left to right, so threshold is (1 and 0xffffffff) or
                    // (1 shl 32) = 0x1_0000_0001 = 4294967297. Enter uses index 23, which returns
                    // its Int unchanged. Exit uses index 24, which negates it, so an offset of 30
                    // on enter becomes -30 on exit.
                    val enter = x.r0_2(x.d1(null, x.b1(x.k0_2(0, SwitchLambda(23)), y.c_2.p(0.0f, 400.0f, androidx.compose.ui.unit.IntOffset(threshold), 1)), null, null, null, 61)).plus(x.l0_2.d(null, 3))
                    val exit = x.s0_2(x.d1(null, x.b1(x.k0_2(2, SwitchLambda(24)), y.c_2.p(0.0f, 400.0f, androidx.compose.ui.unit.IntOffset(threshold), 1)), null, null, null, 61)).plus(x.l0_2.e(null, 3))
                    enter togetherWith exit
                }
            }
            23 -> {
                return (p1 as kotlin.Int)
            }
            24 -> {
                // Negating Int.MIN_VALUE gives Int.MIN_VALUE back.
                return -(p1 as kotlin.Int)
            }
            25 -> {
                return run {
                    val it = (p1 as androidx.compose.ui.text.TextLayoutResult)
                    Unit
                }
            }
            26 -> {
                return run {
                    val it = (p1 as androidx.compose.ui.text.input.TextFieldValue)
                    Unit
                }
            }
            27 -> {
                // return run {
                //     val it = (p1 as a1.d1)
                //     val text = it.g.i
                //     // Only the low 32 bits of f are used. For example, f = 0x0000000500000003
                //     // gives 3.
                //     val cursor = (it.f and 0xffffffffL).toInt()
                //     // Offset of the break before the cursor, or -1 at the start of the text
                //     val previous = if (cursor > 0) {
                //         val breaker = p0.n0_2.r()
                //         if (breaker == null) {
                //             // With no breaker, this steps back one code point, so a surrogate pair
                //             // counts as one step.
                //             if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                //         } else {
                //             // The search starts one before the cursor. A negative result falls
                //             // back to stepping back one code point.
                //             val found = breaker.b(text, cursor - 1)
                //             if (found < 0) {
                //                 if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                //             } else {
                //                 found
                //             }
                //         }
                //     } else {
                //         -1
                //     }
                //     // If the cursor is 5 and the break is at 3, this passes 2 and 0. At the start
                //     // of the text it returns null.
                //     if (previous != -1) l3.e_2((it.f and 0xffffffffL).toInt() - previous, 0) else null
                // }
                Unit
            }
            28 -> {
                // return run {
                //     val it = (p1 as a1.d1)
                //     val text = it.g.i
                //     val next = p0.n0_2.n((it.f and 0xffffffffL).toInt(), text)
                //     // If the cursor is 4 and next is 9, this passes 0 and 5. A result of -1 from n
                //     // gives null.
                //     if (next != -1) l3.e_2(0, next - (it.f and 0xffffffffL).toInt()) else null
                // }
                Unit
            }
        }
        // Kinds 14, 15, 27, 28 and the else kind are library lambdas that R8 merged into this class: kotlinx-serialization
        // JsonElementSerializer's descriptor builder (14; its private defer) and JsonObject.toString's entry printer (15;
        // internal printQuoted), foundation TextFieldKeyInput's delete commands (27, 28, else; internal
        // TextFieldPreparedSelection and findPrecedingBreak). Private to those libraries, no caller builds them: they stand
        // as comments and answer Unit, as MutableStateSetterCallback's modes.
        // // If the cursor is 7 and e() returns 4, this passes 3 and 0. A null number gives null.
        // return run {
        //     val it = (p1 as a1.d1)
        //     val number: Number? = it.e()
        //     if (number != null) l3.e_2((it.f and 0xffffffffL).toInt() - number.toInt(), 0) else null
        // }
        return Unit
    }
}
