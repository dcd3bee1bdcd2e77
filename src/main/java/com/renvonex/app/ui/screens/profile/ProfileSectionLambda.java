package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import com.renvonex.app.ui.screens.solicitudes.SolicitudScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Compose content lambda. The (onDismiss, onSelect, changed, variant) constructor shows a sheet;
 * the (content, enabled, onClick, onLongClick, flags, variant) constructor draws pantallaUno.
 */
public final class ProfileSectionLambda implements kotlin.jvm.functions.Function2 {
    // True when built by the pantallaUno constructor.
    private final boolean fiscal;
    public final int variant;
    public final Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final ProfileFiscalListState content;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int flags;

    /**
     * changed is accepted but never stored.
     */
    public ProfileSectionLambda(Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect, int changed, int variant) {
        this.fiscal = false;
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.content = null;
        this.enabled = false;
        this.onClick = null;
        this.onLongClick = null;
        this.flags = 0;
    }

    /**
     * Compose content for pantallaUno; both variants make the same call, so variant does not
     * change what is drawn.
     */
    public ProfileSectionLambda(ProfileFiscalListState content, boolean enabled, Function0 onClick, Function0 onLongClick, int flags, int variant) {
        this.fiscal = true;
        this.variant = variant;
        this.onDismiss = null;
        this.onSelect = null;
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        if (this.fiscal) {
            // Sets the low bit of the stored flags before k1.b_2.L; the field itself is not
            // changed.
            ProfileCardComposables.PantallaUno(this.content, enabled, onClick, onLongClick, composer, k1.b_2.L(flags | 1));
            return Unit.INSTANCE;
        }
        // Variant 0 shows ChooseCategorySheet with 7, and any other value shows
        // DescribeRequestDialog (the solicitud screens' one (onDismiss, onConfirm) composable) with 55. Both receive the same onDismiss and onSelect.
        switch (this.variant) {
            case 0:
                ProfileServiceScreens.ChooseCategorySheet(this.onDismiss, this.onSelect, composer, k1.b_2.L(7));
                break;
            default:
                SolicitudScreensKt.DescribeRequestDialog(this.onDismiss, this.onSelect, composer, k1.b_2.L(55));
                break;
        }
        return Unit.INSTANCE;
    }
}
