/*
 * Runs one of fourteen suspendable jobs through a single continuation class: a back-stack drag, a
 * drag gesture, pointer gesture detection, a chat card check and charge, an avatar upload, an
 * invite code hand-off with a kit reload, a recomposer runner loop, a referrer preview lookup, a
 * scoped action, a text input collection, bringing the cursor into view, a list walk, a seekable
 * transition animation, and an IME session. invoke builds a fresh instance through create, which
 * copies the slots and places the receiver in subject (or in second for variant 11). It then
 * starts that instance with invokeSuspend and a unit result. invokeSuspend switches on variant,
 * then on label, which records where to resume. Before each suspending call a body sets label and
 * saves any locals it needs later into the mutable slots, and it returns the suspension marker
 * when the callee suspends.
 */
package app.actions

import android.content.Context
import android.net.Uri
import androidx.datastore.preferences.protobuf.j1_2
import anim.SeekAnimation
import anim.SeekableState
import anim.TransitionRunner
import anim.Vector1
import app.rive.runtime.kotlin.core.a_2
import collections.ListOps
import com.renvonex.app.data.AvatarUploader
import com.renvonex.app.data.KitDelEmbajadorEnMemoria
import com.renvonex.app.data.ModeloDeLaLista
import com.renvonex.app.data.TarjetaOnvo
import com.renvonex.app.ui.screens.auth.ReferrerPreviewRow
import com.renvonex.app.ui.screens.chat.ChatDefaults
import com.renvonex.app.viewmodel.PendingItem
import continuation.Continuation
import core.UnitValue
import coroutine.CoroutineUtils
import coroutine.Job
import coroutine.Scope
import coroutines.SuspendBlock
import editing.EditingCollector
import flags.Features
import flow.FlowSource
import frames.FrameLoopBlock
import functions.BinaryFunction
import functions.TernaryFunction
import functions.UnaryFunction
import geometry.Bounds
import gestures.ApplyObserver
import gestures.DragController
import gestures.DragEndHandler
import gestures.DragScope
import gestures.DragSettings
import gestures.DraggableNode
import gestures.GestureDetection
import gestures.GestureState
import gestures.PointerHandlerBlock
import ime.ImeSession
import ime.InputMethodAccess
import ime.ListenerAdapter
import ime.SessionHolder
import ime.SessionListener
import immutable.PersistentSet
import intrinsics.CoroutineMarkers
import app.deeplink.ReferralStore
import io.sentry.f5_2
import io.sentry.util.b_2
import lambdas.StateReader
import layout.Ranges
import markers.EndMarker
import math.Rounding
import nodes.DragStartHandler
import nodes.InputSessionNode
import orderedset.Links
import orderedset.OrderedSet
import platform.TextInputHost
import pointer.PointerScope
import referrals.ReferrerApi
import runtime.ControlledComposition
import runtime.FloatState
import runtime.FrameClock
import runtime.RecomposeLoop
import runtime.RecomposerCore
import runtime.RecomposerInfo
import runtime.RecomposerState
import runtime.RuntimeUtils
import runtime.SnapshotFloatValue
import runtime.SnapshotValue
import scroll.BringIntoViewRequester
import snapshot.Snapshots
import sync.Lock
import textfield.InputSessions
import textfield.LayoutHolder
import textfield.SessionWatcher
import textfield.TextFieldState
import textfield.TextSizing
import textinput.ImeOptions
import textinput.OffsetMapping
import textinput.TextFieldValue
import textinput.TextInputService
import tracing.ScopedBlock
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import k1.*

/**
 * Several suspend blocks share this class; [variant] picks the body that [invokeSuspend] runs,
 * and the slots [subject], [first], [second], [third] and [fourth] hold that body's arguments.
 */
class ManoContinuacion : SuspendBlock, BinaryFunction<Any?, Any?, Any?> {

    // Resume point of the running body. 0 means not started, and each suspending call first sets
    // it to the step to continue at. Bodies accept 0 up to their own highest step: 1 for most, 2
    // for variants 3, 5 and 11, and 5 for variant 12. Any other value throws
    // IllegalStateException. Instances made by create or invoke always start at 0.
    @JvmField
    var label: Int = 0

    // Set only by a constructor. 0 to 12 select a body by number, and any other value falls
    // through to the IME session body, which create rebuilds with 13.
    @JvmField
    val variant: Int

    // Mutable argument slot that some bodies also use to keep a local across a suspension: the
    // frame handle in variant 6, the iterator in variant 11, and the mutex in variant 12, which
    // clears it again after the lock is released.
    @JvmField
    var first: Any? = null

    // Mutable argument slot that is also reused across suspensions: variant 3 keeps the result
    // holder here, variant 11 its item list, and variant 12 the seekable state while it waits for
    // the lock. For variant 11, create puts the received value here instead of in subject.
    @JvmField
    var second: Any? = null

    // Set only by a constructor and never written by any body, so it always holds the argument the
    // instance was built with.
    @JvmField
    val fourth: Any?

    @JvmField
    val third: Any?

    @JvmField
    var subject: Any? = null

    // Builds the back-stack drag body (variant 0). The tracker goes to first, the entry list
    // holder to second, the progress value to fourth and the dragging flag to third. subject is
    // left for the event flow that create supplies.
    constructor(
        tracker: BackStackTracker?,
        entries: SnapshotValue?,
        progress: FloatState?,
        dragging: SnapshotValue?,
        completion: Continuation?
    ) : super(2, completion) {
        variant = 0
        first = tracker
        second = entries
        fourth = progress
        third = dragging
    }

