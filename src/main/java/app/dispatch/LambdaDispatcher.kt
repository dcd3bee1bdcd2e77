/*
 * Runs one of many small callback bodies through a single Function1: the constructor fixes an
 * index and two captured values, and each invoke call casts those values and its argument to the
 * types that branch expects. The branches cover drawing, Rive view creation, chat drafts, list
 * item setup, payment confirmation, coroutine hand-offs, clipboard copying and semantics text. The
 * class itself keeps no state between calls beyond its three immutable fields. Any mutation
 * happens in the captured holders and view models, so one instance can be invoked repeatedly.
 */
package app.dispatch

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.coroutines.CoroutineScope
import f2.a0
import v2.b
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.Loop
import com.renvonex.app.data.AccionDeTrueque
import com.renvonex.app.data.AvisoDeTrueque
import com.renvonex.app.data.BotonDeFicha
import com.renvonex.app.data.BuscadorDePersonas
import com.renvonex.app.data.FichaDeDistrito
import com.renvonex.app.data.FilaDeProvincia
import com.renvonex.app.data.ModeloDeDifundir
import com.renvonex.app.data.ModeloDeLaBandejaDeTrueques
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.TarjetaDeTrueque
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.screens.chat.ChatContentTypeLambdas
import com.renvonex.app.ui.screens.chat.ChatItemContentLambdas
import com.renvonex.app.ui.screens.chat.ChatKeyLambdas
import com.renvonex.app.ui.screens.chat.ChatListKeyLambdas
import com.renvonex.app.ui.screens.chat.DealUiState
import com.renvonex.app.ui.screens.chat.RiveStateBinder
import com.renvonex.app.ui.screens.chat.RiveViewState
import com.renvonex.app.ui.screens.chat.spacing
import com.renvonex.app.ui.screens.home.ToggleFavoriteContinuation
import com.renvonex.app.ui.screens.main.tabs
import com.renvonex.app.ui.screens.profile.ProfileActionHolder
import com.renvonex.app.ui.screens.red.RedTaskCoroutine
import com.renvonex.app.ui.screens.red.registrarEvento
import com.renvonex.app.viewmodel.AuthState
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.ChatViewModel
import com.renvonex.app.viewmodel.CreateGroupState
import com.renvonex.app.viewmodel.CreateGroupViewModel
import com.renvonex.app.viewmodel.DealProcessState
import com.renvonex.app.viewmodel.DealProcessViewModel
import com.renvonex.app.viewmodel.ProfileViewModel
import com.renvonex.app.viewmodel.ReportPaymentDisputeAction
import kotlin.jvm.internal.Ref.FloatRef
import java.util.Locale
import i0.o
import k1.*

/**
 * Reúne los cuerpos de varias lambdas en una sola clase: [index] elige el cuerpo
 * que se ejecuta y [first] y [second] son los valores que esa lambda capturó.
 */
