package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose content lambda for pantallaUno; both branches make the same call, so variant does not
 * change what is drawn.
 */
public final class ProfileSectionLambda implements Function2 {
    public final int variant;
    public final ProfileFiscalListState content;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int flags;

    public ProfileSectionLambda(ProfileFiscalListState content, boolean enabled, Function0 onClick, Function0 onLongClick, int flags, int variant) {
        this.variant = variant;
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                final Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Sets the low bit of the stored flags before k1.b_2.L; the field itself is not
                // changed.
                final int changed = k1.b_2.L(flags | 1);
                PerfilFiscalComposables.pantallaUno(this.content, enabled, onClick, onLongClick, composer, changed);
                break;
            default:
                final Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                final int changed2 = k1.b_2.L(flags | 1);
                PerfilFiscalComposables.pantallaUno(this.content, enabled, onClick, onLongClick, composer2, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