    // Returns a fresh instance for the same variant with the same slot values and the given
    // completion, so each run has its own label and scratch slots. For variants 0, 1, 2, 6, 8 and
    // 13 the incoming value becomes the new subject, and for variant 11 it goes to second. The
    // other variants ignore it and copy their own subject across; variant 12 passes it on as the
    // animation target.
    override fun create(value: Any?, completion: Continuation?): Continuation {
        when (variant) {
            0 -> {
                val copy = ManoContinuacion(
                    first as BackStackTracker?,
                    second as SnapshotValue?,
                    fourth as FloatState?,
                    third as SnapshotValue?,
                    completion
                )
                copy.subject = value
                return copy
            }
            1 -> {
                val copy = ManoContinuacion(
                    first as DragController?,
                    second as DraggableNode?,
                    third as DragSettings?,
                    fourth as Job?,
                    completion,
                    1
                )
                copy.subject = value
                return copy
            }
            // second holds the gesture callback typed as SuspendBlock, so it is cast back to the
            // three-argument function type that the constructor takes.
            2 -> {
                val copy = ManoContinuacion(
                    first as PointerScope?,
                    (second as SuspendBlock?) as TernaryFunction<Any?, Any?, Any?, Any?>?,
                    third as UnaryFunction<Any?, Any?>?,
                    fourth as GestureState?,
                    completion
                )
                copy.subject = value
                return copy
            }
            3 -> return ManoContinuacion(
                subject as String?,
                first as String?,
                third as SnapshotValue?,
                fourth as SnapshotValue?,
                completion
            )
            4 -> return ManoContinuacion(
                subject as Context?,
                first as String?,
                fourth as Uri?,
                second as SnapshotValue?,
                third as SnapshotValue?,
                completion
            )
            5 -> return ManoContinuacion(
                subject as androidx.navigation.t_2?,
                first as ModeloDeLaLista?,
                third as Context?,
                fourth as String?,
                second as SnapshotValue?,
                completion
            )
            // Only the recomposer, loop and clock are copied. first and subject are scratch slots
            // in this body, and the new subject comes from the incoming value.
            6 -> {
                val copy = ManoContinuacion(
                    second as RecomposerCore?,
                    third as RecomposeLoop?,
                    fourth as FrameClock?,
                    completion
                )
                copy.subject = value
                return copy
            }
            7 -> return ManoContinuacion(
                subject as String?,
                first as Context?,
                second as SnapshotValue?,
                third as SnapshotValue?,
                fourth as SnapshotValue?,
                completion,
                7
            )
            8 -> {
                val copy = ManoContinuacion(
                    first as BinaryFunction<Any?, Any?, Any?>?,
                    second as f5_2?,
                    third as Scope?,
                    fourth as AtomicReference<*>?,
                    completion,
                    8
                )
                copy.subject = value
                return copy
            }
            9 -> return ManoContinuacion(
                subject as TextFieldState?,
                second as SnapshotValue?,
                first as TextInputService?,
                third as InputSessionNode?,
                fourth as ImeOptions?,
                completion
            )
            10 -> return ManoContinuacion(
                subject as BringIntoViewRequester?,
                first as TextFieldValue?,
                second as TextFieldState?,
                third as LayoutHolder?,
                fourth as OffsetMapping?,
                completion,
                10
            )
            // The source list and item list are copied, and the incoming value goes into second,
            // which the start step reads as the initial accumulated result.
            11 -> {
                val copy = ManoContinuacion(third as List<*>?, fourth as ArrayList<*>?, completion)
                copy.second = value
                return copy
            }
            12 -> return ManoContinuacion(
                third as SeekableState?,
                subject,
                fourth as TransitionRunner?,
                completion
            )
            else -> {
                // Every variant number not matched above is rebuilt here as variant 13, the IME
                // session body.
                val copy = ManoContinuacion(
                    first as TextInputHost?,
                    second as UnaryFunction<Any?, Any?>?,
                    third as SessionHolder?,
                    fourth as SessionListener?,
                    completion,
                    13
                )
                copy.subject = value
                return copy
            }
        }
    }

