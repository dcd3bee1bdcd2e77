/*
 * Captures a title, a primary label, confirm and dismiss callbacks, and an int that becomes the
 * changed bits. It then renders one of three composables chosen by variant. All branches build the
 * flags the same way and pass the arguments in the same order, so only the target differs.
 */
package com.renvonex.app.ui.components;

import com.renvonex.app.ui.screens.profile.ProfileScreenKt2;
import com.renvonex.app.ui.screens.red.barrio.BarrioScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContent implements Function2 {
    // Selects which composable this lambda renders.
    public final int $$default;
    public final String $title;
    public final String $primaryLabel;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    /**
     * invoke uses this value only as the base of the changed flags: it is ORed with 1 and passed
     * through updateChangedFlags.
     */
    public final int $securityLevel;

    /**
     * This five-argument constructor fixes variant 0, so its instances render
     * PermissionComponents.PermissionBanner.
     */
    public ScreenContent(String title, String primaryLabel, Function0 onConfirm, Function0 onDismiss, int securityLevel) {
        this.$$default = 0;
        this.$title = title;
        this.$primaryLabel = primaryLabel;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$securityLevel = securityLevel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.$$default) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Example: a $securityLevel of 0 gives updateChangedFlags(1), 8 gives
                    // updateChangedFlags(9), and an odd value is unchanged by the OR.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.$securityLevel | 1);
                    PermissionComponents.PermissionBanner(this.$title, this.$primaryLabel, this.$onConfirm, this.$onDismiss, composer, flags);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.$securityLevel | 1);
                    ProfileScreenKt2.PhotoDeleteConfirm(this.$title, this.$primaryLabel, this.$onConfirm, this.$onDismiss, composer, flags);
                    break;
                }
            // Any variant other than 0 or 1 renders nuevaZonaDialog.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.$securityLevel | 1);
                    BarrioScreensKt.nuevaZonaDialog(this.$title, this.$primaryLabel, this.$onConfirm, this.$onDismiss, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * With an explicit variant, 1 picks PhotoDeleteConfirm, 0 matches the five-argument
     * constructor, and every other value picks nuevaZonaDialog.
     */
    public ScreenContent(String title, String primaryLabel, Function0 onConfirm, Function0 onDismiss, int securityLevel, int variant) {
        this.$$default = variant;
        this.$title = title;
        this.$primaryLabel = primaryLabel;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$securityLevel = securityLevel;
    }
}
