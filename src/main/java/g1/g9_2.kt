/*
 * Runs one of several suspend bodies, chosen by caseId, as a single suspend function. Each branch
 * casts capturedA, capturedB, capturedC and the input to the types that branch needs, so a
 * mismatched construction fails with a ClassCastException when invoked. The branches cover UI work
 * such as a request queue and drag state, deal navigation backed by Supabase, draft filtering,
 * worker foreground info and snapshot-observed state. Every branch except 13 and 14 returns Unit;
 * those two return a computed result.
 */
package g1

import android.content.Context

import androidx.navigation.NavController
import androidx.work.CoroutineWorker

import com.renvonex.app.data.ArmadoDelBorrador
import com.renvonex.app.data.FiltroDeContenido
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.SytetoSuper
import com.renvonex.app.data.PersonaDelMandado
import com.renvonex.app.data.abrirHiloDelTrato
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.supabase

import drafts.DraftFlow
import drafts.DraftStep

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import app.deeplink.DealDestination
import routes.Destination

import theme.AppText

import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import k1.*

// Bodies of several suspend lambdas merged into one class; caseId picks the body to run.
class g9_2(
    private val caseId: Int,
    var capturedA: Any?,
    var capturedB: Any?,
    var capturedC: Any?,
) : suspend (Any?) -> Any? {

    // The value of the chosen branch is the function's result; any caseId outside 0 to 20 falls to
    // the else branch.
    override suspend fun invoke(input: Any?): Any? = when (caseId) {
        0 -> {
            val host = capturedA as h9_2
            val flag = host.l

            // The flag is true for as long as the nested scope below is running.
            flag.setValue(true)

            val mutex = host.q
            val dragScope = host.p
            // coroutineScope returns only after every child launched inside the block has
            // finished.
            coroutineScope(
                a0.s1_2(capturedB as androidx.compose.foundation.MutatePriority, mutex, capturedC as a0.h_2, dragScope, null)
                    as suspend CoroutineScope.() -> Any?
            )

            flag.setValue(false)
            Unit
        }
        1 -> {
            val context = capturedB as Context
            val ref = capturedC as g5.c_2
            (capturedA as g5.h0_2).b(context, ref)
            Unit
        }
        2 -> {
            (capturedA as suspend (Any?) -> Any?).invoke(capturedB)
            (capturedC as CoroutineScope).cancel(h1.e_2())
            Unit
        }
        3 -> {
            val scope = input as CoroutineScope
            // The counter starts at 0 and is shared with the collector built on the next lines.
            val counter = kotlin.jvm.internal.z_2(0)
            val flow = k1.b_2.J(capturedA as () -> Any?)
            flow.collect(a6.z_2(counter, scope, capturedB as (Any?, Any?) -> Any?, 3))
            Unit
        }
        4 -> {
            val anchor = input as h1.p0_2
            val block = capturedA as suspend (h1.l_2, h1.p0_2) -> Any?
            val layout = (capturedB as h1.n_2).n
            block.invoke(layout, anchor)
            Unit
        }
        5 -> {
            // Input must be a Pair: first is the anchor, and second is forwarded unchanged as the
            // extra argument.
            val pair = input as Pair<*, *>
            val anchor = pair.first as h1.p0_2
            val extra = pair.second
            val block = capturedA as suspend (h1.l_2, h1.p0_2, Any?) -> Any?
            val layout = (capturedB as h1.n_2).n
            block.invoke(layout, anchor, extra)
            Unit
        }
        6 -> {
            val flow = capturedA as kotlinx.coroutines.flow.MutableStateFlow<Any?>
            val nav = capturedB as rb_2
            // The finally block runs even if nav.c throws or the coroutine is cancelled.
            try {
                (flow as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = true
                nav.c(androidx.compose.foundation.MutatePriority.PreventUserInput)
            } finally {
                // The follow-up task is handed to oe.k0_2.h only when nav.b() reports true after
                // the call.
                if (nav.b()) {
                    val task = com.renvonex.app.ui.screens.chat.vb_2(nav, null)
                    oe.k0_2.h(flow, task)
                }
            }
            Unit
        }
        7 -> {
            val nav = capturedA as NavController
            val destination = capturedB as Destination
            // runCatching turns any failure into null, so a failed auth lookup or query falls
            // through to the plain deal_process route instead of throwing.
            val userId = runCatching {
                supabase.auth.currentUserOrNull()?.id
            }.getOrNull()
            val deal = runCatching {
                supabase.postgrest["deals"].select(Columns.ALL) {
                    filter {
                        // Lowercasing with Locale.ROOT keeps the id independent of the device
                        // language, e.g. "AB12" is queried as "ab12".
                        val id = (destination as DealDestination).dealId.lowercase(Locale.ROOT)
                        eq("id", id)
                    }
                }.decodeList<Deal>().firstOrNull()
            }.getOrNull()
            // The thread opens only when a user is signed in, the deal exists, is not terminal and
            // is not marked superseded; a null superseded counts as not superseded.
            if (userId != null && deal != null && !deal.isTerminal() && deal.superseded != true) {
                abrirHiloDelTrato(nav, deal, userId)
            } else {
                // The fallback uses the id as given, not lowercased: dealId "AB12" navigates to
                // "deal_process/AB12".
                val dealId = (destination as DealDestination).dealId
                nav.navigate("deal_process/$dealId")
            }
            Unit
        }
        8 -> {
            val block = capturedA as k1.z1_2
            val other = capturedB as k1.w0_2
            block.invoke(input as CoroutineScope, other)
            Unit
        }
        9 -> {
            val flow = capturedB as kotlinx.coroutines.flow.Flow<Any?>
            val key = capturedA as CoroutineContext
            val scope = input as k1.s1_2
            // With an empty context the flow is collected in the caller's context; any other
            // context switches to it through withContext first.
            if (key == EmptyCoroutineContext) {
                flow.collect(k1.s2_2(scope, 0))
            } else {
                withContext(
                    key,
                    com.renvonex.app.ui.screens.red.barrio.fb_2(flow, scope, null, 20)
                        as suspend CoroutineScope.() -> Any?
                )
            }
            Unit
        }
        10 -> {
            val draft = capturedC as ArmadoDelBorrador
            val armado = capturedB as DraftFlow
            val text = capturedA as String
            val contenido = FiltroDeContenido
            // A non-null result means the text holds something that is not published, and that
            // result is shown through blockedText.
            val found = contenido.loQueNoSePublica(text)
            if (found != null) {
                val descripcion = draft.descripcion
                // An empty description falls back to the title, e.g. description "" and title
                // "Sofa" restores "Sofa".
                armado.setText(if (descripcion.length == 0) draft.titulo else descripcion)
                armado.edited = false
                armado.entries.clear()
                // The draft returns to the CONTAR step with its entries cleared before the blocked
                // text is set.
                armado.goTo(DraftStep.CONTAR)
                armado.blockedText.setValue(found)
            }
            Unit
        }
        11 -> {
            val owner = capturedA as m0.f_2
            val handler = owner.h
            val attempt = m0.e_2(owner, capturedB as v2.n1_2, capturedC as a2.c_2)
            val current = attempt.invoke() as androidx.compose.ui.geometry.Rect?
            if (current != null && !handler.z0(current, handler.p)) {
                suspendCancellableCoroutine<Unit> { cont ->
                    val request = c0.g_2(attempt, cont)
                    val queue = handler.l
                    val requests = queue.a
                    val requestBounds = attempt.invoke() as androidx.compose.ui.geometry.Rect?
                    if (requestBounds == null) {
                        cont.resume(Unit)
                    } else {
                        // Registered before enqueueing, so a cancelled request is handed to a0.z_2
                        // together with the queue.
                        cont.invokeOnCancellation(a0.z_2(4, queue, request) as (Throwable?) -> Unit)
                        // Place the request in the queue by comparing its bounds with the queued ones, newest first.
                        run enqueue@{
                            // Walks queued requests from the last index down to 0.
                            for (index in (0 until requests.j).reversed()) {
                                // Queued requests whose bounds are now null are skipped.
                                val queued = (requests.h[index] as c0.g_2).a.invoke() as androidx.compose.ui.geometry.Rect? ?: continue
                                val intersection = requestBounds.d(queued)
                                // When d returns the new request's own bounds, the request is
                                // inserted right after that entry and the scan stops.
                                if (intersection == requestBounds) {
                                    requests.a(index + 1, request)
                                    return@enqueue
                                }
                                // When d returns neither rectangle, every request from the end
                                // down to this index is cancelled with the message below, and the
                                // scan continues.
                                if (intersection != queued) {
                                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                    for (other in requests.j - 1 downTo index) {
                                        (requests.h[other] as c0.g_2).b.cancel(cause)
                                    }
                                }
                            }
                            // Reached only if no entry matched, placing the request at the front.
                            requests.a(0, request)
                        }
                        // A0 is started only while handler.q is false.
                        if (!handler.q) {
                            handler.A0()
                        }
                    }
                }
            }
            Unit
        }
        12 -> {
            // A null id ends the branch without touching the state.
            val id = (capturedA as PersonaDelMandado).id ?: return Unit
            val state = capturedB as k1.c1<Any?>
            val pair = SytetoRed.calificacion(id)
            // A null pair from SytetoRed leaves the state unchanged.
            if (pair != null) {
                val h = pair.first
                val i = pair.second
                val s = SytetoSuper.calificacion(h, i)
                val style = AppText.body
                state.setValue(s)
            }
            Unit
        }
        13 -> {
            val service = capturedA as ne.w_2
            val element = capturedB
            val result = runCatching {
                // The raw continuation is passed to service.c, which may return a result directly
                // or suspend.
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> service.c(cont, element) }
                Unit
            }
            // Success is wrapped as Unit; a failure is wrapped through ne.k with its exception.
            ne.m_2(if (result.isSuccess) Unit else ne.k(result.exceptionOrNull()))
        }
        14 -> {
            val scope = input as CoroutineScope
            val ref = AtomicReference<Job?>(null)
            val task = a6.a0_2(capturedA as (Any?, Any?) -> Any?, capturedB as io.sentry.f5_2, scope, ref, null, 8)
            val result = coroutineScope(task as suspend CoroutineScope.() -> Any?)
            // Whatever job the task stored in the reference is cancelled after the scope returns
            // normally, and the scope's result is returned.
            ref.get()?.cancel(null)
            result
        }
        15 -> {
            val scope = input as CoroutineScope
            val flow = capturedA as kotlinx.coroutines.flow.FlowCollector<Any?>
            // produceImpl starts the producer in the given scope; the resulting channel goes to
            // oe.k0_2.k with true.
            val value = (capturedB as kotlinx.coroutines.flow.internal.ChannelFlow<Any?>).produceImpl(scope)
            oe.k0_2.k(flow, value, true)
            Unit
        }
        16 -> {
            val worker = capturedB as CoroutineWorker
            // getForegroundInfo suspends until the worker supplies its foreground info.
            val info = worker.getForegroundInfo()
            (capturedA as q6.k).h.i(info)
            Unit
        }
        17 -> {
            val host = capturedA as v0.e_2
            // The optional callback j runs before a is called.
            host.j?.invoke()
            (capturedB as w0.e_2).a(capturedC as v0.d_2)
            Unit
        }
        18 -> {
            val host = capturedA as v0.f_2
            try {
                host.k?.invoke()
                (capturedB as w0.e_2).a(host)
            } catch (e: Throwable) {
                // l runs on both the failing and the normal path; on failure the exception is
                // rethrown after it.
                host.l?.invoke()
                throw e
            }
            host.l?.invoke()
            Unit
        }
        19 -> {
            val source = capturedA as ne.e_2
            try {
                val job = ne.d_2(source)
                // Loops while job.b() is true, resetting the w2.w1_2.b flag after each job.c().
                while (job.b()) {
                    job.c()
                    w2.w1_2.b.set(false)
                    // The check is made under the lock of u1.n_2.c, but u1.n_2.a() runs after the
                    // lock is released.
                    val pending = synchronized(u1.n_2.c) { u1.n_2.j.h?.h() == true }
                    if (pending) {
                        u1.n_2.a()
                    }
                }
            } catch (e: Throwable) {
                // On failure the source and exception go to j4.c_2.b, and the exception is
                // rethrown.
                j4.c_2.b(source, e)
                throw e
            }
            // f(null) is reached only when the loop exits without throwing.
            source.f(null)
            Unit
        }
        20 -> {
            val state = capturedA as y.n1_2
            // The flow is built from w2.s0_2 over the same state that the collector also receives.
            val flow = k1.b_2.J(w2.s0_2(state, 2))
            flow.collect(a6.z_2(input as k1.s1_2, state, capturedB as k1.c1<Any?>))
            Unit
        }
        else -> {
            val element = capturedA as e7.a_2
            val owner = element as y.w0_2
            (
                (
                    y.q1_2.b as Lazy<*>
                ).value as androidx.compose.runtime.snapshots.SnapshotStateObserver
            ).d(owner, y.q1_2.a, owner.n)
            val mutex = owner.q
            // The lock taken by d is released by f(null) in the finally block, even if resume
            // throws.
            mutex.d()
            try {
                owner.k = owner.i.getValue()
                owner.p?.resume(owner.i.getValue())
                // Clearing p ensures the same continuation is not resumed a second time.
                owner.p = null
            } finally {
                mutex.f(null)
            }
            Unit
        }
    }
}
