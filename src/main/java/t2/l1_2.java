package t2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Short name t2.l1_2: ui's SubcomposeLayoutKt (R8 merged LayoutCoordinatesKt's boundsInWindow into it too).
 * Members as the restored calls name them.
 */
public final class l1_2 {
    private l1_2() {}

    /** ui SubcomposeLayout(modifier, measurePolicy), called with the Composer by hand */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Modifier modifier, Function2 measurePolicy, Composer composer, int changed, int defaults) {
        SubcomposeLayoutKt.SubcomposeLayout(modifier, measurePolicy, composer, changed, defaults);
    }
}
