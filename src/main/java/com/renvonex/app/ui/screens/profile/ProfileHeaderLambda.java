/*
 * Captures a title, a Profile, edit and back callbacks and a content lambda, and replays them when
 * invoked with a Composer as a call to ProfileChecklistKt.profileChecklistSheet. Both switch
 * branches make the same call, so variant has no effect on what is drawn.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import com.renvonex.app.data.model.Profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileHeaderLambda implements Function2 {
    public final int variant;
    public final String title;
    public final Profile profile;
    public final Function0 onEdit;
    public final Function0 onBack;
    public final kotlin.jvm.functions.Function1 content;
    /**
     * Passed to the sheet with its lowest bit set and then run through k1.b_2.L; for example,
     * flags 6 becomes 7 before that step.
     */
    public final int flags;

    public ProfileHeaderLambda(String title, Profile profile, Function0 onEdit, Function0 onBack, kotlin.jvm.functions.Function1 content, int flags, int variant) {
        this.variant = variant;
        this.title = title;
        this.profile = profile;
        this.onEdit = onEdit;
        this.onBack = onBack;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // obj must be a Composer and obj2 a Number, or these casts throw
                // ClassCastException.
                final Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                final int changed = k1.b_2.L(flags | 1);
                ProfileChecklistKt.profileChecklistSheet(this.title, profile, onEdit, onBack, this.content, composer, changed);
                break;
            default:
                final Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                final int changed2 = k1.b_2.L(flags | 1);
                ProfileChecklistKt.profileChecklistSheet(this.title, profile, onEdit, onBack, this.content, composer2, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
