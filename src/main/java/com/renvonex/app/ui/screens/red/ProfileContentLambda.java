package com.renvonex.app.ui.screens.red;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.renvonex.app.ui.components.ConversationContent;
import com.renvonex.app.ui.screens.red.barrio.BarrioScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda whose $case picks the screen. 0, and any value other than 0 or 1, builds
 * conversation content with navigation; 1 shows the barrio zone screen for clave.
 */
public final class ProfileContentLambda implements Function2 {
    public final int $case;
    public final String clave;
    public final androidx.navigation.NavController navController;

    public ProfileContentLambda(int i, androidx.navigation.NavController navController, String str) {
        this.$case = i;
        this.clave = str;
        this.navController = navController;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        switch ($case) {
            case 0:
                Composer g = (Composer) obj;
                // Render unless the low two bits of the change flags equal 2 and the composer
                // allows skipping; in that case the group is skipped and the previous output kept.
                if ((((java.lang.Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) g).getSkipping()) {
                    g1.t_2.b(s1.c_2.f(
                            -2139135443, g, new ConversationContent(clave, 16)
                    ), null, s1.c_2.f(
                            -2049075153, g, new NavigationComposableLambda(navController, 2)
                    ), null, 0f, null, null, g, 390, 250
                    );
                } else {
                    ((ComposerImpl) g).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer g2 = (Composer) obj;
                if ((((java.lang.Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) g2).getSkipping()) {
                    BarrioScreensKt.zonaBarrioScreen(clave, navController, g2, 384);
                } else {
                    ((ComposerImpl) g2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The default case (NavigationComposableLambda kind 15's app bar, whose BarrioComposables.headerContent
                // lambda is in no file) stands as a comment and answers Unit: no caller builds this class. Restored:
                // Composer g3 = (Composer) obj;
                // if ((((java.lang.Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) g3).getSkipping()) {
                //     // Same layout as case 0, but with 23 and 15 in place of 16 and 2.
                //     g1.t_2.b(s1.c_2.f(
                //             1476322529, g3, new ConversationContent(clave, 23)
                //     ), null, s1.c_2.f(
                //             -1061017629, g3, new NavigationComposableLambda(navController, 15)
                //     ), null, 0f, null, null, g3, 390, 250
                //     );
                // } else {
                //     ((ComposerImpl) g3).skipToGroupEnd();
                // }
                return Unit.INSTANCE;
        }
    }
}
