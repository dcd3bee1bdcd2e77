/*
 * Composable content for the review sheet, picked by branch. Branch 0 passes the review's
 * placeholder to g1.ib_2.b. Any other value passes the review's counter together with a tagged
 * Modifier and different trailing arguments. Both branches skip the group when the composer allows
 * it.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.HojaDeResena;

public final class ReviewSheetContentLambda implements kotlin.jvm.functions.Function2 {

    public final int branch;

    public final HojaDeResena review;

    public ReviewSheetContentLambda(HojaDeResena resena, int branch) {
        this.branch = branch;
        this.review = resena;
    }

    @Override
    public final Object invoke(Object object, Object item) {
        switch (branch) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    androidx.compose.runtime.ComposerImpl composerImpl;
                    // Skip when nothing changed and the composer can skip this group.
                    if ((((Number) item).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        g1.ib_2.b(review.getPlaceholder(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    androidx.compose.runtime.ComposerImpl composerImpl;
                    // For example, item 2 gives 2 & 3 = 2, so the group may skip; item 3 gives 3
                    // and always composes; item 6 gives 2 again.
                    if ((((Number) item).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Unlike branch 0, this passes a Modifier carrying the test tag
                        // red.fase5.resena.contador, which UI tests can match. It also passes
                        // different integers in the last positions.
                        g1.ib_2.b(review.getContador(),
                                androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.d_2.e(w1.p_2.a,
                                1.0F), "red.fase5.resena.contador"), 0L, 0L, null, null, null, 0L, null,
                                r3.R3Kt.kBoxed(6), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261116);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