class LambdaDispatcher(
    private val index: Int,
    private val first: Any?,
    private val second: Any?,
) : Function1<Any?, Any?> {

    // Picks the branch from index. Each branch casts first, second and arg unchecked, so pairing
    // an index with values of other types throws ClassCastException at call time. Most branches
    // return Unit. Branches 8 and 13 return the created view, and branch 19 returns whatever the
    // captured action returns.
    override fun invoke(arg: Any?): Any? = when (index) {
        0 -> {
            val card = first as d2.j_2
            val style = second as androidx.compose.ui.graphics.Brush
            val scope = arg as v2.k0_2
            scope.b()
            DrawScope.a0(scope, card, style, 0f, null, 60)
            Unit
        }
        1 -> {
            val item = first as androidx.compose.ui.graphics.Outline.Generic
            val style = second as androidx.compose.ui.graphics.Brush
            val scope = arg as v2.k0_2
            scope.b()
            // Branches 0 and 1 differ only in the shape handed to DrawScope.a0: the captured value
            // itself in branch 0, and the Outline.Generic's e field here.
            DrawScope.a0(scope, item.e, style, 0f, null, 60)
            Unit
        }
        2 -> {
            val reg = first as androidx.compose.foundation.interaction.MutableInteractionSource
            val id = second as androidx.compose.foundation.interaction.Interaction
            val err = arg as Throwable
            // The captured interaction is passed to reg.b whatever Throwable arrives.
            reg.b(id)
            Unit
        }
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val body = first as Function0<Unit>
            @Suppress("UNCHECKED_CAST")
            val cond = second as Function0<Boolean>?
            val sink = arg as s0.g_2
            body.invoke()
            // A missing condition counts as true, so with cond null the sink is closed after every
            // body run. With cond returning false it stays open.
            if (cond?.invoke() ?: true) sink.close()
            Unit
        }
        4 -> {
            val entry = first as c0.a_2
            val sub = second as c0.g_2
            val err = arg as Throwable
            entry.a.k(sub)
            Unit
        }
        5 -> {
            val handler = first as c0.k
            val slot = second as c0.v0_2
            // The second argument is -1f when slot.x is set and 1f otherwise.
            val packed = androidx.compose.ui.geometry.Offset.f((arg as c0.r_2).a, if (slot.x) -1f else 1f)
            val orientation = slot.t
            val defaults = c0.t0_2.a
            // En vertical se toma la mitad baja del valor empaquetado; si no, la alta.
            val pixel = Float.fromBits((if (orientation == c0.m1_2.Vertical) packed and 0xffffffffL else packed shr 32).toInt())
            // handler.a selects how pixel is delivered: 0 calls a captured Float function, 1 hands
            // it to a g1.h9_2 receiver, and any other value goes through the h1.n_2 measure before
            // h1.l_2.a.
            when (handler.a) {
                0 -> (handler.b as c0.l_2).a.invoke(pixel)
                1 -> (handler.b as g1.h9_2).b(pixel)
                else -> {
                    val measure = handler.b as h1.n_2
                    h1.l_2.a(measure.n, measure.e(pixel))
                }
            }
            Unit
        }
        6 -> {
            val wrapper = first as c0.n2_2
            val value = second as c0.p2_2
            val packed = (arg as c0.r_2).a
            // Horizontal passes 1 as the second argument, every other orientation passes 2. The
            // first argument stays 0f.
            wrapper.a(1, if (value.d == c0.m1_2.Horizontal) androidx.compose.ui.geometry.Offset.a(0f, 1, packed) else androidx.compose.ui.geometry.Offset.a(0f, 2, packed))
            Unit
        }
        7 -> {
            val state = first as c0.f3_2
            @Suppress("UNCHECKED_CAST")
            val scrubber = second as Function1<Float, Any?>
            val id = arg as Long
            val pending = state.e
            // Zeroing before the call means each accumulated value is handed on once. With e at
            // 3.5 the scrubber gets 3.5, and a second run before anything is added gets 0.
            state.e = 0f
            scrubber.invoke(pending)
            Unit
        }
        8 -> {
            val viewState = first as RiveViewState
            @Suppress("UNCHECKED_CAST")
            val args = second as k1.c1<RiveAnimationView?>
            val ctx = arg as Context
            val binding = RiveAnimationView(ctx).apply {
                // The state machine is named Camy here and in branch 13. autoBind is off, so the
                // view-model instance is assigned by hand just below.
                setRiveFile(viewState.file, artboardName = "Camy solo", animationName = null, stateMachineName = "Camy", autoplay = true, autoBind = false, fit = Fit.CONTAIN, alignment = Alignment.BOTTOM_CENTER, loop = Loop.AUTO)
                run {
                    // Any exception while reaching the controller is swallowed and yields false. A
                    // file with no state machine leaves the view unbound without an error.
                    runCatching {
                        val instance = controller.stateMachines.firstOrNull() ?: return@run
                        instance.viewModelInstance = viewState.viewModelInstance
                        true
                    }.getOrDefault(false)
                }
            }
            // The view is stored in the captured holder as well as returned, so other code can
            // reach the same instance.
            args.value = binding
            binding
        }
        9 -> {
            val vm = first as ChatViewModel
            @Suppress("UNCHECKED_CAST")
            val buffer = second as k1.c1<String>
            val value = arg as String
            val limit = spacing
            // The text is stored first, then the view model is told whether a draft exists: typing
            // "a" sets true, and clearing to an empty string sets false.
            buffer.value = value
            vm.setHasDraft(value.isNotEmpty())
            Unit
        }
        10 -> {
            @Suppress("UNCHECKED_CAST")
            val action = first as Function3<ChatViewModel, String, Any?, Any?>
            val vm = second as ChatViewModel
            val text = arg as String
            // The third argument is always null in this branch.
            action.invoke(vm, text, null)
            Unit
        }
        11 -> {
            @Suppress("UNCHECKED_CAST")
            val state = first as k1.u2_2<CreateGroupState>
            val vm = second as CreateGroupViewModel
            val scope = arg as i0.g_2
            // The count and all item lambdas come from this one read of the selected list, so size
            // and content match within the call.
            val contacts = state.value.selected
            val keys = ChatKeyLambdas(10)
            val size = contacts.size
            val indexedKeys = ChatListKeyLambdas(9, keys, contacts)
            val types = ChatContentTypeLambdas(8, contacts)
            val content = ChatItemContentLambdas(0, contacts, vm)
            // The content lambda is wrapped by s1.b_2 with the same flag and number that branch 26
            // uses.
            scope.o(size, indexedKeys, types, s1.b_2(content, true, 802480018))
            Unit
        }
        12 -> {
            @Suppress("UNCHECKED_CAST")
            val sink = first as Function1<androidx.compose.ui.unit.Dp, Any?>
            val converter = second as androidx.compose.ui.unit.Density
            val before = arg as androidx.compose.ui.unit.IntSize
            // Only the low 32 bits of the packed size are converted, then wrapped in Dp before
            // reaching the sink.
            sink.invoke(androidx.compose.ui.unit.Dp(converter.I((before.a and 0xffffffffL).toInt())))
            Unit
        }
        13 -> {
            val state = first as RiveStateBinder
            @Suppress("UNCHECKED_CAST")
            val args = second as k1.c1<RiveAnimationView?>
            val ctx = arg as Context
            val binding = RiveAnimationView(ctx).apply {
                // Same construction as branch 8, apart from the artboard name and the object that
                // supplies the file and view-model instance.
                setRiveFile(state.file, artboardName = "Camy guia", animationName = null, stateMachineName = "Camy", autoplay = true, autoBind = false, fit = Fit.CONTAIN, alignment = Alignment.BOTTOM_CENTER, loop = Loop.AUTO)
                run {
                    runCatching {
                        val instance = controller.stateMachines.firstOrNull() ?: return@run
                        instance.viewModelInstance = state.viewModelInstance
                        true
                    }.getOrDefault(false)
                }
            }
            args.value = binding
            binding
        }
        14 -> {
            val ui = first as DealUiState
            val ctx = second as Context
            val results = arg as Map<*, *>
            // The flag is true if any result value is true. For example, {a=false, b=true} gives
            // true, an empty map gives false, and a non-Boolean value throws on the cast.
            ui.viewModel.confirmPayment(ctx, results.values.any { it as Boolean })
            Unit
        }
        15 -> {
            val dealInfo = first as DealProcessViewModel
            @Suppress("UNCHECKED_CAST")
            val setter = second as k1.c1<String?>
            val info = arg as String
            // setVal wraps the setter for the dispute action. The state is then cast to
            // DealProcessState, and nothing is started when it has no dealInfo.
            val setVal = c0.r0_2(setter, 28)
            (dealInfo.state.value as DealProcessState).dealInfo?.let {
                le.d0_2.A(dealInfo.viewModelScope, null, null, ReportPaymentDisputeAction(dealInfo, it, setVal, info, null), 3)
            }
            Unit
        }
        16 -> {
            val animator = first as androidx.compose.ui.input.pointer.util.VelocityTracker
            val copy = second as FloatRef
            val signal = arg as androidx.compose.ui.geometry.Offset
            animator.c()
            // The offset argument does not affect the outcome. The tracker call and the reset of
            // the captured float happen on every invocation.
            copy.element = 0f
            Unit
        }
        17 -> {
            val action = first as CoroutineScope
            val toggle = second as String
            val fav = arg as Service
            le.d0_2.A(action, null, null, ToggleFavoriteContinuation(toggle, fav, null, 1), 3)
            Unit
        }
        18 -> {
            @Suppress("UNCHECKED_CAST")
            val vm = first as k1.c1<AuthState>
            val session = second as AuthViewModel
            val action = arg as String
            val tabList = tabs
            val userId = vm.value.userId
            // Nothing is sent while no user id is known.
            if (userId != null) {
                val flow = session.authProvider
                val locale = Locale.ROOT
                // Locale.ROOT keeps the lowercasing independent of the device language, so "ABC"
                // and "Open" become the pair ("abc", "open").
                val lowerUser = userId.lowercase(locale)
                val lowerAction = action.lowercase(locale)
                flow.j(null, Pair(lowerUser, lowerAction))
            }
            Unit
        }
        19 -> {
            val features = first as ProfileActionHolder
            val repo = second as String
            val view = arg as String
            // Unlike most branches, this one returns the action's own result rather than Unit.
            features.activity.invoke(repo, view)
        }
        20 -> {
            val action = first as CoroutineScope
            val sink = second as k1.b1
            val msg = arg as Solicitud
            // Branches 20 and 25 build the same coroutine type with a different final number.
            // Branch 20 passes the request and the b1 holder, and branch 25 passes the model and
            // the text.
            le.d0_2.A(action, null, null, MultiStepCoroutine(msg, sink, null, 16), 3)
            Unit
        }
        21 -> {
            val repo = first as ProfileViewModel
            val value = second as String
            val flipped = arg as Boolean
            le.d0_2.A(repo.viewModelScope, null, null, RedTaskCoroutine(repo, flipped, value, null, 5), 3)
            Unit
        }
        22 -> {
            val ctx = first as Context
            @Suppress("UNCHECKED_CAST")
            val coupon = second as k1.c1<Boolean>
            val ref = arg as String
            (ctx.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(ClipData.newPlainText("C\u00f3digo Nautilo", ref))
            // The flag is set only after the clip has been placed on the clipboard, and the event
            // then records the copy channel.
            coupon.value = true
            registrarEvento("red_invitar_compartido", "canal" to "copiar_codigo", "desde" to "invitar")
            Unit
        }
        23 -> {
            val district = first as String
            val result = second as FilaDeProvincia
            val scope = arg as SemanticsPropertyReceiver
            // Joins the district and canton with a comma and a space, so "Centro" and canton
            // "Este" give "Centro, Este". The result is then passed along with the semantics
            // receiver.
            d3.w_2.b("$district, ${result.canton}", scope)
            Unit
        }
        24 -> {
            val token = first as BotonDeFicha
            val style = second as FichaDeDistrito
            val scope = arg as SemanticsPropertyReceiver
            // Same pattern, using the chip text and the zone.
            d3.w_2.b("${token.texto}, ${style.zona}", scope)
            Unit
        }
        25 -> {
            val outcome = first as CoroutineScope
            val obj = second as ModeloDeDifundir
            val info = arg as String
            le.d0_2.A(outcome, null, null, MultiStepCoroutine(obj, info, null, 17), 3)
            Unit
        }
        26 -> {
            val type = first as BuscadorDePersonas.Estado.Lista
            val label = second as androidx.navigation.t_2
            val self = arg as i0.g_2
            val source = type.personas
            val size = source.size
            val types = ChatContentTypeLambdas(23, source)
            val content = ChatItemContentLambdas(2, source, label)
            // Unlike branch 11, the key argument is null, and the item content receives the
            // captured label instead of a view model.
            self.o(size, null, types, s1.b_2(content, true, 802480018))
            Unit
        }
        27 -> {
            @Suppress("UNCHECKED_CAST")
            val t = first as Function2<AccionDeTrueque, TarjetaDeTrueque, Any?>
            val self = second as TarjetaDeTrueque
            val value = arg as AccionDeTrueque
            // The captured lambda takes the action first and the card second, so this branch swaps
            // the order in which the two arrive.
            t.invoke(value, self)
            Unit
        }
        28 -> {
            @Suppress("UNCHECKED_CAST")
            val delegate = first as k1.c1<String?>
            val source = second as ModeloDeLaBandejaDeTrueques
            val index = arg as String?
            delegate.value = null
            // This runs after the holder has been cleared. A null arg therefore only clears it,
            // while a non-null one also reaches decir wrapped in AvisoDeTrueque.
            index?.let { source.decir(AvisoDeTrueque(it)) }
            Unit
        }
        else -> {
            val style = first as RedChatDelBarrio.PantallaDelChat
            @Suppress("UNCHECKED_CAST")
            val state = second as k1.c1<String>
            val target = arg as String
            // Every index outside 0 to 28, negatives included, lands here. The text is passed
            // through recortar with the screen's maximoLetras before being stored.
            state.value = RedChatDelBarrio.recortar(target, style.maximoLetras)
            Unit
        }
    }
}