    // Casts the receiver to the type the variant expects: a flow for 0, a drag scope for 1,
    // anything for 11, and a coroutine scope for the rest. It then builds a new instance through
    // create and starts it with a unit result. The value returned is either the body's result or
    // the suspension marker.
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        when (variant) {
            0 -> return (create(receiver as FlowSource?, completion as Continuation?) as ManoContinuacion).invokeSuspend(UnitValue.instance)
            1 -> return (create(receiver as DragScope?, completion as Continuation?) as ManoContinuacion).invokeSuspend(UnitValue.instance)
            2 -> return (create(receiver as Scope?, completion as Continuation?) as ManoContinuacion).invokeSuspend(UnitValue.instance)
            3 -> return (create(receiver as Scope?, completion as Continuation?) as ManoContinuacion).invokeSuspend(UnitValue.instance)
            4 -> return (create(receiver as Scope?, completion as Continuation?) as ManoContinuacion).invokeSuspend(UnitValue.instance)
            5 -> return (create(receiver as Scope?, completion as Continuation?) as ManoContinuacion).invokeSuspend(UnitValue.instance)
            6 -> return (create(receiver as Scope?, completion as Continuation?) as ManoContinuacion).invokeSuspend(UnitValue.instance)
            7 -> return (create(receiver as Scope?, completion as Continuation?) as ManoContinuacion).invokeSuspend(UnitValue.instance)
            8 -> return (create(receiver as Scope?, completion as Continuation?) as ManoContinuacion).invokeSuspend(UnitValue.instance)
            9 -> return (create(receiver as Scope?, completion as Continuation?) as ManoContinuacion).invokeSuspend(UnitValue.instance)
            10 -> return (create(receiver as Scope?, completion as Continuation?) as ManoContinuacion).invokeSuspend(UnitValue.instance)
            11 -> return (create(receiver, completion as Continuation?) as ManoContinuacion).invokeSuspend(UnitValue.instance)
            12 -> return (create(receiver as Scope?, completion as Continuation?) as ManoContinuacion).invokeSuspend(UnitValue.instance)
            else -> return (create(receiver as Scope?, completion as Continuation?) as ManoContinuacion).invokeSuspend(UnitValue.instance)
        }
    }

    // Runs the body chosen by variant from the step stored in label. Each body reads its arguments
    // from the slots on step 0, sets label and makes a suspending call, returning the suspension
    // marker if that call suspends. When resumed, the callee's result arrives as result and the
    // body jumps back to the matching point. Each path hands result to b_2.M before using it.
    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                // Back-stack drag body. When more than one entry is on the stack, it resets the
                // progress and prepares the top two entries. It then collects drag events into
                // BackStackCollector, and on a normal end it pops the top entry.
                val progress = fourth as FloatState?
                val dragging = third as SnapshotValue?
                val tracker = first as BackStackTracker?
                val entries = second as SnapshotValue
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val state = label
                // Top entry captured before collecting. It is kept in subject across the
                // suspension because the pop at the end uses this entry, not whatever is on top by
                // then.
                var entry: androidx.navigation.NavBackStackEntry? = null
                // A cancelled collection is swallowed; only the dragging flag is reset.
                var cancelled = false
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A CancellationException thrown while taking the resumed result marks the
                    // collection as cancelled instead of escaping.
                    entry = subject as androidx.navigation.NavBackStackEntry?
                    try {
                        b_2.M(result)
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                } else {
                    b_2.M(result)
                    val events = subject as FlowSource
                    // With one entry or none there is nothing to prepare and no pop later, but the
                    // events are still collected. Example: for entries [A, B, C], progress is set
                    // to 0, C is kept in entry, and C and then B are passed to prepare.
                    if ((entries.value as List<*>).size > 1) {
                        (progress as SnapshotFloatValue).setFloatValue(0.0f)
                        entry = ListOps.last(entries.value as List<*>) as androidx.navigation.NavBackStackEntry?
                        tracker!!.prepare(entry!!)
                        tracker.prepare(
                            (entries.value as List<*>)[(entries.value as List<*>).size - 2] as androidx.navigation.NavBackStackEntry?
                        )
                    }
                    try {
                        // The collector receives the same entries, dragging and progress holders
                        // that this body reads. subject and label are stored before collect so
                        // that a resume at step 1 finds the entry.
                        val collector = BackStackCollector(entries, dragging, progress, 0)
                        subject = entry
                        label = 1
                        if (events.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // Normal completion: with more than one entry, dragging is cleared before the
                // saved entry is popped with false as the second argument.
                if (!cancelled) {
                    try {
                        if ((entries.value as List<*>).size > 1) {
                            dragging!!.value = false
                            tracker!!.pop(entry!!, false)
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // After a cancellation only the dragging flag is cleared and no pop happens. The
                // CancellationException is not rethrown, so the body still returns a unit value.
                if (cancelled && (entries.value as List<*>).size > 1) {
                    dragging!!.value = false
                }
                return UnitValue.instance
            }
            1 -> {
                // Drag body. It sets the controller's starting value from the node and settings,
                // then runs the controller's drag with two handlers. The start handler gets the
                // node, controller, job and the drag scope from subject; the end handler gets the
                // node, controller and settings. The body finishes when drag returns.
                val settings = third as DragSettings?
                val node = second as DraggableNode?
                val controller = first as DragController?
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b_2.M(result)
                } else {
                    b_2.M(result)
                    val scope = subject as DragScope?
                    controller!!.startValue = DraggableNode.computeStart(node, settings)
                    val job = fourth as Job?
                    val onDrag = DragStartHandler(node, controller, job, scope)
                    val onEnd = DragEndHandler(node, controller, settings, 0)
                    label = 1
                    if (controller.drag(onDrag, onEnd, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.instance
            }
            2 -> {
                // Pointer body. It wraps the coroutine scope from subject, the gesture callback,
                // the event callback and the gesture state into a PointerHandlerBlock. It passes
                // that block to GestureDetection.detect on the pointer scope and returns a unit
                // value once detection returns.
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b_2.M(result)
                } else {
                    b_2.M(result)
                    val scope = subject as Scope?
                    val pointerScope = first as PointerScope?
                    val block = PointerHandlerBlock(
                        scope,
                        (second as SuspendBlock?) as TernaryFunction<Any?, Any?, Any?, Any?>?,
                        third as UnaryFunction<Any?, Any?>?,
                        fourth as GestureState?,
                        null
                    )
                    label = 1
                    if (GestureDetection.detect(pointerScope, block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.instance
            }
            3 -> {
                // Chat card body with three outcomes for the holder in fourth. The holder is left
                // unchanged when the enabled flag in third is false. It is set to false when the
                // card is not available for chatId. Otherwise it is set to whether charging with
                // otherId returned exactly true.
                val done: Any? = UnitValue.instance
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val state = label
                val target: SnapshotValue?
                val charged: Any?
                if (state == 2) {
                    target = second as SnapshotValue?
                    b_2.M(result)
                    charged = result
                } else {
                    val available: Any?
                    if (state != 0) {
                        if (state != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        target = second as SnapshotValue?
                        b_2.M(result)
                        available = result
                    } else {
                        b_2.M(result)
                        val enabled = third as SnapshotValue
                        ChatDefaults.baseSize
                        // enabled must hold a Boolean. When it is false, the body returns at once
                        // without touching target or calling the card.
                        if (!(enabled.value as Boolean)) {
                            return done
                        }
                        target = fourth as SnapshotValue?
                        val tarjeta = TarjetaOnvo.INSTANCE
                        val chatId = subject as String?
                        second = target
                        label = 1
                        available = tarjeta.disponibleParaMi(chatId, this)
                        if (available === suspended) {
                            return suspended
                        }
                    }
                    // A false availability writes false to target and skips the charge entirely.
                    if (!(available as Boolean)) {
                        ChatDefaults.baseSize
                        target!!.value = false
                        return done
                    }
                    val tarjeta = TarjetaOnvo.INSTANCE
                    val otherId = first as String?
                    second = target
                    label = 2
                    charged = tarjeta.cobraConTarjeta(otherId, this)
                    if (charged === suspended) {
                        return suspended
                    }
                }
                // Only a Boolean true counts as paid; false, null or any other value writes false.
                // For example, charged = true sets target to true, and charged = null sets it to
                // false.
                val paid = charged == true
                ChatDefaults.baseSize
                target!!.value = paid
                return done
            }
            4 -> {
                // Avatar body: uploads the image at the Uri for the user id, then updates the URL
                // holder and the uploading flag.
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val state = label
                val uploaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b_2.M(result)
                    uploaded = result
                } else {
                    b_2.M(result)
                    val uploader = AvatarUploader.INSTANCE
                    val context = subject as Context?
                    val userId = first as String?
                    val uri = fourth as Uri?
                    label = 1
                    uploaded = uploader.upload(context, userId, uri, this)
                    if (uploaded === suspended) {
                        return suspended
                    }
                }
                // A null result leaves the URL holder in second as it was. The uploading flag in
                // third is set to false in both cases, but only when upload returns rather than
                // throws.
                val url = uploaded as String?
                if (url != null) {
                    (second as SnapshotValue).value = url
                }
                (third as SnapshotValue).value = false
                return UnitValue.instance
            }
            5 -> {
                // Invite code body with up to two suspending steps. It reads the code from the
                // holder in second and clears the saved-state key. It then calls manoDada on the
                // list model and finally recargar on the kit memory with the context and user id.
                val done: Any? = UnitValue.instance
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        // Step 2 is the return from recargar, the last call, so the body ends
                        // there with a unit value.
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        b_2.M(result)
                        return done
                    }
                    b_2.M(result)
                } else {
                    b_2.M(result)
                    // A null code ends the body before anything else runs, including the
                    // saved-state clearing and both calls.
                    val value = (second as SnapshotValue).value as String? ?: return done
                    val entry = (subject as androidx.navigation.t_2).currentBackStackEntry
                    if (entry != null) {
                        val handle = entry.savedStateHandle
                        // The key is set to null only when there is a current back-stack entry and
                        // that entry has a saved state handle.
                        handle?.set("kit_vuelta", null)
                    }
                    val lista = first as ModeloDeLaLista
                    // An empty code is passed on as null.
                    val code: String? = if (value.length != 0) value else null
                    label = 1
                    if (lista.manoDada(code, this) === suspended) {
                        return suspended
                    }
                }
                val memoria = KitDelEmbajadorEnMemoria.INSTANCE
                val context = third as Context?
                val userId = fourth as String?
                label = 2
                // When recargar completes without suspending, its result is dropped and the body
                // returns a unit value.
                if (memoria.recargar(context, userId, this) !== suspended) {
                    return done
                }
                return suspended
            }
            6 -> {
                // Recomposer runner body. It registers the calling job as the recomposer's runner
                // and adds an apply observer and the recomposer's info to the shared running set.
                // It then invalidates every composition and runs the frame loop in a child scope.
                // Finally it undoes the registration, whether the loop ends normally or with an
                // error.
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val state = label
                val job: Job?
                val handle: a_2
                var failure: Throwable? = null
                if (state == 0) {
                    b_2.M(result)
                    // The runner job is the Job found in the calling scope's coroutine context.
                    job = CoroutineUtils.jobOf((subject as Scope).coroutineContext)
                    val recomposer = second as RecomposerCore
                    // The checks and the assignment run together under stateLock, so two runners
                    // cannot both pass the runnerJob check. A recorded close cause is rethrown, a
                    // state at or below ShuttingDown fails with "Recomposer shut down", and an
                    // existing runner fails with "Recomposer already running". These failures
                    // throw before anything is registered, so they skip the cleanup below.
                    synchronized(recomposer.stateLock) {
                        val cause = recomposer.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        if ((recomposer.stateFlow.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.runnerJob = job
                        recomposer.deriveState()
                    }
                    val observer = ApplyObserver(second as RecomposerCore, 25)
                    // The global snapshot is advanced first. Then, under Snapshots.lock, the
                    // observer list is replaced by a new list with the observer appended.
                    Snapshots.advanceGlobal(Snapshots.emptyAction)
                    synchronized(Snapshots.lock) {
                        Snapshots.applyObservers = ListOps.plus(Snapshots.applyObservers as Collection<*>, observer)
                    }
                    handle = a_2(observer, 18)
                    RecomposerCore.running
                    val info = (second as RecomposerCore).info
                    // Adds this recomposer's info to the shared ordered set, retrying until the swap succeeds.
                    while (true) {
                        val running = RecomposerCore.running
                        val current = running.value as PersistentSet
                        var updated = current as OrderedSet
                        val end = EndMarker.instance
                        val links = updated.links
                        // If info is already linked, the set is kept as it is. Example: an empty
                        // set becomes one where info is both first and last, linked to the end
                        // marker on both sides. A set ending in A gets A's next link pointed at
                        // info, info is linked back to A, and info becomes the new last element.
                        if (!links.containsKey(info)) {
                            if (updated.isEmpty()) {
                                val map = links.put(info, Links(end, end))
                                updated = OrderedSet(info, info, map)
                            } else {
                                val last = updated.lastElement
                                val found = links.get(last)
                                val lastLinks = found!! as Links
                                val map = links.put(last, Links(lastLinks.previous, info)).put(info, Links(last, end))
                                updated = OrderedSet(updated.firstElement, info, map)
                            }
                        }
                        // When nothing changed, the swap is skipped. When compareAndSet fails
                        // because another thread replaced the set, the loop rereads the set and
                        // rebuilds from the new value.
                        if (current !== updated && !running.compareAndSet(current, updated)) {
                            continue
                        }
                        try {
                            val owner = second as RecomposerCore
                            // The list of compositions is taken under stateLock, and invalidateAll
                            // is then called on each one outside the lock.
                            val list = synchronized(owner.stateLock) {
                                owner.compositionsSnapshot()
                            }
                            val size = list.size
                            for (index in 0 until size) {
                                (list[index] as ControlledComposition).invalidateAll()
                            }
                            val block = FrameLoopBlock(third as RecomposeLoop?, fourth as FrameClock?, null, 8)
                            // job and handle are kept in subject and first so that step 1 can run
                            // the same cleanup after the frame loop returns.
                            subject = job
                            first = handle
                            label = 1
                            if (CoroutineUtils.coroutineScope(block, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // A failure from the invalidation or the frame loop is held, not
                            // thrown, so the cleanup runs first.
                            failure = e
                        }
                        break
                    }
                } else {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    handle = first as a_2
                    job = subject as Job?
                    try {
                        b_2.M(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup shared by both paths. handle.l() is called, and runnerJob is cleared
                // only if it is still this job, so a later runner is left in place. The state is
                // then derived again under the lock and the info is unregistered. A held failure
                // is rethrown last.
                handle.l()
                val recomposer = second as RecomposerCore
                synchronized(recomposer.stateLock) {
                    if (recomposer.runnerJob === job) {
                        recomposer.runnerJob = null
                    }
                    recomposer.deriveState()
                }
                RecomposerCore.running
                RecomposerInfo.unregister((second as RecomposerCore).info)
                if (failure != null) {
                    throw failure
                }
                return UnitValue.instance
            }
            7 -> {
                // Referrer preview body: fetches the preview for the code. On a match it stores
                // the code and shows the referrer; otherwise it shows an error message.
                val code = subject as String?
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val state = label
                val fetched: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b_2.M(result)
                    fetched = result
                } else {
                    b_2.M(result)
                    label = 1
                    fetched = ReferrerApi.fetchPreview(code, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                val row = fetched as ReferrerPreviewRow?
                val fullName = row?.full_name
                // A match needs a row with a non-empty full_name. In that case the code is saved
                // through ReferralStore with the application context and 0, and the name and
                // avatar URL go to the holders in second and third. A missing row, a null name or
                // an empty name instead sets the not-found message in fourth.
                if (row != null && fullName != null && fullName.length > 0) {
                    ReferralStore.state
                    val applicationContext = (first as Context).applicationContext
                    ReferralStore.save(applicationContext, 0, code)
                    (second as SnapshotValue).value = row.full_name
                    (third as SnapshotValue).value = row.avatar_url
                } else {
                    (fourth as SnapshotValue).value = "C\u00f3digo no encontrado. Verific\u00e1 que sea correcto."
                }
                return UnitValue.instance
            }
            8 -> {
                // Scoped action body. It builds a ScopedBlock from the scope in subject and the
                // slot values, then calls the two-argument function in first with that block and
                // this continuation. It returns the function's own result, or the suspension
                // marker if the function suspended. On resume it returns the result passed in.
                var suspended: Any? = CoroutineMarkers.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b_2.M(result)
                    suspended = result
                } else {
                    b_2.M(result)
                    val scope = subject as Scope?
                    val block = ScopedBlock(
                        scope,
                        second as f5_2?,
                        third as Scope?,
                        first as BinaryFunction<Any?, Any?, Any?>?,
                        fourth as AtomicReference<*>?
                    )
                    val action = first as BinaryFunction<Any?, Any?, Any?>
                    label = 1
                    val outcome = action.invoke(block, this)
                    if (outcome !== suspended) {
                        suspended = outcome
                    }
                }
                return suspended
            }
            9 -> {
                // Text input body. It collects a snapshot flow that reads the holder in second,
                // and each value goes to an EditingCollector built with the text field state,
                // input service, session node and IME options.
                val textState = subject as TextFieldState?
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val state = label
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        b_2.M(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    b_2.M(result)
                    try {
                        val source = second as SnapshotValue?
                        val changes = RuntimeUtils.snapshotFlow(StateReader(source, 26))
                        val collector = EditingCollector(
                            textState,
                            first as TextInputService?,
                            third as InputSessionNode?,
                            fourth as ImeOptions?,
                            2
                        )
                        label = 1
                        if (changes.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // endSession runs both on normal completion and after any caught Throwable,
                // including one from the resumed result. The held Throwable is rethrown after it.
                InputSessions.endSession(textState)
                if (failure != null) {
                    throw failure
                }
                return UnitValue.instance
            }
            10 -> {
                // Bring-into-view body. It maps the end of the selection into the transformed text
                // and asks the requester to bring the cursor rectangle at that offset into view.
                var done: Any? = UnitValue.instance
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b_2.M(result)
                } else {
                    b_2.M(result)
                    val requester = subject as BringIntoViewRequester
                    val value = first as TextFieldValue
                    val delegate = (second as TextFieldState).delegate
                    val layoutResult = (third as LayoutHolder).layout
                    val mapping = fourth as OffsetMapping
                    label = 1
                    val offset = mapping.originalToTransformed(Ranges.end(value.selection))
                    val rect: Bounds
                    // The rectangle is chosen by comparing the offset with the laid-out text
                    // length. Example with a text length of 3: offset 1 uses cursorRect(1), offset
                    // 3, past the last character, uses cursorRect(2), and offset 0 uses
                    // cursorRect(0) because 0 < 3.
                    if (offset < layoutResult.layoutInput.text.value.length) {
                        rect = layoutResult.cursorRect(offset)
                    } else if (offset != 0) {
                        rect = layoutResult.cursorRect(offset - 1)
                    } else {
                        // With no text, a one pixel wide box of the minimum line height is used.
                        val size = TextSizing.minSize(delegate.style, delegate.density, delegate.fontResolver)
                        // Only the low 32 bits of the packed size are used, as the bottom edge of
                        // the box.
                        rect = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = requester.bringIntoView(rect, this)
                    // Returns the suspension marker if bringIntoView suspended and a unit value
                    // otherwise. The callee's own result is never returned.
                    if ((if (outcome !== suspended) done else outcome) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            11 -> {
                // List body. It walks the source list from third, starting from the accumulated
                // value that create placed in second and the item list in fourth. An empty source
                // list returns the accumulated value unchanged.
                val state = label
                val accumulated: Any?
                val items: MutableList<Any?>
                val iterator: Iterator<*>
                // This body always ends by throwing.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        iterator = first as Iterator<*>
                        items = second as MutableList<Any?>
                        b_2.M(result)
                        accumulated = result
                    } else {
                        accumulated = subject
                        iterator = first as Iterator<*>
                        items = second as MutableList<Any?>
                        b_2.M(result)
                        if (result as Boolean) {
                            items.add(PendingItem(1, 3, null))
                            second = items
                            first = iterator
                            subject = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    b_2.M(result)
                    accumulated = second
                    val source = third as List<*>
                    items = fourth as ArrayList<Any?>
                    iterator = source.iterator()
                }
                if (!iterator.hasNext()) {
                    return accumulated
                }
                if (iterator.next() != null) {
                    throw ClassCastException()
                }
                second = items
                first = iterator
                subject = accumulated
                label = 1
                throw NullPointerException()
            }
            12 -> {
                // Seekable transition body. It retargets the state if the target changed, then
                // reads the composed target under the state's mutex. If the two differ, it waits
                // for a frame and for composition. It then animates the fraction with a seek
                // animation, sets the current value to the target, and resets the fraction after
                // awaitTarget.
                val endVector = SeekableState.endVector
                val done: Any? = UnitValue.instance
                val runner = fourth as TransitionRunner?
                var velocity = SeekableState.restVelocity
                val target = subject
                val seekable = third as SeekableState
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val state = label
                // 1: lock taken, 2: frame awaited, 3: composition settled, 4: animation finished
                var stage: Int
                var mutex: Lock? = null
                var owner: SeekableState? = null
                // Steps 1 to 4 set stage and fall into the shared code below. Step 5, the return
                // from awaitTarget, resets the fraction and ends the body.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                if (state != 4) {
                                    if (state != 5) {
                                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
                                    b_2.M(result)
                                    seekable.setFraction(0.0f)
                                    return done
                                }
                                b_2.M(result)
                                stage = 4
                            } else {
                                b_2.M(result)
                                stage = 3
                            }
                        } else {
                            b_2.M(result)
                            stage = 2
                        }
                    } else {
                        owner = second as SeekableState?
                        mutex = first as Lock?
                        b_2.M(result)
                        stage = 1
                    }
                } else {
                    b_2.M(result)
                    val previous = seekable.targetHolder.value
                    // target must be non-null. A target different from the stored one stops
                    // running animations and zeroes the fraction. The runner is then pointed at
                    // the new target from play time 0, the previous target becomes the current
                    // value, and the new target is stored.
                    if (!target!!.equals(previous)) {
                        SeekableState.endAllAnimations(seekable)
                        seekable.setFraction(0.0f)
                        runner!!.updateTarget(target)
                        runner.setPlayTime(0L)
                        seekable.setCurrent(previous)
                        seekable.targetHolder.value = target
                    }
                    val lock = seekable.mutex
                    first = lock
                    second = seekable
                    label = 1
                    // The lock and the state are kept in first and second so that step 1 can read
                    // composedTarget and then release the lock.
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                    mutex = lock
                    owner = seekable
                    stage = 1
                }
                if (stage == 1) {
                    // composedTarget is read while the mutex is held, and the finally block
                    // releases the mutex even if the read throws.
                    val pending = try {
                        owner!!.composedTarget
                    } finally {
                        mutex!!.unlock(null)
                    }
                    // If the composed target already equals the target, the frame and composition
                    // waits are both skipped.
                    if (target!!.equals(pending)) {
                        stage = 3
                    } else {
                        first = null
                        second = null
                        label = 2
                        var waited: Any?
                        if (seekable.lastFrameTime == Long.MIN_VALUE) {
                            val callback = seekable.frameCallback
                            waited = RuntimeUtils.frameClockOf(context).withFrame(callback, this)
                            if (waited !== suspended) {
                                waited = done
                            }
                        } else {
                            waited = seekable.awaitFrame(this)
                            if (waited !== suspended) {
                                waited = done
                            }
                        }
                        if (waited === suspended) {
                            return suspended
                        }
                        stage = 2
                    }
                }
                if (stage == 2) {
                    label = 3
                    if (SeekableState.waitForComposition(seekable, this) === suspended) {
                        return suspended
                    }
                    stage = 3
                }
                if (stage == 3) {
                    val currentHolder = seekable.currentHolder
                    val fraction = seekable.fraction
                    // If the current value already equals the target, the body ends here, skipping
                    // the animation and awaitTarget.
                    if (currentHolder.value == target) {
                        return done
                    }
                    // A new seek animation is set up only when the fraction is below 1 and there
                    // is either no animation or one that has a spec. An existing animation without
                    // a spec is kept as it is.
                    if (fraction.getFloatValue() < 1.0f) {
                        var animation = seekable.seekAnimation
                        if (animation == null || animation.animationSpec != null) {
                            val spec = if (animation != null) animation.animationSpec else null
                            if (spec != null) {
                                val playTime = animation!!.playTimeNanos
                                val start = animation.start
                                var initialVelocity = animation.initialVelocity
                                if (initialVelocity == null) {
                                    initialVelocity = velocity
                                }
                                // With a spec, the starting velocity is taken from that spec at
                                // the current play time, falling back to the rest velocity when no
                                // initial velocity was recorded.
                                velocity = spec.velocityAt(playTime, start, endVector, initialVelocity) as Vector1
                            } else if (animation != null && animation.playTimeNanos != 0L) {
                                // Without a spec but with some play time, velocity is one fraction
                                // per duration: a duration of 500,000,000 ns is 0.5 s and gives
                                // 2.0. A duration of Long.MIN_VALUE uses the total duration
                                // instead, and a non-positive length keeps the previous velocity.
                                val duration = animation.durationNanos
                                val seconds = (if (duration == Long.MIN_VALUE) seekable.totalDurationNanos else duration) / 1.0E9f
                                if (!(seconds <= 0.0f)) {
                                    velocity = Vector1(1.0f / seconds)
                                }
                            }
                            if (animation == null) {
                                animation = SeekAnimation()
                            }
                            val start = animation.start
                            animation.animationSpec = null
                            animation.isComplete = false
                            animation.value = fraction.getFloatValue()
                            start.set(0, fraction.getFloatValue())
                            val total = seekable.totalDurationNanos
                            animation.durationNanos = total
                            animation.playTimeNanos = 0L
                            animation.initialVelocity = velocity
                            // remainingNanos is the share of the total still to run: a fraction of
                            // 0.25 with a total of 400,000,000 ns gives 300,000,000.
                            animation.remainingNanos = Rounding.roundToLong((1.0 - fraction.getFloatValue()) * total)
                            seekable.seekAnimation = animation
                        }
                    }
                    first = null
                    second = null
                    label = 4
                    if (SeekableState.runAnimation(seekable, this) === suspended) {
                        return suspended
                    }
                }
                // The target becomes the current value only after the animation step. The body
                // then waits for the target before setting the fraction back to 0.
                seekable.setCurrent(target)
                label = 5
                if (SeekableState.awaitTarget(seekable, this) === suspended) {
                    return suspended
                }
                seekable.setFraction(0.0f)
                return done
            }
            else -> {
                // IME session body. It creates a session on the host's view with a listener
                // adapter and launches a watcher in the scope from subject when Features.enabled
                // is on. It passes the session to the optional start callback, publishes it in
                // holder.current and asks the host to start it.
                val holder = third as SessionHolder
                val host = first as TextInputHost
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    b_2.M(result)
                    val scope = subject as Scope?
                    val view = host.view
                    val access = InputMethodAccess(view)
                    val session = ImeSession(host.view, ListenerAdapter(fourth as SessionListener?), access)
                    if (Features.enabled) {
                        CoroutineUtils.launch(scope, null, null, SessionWatcher(holder, access, null, 10), 3)
                    }
                    val onStart = second as UnaryFunction<Any?, Any?>?
                    if (onStart != null) {
                        onStart.invoke(session)
                    }
                    // holder.current is set before startSession is called. Any Throwable from
                    // startSession, or from the resumed result, clears it again before being
                    // rethrown.
                    holder.current = session
                    try {
                        label = 1
                        if (host.startSession(session, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        holder.current = null
                        throw e
                    }
                } else {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        b_2.M(result)
                    } catch (e: Throwable) {
                        holder.current = null
                        throw e
                    }
                }
                val failure: Throwable = try {
                    throw j1_2()
                } catch (e: Throwable) {
                    e
                }
                // holder.current is cleared here as well, before the final throw.
                holder.current = null
                throw failure
            }
        }
    }

    // Builds the avatar body (variant 4): the context goes to subject, the user id to first, the
    // Uri to fourth, the URL holder to second and the uploading flag to third.
    constructor(
        context: Context?,
        userId: String?,
        uri: Uri?,
        avatarUrl: SnapshotValue?,
        uploading: SnapshotValue?,
        completion: Continuation?
    ) : super(2, completion) {
        variant = 4
        subject = context
        first = userId
        fourth = uri
        second = avatarUrl
        third = uploading
    }

    // Builds the invite code body (variant 5): the nav controller goes to subject, the list model
    // to first, the context to third, the user id to fourth and the code holder to second.
    constructor(
        navController: androidx.navigation.t_2?,
        lista: ModeloDeLaLista?,
        context: Context?,
        userId: String?,
        code: SnapshotValue?,
        completion: Continuation?
    ) : super(2, completion) {
        variant = 5
        subject = navController
        first = lista
        third = context
        fourth = userId
        second = code
    }

    // Generic builder used for variants 1, 8 and 13, whose subject create fills from the incoming
    // value. The slot values must have the types that the chosen body casts them to.
    constructor(
        argFirst: Any?,
        argSecond: Any?,
        argThird: Any?,
        argFourth: Any?,
        completion: Continuation?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        first = argFirst
        second = argSecond
        third = argThird
        fourth = argFourth
    }

    // Generic builder that also sets subject, used for variants 7 and 10. As with the other
    // generic builder, the slot types must match the casts in the chosen body.
    constructor(
        argSubject: Any?,
        argFirst: Any?,
        argSecond: Any?,
        argThird: Any?,
        argFourth: Any?,
        completion: Continuation?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        subject = argSubject
        first = argFirst
        second = argSecond
        third = argThird
        fourth = argFourth
    }

    // Builds the chat card body (variant 3). second starts empty and is used later to keep the
    // target holder across suspensions.
    constructor(
        chatId: String?,
        otherId: String?,
        enabled: SnapshotValue?,
        target: SnapshotValue?,
        completion: Continuation?
    ) : super(2, completion) {
        variant = 3
        subject = chatId
        first = otherId
        third = enabled
        fourth = target
    }

    // Builds the list body (variant 11). subject, first and second start empty, and create puts
    // the accumulated value in second.
    constructor(source: List<*>?, items: ArrayList<*>?, completion: Continuation?) : super(2, completion) {
        variant = 11
        third = source
        fourth = items
    }

    // Builds the recomposer runner body (variant 6). first and subject start empty and later hold
    // the frame handle and the runner job.
    constructor(
        recomposer: RecomposerCore?,
        loop: RecomposeLoop?,
        clock: FrameClock?,
        completion: Continuation?
    ) : super(2, completion) {
        variant = 6
        second = recomposer
        third = loop
        fourth = clock
    }

    // Builds the text input body (variant 9). The slots do not follow the argument order: the
    // input service goes to first and the flow source to second.
    constructor(
        textState: TextFieldState?,
        source: SnapshotValue?,
        inputService: TextInputService?,
        sessionNode: InputSessionNode?,
        imeOptions: ImeOptions?,
        completion: Continuation?
    ) : super(2, completion) {
        variant = 9
        subject = textState
        second = source
        first = inputService
        third = sessionNode
        fourth = imeOptions
    }

    // Builds the pointer body (variant 2). The gesture callback is stored cast to SuspendBlock, so
    // a non-null value that is not a SuspendBlock fails here with ClassCastException.
    constructor(
        pointerScope: PointerScope?,
        onGesture: TernaryFunction<Any?, Any?, Any?, Any?>?,
        onEvent: UnaryFunction<Any?, Any?>?,
        gestureState: GestureState?,
        completion: Continuation?
    ) : super(2, completion) {
        variant = 2
        first = pointerScope
        second = onGesture as SuspendBlock?
        third = onEvent
        fourth = gestureState
    }

    // Builds the seekable transition body (variant 12). first and second start empty and are used
    // only while the mutex is held across a suspension.
    constructor(
        seekable: SeekableState?,
        target: Any?,
        runner: TransitionRunner?,
        completion: Continuation?
    ) : super(2, completion) {
        variant = 12
        third = seekable
        subject = target
        fourth = runner
    }
}
