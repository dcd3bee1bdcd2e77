package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.ui.screens.profile.ProfileScreenKt2;
import com.renvonex.app.ui.screens.red.barrio.BarriosDelCantonScreens;
import kotlin.jvm.functions.Function0;

/**
 * Forwards a title, a subtitle and a click callback to one of several composables, picked by kind.
 */
public final class ChatRouteLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Function0 onClick;
    public final String subtitle;
    public final String title;

    /**
     * changed is not stored; each kind uses its own fixed flag value instead.
     */
    public ChatRouteLambda(String title, String subtitle, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 2 and the default pass 49, which is 32 + 16 + 1. Kinds 1, 3, 4 and 5
                // pass 1.
                int changed = k1.b_2.L(49);
                botones.BotonesKt.BotonSecundario(this.title, this.subtitle, this.onClick, composer, changed);
                break;
            }
            case 1: {
                int changed = k1.b_2.L(1);
                ChatHeaderKt.enVivoUbicacion(this.title, this.subtitle, this.onClick, composer, changed);
                break;
            }
            case 2: {
                // Kinds 2, 3 and the default hand on to (String, String, () -> Unit) composables in no file (ChatFooterKt.
                // FooterAction, ProfileScreenKt2.PresentationVideoSection, the app holder m7.h0_2's d; several in-build
                // composables have that shape and nothing tells which); no caller builds this class: they stand as comments
                // and answer Unit. Restored:
                // int changed = k1.b_2.L(49);
                // ChatFooterKt.FooterAction(this.title, this.subtitle, this.onClick, composer, changed);
                break;
            }
            case 3: {
                // As kind 2. Restored:
                // int changed = k1.b_2.L(1);
                // ProfileScreenKt2.PresentationVideoSection(this.title, this.subtitle, this.onClick, composer, changed);
                break;
            }
            case 4: {
                int changed = k1.b_2.L(1);
                // Kinds 4 and 5 make the same call.
                BarriosDelCantonScreens.cantonSection(this.title, this.subtitle, this.onClick, composer, changed);
                break;
            }
            case 5: {
                int changed = k1.b_2.L(1);
                BarriosDelCantonScreens.cantonSection(this.title, this.subtitle, this.onClick, composer, changed);
                break;
            }
            default: {
                // As kind 2. Restored:
                // int changed = k1.b_2.L(49);
                // m7.h0_2.d(this.title, this.subtitle, this.onClick, composer, changed);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
