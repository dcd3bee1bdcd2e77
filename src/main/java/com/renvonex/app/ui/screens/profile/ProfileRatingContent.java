/*
 * Draws one of two icons inside a Compose composition, chosen by mode: mode 0 passes the
 * KeyboardArrowDown icon with the string "Bajar" to g1.r4_2.b, and any other mode passes the Star
 * icon with a string built from starCount. Both paths read ratingState during composition, so the
 * output follows its current value. Mode 0 expects that state to hold a List and other modes
 * expect a Number; the wrong kind fails with a ClassCastException at the cast.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.InlineHelpers;

import java.util.List;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;

public final class ProfileRatingContent implements kotlin.jvm.functions.Function2 {
    public final int mode;

    /**
     * Mode 0 compares this value as a list position, while other modes compare it as a star
     * number.
     */
    public final int starCount;
    public final androidx.compose.runtime.MutableState ratingState;

    /**
     * The int comes first and becomes starCount; the mode is the last argument.
     */
    public ProfileRatingContent(int i, androidx.compose.runtime.MutableState mutableState, int n) {
        this.mode = n;
        this.starCount = i;
        this.ratingState = mutableState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer p = (androidx.compose.runtime.Composer) p0;
                // Changed flags of 2 mean the inputs are unchanged, so the group may be skipped.
                if ((((Number) p1).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) p).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) p).skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector icon;
                    icon = KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
                    androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.d_2.o(w1.p_2.a, 22);
                    long tint;
                    androidx.compose.runtime.ComposerImpl cs = (androidx.compose.runtime.ComposerImpl) p;
                    // The start and end calls must stay paired around the tint choice, and the
                    // fixed key identifies this group.
                    cs.startReplaceGroup(423431641);
                    // The "move down" icon is highlighted only when the item is not the last one.
                    if (this.starCount < kotlin.collections.CollectionsKt.getLastIndex((List) this.ratingState.getValue())) {
                        // With a list of 4 items the last index is 3, so position 2 gets this
                        // tint; an empty list has a last index of -1, so every non-negative
                        // position goes to the other branch.
                        tint = p7.c_2.b;
                    } else {
                        // The fallback tint comes from d2.w_2.c applied to a color read from the
                        // current ColorScheme and 0.25f, so it changes with the theme.
                        tint = d2.w_2.c(g1.g1_m3.getQ((androidx.compose.material3.ColorScheme) cs.consume(g1.g1_2.a)), 0.25f);
                    }
                    cs.endReplaceGroup();
                    g1.r4_2.b(icon, "Bajar", modifier2, tint, cs, 432, 0);
                }
                break;
            }
            default: {
                androidx.compose.runtime.Composer p = (androidx.compose.runtime.Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) p).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) p).skipToGroupEnd();
                } else {
                    // With starCount 3 and a rating of 4, 3 <= 4 selects p7.c_2.a; with starCount
                    // 5 the fixed color value is used instead, so stars up to the rating look
                    // different from the rest.
                    g1.r4_2.b(StarKt.getStar(Icons.Filled.INSTANCE), InlineHelpers.concatIntString(this.starCount, " estrellas"), null, this.starCount <= ((Number) this.ratingState.getValue()).intValue() ? p7.c_2.a : d2.q0_2.d(4291940822L), p, 0, 4);
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
