/*
 * Forwards a stored title and Function0 to one of several composables, chosen by variant, when
 * invoked with a Composer. The targets come from the deals, profile, red and matching screens, and
 * they do not share one parameter order. Some take the flags first and the action last, while
 * others take title, action, composer and then flags. Each call builds its flags with k1.b_2.L,
 * from 49 for variants 0, 1, 2 and 6 and from 1 for the rest.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

public final class ChatScreenLauncher implements kotlin.jvm.functions.Function2 {
    public final Function0 $onAction;
    public final String $title;
    public final int variant;

    /**
     * The first int is accepted but never stored; only variant, title and onAction are kept.
     */
    public ChatScreenLauncher(int ignored, int variant, String title, Function0 onAction) {
        this.variant = variant;
        this.$title = title;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (this.variant) {
            case 0:
                int iL = k1.b_2.L(49);
                DealBitacoraKt.renderMandadoButton(this.$title, this.$onAction, composer, iL);
                return kotlin.Unit.INSTANCE;
            case 1:
                int iL2 = k1.b_2.L(49);
                com.renvonex.app.ui.screens.deals.DealScreenKt.copyableButton(iL2, this.$title, composer, this.$onAction);
                return kotlin.Unit.INSTANCE;
            case 2:
                int iL3 = k1.b_2.L(49);
                com.renvonex.app.ui.screens.profile.OnvoPaymentScreens.welcomeSheet(this.$title, this.$onAction, composer, iL3);
                return kotlin.Unit.INSTANCE;
            case 3:
                int iL4 = k1.b_2.L(1);
                // Variant 3 is the only call with two extra arguments, w1.p_2.a and a trailing 0.
                com.renvonex.app.ui.screens.red.DifundirComposables.EntradaCard(this.$title, this.$onAction, w1.p_2.a, composer, iL4, 0);
                return kotlin.Unit.INSTANCE;
            case 4:
                int iL5 = k1.b_2.L(1);
                com.renvonex.app.ui.screens.red.MiZonaScreens.perfilMiZona(iL5, this.$title, composer, this.$onAction);
                return kotlin.Unit.INSTANCE;
            case 5:
                int iL6 = k1.b_2.L(1);
                // Variants 4 and 5 make the same perfilMiZona call.
                com.renvonex.app.ui.screens.red.MiZonaScreens.perfilMiZona(iL6, this.$title, composer, this.$onAction);
                return kotlin.Unit.INSTANCE;
            case 6:
                int iL7 = k1.b_2.L(49);
                com.renvonex.app.ui.screens.red.barrio.RedBarrioKt.StaleNotice(iL7, this.$title, composer, this.$onAction);
                return kotlin.Unit.INSTANCE;
            case 7:
                int iL8 = k1.b_2.L(1);
                com.renvonex.app.ui.screens.red.barrio.BarrioSaberesComposables.AvisoSinInternet(this.$title, this.$onAction, composer, iL8);
                return kotlin.Unit.INSTANCE;
            case 8:
                int iL9 = k1.b_2.L(1);
                app.ui.matching.MatchingComposablesKt.UndoDismissBanner(iL9, this.$title, composer, this.$onAction);
                return kotlin.Unit.INSTANCE;
            default:
                // The default covers variant 9 and any other value, and draws ErrorStateCard.
                int iL10 = k1.b_2.L(1);
                app.ui.matching.MatchingComposablesKt.ErrorStateCard(iL10, this.$title, composer, this.$onAction);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * This constructor always sets variant 0, so it drives renderMandadoButton; its int argument
     * is ignored.
     */
    public ChatScreenLauncher(Function0 onAction, String title, int ignored) {
        this.variant = 0;
        this.$onAction = onAction;
        this.$title = title;
    }
}
