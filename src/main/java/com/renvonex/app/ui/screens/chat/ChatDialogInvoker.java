/*
 * Replays one of three composables that share a String, a boolean, a no-argument callback and two
 * changed masks. Each constructor sets its own branch and decides what goes into second and text.
 * Invoke casts those two fields back to the types that constructor stored. Only the first mask
 * gets bit 0 set before normalization; the second is passed through as stored.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.ui.screens.home.FichaSections;

import app.armado.ColorScheme;
import app.armado.ArmadoScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChatDialogInvoker implements Function2 {
    public final int branch;
    /**
     * Holds a String in branches 0 and 2 and an ImageVector in branch 1.
     */
    public final Object second;
    public final String first;
    public final int changed;
    public final boolean flag;
    /**
     * Second changed mask, forwarded to the target without being altered.
     */
    public final int defaultFlags;
    public final Function0 callback;
    /**
     * Holds a String in branch 0, a Modifier in branch 1 and a ColorScheme in branch 2.
     */
    public final Object text;

    /**
     * Sets branch to 1. In this signature the two masks come first, the boolean last.
     */
    public ChatDialogInvoker(int n, int n2, androidx.compose.ui.graphics.vector.ImageVector icon, String string2, Function0 function0, androidx.compose.ui.Modifier modifier, boolean bl) {
        this.branch = 1;
        this.first = string2;
        this.flag = bl;
        this.second = icon;
        this.text = modifier;
        this.callback = function0;
        this.changed = n;
        this.defaultFlags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The constructors only ever set 0, 1 or 2, so default serves branch 2.
        switch (this.branch) {
            case 0: {
                String string3 = (String)this.second;
                String string4 = (String)this.text;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
                ChatDealBlocks.showNotice(this.flag, this.first, string3, string4, this.callback, composer, n, this.defaultFlags);
                break;
            }
            case 1: {
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector)this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.text;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // drawChip takes the normalized mask and the second mask ahead of its other
                // arguments, and the modifier and boolean last.
                FichaSections.drawChip(RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1)), this.defaultFlags, icon, this.first, composer, this.callback, modifier, this.flag);
                break;
            }
            default: {
                ColorScheme opcion = (ColorScheme)this.text;
                String string3 = (String)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
                ArmadoScreenKt.OpcionDeLista(this.first, opcion, this.flag, string3, this.callback, composer, n, this.defaultFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets branch to 2, with the ColorScheme in text and the second String in second.
     */
    public ChatDialogInvoker(String string2, ColorScheme opcion, boolean bl, String string3, Function0 function0, int n, int n2) {
        this.branch = 2;
        this.first = string2;
        this.text = opcion;
        this.flag = bl;
        this.second = string3;
        this.callback = function0;
        this.changed = n;
        this.defaultFlags = n2;
    }

    /**
     * Sets branch to 0, storing the three Strings in first, second and text in parameter order.
     */
    public ChatDialogInvoker(boolean bl, String string2, String string3, String string4, Function0 function0, int n, int n2) {
        this.branch = 0;
        this.flag = bl;
        this.first = string2;
        this.second = string3;
        this.text = string4;
        this.callback = function0;
        this.changed = n;
        this.defaultFlags = n2;
    }
}
