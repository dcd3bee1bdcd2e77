/*
 * A two-argument Compose function that calls one of eight composables with arguments captured at
 * construction when it is invoked with a Composer. Each constructor stores its values in the same
 * four generic slots plus enabled and fixes caseIndex. invoke casts the slots back according to
 * that index, so a constructor and its case must agree on which slot holds what. The second invoke
 * argument is not read. The changed value passed on comes from a fixed constant in each case.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.TaxCalculator;
import com.renvonex.app.data.model.SolicitudMatch;
import com.renvonex.app.ui.screens.profile.ProfileChecklistKt;
import com.renvonex.app.ui.screens.profile.ProfileTaxScreens;
import com.renvonex.app.ui.screens.red.RedComponents;
import com.renvonex.app.ui.screens.red.BusquedaDePersonas;

import app.ui.matching.MatchingComposablesKt;
import app.ui.utils.ComposeUtilsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatScreenLambda6 implements Function2 {
    /**
     * Cases 0 to 6 have their own labels. Index 7, set by the SolicitudMatch constructor, and any
     * index the shared constructor receives outside 0 to 6 run the default MatchCard branch.
     */
    public final int caseIndex;
    /**
     * The type depends on caseIndex, for example a DealDetailState in case 0 or a
     * TaxCalculator.MonthSummary in case 1. A value of the wrong type fails with a
     * ClassCastException only when invoke runs.
     */
    public final Object primary;
    public final Object secondary;
    public final boolean enabled;
    /**
     * Whatever the name says, this slot holds what its case reads from it: a Function0 in most
     * cases, but a MutableInteractionSource in case 6.
     */
    public final Object onDismiss;
    public final Object tertiary;

    /**
     * Builds case 0. The action goes into onDismiss, while secondary and tertiary keep slots of
     * their own names, which matches the casts in case 0.
     */
    public ChatScreenLambda6(DealDetailState deal, Function0 action, Function0 secondary, Function0 tertiary, boolean enabled, int changed) {
        this.caseIndex = 0;
        this.primary = deal;
        this.onDismiss = action;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseIndex) {
            case 0: {
                DealDetailState deal = (DealDetailState) this.primary;
                Function0 action = (Function0) this.onDismiss;
                Function0 secondary = (Function0) this.secondary;
                Function0 tertiary = (Function0) this.tertiary;
                // Derived from the constant 1 and not from either invoke argument.
                int changed = k1.b_2.L(1);
                DealBitacoraKt.renderFicha(deal, action, secondary, tertiary, this.enabled, (Composer) p0, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                TaxCalculator.MonthSummary monthSummary = (TaxCalculator.MonthSummary) this.primary;
                List sourceLabels = (List) this.secondary;
                Function0 toggleHighlight = (Function0) this.onDismiss;
                Function1 onAction = (Function1) this.tertiary;
                int changed = k1.b_2.L(1);
                ProfileTaxScreens.MonthSummaryCard(monthSummary, sourceLabels, this.enabled, toggleHighlight, onAction, (Composer) p0, changed);
                return Unit.INSTANCE;
            }
            // The shared constructor fills this case, with a String in primary and the kotlin.Function
            // argument in tertiary, read here as a Function1.
            case 2: {
                String title = (String) this.primary;
                String subtitle = (String) this.secondary;
                Function1 onSubtitleChange = (Function1) this.tertiary;
                Function0 onSave = (Function0) this.onDismiss;
                // Cases 2 and 5 pass 24577 here, case 6 passes 114822145, and the rest pass 1. The
                // constant is fixed per case.
                int changed = k1.b_2.L(24577);
                ComposeUtilsKt.showSaveForm(title, subtitle, this.enabled, onSubtitleChange, onSave, (Composer) p0, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                List items = (List) this.primary;
                String zoneNote = (String) this.secondary;
                kotlin.jvm.functions.Function3 itemsContent = (kotlin.jvm.functions.Function3) this.tertiary;
                Function0 onDone = (Function0) this.onDismiss;
                int changed = k1.b_2.L(1);
                ProfileChecklistKt.zonesSection(items, this.enabled, zoneNote, itemsContent, onDone, (Composer) p0, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                String username = (String) this.primary;
                Function1 onTagsChange = (Function1) this.tertiary;
                Function0 onTag = (Function0) this.onDismiss;
                int changed = k1.b_2.L(1);
                // secondary goes on as a plain Object, just as the constructor received it.
                BusquedaDePersonas.redScreen(username, this.secondary, onTagsChange, onTag, this.enabled, (Composer) p0, changed);
                return Unit.INSTANCE;
            }
            // The shared constructor also fills this case. primary must be an ArrayList here, and
            // the kotlin.Function argument is read as a Function2.
            case 5: {
                ArrayList onlyOption = (ArrayList) this.primary;
                Function1 onVisibility = (Function1) this.secondary;
                Function2 onAutorizados = (Function2) this.tertiary;
                Function0 onPreview = (Function0) this.onDismiss;
                int changed = k1.b_2.L(24577);
                RedComponents.HojaListaUsuarios(onlyOption, onVisibility, this.enabled, onAutorizados, onPreview, (Composer) p0, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                g1.ya defaults = (g1.ya) this.primary;
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) this.onDismiss;
                g1.va colors = (g1.va) this.secondary;
                androidx.compose.ui.graphics.Shape shape = (androidx.compose.ui.graphics.Shape) this.tertiary;
                int changed = k1.b_2.L(114822145);
                // Unlike the other cases, this one calls a method on the captured object itself
                // rather than a static composable.
                defaults.a(this.enabled, interactionSource, colors, shape, (Composer) p0, changed);
                return Unit.INSTANCE;
            }
            // Reads the slots in the layout of the SolicitudMatch constructor, so an instance from
            // the shared constructor that arrives here fails the SolicitudMatch cast unless its
            // primary is one.
            default: {
                SolicitudMatch solicitudMatch = (SolicitudMatch) this.primary;
                Function0 onOpenChat = (Function0) this.onDismiss;
                Function0 onOpenProfile = (Function0) this.secondary;
                Function0 onSend = (Function0) this.tertiary;
                int changed = k1.b_2.L(1);
                MatchingComposablesKt.MatchCard(solicitudMatch, this.enabled, onOpenChat, onOpenProfile, onSend, (Composer) p0, changed);
                return Unit.INSTANCE;
            }
        }
    }

    // Shared by several cases; the case index is passed in by the caller.
    public ChatScreenLambda6(Serializable serializable, Object obj, boolean z, kotlin.Function function, Function0 function0, int changed, int caseIndex) {
        // Nothing ties caseIndex to the argument types. The function argument goes into tertiary
        // and function0 into onDismiss, and a mismatch shows up only as a ClassCastException when
        // invoke runs.
        this.caseIndex = caseIndex;
        this.primary = serializable;
        this.secondary = obj;
        this.enabled = z;
        this.tertiary = function;
        this.onDismiss = function0;
    }

    public ChatScreenLambda6(SolicitudMatch solicitudMatch, boolean z, Function0 function0, Function0 function02, Function0 function03, int changed) {
        // Index 7 has no case label, so invoke handles it in the default branch.
        this.caseIndex = 7;
        this.primary = solicitudMatch;
        this.enabled = z;
        this.onDismiss = function0;
        this.secondary = function02;
        this.tertiary = function03;
    }

    public ChatScreenLambda6(TaxCalculator.MonthSummary monthSummary, List list, boolean z, Function0 function0, Function1 function1, int changed) {
        // Case 1 takes the Function0 in onDismiss and the Function1 in tertiary, the reverse of
        // the order the parameters arrive in.
        this.caseIndex = 1;
        this.primary = monthSummary;
        this.secondary = list;
        this.enabled = z;
        this.onDismiss = function0;
        this.tertiary = function1;
    }

    public ChatScreenLambda6(String str, Object obj, Function1 function1, Function0 function0, boolean z, int changed) {
        // Case 4 keeps obj untyped in secondary and puts the Function1 in tertiary.
        this.caseIndex = 4;
        this.primary = str;
        this.secondary = obj;
        this.tertiary = function1;
        this.onDismiss = function0;
        this.enabled = z;
    }

    public ChatScreenLambda6(g1.ya defaults, boolean bEnabled, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, g1.va colors, androidx.compose.ui.graphics.Shape shape, int changed) {
        // Case 6 stores the interaction source in onDismiss and the colors in secondary, where its
        // casts expect them.
        this.caseIndex = 6;
        this.primary = defaults;
        this.enabled = bEnabled;
        this.onDismiss = interactionSource;
        this.secondary = colors;
        this.tertiary = shape;
    }

    /**
     * The zone note goes into secondary and the Function3 content into tertiary, which is the layout
     * case 3 reads.
     */
    public ChatScreenLambda6(List list, boolean z, String str, kotlin.jvm.functions.Function3 content, Function0 function0, int changed) {
        this.caseIndex = 3;
        this.primary = list;
        this.enabled = z;
        this.secondary = str;
        this.tertiary = content;
        this.onDismiss = function0;
    }
}
