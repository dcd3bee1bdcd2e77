/*
 * Pairs a confirm callback with a dismiss callback and renders one of six composables chosen by
 * the variant number. Each target receives both callbacks in the same order, followed by the
 * Composer. The changed argument of invoke is not consulted; instead, each branch passes its own
 * constant through updateChangedFlags.
 */
package com.renvonex.app.ui.components;

import com.renvonex.app.ui.screens.profile.ProfileCardComposables;

import app.armado.VoiceScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.syteto.ui.ErrandScreensKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class NavigationContent implements Function2 {
    // Selects which composable this lambda renders.
    public final int $$default;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;

    /**
     * Variants 0 through 4 map to explicit cases. Any other value, including a negative one, falls
     * through to borradorDialog.
     */
    public NavigationContent(Function0 onConfirm, Function0 onDismiss, int changed, int variant) {
        this.$$default = variant;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int variant = this.$$default;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                PermissionComponents.ActivationSheet(this.$onConfirm, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                PermissionComponents.SettingsPermissionSheet(this.$onConfirm, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                // The constants differ per target (1, 7, 55 and 49), so a call moved to another
                // case must carry its own constant with it.
                ProfileCardComposables.PantallaGuia(this.$onConfirm, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 3:
                ProfileCardComposables.PantallaRequisitos(this.$onConfirm, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                break;
            case 4:
                VoiceScreenKt.showManualOptions(this.$onConfirm, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            default:
                ErrandScreensKt.borradorDialog(this.$onConfirm, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                break;
        }
        return Unit.INSTANCE;
    }
}
