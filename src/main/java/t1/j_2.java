package t1;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** runtime-saveable RememberSaveableKt (short name t1.j_2), called with the Composer by hand. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class j_2 {
    private j_2() {}

    /** runtime-saveable rememberSaveable(inputs, init) with the default saver and key (defaults bits 1 and 2) */
    public static Object c(Object[] inputs, Function0 init, Composer composer, int changed) {
        return SaveableHandOn.rememberSaveableOf(inputs, init, composer, 0);
    }
}
