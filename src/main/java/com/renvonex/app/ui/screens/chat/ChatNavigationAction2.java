/*
 * One Function2 class serves as the content lambda for many text-only composables across chat,
 * deals, home, profile, reviews, errand and matching screens. Each instance holds a single string
 * and a case number; when Compose calls invoke with a Composer, the case number picks which
 * composable receives that string, and every branch returns Unit. The class keeps no other state,
 * so two instances with the same string and case draw the same thing. Adding a target means adding
 * a case and a constructor call that passes its number.
 */
package com.renvonex.app.ui.screens.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.renvonex.app.ui.screens.deals.ReceiptKt;
import com.renvonex.app.ui.screens.home.HomeCards;
import com.renvonex.app.ui.screens.profile.FiscalProfileScreen;
import com.renvonex.app.ui.screens.profile.OnvoPaymentScreens;
import com.renvonex.app.ui.screens.profile.ProfileCardComposables;
import com.renvonex.app.ui.screens.profile.ProfileScreenKt;
import com.renvonex.app.ui.screens.profile.ProfileScreenKt2;
import com.renvonex.app.ui.screens.reviews.ReviewPromptKt;

import app.helpers.RenvonexHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.syteto.ui.ErrandScreensKt;
import app.syteto.ui.MandadoComposables;
import app.syteto.ui.MandadoScreens;
import app.ui.matching.MatchingComposablesKt;
import app.armado.ArmadoScreenKt;
import app.armado.ReportDialogsKt;
import app.armado.StatusScreens;

public final class ChatNavigationAction2 implements Function2 {
    /**
     * Selects the composable in invoke. It is fixed at construction and any int is accepted;
     * values outside 0 to 27 fall to the default branch.
     */
    public final int caseIndex;
    public final String route;

    /**
     * Only str and the third int are kept: str becomes route and i2 becomes caseIndex. For
     * example, new ChatNavigationAction2("Pagos", 0, 9) stores "Pagos" and draws it with
     * OnvoPaymentScreens.chargeSummary.
     */
    public ChatNavigationAction2(String str, int i, int i2) {
        this.caseIndex = i2;
        this.route = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked by getClass, so a null second argument throws
        // NullPointerException before any branch runs; its value is never read.
        switch (i) {
            case 0:
                // Cases 0, 2, 14 and 16 pass 7 to updateChangedFlags and every other case passes
                // 1. The constant is fixed per branch and does not depend on route.
                ChatComposablesKt.SectionLabel(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 1:
                ChatScreenKt.NoticeText(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                ReceiptKt.SectionHeader(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 3:
                HomeCards.CardTitle(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                HomeCards.CardCaption(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5:
                androidx.glance.appwidget.protobuf.h1_2.d(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 6:
                RenvonexHelpers.statusBadge(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 7:
                // Several numbers share a target: 7 and 8 both call chargesSection, 9 and 10
                // chargeSummary, and 11 and 12 onvoAccountSection. Changing one of these calls
                // leaves its partner as it was.
                OnvoPaymentScreens.chargesSection(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 8:
                OnvoPaymentScreens.chargesSection(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 9:
                OnvoPaymentScreens.chargeSummary(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 10:
                OnvoPaymentScreens.chargeSummary(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 11:
                OnvoPaymentScreens.onvoAccountSection(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 12:
                OnvoPaymentScreens.onvoAccountSection(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 13:
                ProfileCardComposables.rotuloSeguir(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 14:
                ProfileScreenKt2.SectionLabel(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 15:
                ProfileScreenKt.VerifiedBadge(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 16:
                FiscalProfileScreen.FieldLabel(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 17:
                // Cases 17, 18 and 19 all draw PendingRatingCard with the same flags.
                ReviewPromptKt.PendingRatingCard(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 18:
                ReviewPromptKt.PendingRatingCard(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 19:
                ReviewPromptKt.PendingRatingCard(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 20:
                ArmadoScreenKt.TituloDelResumen(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 21:
                ReportDialogsKt.errorLabel(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 22:
                StatusScreens.maintenanceScreen(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 23:
                StatusScreens.updateRequiredScreen(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 24:
                MandadoScreens.sectionHeader(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 25:
                ErrandScreensKt.showAmountNote(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 26:
                MandadoComposables.UpperCaseLabel(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 27:
                MatchingComposablesKt.MatchTipBanner(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Reached by case 27's number's neighbours: any caseIndex other than 0 to 27, such as
            // 28, 40 or -1, draws MatchTipBanner exactly like case 27.
            default:
                MatchingComposablesKt.MatchTipBanner(this.route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
