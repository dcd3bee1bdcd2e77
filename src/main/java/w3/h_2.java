package w3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Short name h_2: ui AndroidPopup_androidKt, the file facade of Popup. A Kotlin call site
 * can't hand a Composer to a composable, so this Java member hands on (GUIDE rule 3).
 */
public final class h_2 {
    private h_2() {}

    /** ui Popup(popupPositionProvider, onDismissRequest, properties, content) in its compiled form (Composer, changed, default mask) */
    public static void a(PopupPositionProvider popupPositionProvider, Function0<Unit> onDismissRequest,
            PopupProperties properties, Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        AndroidPopup_androidKt.Popup(popupPositionProvider, onDismissRequest, properties, content, composer, changed, defaults);
    }
}
