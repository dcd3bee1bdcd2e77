/*
 * Restart lambda that replays a composable with its captured text, Modifier and flag masks. Kind 0
 * calls DismissedSuggestionsPanel.RenderDismissed; kinds 1 to 3 and any other value call
 * RedComponents.MostrarPerfilRed with identical arguments, so those kinds are interchangeable.
 */
package com.renvonex.app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.renvonex.app.ui.screens.red.RedComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServiceSectionContent implements Function2 {
    public final int kind;
    public final String text;
    /**
     * A Modifier despite its name, passed unchanged as the second argument.
     */
    public final Modifier state;
    public final int changedFlags;
    /**
     * Forwarded as the last argument without change, unlike changedFlags.
     */
    public final int defaultFlags;

    public ServiceSectionContent(String text, Modifier state, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.state = state;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (i) {
            case 0:
                num.getClass();
                // Only the stored changedFlags feed the forwarded mask, with bit 0 set first:
                // changedFlags 2 becomes 2 | 1 = 3 before updateChangedFlags.
                DismissedSuggestionsPanel.RenderDismissed(this.text, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
            case 1:
                // Unboxing a null changedArg throws NullPointerException here; otherwise the value
                // is discarded, matching the getClass check in kind 0.
                num.intValue();
                RedComponents.MostrarPerfilRed(this.text, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
            case 2:
                num.intValue();
                RedComponents.MostrarPerfilRed(this.text, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
            case 3:
                num.intValue();
                RedComponents.MostrarPerfilRed(this.text, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
            default:
                num.intValue();
                RedComponents.MostrarPerfilRed(this.text, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
