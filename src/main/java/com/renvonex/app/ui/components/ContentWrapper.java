/*
 * Restart lambda that calls SeBuscaSectionKt.SeBuscaEnTuZona again with the captured title,
 * content, label and onClick. The incoming changed value is only null-checked through getClass and
 * never read.
 */
package com.renvonex.app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the zone search. Both kinds make the identical SeBuscaEnTuZona call. The
 * constructor's flags argument is not stored.
 */
public final class ContentWrapper implements Function2 {
    public final int kind;
    public final String title;
    public final Function1 content;
    public final String label;
    public final Function0 onClick;

    public ContentWrapper(String title, Function1 content, String label, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.content = content;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        // A null changedArg throws NullPointerException at the getClass call below, before any
        // composable runs.
        Integer num = (Integer) changedArg;
        switch (i) {
            case 0:
                num.getClass();
                // The mask is built from a fixed constant, so it is the same on every call
                // whatever changedArg or the constructor's flags were.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                // Modifier.Companion is the empty modifier; no modifier is captured, so callers
                // cannot pass one through this lambda.
                SeBuscaSectionKt.SeBuscaEnTuZona(this.title, this.content, this.label, this.onClick, Modifier.Companion, composer, updateChangedFlags);
                break;
            default:
                num.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                SeBuscaSectionKt.SeBuscaEnTuZona(this.title, this.content, this.label, this.onClick, Modifier.Companion, composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
