/*
 * Runs one of four bodies chosen by resumeLabel, reading the nine untyped fields through casts
 * that differ per branch. Label 0 clears textState, then either calls loHagoYo or builds a JSON
 * object of publication, author and barrio and stores it in resultadoState. Labels 1 and 2 add
 * items to the i0.g_2 list they receive: an optional text header plus one item per publication, or
 * twelve per year of a range. Other labels take a frame time and run a recomposer pass: an
 * optional animation section, then recomposing pending and inserted compositions and applying them
 * inside a snapshot.
 */
package com.renvonex.app.ui.screens.red.barrio

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObjectBuilder
import android.content.Context
import android.os.Trace
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.ui.screens.chat.IndexedItemKey
import com.renvonex.app.ui.screens.profile.ProfileItemRenderer2
import com.renvonex.app.ui.screens.red.ItemKeySelector
import com.renvonex.app.ui.screens.solicitudes.ApplicantListItemContent
import com.renvonex.app.ui.screens.solicitudes.ComposableSlotRenderer
import com.renvonex.app.ui.screens.solicitudes.ListItemAccessor
import i0.o
import k1.*

/**
 * Shared body of several lambdas; [resumeLabel] selects which one runs and
 * how the captured values are read.
 */
class BarrioScreenContinuation(
    @JvmField val state: Any?,
    @JvmField val textState: Any?,
    @JvmField val publicacionesState: Any?,
    @JvmField val resultadoState: Any?,
    @JvmField val barrioState: Any?,
    @JvmField val navController: Any?,
    @JvmField val context: Any?,
    @JvmField val barrioId: Any?,
    @JvmField val barrioNombre: Any?,
    @JvmField val resumeLabel: Int,
) : (Any?) -> Any? {

    // Builds the label 0 instance; the arguments arrive in a different order than the primary
    // constructor stores them, and state must be a NecesidadGloboState because branch 0 reads its
    // necesidad.
    constructor(
        state: NecesidadGloboState,
        textState: k1.c1<Any?>,
        barrioState: CoroutineScope,
        publicacionesState: k1.c1<Any?>,
        navController: androidx.navigation.t_2,
        context: Context,
        barrioId: String,
        barrioNombre: String,
        resultadoState: k1.c1<Any?>,
    ) : this(state, textState, publicacionesState, resultadoState, barrioState, navController, context, barrioId, barrioNombre, 0)

    // Builds the label 1 instance; here state and context are k1.c1 values rather than a
    // NecesidadGloboState and a Context, matching how branch 1 casts them before handing them to
    // ApplicantListItemContent.
    constructor(
        textState: k1.c1<Any?>,
        publicacionesState: k1.c1<Any?>,
        resultadoState: k1.c1<Any?>,
        navController: androidx.navigation.t_2,
        barrioState: CoroutineScope,
        barrioId: String,
        barrioNombre: String,
        state: k1.c1<Any?>,
        context: k1.c1<Any?>,
    ) : this(state, textState, publicacionesState, resultadoState, barrioState, navController, context, barrioId, barrioNombre, 1)

    // The casts to k1.c1<Any?> and MutableList<Any?> cannot be checked at run time, hence the
    // suppression; a field whose class does not match the chosen label's cast throws
    // ClassCastException at that cast.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? {
        // Only 0, 1 and 2 have their own branches; every other value, negatives included, reaches
        // the recomposer pass in the else branch.
        when (resumeLabel) {
            0 -> {
                val necesidad = (state as NecesidadGloboState).necesidad
                val boton = result as RedSaberes.BotonDeLaNecesidad
                (textState as k1.c1<Any?>).value = null
                // Only the LO_HAGO_YO button goes to loHagoYo with the publication id; every other
                // button value takes the JSON path, and textState is already null in both cases.
                if (boton == RedSaberes.BotonDeLaNecesidad.LO_HAGO_YO) {
                    loHagoYo(
                        context as Context,
                        navController as androidx.navigation.t_2,
                        necesidad.publicacionId,
                        publicacionesState as k1.c1<Any?>,
                        barrioState as CoroutineScope,
                    )
                } else {
                    // The object gets keys id, tipo fixed to busco and texto, then an autor object
                    // and a barrio object built separately and attached through json.b before
                    // json.a() is stored.
                    val json = JsonObjectBuilder()
                    io.sentry.util.i_2.a0("id", necesidad.publicacionId, json)
                    io.sentry.util.i_2.a0("tipo", "busco", json)
                    io.sentry.util.i_2.a0("texto", necesidad.texto, json)
                    val autor = JsonObjectBuilder()
                    val userId = necesidad.userId
                    // user_id is left out when the necesidad has no user id, so autor may carry
                    // only nombre.
                    if (userId != null) {
                        io.sentry.util.i_2.a0("user_id", userId, autor)
                    }
                    io.sentry.util.i_2.a0("nombre", necesidad.nombre, autor)
                    json.b("autor", autor.a())
                    val barrio = JsonObjectBuilder()
                    // barrioId and barrioNombre must be Strings here; for label 0 the secondary
                    // constructor guarantees that.
                    io.sentry.util.i_2.a0("id", barrioId as String, barrio)
                    io.sentry.util.i_2.a0("nombre", barrioNombre as String, barrio)
                    json.b("barrio", barrio.a())
                    (resultadoState as k1.c1<Any?>).value = json.a()
                }
                // Returns straight away so the label 0 path never reaches the shared return at the
                // end; the value is Unit either way.
                return Unit
            }
            1 -> {
                val lista = result as i0.g_2
                // textState doubles as the header text: a non-null String adds one header entry
                // before the publications, null adds none.
                val texto = (textState as k1.c1<Any?>).value as String?
                if (texto != null) {
                    val cabecera = ComposableSlotRenderer(texto, 2)
                    i0.g_2.n(lista, null, s1.b_2(cabecera, true, -318171528), 3)
                }
                // publicacionesState must hold a List; its size fixes the item count passed in the
                // single call below.
                val publicaciones = (publicacionesState as k1.c1<Any?>).value as List<*>
                val keySelector = ItemKeySelector(22)
                val size = publicaciones.size
                // The key, content-type and content providers all capture the same publicaciones
                // list, so index n in each refers to the same publication.
                val key = IndexedItemKey(16, keySelector, publicaciones)
                val contentType = ListItemAccessor(0, publicaciones)
                // Content receives every field, plus textState and publicacionesState, so each
                // item has access to the same states as this screen.
                val content = ApplicantListItemContent(
                    publicaciones,
                    resultadoState as k1.c1<Any?>,
                    navController as androidx.navigation.t_2,
                    barrioState as CoroutineScope,
                    barrioId as String,
                    barrioNombre as String,
                    state as k1.c1<Any?>,
                    context as k1.c1<Any?>,
                    textState,
                    publicacionesState,
                )
                // With three publications, size is 3 and that count is passed together with the
                // three index-based providers in one call.
                lista.o(size, key, contentType, s1.b_2(content, true, 802480018))
            }
            2 -> {
                // Label 2 reinterprets every field: state is an IntRange of years and the other
                // eight, navController as a Long among them, are forwarded to
                // ProfileItemRenderer2.
                val years = state as IntRange
                val content = ProfileItemRenderer2(
                    textState as h1.x_2,
                    publicacionesState as h1.a0_2,
                    resultadoState as Function1<*, *>,
                    barrioState as h1.w_2,
                    navController as Long,
                    context as g1.d2_2,
                    barrioId as g1.c8_2,
                    barrioNombre as g1.w1_2,
                    1,
                )
                val lista = result as i0.g_2
                // Twelve entries for every year in the range.
                val count = (years.i - years.h + 1) * 12
                // With h of 3 and i of 5 the count is (5 - 3 + 1) * 12 = 36; a range where i
                // equals h - 1 gives 0.
                i0.g_2.p(lista, count, s1.b_2(content, true, 72599078))
            }
            else -> {
                // Any other label runs a recomposer pass: state is the recomposer, and the other
                // eight fields become the working sets and lists, reused across calls.
                val recomposer = state as k1.a2_2
                val changedValues = textState as v.g0_2
                val processedCompositions = publicacionesState as v.g0_2
                val pendingCompositions = resultadoState as MutableList<Any?>
                val pendingInserts = barrioState as MutableList<Any?>
                val lateCompositions = navController as v.g0_2
                val compositionsToApply = context as MutableList<Any?>
                val compositionsToFinish = barrioId as v.g0_2
                val changedValuesSet = barrioNombre as Set<*>
                // result is the frame time; it is passed on only to the animation step.
                val frameTime = result as Long
                // x() is read while holding the lock object recomposer.c, and its result alone
                // decides whether the animation section runs.
                val animating = synchronized(recomposer.c) {
                    recomposer.x()
                }
                if (animating) {
                    // The animation section passes frameTime to recomposer.b.a, then calls
                    // u1.n_2.a() only if u1.n_2.j.h is non-null and its h() is true, that check
                    // made under the lock u1.n_2.c.
                    Trace.beginSection("Recomposer:animation")
                    try {
                        recomposer.b.a(frameTime)
                        val hasGlobalChanges = synchronized(u1.n_2.c) {
                            val changes = u1.n_2.j.h
                            changes != null && changes.h()
                        }
                        if (hasGlobalChanges) {
                            u1.n_2.a()
                        }
                    } finally {
                        // endSection in finally keeps the trace sections balanced even if the
                        // animation step throws.
                        Trace.endSection()
                    }
                }
                // This section wraps the rest of the pass; its finally also ends it on every early
                // return below.
                Trace.beginSection("Recomposer:recompose")
                try {
                    recomposer.F()
                    // Under the lock, the first j entries of recomposer.i are copied into
                    // pendingCompositions, then g() is called on recomposer.i.
                    synchronized(recomposer.c) {
                        val invalidations = recomposer.i
                        val items = invalidations.h
                        val count = invalidations.j
                        for (index in 0 until count) {
                            pendingCompositions.add(items[index] as k1.y_2)
                        }
                        recomposer.i.g()
                    }
                    changedValues.b()
                    processedCompositions.b()
                    // The loop runs until a pass leaves both lists empty; pending compositions are
                    // handled first and inserts only once none are pending.
                    while (pendingCompositions.isNotEmpty() || pendingInserts.isNotEmpty()) {
                        try {
                            val size = pendingCompositions.size
                            for (index in 0 until size) {
                                val composition = pendingCompositions[index] as k1.y_2
                                // Each pending composition is passed to D with changedValues; a
                                // non-null result is queued for the apply step, and the
                                // composition is recorded in processedCompositions either way.
                                val applied = recomposer.D(composition, changedValues)
                                if (applied != null) {
                                    compositionsToApply.add(applied)
                                }
                                processedCompositions.a(composition)
                            }
                        } catch (e: Throwable) {
                            // On any Throwable the error goes to recomposer.E, z1_2.a receives the
                            // recomposer and all eight working collections, pendingCompositions is
                            // emptied even if that call throws, and the pass ends with Unit,
                            // skipping the apply steps.
                            try {
                                recomposer.E(e, null)
                                k1.z1_2.a(recomposer, pendingCompositions, pendingInserts, compositionsToApply, lateCompositions, compositionsToFinish, changedValues, processedCompositions)
                            } finally {
                                pendingCompositions.clear()
                            }
                            return Unit
                        }
                        // Emptied after a successful pass so the rescan below starts from an empty
                        // list and can refill it.
                        pendingCompositions.clear()
                        // The rescan runs only when changedValues.h() is true or recomposer.i has
                        // entries again; otherwise pendingCompositions stays empty.
                        if (changedValues.h() || recomposer.i.j != 0) {
                            synchronized(recomposer.c) {
                                val known = recomposer.z()
                                val knownSize = known.size
                                for (index in 0 until knownSize) {
                                    val composition = known[index] as k1.y_2
                                    // A known composition is queued again when it was not handled
                                    // in this pass and v(changedValuesSet) is true for it.
                                    if (!processedCompositions.c(composition) && composition.v(changedValuesSet)) {
                                        pendingCompositions.add(composition)
                                    }
                                }
                                // Move still-pending invalidations into the work list and compact the rest.
                                val invalidations = recomposer.i
                                val count = invalidations.j
                                var removed = 0
                                // Entries taken into the work list are removed and survivors
                                // shifted down by the number removed so far: for A new, B
                                // processed, C new, D processed, A and C are queued, B and D end
                                // at indexes 0 and 1, and remaining is 2.
                                for (index in 0 until count) {
                                    val composition = invalidations.h[index] as k1.y_2
                                    if (!processedCompositions.c(composition) && !pendingCompositions.contains(composition)) {
                                        pendingCompositions.add(composition)
                                        removed++
                                    } else if (removed > 0) {
                                        val items = invalidations.h
                                        items[index - removed] = items[index]
                                    }
                                }
                                val items = invalidations.h
                                val remaining = count - removed
                                // The slots from remaining up to count are passed to ab.m_2.d0 and
                                // the stored count j is lowered to match.
                                ab.m_2.d0(items, remaining, count)
                                invalidations.j = remaining
                            }
                        }
                        // Inserts are handled only once no composition is pending; z1_2.g runs on
                        // pendingInserts before the first C call and after each one, and the inner
                        // loop stops once the list is empty.
                        if (pendingCompositions.isEmpty()) {
                            try {
                                k1.z1_2.g(pendingInserts, recomposer)
                                while (pendingInserts.isNotEmpty()) {
                                    // Each item C returns is passed to lateCompositions.j, which
                                    // is walked after the apply step.
                                    val inserted = recomposer.C(pendingInserts, changedValues)
                                    for (item in inserted) {
                                        lateCompositions.j(item)
                                    }
                                    k1.z1_2.g(pendingInserts, recomposer)
                                }
                            } catch (e: Throwable) {
                                // A failure here is reported and handed to z1_2.a like the one
                                // above, and ends the pass without the apply steps.
                                recomposer.E(e, null)
                                k1.z1_2.a(recomposer, pendingCompositions, pendingInserts, compositionsToApply, lateCompositions, compositionsToFinish, changedValues, processedCompositions)
                                return Unit
                            }
                        }
                    }
                    // The snapshot type depends on whether the current snapshot is a MutableSnapshot.
                    val current = u1.n_2.k()
                    val snapshot: androidx.compose.runtime.snapshots.Snapshot = if (current is androidx.compose.runtime.snapshots.MutableSnapshot) {
                        u1.z_2(current, null, null, true, false)
                    } else {
                        u1.a0_2(current, null, true, false)
                    }
                    // Two nested finally blocks: the inner one calls Snapshot.q with the value
                    // snapshot.j() returned, the outer one calls snapshot.c(), so both run even
                    // when an apply step returns early.
                    try {
                        val previous = snapshot.j()
                        try {
                            // Every entry is first added to compositionsToFinish and only then has
                            // d() called, in two separate loops, so all are registered before the
                            // first d(); recomposer.a grows by 1 per non-empty batch, not per
                            // entry.
                            if (compositionsToApply.isNotEmpty()) {
                                recomposer.a += 1L
                                try {
                                    val size = compositionsToApply.size
                                    for (index in 0 until size) {
                                        compositionsToFinish.a(compositionsToApply[index] as k1.y_2)
                                    }
                                    val size1 = compositionsToApply.size
                                    for (index in 0 until size1) {
                                        (compositionsToApply[index] as k1.y_2).d()
                                    }
                                } catch (e: Throwable) {
                                    // If any add or d() throws, the error is reported and handed
                                    // to z1_2.a, compositionsToApply is emptied regardless, and
                                    // the pass ends without touching the late or finishing sets.
                                    try {
                                        recomposer.E(e, null)
                                        k1.z1_2.a(recomposer, pendingCompositions, pendingInserts, compositionsToApply, lateCompositions, compositionsToFinish, changedValues, processedCompositions)
                                    } finally {
                                        compositionsToApply.clear()
                                    }
                                    return Unit
                                }
                                compositionsToApply.clear()
                            }
                            // lateCompositions is merged into compositionsToFinish with k, then
                            // f() is called on each of its occupied elements in slot order.
                            if (lateCompositions.h()) {
                                try {
                                    compositionsToFinish.k(lateCompositions)
                                    val elements = lateCompositions.b
                                    val metadata = lateCompositions.a
                                    // The scan stops one word before the end of metadata: with
                                    // four words lastIndex is 2, so groups 0 to 2 are visited and
                                    // the last word is never read.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        // Walk the metadata words; a byte below 0x80 marks an occupied slot.
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            // Per byte, the masked bit 7 is set when that byte's
                                            // top bit is 1 and its lowest bit 0; a group is
                                            // skipped only when all eight bytes meet that, so a
                                            // word of eight 0x80 bytes is skipped and one holding
                                            // 0x05 is scanned.
                                            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                                // 8 for every group before lastIndex, 7 on the group
                                                // equal to lastIndex: there group - lastIndex is 0,
                                                // inv() gives -1 and ushr 31 yields 1.
                                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // Bytes are read from the low end, one per slot; the
                                                    // element index is group * 8 + slot, so group 1 slot
                                                    // 2 is element 10.
                                                    if ((word and 0xffL) < 128L) {
                                                        (elements[(group shl 3) + slot] as k1.y_2).f()
                                                    }
                                                    word = word shr 8
                                                }
                                                // A short group can only be the last one, so the
                                                // walk ends after it.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            // Reached when the last group was skipped by the mask
                                            // test; without it the walk would read past lastIndex.
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                } catch (e: Throwable) {
                                    // Failure handling mirrors the apply step, but here
                                    // lateCompositions is the set that gets b() whatever happens.
                                    try {
                                        recomposer.E(e, null)
                                        k1.z1_2.a(recomposer, pendingCompositions, pendingInserts, compositionsToApply, lateCompositions, compositionsToFinish, changedValues, processedCompositions)
                                    } finally {
                                        lateCompositions.b()
                                    }
                                    return Unit
                                }
                                lateCompositions.b()
                            }
                            // compositionsToFinish, now holding the applied and late entries, is
                            // walked with the same group and byte scan, calling g() on each
                            // occupied element.
                            val hasFinishing = compositionsToFinish.h()
                            if (hasFinishing) {
                                try {
                                    val elements = compositionsToFinish.b
                                    val metadata = compositionsToFinish.a
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    if ((word and 0xffL) < 128L) {
                                                        (elements[(group shl 3) + slot] as k1.y_2).g()
                                                    }
                                                    word = word shr 8
                                                }
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                } catch (e: Throwable) {
                                    try {
                                        recomposer.E(e, null)
                                        k1.z1_2.a(recomposer, pendingCompositions, pendingInserts, compositionsToApply, lateCompositions, compositionsToFinish, changedValues, processedCompositions)
                                    } finally {
                                        compositionsToFinish.b()
                                    }
                                    return Unit
                                }
                                compositionsToFinish.b()
                            }
                        } finally {
                            androidx.compose.runtime.snapshots.Snapshot.q(previous)
                        }
                    } finally {
                        snapshot.c()
                    }
                    // After the snapshot is disposed, w() is called under the recomposer lock,
                    // then m() on the current snapshot from u1.n_2.k().
                    synchronized(recomposer.c) {
                        recomposer.w()
                    }
                    u1.n_2.k().m()
                    processedCompositions.b()
                    changedValues.b()
                    // recomposer.q is set to null only on a pass that reaches here; every early
                    // failure return skips it.
                    recomposer.q = null
                } finally {
                    Trace.endSection()
                }
            }
        }
        // Labels 1 and 2, and a recomposer pass that completes, end here; label 0 returns from
        // inside its branch.
        return Unit
    }
}
