// Short names that the restored code uses for androidx.compose.runtime (package k1).
// Each typealias joins a short class to the runtime class; each extension hands on to the runtime member.
@file:Suppress("unused", "NOTHING_TO_INLINE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package k1

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Updater

// ---- classes ----
typealias n_2 = androidx.compose.runtime.Composer // runtime Composer
typealias s_2 = androidx.compose.runtime.Composer // runtime ComposerImpl (internal to Kotlin; its public interface Composer)
typealias Composer = androidx.compose.runtime.Composer // runtime Composer
typealias ComposerImpl = androidx.compose.runtime.Composer // runtime ComposerImpl (internal to Kotlin; its public interface Composer)
typealias c1<T> = androidx.compose.runtime.MutableState<T> // runtime MutableState
typealias MutableState<T> = androidx.compose.runtime.MutableState<T> // runtime MutableState
typealias u2_2<T> = androidx.compose.runtime.State<T> // runtime State
typealias State<T> = androidx.compose.runtime.State<T> // runtime State
typealias b1 = androidx.compose.runtime.MutableIntState // runtime MutableIntState
typealias MutableIntState = androidx.compose.runtime.MutableIntState // runtime MutableIntState
typealias h1_2 = androidx.compose.runtime.MutableIntState // runtime SnapshotMutableIntStateImpl/ParcelableSnapshotMutableIntState (internal to Kotlin; its public interface MutableIntState)
typealias SnapshotMutableIntStateImpl = androidx.compose.runtime.MutableIntState // runtime SnapshotMutableIntStateImpl (internal to Kotlin; its public interface MutableIntState)
typealias a1_2 = androidx.compose.runtime.MutableFloatState // runtime MutableFloatState
typealias g1_2 = androidx.compose.runtime.MutableFloatState // runtime SnapshotMutableFloatStateImpl/ParcelableSnapshotMutableFloatState (internal to Kotlin; its public interface MutableFloatState)
typealias i1_2 = androidx.compose.runtime.MutableLongState // runtime SnapshotMutableLongStateImpl/ParcelableSnapshotMutableLongState (internal to Kotlin; its public interface MutableLongState)
/** runtime ParcelableSnapshotMutableLongState(value) constructor, as mutableLongStateOf(value) makes it */
fun i1_2(value: Long): androidx.compose.runtime.MutableLongState = androidx.compose.runtime.mutableLongStateOf(value)
typealias k1_2<T> = androidx.compose.runtime.MutableState<T> // runtime SnapshotMutableStateImpl/ParcelableSnapshotMutableState (internal to Kotlin; its public interface MutableState)
typealias q1_2 = androidx.compose.runtime.CompositionLocalMap // runtime CompositionLocalMap
typealias v2_2 = androidx.compose.runtime.ProvidableCompositionLocal<*> // runtime StaticProvidableCompositionLocal (internal to Kotlin; its public superclass ProvidableCompositionLocal)
typealias c0_2 = androidx.compose.runtime.ProvidableCompositionLocal<*> // runtime DynamicProvidableCompositionLocal (internal to Kotlin; its public superclass ProvidableCompositionLocal)
typealias CompositionLocal<T> = androidx.compose.runtime.CompositionLocal<T> // runtime CompositionLocal
typealias h0_2 = androidx.compose.runtime.DisposableEffectResult // runtime DisposableEffectResult
typealias i0_2 = androidx.compose.runtime.DisposableEffectScope // runtime DisposableEffectScope
typealias x1_2 = androidx.compose.runtime.ScopeUpdateScope // runtime ScopeUpdateScope (RecomposeScopeImpl)
typealias ScopeUpdateScope = androidx.compose.runtime.ScopeUpdateScope // runtime ScopeUpdateScope
typealias v0_2 = Any // runtime Composer.Companion.Empty's anonymous class (public type Any)

/** runtime Composer.Companion (holder of the Empty marker) */
object m_2 {
    /** runtime Composer.Companion.Empty */
    @JvmField val a: Any = androidx.compose.runtime.Composer.Empty
}

/** runtime Composer.Companion, readable name used by the restored code */
object ComposerCompanion {
    /** runtime Composer.Companion.Empty */
    @JvmField val a: Any = androidx.compose.runtime.Composer.Empty
    /** runtime Composer.Companion.Empty */
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
    /** runtime Composer.Companion.Empty */
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
    /** runtime Composer.Companion.Empty */
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

/** runtime Updater.set(value, block) on the composer's node; Java can't name Updater's mangled set-impl */
fun <T, V> updaterSet(value: V, composer: androidx.compose.runtime.Composer, block: Function2<T, V, Unit>) {
    Updater<T>(composer).set(value, block)
}

// ---- Composer members (R8 short names) ----
/** runtime ComposerImpl.end(isNode): endNode() for true, endReplaceGroup() (endGroup) for false */
inline fun Composer.q(isNode: Boolean) { if (isNode) endNode() else endReplaceGroup() }
/** runtime ComposerImpl.end(isNode), readable name used by the restored code */
inline fun Composer.end(isNode: Boolean) { if (isNode) endNode() else endReplaceGroup() }
/** runtime Composer.endReplaceableGroup (the restored code passes end's isNode=false) */
inline fun Composer.endReplaceableGroup(isNode: Boolean) { if (isNode) endNode() else endReplaceableGroup() }
/** runtime Composer.startReplaceGroup */
inline fun Composer.d0(key: Int) = startReplaceGroup(key)
/** runtime Composer.startReplaceableGroup */
inline fun Composer.e0(key: Int) = startReplaceableGroup(key)
/** runtime Composer.startRestartGroup */
inline fun Composer.f0(key: Int): Composer = startRestartGroup(key)
/** runtime Composer.endRestartGroup */
inline fun Composer.u(): ScopeUpdateScope? = endRestartGroup()
/** runtime Composer.endReplaceGroup */
inline fun Composer.t() = endReplaceGroup()
/** runtime Composer.endNode */
inline fun Composer.s() = endNode()
/** runtime Composer.rememberedValue */
inline fun Composer.Q(): Any? = rememberedValue()
/** runtime Composer.updateRememberedValue */
inline fun Composer.o0(value: Any?) = updateRememberedValue(value)
/** runtime Composer.inserting */
inline val Composer.S: Boolean get() = inserting
/** runtime Composer.inserting */
inline fun Composer.D(): Boolean = inserting
/** runtime Composer.skipping */
inline fun Composer.E(): Boolean = skipping
/** runtime Composer.skipping, readable name used by the restored code */
inline fun Composer.isSkipping(): Boolean = skipping
/** runtime Composer.skipToGroupEnd */
inline fun Composer.W() = skipToGroupEnd()
/** runtime Composer.changed(Any?) */
inline fun Composer.g(value: Any?): Boolean = changed(value)
/** runtime Composer.changed(Boolean) */
inline fun Composer.h(value: Boolean): Boolean = changed(value)
/** runtime Composer.changed(Int) */
inline fun Composer.e(value: Int): Boolean = changed(value)
/** runtime Composer.changed(Long) */
inline fun Composer.f(value: Long): Boolean = changed(value)
/** runtime Composer.changed(Float) */
inline fun Composer.d(value: Float): Boolean = changed(value)
/** runtime Composer.changed(Double) */
inline fun Composer.c(value: Double): Boolean = changed(value)
/** runtime Composer.changedInstance */
inline fun Composer.i(value: Any?): Boolean = changedInstance(value)
/** runtime Composer.startReusableNode */
inline fun Composer.h0() = startReusableNode()
/** runtime Composer.createNode */
inline fun <T> Composer.l(noinline factory: () -> T) = createNode(factory)
/** runtime Composer.useNode */
inline fun Composer.r0() = useNode()
/** runtime Composer.currentCompositionLocalMap */
inline fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
/** runtime Composer.currentCompositionLocalMap */
inline fun Composer.z(): CompositionLocalMap = currentCompositionLocalMap
/** runtime Composer.currentCompositionLocalMap, called as a function by the restored code */
inline fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
/**
 * runtime Composer.compositeKeyHashCode of the later runtime (a Long; the restored calls read it through Long.hashCode);
 * runtime 1.7.6 has the Int compoundKeyHash: widened without sign so that Long.hashCode gives compoundKeyHash back
 */
inline val Composer.T: Long get() = compoundKeyHash.toLong() and 0xFFFFFFFFL
/** runtime Composer.compoundKeyHash (currentCompositeKeyHash) */
inline val Composer.compositeKeyHash: Int get() = compoundKeyHash
/** runtime Composer.compoundKeyHash (the later runtime's compositeKeyHashCode) */
inline val Composer.compositeKeyHashCode: Int get() = compoundKeyHash
/**
 * runtime Composer.shouldExecute(parametersChanged, flags) of the later runtime, short name T(flags, parametersChanged);
 * runtime 1.7.6 has no pausable composition, where shouldExecute is `parametersChanged || !skipping`
 */
inline fun Composer.T(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping
/** runtime Composer.shouldExecute(parametersChanged, flags) of the later runtime (1.7.6: `parametersChanged || !skipping`) */
inline fun Composer.shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = parametersChanged || !skipping
/** runtime Composer.consume */
inline fun <T> Composer.k(key: CompositionLocal<T>): T = consume(key)
/** runtime Composer.startDefaults */
inline fun Composer.Y() = startDefaults()
/** runtime Composer.defaultsInvalid */
inline fun Composer.B(): Boolean = defaultsInvalid
/** runtime Composer.endDefaults */
inline fun Composer.r() = endDefaults()

/** runtime RecomposeScopeImpl.block, written through ScopeUpdateScope.updateScope (the runtime has no reader for it) */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Any?
    get() = throw UnsupportedOperationException("runtime ScopeUpdateScope has no readable block")
    set(value) { updateScope(value as (Composer, Int) -> Unit) }

/** runtime MonotonicFrameClock.withFrameNanos */
suspend inline fun <R> MonotonicFrameClock.t(noinline onFrame: (Long) -> R): R = withFrameNanos(onFrame)

typealias s1_2 = androidx.compose.runtime.ProduceStateScope<Any?> // runtime ProduceStateScope (collectAsState's producer scope)

/** runtime Updater facade, readable name ComposerKt used by the restored code */
object ComposerKt {
    /** runtime Updater.set(value, block) on the composer (arguments: value, composer, block) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(value: Any?, composer: androidx.compose.runtime.Composer, block: Any?) =
        updaterSet(value, composer, block as Function2<Any?, Any?, Unit>)
}

// ---- state members (R8 short names) ----
/** runtime SnapshotMutableIntStateImpl.intValue (read) */
inline fun androidx.compose.runtime.MutableIntState.h(): Int = intValue
/** runtime IntState.intValue (read; a read-only IntState such as a0's ScrollState `a`/`d`) */
inline fun androidx.compose.runtime.IntState.h(): Int = intValue
/** runtime SnapshotMutableIntStateImpl.intValue (write) */
inline fun androidx.compose.runtime.MutableIntState.i(value: Int) { intValue = value }
/** runtime SnapshotMutableLongStateImpl.longValue (read) */
inline fun androidx.compose.runtime.MutableLongState.h(): Long = longValue
/** runtime SnapshotMutableLongStateImpl.longValue (write) */
inline fun androidx.compose.runtime.MutableLongState.i(value: Long) { longValue = value }
/** runtime SnapshotMutableFloatStateImpl.floatValue (write) */
inline fun androidx.compose.runtime.MutableFloatState.i(value: Float) { floatValue = value }

/** runtime SnapshotMutableFloatStateImpl.floatValue (read) */
inline fun androidx.compose.runtime.MutableFloatState.h(): Float = floatValue
/** runtime SnapshotMutableStateImpl.setValue (the Java setter of MutableState.value) */
inline fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) { this.value = value }
/** runtime State.getValue (the Java getter of State.value) */
inline fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

typealias y_2 = androidx.compose.runtime.ControlledComposition // runtime ControlledComposition
typealias a2_2 = androidx.compose.runtime.Recomposer // runtime Recomposer
typealias c_2 = androidx.compose.runtime.Applier<*> // runtime Applier

typealias i_2 = androidx.compose.runtime.ComposeNodeLifecycleCallback // runtime ComposeNodeLifecycleCallback (a removed slot handed to RememberManager.releasing)

typealias w0_2 = androidx.compose.runtime.MonotonicFrameClock // runtime MonotonicFrameClock (Recomposer.recompositionRunner's parentFrameClock, handed to its block)
typealias z0_2 = androidx.compose.runtime.MovableContentStateReference // runtime MovableContentStateReference (ComposerImpl.insertMovableContentGuarded's "to")

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias k2_2 = androidx.compose.runtime.SlotWriter // runtime SlotWriter (internal; v_3 = parent, u = currentGroupEnd, L = skipToGroupEnd, x = isNode, j = endGroup)
typealias m1_2 = androidx.compose.ui.platform.AndroidUiFrameClock // ui AndroidUiFrameClock (i = choreographer; withFrameNanos's cancel removes its FrameCallback)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias c2_2 = androidx.compose.runtime.RememberObserverHolder // runtime RememberObserverHolder (a = wrapped; SlotWriter.removeCurrentGroup's slot kinds)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias f0_2<T> = androidx.compose.runtime.DerivedState<T> // runtime DerivedSnapshotState (private; its interface DerivedState; derivedStateOf's value)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias a_2 = androidx.compose.runtime.Anchor // runtime Anchor (SlotWriter.anchorIndex's argument; RememberObserverHolder.after)

// runtime ReusableRememberObserver (SlotWriter.removeCurrentGroup: a RememberObserverHolder whose wrapped is one is not forgotten)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias p_2 = androidx.compose.runtime.ReusableRememberObserver // runtime ReusableRememberObserver
// runtime Recomposer.recompositionRunner's block type: R8 merged Recomposer's runRecomposeAndApplyChanges lambda into z1_2
// (javap Recomposer$runRecomposeAndApplyChanges$2: its private statics clearRecompositionState(8 values) and fillToInsert(toInsert,
// recomposer) are z1_2.a and z1_2.g, not reachable); recompositionRunner calls block(parentFrameClock) in its scope (g9_2 case 8)
typealias z1_2 = suspend kotlinx.coroutines.CoroutineScope.(androidx.compose.runtime.MonotonicFrameClock) -> kotlin.Unit
// runtime collectAsState's collector (produceState { collect { value = it } }; g9_2 case 9, kind 0, the one restored use)
fun s2_2(scope: androidx.compose.runtime.ProduceStateScope<Any?>, kind: Int): kotlinx.coroutines.flow.FlowCollector<Any?> =
    kotlinx.coroutines.flow.FlowCollector { scope.value = it }
