/*
 * Captures two strings, a NavController and flags, and replays them when invoked with a Composer
 * as one of several screen calls chosen by variant. Variant 0 calls
 * ProfileServiceScreens.ServiceFormScreen, variants 1 to 3 call MiZonaScreens.miZonaScreen, and
 * variant 4 or any higher value calls BarrioScreensKt.miZonaBarriosScreen. The first constructor
 * always produces variant 0, while the second takes variant as a parameter.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import com.renvonex.app.ui.screens.red.MiZonaScreens;
import com.renvonex.app.ui.screens.red.barrio.BarrioScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileNavLambda implements Function2 {
    // Selects which screen this lambda forwards to.
    public final int variant;
    public final String title;
    public final String subtitle;
    public final androidx.navigation.NavController navArgs;
    public final int flags;

    // The fourth argument is not used.
    public ProfileNavLambda(String title, String subtitle, androidx.navigation.NavController navArgs, int unused, int flags) {
        this.variant = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.navArgs = navArgs;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Variant 0 passes k1.b_2.L(1) in the changed slot and the raw flags in the last
                // slot. The other branches instead fold flags into k1.b_2.L(flags | 1).
                ProfileServiceScreens.ServiceFormScreen(this.title, this.subtitle, this.navArgs, composer, k1.b_2.L(1), flags);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // These screen functions take the changed value first and the Composer last, which
                // differs from the argument order of ServiceFormScreen.
                MiZonaScreens.miZonaScreen(k1.b_2.L(flags | 1), this.navArgs, this.title, this.subtitle, composer2);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                MiZonaScreens.miZonaScreen(k1.b_2.L(flags | 1), this.navArgs, this.title, this.subtitle, composer3);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                MiZonaScreens.miZonaScreen(k1.b_2.L(flags | 1), this.navArgs, this.title, this.subtitle, composer4);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                // Variant 4 and the default branch make the same call, so variant 5 also shows
                // miZonaBarriosScreen.
                BarrioScreensKt.miZonaBarriosScreen(k1.b_2.L(flags | 1), this.navArgs, this.title, this.subtitle, composer5);
                break;
            default:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                BarrioScreensKt.miZonaBarriosScreen(k1.b_2.L(flags | 1), this.navArgs, this.title, this.subtitle, composer6);
                break;
        }
        return Unit.INSTANCE;
    }

    // The trailing byte only tells this constructor apart from the one above.
    public ProfileNavLambda(String title, String subtitle, androidx.navigation.NavController navArgs, int flags, int variant, byte marker) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.navArgs = navArgs;
        this.flags = flags;
    }
}
