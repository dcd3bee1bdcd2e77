package k1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * runtime file facades merged under one short name (RecomposeScopeImplKt, Updater, SnapshotStateKt, EffectsKt,
 * ComposablesKt, CompositionLocalKt, MonotonicFrameClockKt). The composable members take the Composer by hand;
 * their $changed argument, unused by these non-restartable effects, was dropped from the short form and is 0 here.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class b_2 {
    private b_2() {}

    /** runtime RecomposeScopeImplKt.updateChangedFlags */
    public static int L(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** runtime Updater.set(value, block) on the composer (arguments reordered: value, composer, block) */
    public static void I(Object value, Composer composer, Function2 block) {
        K1Kt.updaterSet(value, composer, block);
    }

    /** runtime SnapshotStateKt.mutableStateOf(value) with its default structuralEqualityPolicy() */
    public static <T> MutableState<T> B(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** runtime SnapshotStateKt.derivedStateOf(calculation) */
    public static <T> State<T> s(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** runtime SnapshotStateKt.snapshotFlow(block) */
    public static <T> Flow<T> J(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** runtime SnapshotStateKt.rememberUpdatedState(newValue); the state it remembers is a mutableStateOf, typed MutableState here as the short form is */
    public static <T> MutableState<T> H(T newValue, Composer composer) {
        return (MutableState<T>) SnapshotStateKt.rememberUpdatedState(newValue, composer, 0);
    }

    /** runtime SnapshotStateKt.collectAsState(StateFlow) with its default context */
    public static <T> State<T> o(StateFlow<? extends T> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, composer, changed, 1);
    }

    /** runtime EffectsKt.createCompositionCoroutineScope(coroutineContext, composer) (rememberCoroutineScope's body) */
    public static CoroutineScope p(CoroutineContext coroutineContext, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(coroutineContext, composer);
    }

    /** runtime EffectsKt.SideEffect(effect) */
    public static void k(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** runtime EffectsKt.DisposableEffect(key1, effect) */
    public static void e(Object key1, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, effect, composer, 0);
    }

    /** runtime EffectsKt.DisposableEffect(key1, key2, effect) */
    public static void d(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** runtime EffectsKt.LaunchedEffect(key1, block) (arguments reordered: key1, composer, block) */
    public static void i(Object key1, Composer composer, Function2 block) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** runtime EffectsKt.LaunchedEffect(key1, key2, block) */
    public static void h(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** runtime EffectsKt.LaunchedEffect(key1, key2, key3, block) */
    public static void g(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** runtime EffectsKt.LaunchedEffect(vararg keys, block) */
    public static void j(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** runtime CompositionLocalKt.CompositionLocalProvider(value, content) */
    public static void a(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** runtime ComposablesKt.currentCompositeKeyHash */
    public static int t(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    /** runtime ComposablesKt.currentCompositeKeyHash (the later runtime's currentCompositeKeyHashCode) */
    public static int u(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    /** runtime MonotonicFrameClockKt.getMonotonicFrameClock(coroutineContext) */
    public static MonotonicFrameClock v(CoroutineContext coroutineContext) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(coroutineContext);
    }
}
