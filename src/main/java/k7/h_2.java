package k7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import app.auth.sign.ComposeUtilsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Short name h_2: no library class. It is the app's own outline class app.auth.sign.ComposeUtilsKt, which R8 moved
 * into k7 (its members carry the short names in the class's order: A applyStateAndCheck ... z setTwoFlags). Each
 * member hands on to the restored ComposeUtilsKt; the composer the restored calls hold is the runtime's ComposerImpl.
 */
@SuppressWarnings("rawtypes")
public final class h_2 {
    private h_2() {}

    /** app ComposeUtilsKt.applyStateAndCheck */
    public static boolean A(Composer composer, boolean flag, int key, CoroutineScope scope) {
        return ComposeUtilsKt.applyStateAndCheck((ComposerImpl) composer, flag, key, scope);
    }

    /** app ComposeUtilsKt.readState */
    public static Object g(Composer composer, boolean flag, int key, MutableState state) {
        return ComposeUtilsKt.readState((ComposerImpl) composer, flag, key, state);
    }

    /** app ComposeUtilsKt.bindTwoStates */
    public static Function2 s(Composer composer, MeasurePolicy policy, Composer otherComposer, CompositionLocalMap locals) {
        return ComposeUtilsKt.bindTwoStates((ComposerImpl) composer, policy, (ComposerImpl) otherComposer, locals);
    }

    /** app ComposeUtilsKt.bindTwoStatesWithPolicy */
    public static Function2 t(Composer composer, MeasurePolicy policy, Composer otherComposer, CompositionLocalMap locals) {
        return ComposeUtilsKt.bindTwoStatesWithPolicy((ComposerImpl) composer, policy, (ComposerImpl) otherComposer, locals);
    }

    /** app ComposeUtilsKt.updateStateAndEmit */
    public static void w(int value, Composer composer, int key, Function2 setter) {
        ComposeUtilsKt.updateStateAndEmit(value, (ComposerImpl) composer, key, setter);
    }

    /** app ComposeUtilsKt.setTwoFlags */
    public static void z(Composer composer, boolean first, boolean second, int key) {
        ComposeUtilsKt.setTwoFlags((ComposerImpl) composer, first, second, key);
    }
}
