/*
 * Holds two strings and a branch number. Invoked with a Composer and an Integer, it passes both
 * strings and the Composer to the two-string composable that switchId picks, then returns Unit.
 * switchId is fixed at construction, so one instance always calls the same composable.
 */
package com.renvonex.app.ui.screens.deals;

import app.deals.DealsUi;

// Function2 genérico que despacha al composable según switchId.
public final class DealActionLambda2 implements kotlin.jvm.functions.Function2 {
    public final int switchId;
    public final String dealId;
    public final String dealText;
    /**
     * The third int plays no part in which branch runs; switchId, the fourth, does, and any value
     * outside 0 to 17, negatives included, selects the default branch.
     */
    public DealActionLambda2(String dealId, String dealText, int dummy, int switchId) { this.switchId = switchId; this.dealId = dealId; this.dealText = dealText; }
    @Override
    public Object invoke(Object a, Object p) {
        // The casts require a Composer and a non-null Integer; anything else throws
        // ClassCastException or NullPointerException before any composable runs.
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) a; ((Integer) p).intValue();
        // Computed on every call, but only branches 0 to 2 pass cc; the rest pass their own
        // k1.b_2.L value.
        int cc = k1.b_2.L(7);
        switch (switchId) {
            case 0 -> com.renvonex.app.ui.screens.deals.ReceiptKt.FieldRow(dealId, dealText, c, cc);
            case 1 -> DealsUi.showLabeledField(dealId, dealText, c, cc);
            case 2 -> app.util2.ComposeHelpersKt.titledCaption(dealId, dealText, c, cc);
            // Branches 3, 4 and 5 make the identical call, as do 11 and 12.
            case 3 -> app.helpers.UiHelpers.MarketSignalCard(dealId, dealText, c, k1.b_2.L(1));
            case 4 -> app.helpers.UiHelpers.MarketSignalCard(dealId, dealText, c, k1.b_2.L(1));
            case 5 -> app.helpers.UiHelpers.MarketSignalCard(dealId, dealText, c, k1.b_2.L(1));
            case 6 -> app.ui.util.ComposeUtils.DealSummaryRow(dealId, dealText, c, k1.b_2.L(55));
            case 7 -> com.renvonex.app.ui.screens.profile.ProfileCardComposables.filaVerificada(dealId, dealText, c, k1.b_2.L(1));
            case 8 -> com.renvonex.app.ui.screens.profile.ProfileCardComposables.filaConTexto(dealId, dealText, c, k1.b_2.L(1));
            case 9 -> com.renvonex.app.ui.screens.profile.ProfileScreenKt2.VideoPreview(dealId, dealText, c, k1.b_2.L(49));
            case 10 -> com.renvonex.app.ui.screens.profile.FiscalProfileScreen.InfoBlock(dealId, dealText, c, k1.b_2.L(7));
            case 11 -> androidx.glance.appwidget.protobuf.h1_2.e(dealId, dealText, c, k1.b_2.L(1));
            case 12 -> androidx.glance.appwidget.protobuf.h1_2.e(dealId, dealText, c, k1.b_2.L(1));
            case 13 -> com.renvonex.app.ui.screens.red.RedFase5ViewsKt.showTextoCentrado(dealId, dealText, c, k1.b_2.L(49));
            case 14 -> io.sentry.config.a_2.k(dealId, dealText, c, k1.b_2.L(1));
            case 15 -> app.ui.login.AppUtils.TitleSubtitleRow(dealId, dealText, c, k1.b_2.L(55));
            case 16 -> app.auth.sign.AuthFormsKt.registrationBanner(dealId, dealText, c, k1.b_2.L(1));
            case 17 -> app.armado.ArmadoScreenKt.BloqueoText(dealId, dealText, c, k1.b_2.L(49));
            default -> app.syteto.ui.MandadoComponents.drawTitleAndSubtitle(dealId, dealText, c, k1.b_2.L(1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
