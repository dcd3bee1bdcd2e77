/*
 * Defers one of three composable calls, chosen by the constructor used, until invoke receives a
 * Composer and an Integer. Kind 0 calls CierreRecomendacionUi.showCierreRecommendation with a
 * NavController, kind 1 calls ReportDialogsKt.reportSheet with a dismiss callback and a
 * ReportContentType, and kind 2 calls MatchingComposablesKt.EmptyStateCard with a callback. The
 * target and extra fields hold different types per kind, and invoke casts them back accordingly.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import app.armado.ReportDialogsKt;
import app.ui.matching.MatchingComposablesKt;
import com.renvonex.app.data.ModerationStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileReportAction implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final String body;
    /**
     * Holds a NavController for kind 0, a ReportContentType for kind 1 and a Function0 for kind 2.
     */
    public final Object target;
    public final String label;
    /**
     * Holds a String for kinds 0 and 2, and the dismiss Function0 for kind 1.
     */
    public final Object extra;
    public final int changed;
    /**
     * Passed through unchanged for every kind, while changed gets its low bit set first.
     */
    public final int defaults;

    public ProfileReportAction(String title, String subtitle, String body, androidx.navigation.NavController target, String label, String extra, int changed, int defaults) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.target = target;
        this.label = label;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.target;
                String extra = (String) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument above is only cast, so a null or non-Integer value throws.
                // Its value is ignored in favour of the stored flags.
                int changedFlags = k1.b_2.L(this.changed | 1);
                CierreRecomendacionUi.showCierreRecommendation(this.title, this.subtitle, this.body, navController, this.label, extra, composer, changedFlags, this.defaults);
                break;
            }
            case 1: {
                Function0 onDismiss = (Function0) this.extra;
                ModerationStore.ReportContentType targetType = (ModerationStore.ReportContentType) this.target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = k1.b_2.L(this.changed | 1);
                // Here onDismiss goes third and body fourth, whereas the other two calls keep
                // title, subtitle and body together.
                ReportDialogsKt.reportSheet(this.title, this.subtitle, onDismiss, this.body, targetType, this.label, composer2, changedFlags, this.defaults);
                break;
            }
            default: {
                String extra = (String) this.extra;
                Function0 action = (Function0) this.target;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = k1.b_2.L(this.changed | 1);
                MatchingComposablesKt.EmptyStateCard(this.title, this.subtitle, this.body, this.label, extra, action, composer3, changedFlags, this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Gives kind 2. It differs from the kind 0 constructor by taking a Function0 as target, placed
     * last among the object arguments.
     */
    public ProfileReportAction(String title, String subtitle, String body, String label, String extra, Function0 target, int changed, int defaults) {
        this.kind = 2;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.label = label;
        this.extra = extra;
        this.target = target;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ProfileReportAction(String title, String subtitle, Function0 extra, String body, ModerationStore.ReportContentType target, String label, int changed, int defaults) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.extra = extra;
        this.body = body;
        this.target = target;
        this.label = label;
        this.changed = changed;
        this.defaults = defaults;
    }
}
