/*
 * Forwards the Compose Material 3 modal bottom sheet and its remembered sheet state under short
 * static names, taking lambda arguments as Object and casting them to Kotlin function types before
 * the call. The sheet call goes through g1_m3.h6_2_a, while the state call goes straight to
 * ModalBottomSheetKt; the SheetState returned by f is the type that a takes as sheetState.
 */
package g1;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 ModalBottomSheetKt (short name g1.h6_2). */
public final class h6_2 {
    /**
     * Private so the class only serves as a holder of static calls.
     */
    private h6_2() {}

    /**
     * material3 ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled,
     * shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets,
     * properties, content), material3 1.4's parameter list as the restored call has it.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Object onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, float tonalElevation,
            long scrimColor, Object dragHandle, Object contentWindowInsets, ModalBottomSheetProperties properties,
            Object content, Composer composer, int changed, int defaults) {
        // A wrong lambda type throws ClassCastException here, while null passes the cast;
        // contentWindowInsets goes on uncast, and a literal 0 is inserted between changed and
        // defaults.
        g1_m3.h6_2_a((Function0) onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
                containerColor, contentColor, tonalElevation, scrimColor, (Function2) dragHandle, contentWindowInsets, properties,
                (Function3) content, composer, changed, 0, defaults);
    }

    /** material3 rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static SheetState f(boolean skipPartiallyExpanded, Object confirmValueChange, Composer composer,
            int changed, int defaults) {
        // The changed and defaults masks are forwarded untouched, so the caller's default bits
        // decide which of the two arguments the library replaces.
        return ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, (Function1) confirmValueChange, composer,
                changed, defaults);
    }
}
