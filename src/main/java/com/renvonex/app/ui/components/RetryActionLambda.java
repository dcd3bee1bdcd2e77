/*
 * Composer-taking callback that holds a text and two callbacks and, on each call, passes them in
 * the same order (text, onFirst, onSecond) to the composable its case selects.
 */
package com.renvonex.app.ui.components;

import com.renvonex.app.ui.screens.chat.ChatHeaderKt;
import com.renvonex.app.ui.screens.red.RedRecommendationsScreensKt;

import app.helpers.UiHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Renders one composable from one text and two callbacks. Cases 2, 3 and every unlisted index all
 * show RecommendForm with identical arguments. Only 0 (ConfirmDialog) and 1 (compartiendoUbicacion) change
 * what appears.
 */
public final class RetryActionLambda implements Function2 {
    public final int caseIndex;
    public final String text;
    public final Function0 onFirst;
    public final Function0 onSecond;

    /**
     * n2 sets the case; text and both callbacks are kept exactly as given.
     */
    public RetryActionLambda(String text, Function0 onFirst, Function0 onSecond, int n, int n2) {
        this.caseIndex = n2;
        this.text = text;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int caseIndex = this.caseIndex;
        // The second argument is never read; each case passes the Composer and a flags value it
        // derives itself.
        Composer composer = (Composer)object;
        switch (caseIndex) {
            default: {
                // Cases 1 through 3 and the default all derive their flags from 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                RedRecommendationsScreensKt.RecommendForm(this.text, this.onFirst, this.onSecond, composer, flags);
                break;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                RedRecommendationsScreensKt.RecommendForm(this.text, this.onFirst, this.onSecond, composer, flags);
                break;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                RedRecommendationsScreensKt.RecommendForm(this.text, this.onFirst, this.onSecond, composer, flags);
                break;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // compartiendoUbicacion gets the same three values as RecommendForm; only the
                // callee differs.
                ChatHeaderKt.compartiendoUbicacion(this.text, this.onFirst, this.onSecond, composer, flags);
                break;
            }
            case 0: {
                // Unlike every other case, the flags here come from 385 rather than 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                UiHelpers.ConfirmDialog(this.text, this.onFirst, this.onSecond, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
