/*
 * Captures an icon, a title, a timestamp and either a click callback or a modifier, and replays
 * them when invoked with a Composer. Variant 0 draws SettingsRows.row, and variant 1 calls
 * g1.r4_2.b. The constructor that is used fixes variant, and the type held in the shared onClick
 * field must match it, because invoke casts that field back to Function0 or to Modifier.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileCardLambda implements Function2 {
    public final int variant;
    public final androidx.compose.ui.graphics.vector.ImageVector host;
    public final String title;
    public final long timestamp;
    // A click callback for variant 0, a modifier for variant 1.
    public final Object onClick;
    public final int flags;
    /**
     * Passed through unchanged as the last argument, while flags has its lowest bit set and goes
     * through k1.b_2.L first.
     */
    public final int extraFlags;

    /**
     * Builds variant 0 with a click callback, drawn by SettingsRows.row (the settings row).
     */
    public ProfileCardLambda(androidx.compose.ui.graphics.vector.ImageVector host, String title, long timestamp, Function0 onClick, int flags, int extraFlags) {
        this.variant = 0;
        this.host = host;
        this.title = title;
        this.timestamp = timestamp;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                final Function0 onClick = (Function0) this.onClick;
                final Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SettingsRows.row(this.host, title, this.timestamp, onClick, composer, k1.b_2.L(flags | 1), extraFlags);
                break;
            default:
                // This cast to Modifier holds only because the second constructor is the only one
                // that sets variant 1, and it stores a modifier in this field.
                final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.onClick;
                final Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                g1.r4_2.b(this.host, title, modifier, timestamp, composer2, k1.b_2.L(flags | 1), extraFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds variant 1 and stores the modifier in the onClick field; its parameter order puts the
     * modifier before timestamp, the same order the callee uses.
     */
    public ProfileCardLambda(androidx.compose.ui.graphics.vector.ImageVector host, String title, androidx.compose.ui.Modifier modifier, long timestamp, int flags, int extraFlags) {
        this.variant = 1;
        this.host = host;
        this.title = title;
        this.onClick = modifier;
        this.timestamp = timestamp;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
}
