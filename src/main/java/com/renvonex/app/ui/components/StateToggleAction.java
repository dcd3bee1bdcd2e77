/*
 * Callbacks that update two captured MutableStates, with kind choosing the writes. Most kinds,
 * directly or through a screen helper, set the first state to false and the second to true; others
 * clear values, guard on the first state, or count. Only kind 0 returns something other than Unit.
 */
package com.renvonex.app.ui.components;

import androidx.compose.runtime.MutableState;

import com.renvonex.app.ui.screens.chat.ChatScreenKt;
import com.renvonex.app.ui.screens.deals.DealScreenKt;
import com.renvonex.app.ui.screens.home.HomeCards;
import com.renvonex.app.ui.screens.profile.FiscalProfileScreen;
import com.renvonex.app.ui.screens.solicitudes.SolicitudScreenKt;

import app.armado.ReportDialogsKt;
import app.armado.Screen;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateToggleAction implements Function0 {
    public final int kind;
    /**
     * Despite the name, its value type depends on kind: Boolean for most, a String in kind 5, a
     * Screen in kinds 22 and 23, and it is nulled in 14 and 17.
     */
    public final MutableState visibleState;
    /**
     * Must hold a Function0 for kind 0 and a Number for kind 16, or those kinds throw
     * ClassCastException.
     */
    public final MutableState pendingState;

    public StateToggleAction(MutableState visibleState, MutableState pendingState, int kind) {
        this.kind = kind;
        this.visibleState = visibleState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState pending = this.pendingState;
        MutableState visible = this.visibleState;
        switch (i) {
            case 0:
                // Runs the stored callback only while the flag is false, then rereads the flag, so
                // a callback that flips it changes the result: false before and true after returns
                // false.
                if (!((Boolean) visible.getValue()).booleanValue()) {
                    ((Function0) pending.getValue()).invoke();
                }
                return Boolean.valueOf(!((Boolean) visible.getValue()).booleanValue());
            case 1:
                visible.setValue(false);
                float spacing = ChatScreenKt.defaultSpacing;
                pending.setValue(true);
                return unit;
            case 2:
                visible.setValue(false);
                pending.setValue(true);
                return unit;
            case 3:
                visible.setValue(false);
                pending.setValue(true);
                return unit;
            case 4:
                // Kinds 4, 6, 7, 9 and 18 go through DealScreenKt, HomeCards or SolicitudScreenKt
                // setters instead of setValue, so any logic in those setters applies.
                DealScreenKt.setDisputeFlag(visible, false);
                DealScreenKt.setRatingFlag(pending, true);
                return unit;
            case 5:
                List labels = DealScreenKt.statusLabels;
                // Stores an empty String, so this kind needs a state typed for text rather than a
                // Boolean.
                visible.setValue("");
                DealScreenKt.setDisputeFlag(pending, true);
                return unit;
            case 6:
                DealScreenKt.setConfirmedFlag(visible, false);
                DealScreenKt.setRatingFlag(pending, true);
                return unit;
            case 7:
                HomeCards.setFlag(visible, false);
                HomeCards.setSecondaryFlag(pending, true);
                return unit;
            case 8:
                visible.setValue(false);
                pending.setValue(true);
                return unit;
            case 9:
                HomeCards.setSecondaryFlag(visible, false);
                pending.setValue(null);
                return unit;
            case 10:
                // Kinds 10, 15 and 19 write the second state only when the first holds false; a
                // true flag leaves both untouched, and a null flag throws on unboxing.
                if (!((Boolean) visible.getValue()).booleanValue()) {
                    pending.setValue(false);
                }
                return unit;
            case 11:
                visible.setValue(false);
                pending.setValue(true);
                return unit;
            case 12:
                visible.setValue(false);
                pending.setValue(true);
                return unit;
            case 13:
                visible.setValue(false);
                pending.setValue(true);
                return unit;
            case 14:
                List types = FiscalProfileScreen.idTypes;
                visible.setValue(null);
                pending.setValue(null);
                return unit;
            case 15:
                if (!((Boolean) visible.getValue()).booleanValue()) {
                    pending.setValue(null);
                }
                return unit;
            case 16:
                visible.setValue(false);
                // Counts up: a pending value of 3 becomes 4; a null value throws
                // NullPointerException and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                pending.setValue(Integer.valueOf(((Number) pending.getValue()).intValue() + 1));
                return unit;
            case 17:
                visible.setValue(null);
                pending.setValue(true);
                return unit;
            case 18:
                SolicitudScreenKt.setFirstFlag(visible, false);
                SolicitudScreenKt.setSecondFlag(pending, true);
                return unit;
            case 19:
                if (!((Boolean) visible.getValue()).booleanValue()) {
                    pending.setValue(true);
                }
                return unit;
            case 20:
                visible.setValue(false);
                pending.setValue(true);
                return unit;
            case 21:
                visible.setValue(false);
                pending.setValue(true);
                return unit;
            case 22:
                Screen reportScreen = Screen.REPORT;
                List reasons = ReportDialogsKt.getReportReasons();
                // Kinds 22 and 23 switch the first state to a Screen value, REPORT or MENU, and
                // clear the second.
                visible.setValue(reportScreen);
                pending.setValue(null);
                return unit;
            case 23:
                Screen menuScreen = Screen.MENU;
                List reportReasons = ReportDialogsKt.getReportReasons();
                visible.setValue(menuScreen);
                pending.setValue(null);
                return unit;
            // Any kind past 23, or negative, ends here and does the common false-then-true write.
            default:
                visible.setValue(false);
                pending.setValue(true);
                return unit;
        }
    }
}
