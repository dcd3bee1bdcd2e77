package com.renvonex.app.ui.screens.red.barrio;

import androidx.compose.runtime.Composer;

/**
 * The name under which the restored restart lambdas call several of the app's composables (a class R8 merged from
 * several files, as q6.c0_2). Only the members that stand in the tree are handed on; the callers' other members
 * (whatsappButton, barrioHeader, errorPestana, speechBubble, camyImage, barrioSubtitle, calleDeNoche) are in no file.
 */
public final class BarrioSectionComponents {
    private BarrioSectionComponents() {}

    /** BarrioAvatares' initialsAvatar(size, iniciales): the initials in a circle size dp wide (components.TitleRow's kind 2). */
    public static void initialsAvatar(int size, int changed, String iniciales, Composer composer) {
        BarrioAvataresKt.initialsAvatar(size, iniciales, composer, changed);
    }
}
