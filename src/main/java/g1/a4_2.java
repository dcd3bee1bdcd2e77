package g1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** material3 ExposedDropdownMenu_androidKt (short name g1.a4_2). */
public final class a4_2 {
    private a4_2() {}

    /** material3 ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content); the restored call passes no default mask. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(boolean expanded, Function1 onExpandedChange, Modifier modifier, Function3 content,
            Composer composer, int changed) {
        androidx.compose.material3.ExposedDropdownMenu_androidKt.ExposedDropdownMenuBox(expanded, onExpandedChange, modifier,
                content, composer, changed, 0);
    }
}
