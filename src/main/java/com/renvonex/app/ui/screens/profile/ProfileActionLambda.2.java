package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import app.armado.ArmadoUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content lambda; the two constructors differ only in parameter order and choose variant 0
 * or 1.
 */
public final class ProfileActionLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int variant;
    public final String title;
    public final long timestamp;
    public final String subtitle;
    public final int flags;

    /**
     * The (String, long, String) order builds variant 0, which draws tarjetaResumen.
     */
    public ProfileActionLambda(String title, long timestamp, String subtitle, int flags) {
        this.variant = 0;
        this.title = title;
        this.timestamp = timestamp;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The low bit of flags is set before the value goes to k1.b_2.L.
                int changed = k1.b_2.L(flags | 1);
                PerfilFiscalComposables.tarjetaResumen(changed, timestamp, title, subtitle, composer);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = k1.b_2.L(flags | 1);
                ArmadoUi.drawBadge(changed2, timestamp, title, subtitle, composer2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The (String, String, long) order builds variant 1, which draws ArmadoUi.drawBadge.
     */
    public ProfileActionLambda(String title, String subtitle, long timestamp, int flags) {
        this.variant = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.flags = flags;
    }
}
