/*
 * Composable bodies that nest to build the app's root content. The default branch calls AppTheme
 * with a new case 1 body. Case 1 passes a modifier and a new case 0 body, through s1.c_2.f, to
 * ba_2.a. Case 0 renders AppRoot.AppContent inside a replace group, and every branch first checks
 * whether the Composer lets it skip.
 */
package app.nav.routes;

import app.ui.theme.ThemeKt;

import app.tasks.ba_2;



/** Composable bodies; the case index selects which one runs. */
public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;

    public ScreenContentLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (caseIndex) {
        case 0: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
            androidx.compose.runtime.ComposerImpl composerImpl;
            // Skip the body when the composer reports it can be skipped.
            if ((((Number) arg1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                // This cast throws ClassCastException if the Composer is any other implementation.
                androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
                composer2.startReplaceGroup(2094925857);
                AppRoot.AppContent(composer2, 0);
                composer2.endReplaceGroup();
            }
            return kotlin.Unit.INSTANCE;
        }
        case 1: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
            androidx.compose.runtime.ComposerImpl composerImpl;
            // The skip test reads the low two bits of arg1: arg1 = 2 gives 2 & 3 = 2, so the group
            // is skipped when getSkipping() is true, while arg1 = 3 gives 3 and the body runs; the
            // ComposerImpl cast happens only when the bits equal 2.
            if ((((Number) arg1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.d_2.c;
                androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
                composer2.startReplaceGroup(-604301275);
                composer2.endReplaceGroup();
                // The modifier is d_2.c extended with w1.p_2.a through then, and a new case 0 body
                // is passed as the content.
                ba_2.a(modifier.then(w1.p_2.a), null, 0L, 0L, 0.0F, 0.0F, null,
                        s1.c_2.f(-1959902176, composer2, new ScreenContentLambda(0)), composer2, 12582912, 126);
            }
            return kotlin.Unit.INSTANCE;
        }
        default: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
            androidx.compose.runtime.ComposerImpl composerImpl;
            if ((((Number) arg1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                // Each run creates a new ScreenContentLambda(1) to pass as the theme's content.
                ThemeKt.AppTheme(false, (kotlin.jvm.functions.Function2) s1.c_2.f(1955882587, composer, new ScreenContentLambda(1)), composer, 48);
            }
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}
