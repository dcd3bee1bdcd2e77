/*
 * Re-invokes ZonaAccionesKt.ZonaAcciones with the four strings, five callbacks and Modifier
 * captured at construction, taking the Composer from its first argument. The branch field picks a
 * switch case, but every case makes the same call, so the result does not depend on it. Before
 * each call, flags1 gets bit 1 set and goes through RecomposeScopeImplKt.updateChangedFlags, while
 * flags2 is passed as is.
 */
package com.renvonex.app.ui.screens.red;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class RedBigLambda implements Function2 {
    public final int branch;
    public final Function0 onFirst;
    public final Function1 onThird;
    public final Function0 onSecond;
    public final Function1 onFourth;
    public final Function1 onFifth;
    /**
     * Modifier handed to ZonaAcciones right after the five callbacks.
     */
    public final Modifier state;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String caption;
    public final int flags1;
    public final int flags2;

    /**
     * The trailing ints map as n10 to flags1, n11 to flags2 and n12 to branch. The callbacks are
     * stored as onFirst, onSecond, onThird, onFourth and onFifth in parameter order, so invoke
     * passes them back in the same order they arrived.
     */
    public RedBigLambda(String string2, String string3, String string4, String string5, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, Modifier modifier2, int n10, int n11, int n12) {
        this.branch = n12;
        this.title = string2;
        this.subtitle = string3;
        this.hint = string4;
        this.caption = string5;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function1;
        this.onFourth = function12;
        this.onFifth = function13;
        this.state = modifier2;
        this.flags1 = n10;
        this.flags2 = n11;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n10 = 1;
        int n11 = this.branch;
        switch (n11) {
            default: {
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                // Sets the low bit before updateChangedFlags rewrites the value: a flags1 of 6
                // becomes 7, and a flags1 of 7 stays 7.
                int n15 = this.flags1 | n10;
                n11 = RecomposeScopeImplKt.updateChangedFlags(n15);
                Function1 function1 = this.onThird;
                // onThird is read into a local first but still lands in the seventh argument slot,
                // after onFirst and onSecond.
                ZonaAccionesKt.ZonaAcciones(this.title, this.subtitle, this.hint, this.caption, this.onFirst, this.onSecond, function1, this.onFourth, this.onFifth, this.state, composer, n11, this.flags2);
                break;
            }
            case 2: {
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                int n13 = this.flags1 | n10;
                n11 = RecomposeScopeImplKt.updateChangedFlags(n13);
                Function1 function1 = this.onThird;
                ZonaAccionesKt.ZonaAcciones(this.title, this.subtitle, this.hint, this.caption, this.onFirst, this.onSecond, function1, this.onFourth, this.onFifth, this.state, composer, n11, this.flags2);
                break;
            }
            case 1: {
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                int n17 = this.flags1 | n10;
                n11 = RecomposeScopeImplKt.updateChangedFlags(n17);
                Function1 function1 = this.onThird;
                ZonaAccionesKt.ZonaAcciones(this.title, this.subtitle, this.hint, this.caption, this.onFirst, this.onSecond, function1, this.onFourth, this.onFifth, this.state, composer, n11, this.flags2);
                break;
            }
            case 0: {
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                int n19 = this.flags1 | n10;
                n11 = RecomposeScopeImplKt.updateChangedFlags(n19);
                Function1 function1 = this.onThird;
                ZonaAccionesKt.ZonaAcciones(this.title, this.subtitle, this.hint, this.caption, this.onFirst, this.onSecond, function1, this.onFourth, this.onFifth, this.state, composer, n11, this.flags2);
            }
        }
        // Returns Unit whichever case ran, since Function2 needs an Object result.
        return Unit.INSTANCE;
    }
}
