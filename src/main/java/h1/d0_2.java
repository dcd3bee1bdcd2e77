package h1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Short class h1.d0_2: R8's merged holder of material3.internal's top-level composables (h1 = androidx.compose.material3.internal);
 * here the members the restored calls pass a Composer to.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class d0_2 {
    private d0_2() {}

    /**
     * material3.internal BackHandler(enabled, onBack) (BackHandler.android.kt of the newer material3; 1.3.1 has none): it is
     * activity-compose's BackHandler, to which it hands on. The restored restart calls carry no default mask (enabled given).
     */
    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }

    /** material3.internal ProvideContentColorTextStyle(contentColor, textStyle, content) */
    public static void d(long contentColor, TextStyle textStyle, Function2 content, Composer composer, int changed) {
        h1_m3.d0_2_d(contentColor, textStyle, content, composer, changed);
    }

    /** material3 DatePicker's year-toggle icon, Icons.Filled.ArrowDropDown (the newer material3 keeps it in material3.internal) */
    public static ImageVector i() {
        return androidx.compose.material.icons.filled.ArrowDropDownKt.getArrowDropDown(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
