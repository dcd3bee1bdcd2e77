/*
 * Holds the arguments of one AvisoContent.characterRive call so the composable can be run again
 * later as a Function2 that takes a Composer. invoke casts the first argument to Composer, passes
 * every stored field through unchanged and returns Unit; the second argument is never read.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.renvonex.app.ui.screens.home.RiveInstanceCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {

    /**
     * Selects a branch in invoke, but both branches make the identical call, so any value gives
     * the same result.
     */
    public final int variant;

    public final RiveInstanceCache cache;

    public final int number;

    public final Modifier modifier;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final boolean thirdFlag;

    public final Function2 content;

    /**
     * Change flags captured from the first call; invoke sets bit 0 (changed | 1) and runs the
     * result through RecomposeScopeImplKt.updateChangedFlags before passing it on, so a stored 4
     * becomes 5 before that step.
     */
    public final int changed;

    public ComposableContentLambda(RiveInstanceCache riveInstanceCache, int number, Modifier modifier, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function2 function2, int changed, int variant) {
        this.variant = variant;
        this.cache = riveInstanceCache;
        this.number = number;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.content = function2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                AvisoContent.characterRive(this.cache, this.number, this.modifier, this.firstFlag, this.secondFlag, this.thirdFlag, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                AvisoContent.characterRive(this.cache, this.number, this.modifier, this.firstFlag, this.secondFlag, this.thirdFlag, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
