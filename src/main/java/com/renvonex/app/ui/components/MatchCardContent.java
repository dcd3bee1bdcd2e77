/*
 * Holds every argument of one composable call together with its changed and default bit sets. On
 * invoke it replays that call with the supplied Composer and returns Unit, so the same call can be
 * repeated on recomposition.
 */
package com.renvonex.app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Brush; // the restored graphics.ChatTextStyle: compose ui Brush (its Kotlin caller passes brush = a Brush)
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector; // the restored vector.ImageVector: compose ui ImageVector

public final class MatchCardContent implements Function2 {
    public final String $sub;
    public final Function0 $title;
    public final Modifier $modifier;
    public final ImageVector $visual;
    public final int $mandado;
    public final boolean $primary;
    public final Brush $accetar;
    /**
     * invoke ORs 1 into $$changed before passing it to updateChangedFlags. $$default is passed
     * through untouched as the final argument.
     */
    public final int $$changed;
    public final int $$default;

    public MatchCardContent(String sub, Function0 title, Modifier modifier, ImageVector visual, int mandado, boolean primary,
            Brush accetar, int changedFlags, int defaultFlags) {
        this.$sub = sub;
        this.$title = title;
        this.$modifier = modifier;
        this.$visual = visual;
        this.$mandado = mandado;
        this.$primary = primary;
        this.$accetar = accetar;
        this.$$changed = changedFlags;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Example: a stored $$changed of 6 becomes 7 before updateChangedFlags, while a value such
        // as 5 that already has bit 0 set is left unchanged by the OR.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The arguments keep their stored order, with the Composer and the computed flags inserted
        // after $accetar and $$default placed last.
        android.support.v4.media.session.a_2.h(this.$sub, this.$title, this.$modifier, this.$visual, this.$mandado, this.$primary,
                this.$accetar, composer, flags, this.$$default);
        return Unit.INSTANCE;
    }
}
