/*
 * Composable content lambda with two shared instances. Index 0 draws the text "Solicitudes para
 * vos" in normal weight, and any other index draws a back-arrow Icon described as "Volver".
 * MatchTierStyles wraps these two instances as strongStyle and goodStyle. Both branches skip their
 * work when the changed flags and the composer allow it.
 */
package app.ui.matching;

import app.tasks.IconKt;
import app.tasks.TextKt;

import app.util2.ComposeHelpersKt;

import app.ui.login.TextUnitKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RequestsOrBackContent implements Function2 {
    public static final RequestsOrBackContent requestsInstance;
    public static final RequestsOrBackContent backInstance;

    public final int index;

    static {
        // Both are built once during class initialization, and callers share them; their index
        // never changes afterwards.
        requestsInstance = new RequestsOrBackContent(0);
        backInstance = new RequestsOrBackContent(1);
    }

    public RequestsOrBackContent(int i10) {
        this.index = i10;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.index;
        if (i10 == 0) {
            Composer composer = (Composer) obj;
            ComposerImpl composerImpl;
            // Skip recomposition when nothing changed and the composer allows skipping.
            if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                // The restorer's text.FontWeight.defaultWeight: ui-text FontWeight.Normal, the library's default weight (W400).
                androidx.compose.ui.text.font.FontWeight fontWeight2 = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                // The text size comes from TextUnitKt.w(17); the trailing integer arguments are
                // passed to TextKt.Text as given.
                TextKt.Text("Solicitudes para vos", null, 0L, TextUnitKt.w(17), null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062);
            }
        } else {
            Composer composer2 = (Composer) obj;
            ComposerImpl composerImpl2;
            // Uses the same skip test as the text branch: the low two bits of the changed flags
            // equal 2 and the composer is skipping.
            if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer2).getSkipping()) {
                composerImpl2.skipToGroupEnd();
            } else {
                IconKt.Icon(ComposeHelpersKt.getArrowBackIcon(), "Volver", null, 0L, composer2, 48, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
