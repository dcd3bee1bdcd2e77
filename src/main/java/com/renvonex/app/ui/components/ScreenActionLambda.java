/*
 * Composer-taking callback that stores up to five captured values in untyped slots arg0 to arg4
 * and, when invoked, casts them back and calls one of thirteen screen composables chosen by
 * caseIndex. Nine constructors fix their case and place each typed parameter in the slot that case
 * reads, so invoke passes the values on in the constructor's own parameter order. Two constructors
 * take the case index as their last int, for the cases that read untyped or list values. A slot
 * holding the wrong type for its case fails with ClassCastException at composition, not at
 * construction.
 */
package com.renvonex.app.ui.components;

import com.renvonex.app.data.PantallaDeElegir;
import com.renvonex.app.data.model.Message;
import com.renvonex.app.ui.screens.chat.DealSections;
import com.renvonex.app.ui.screens.home.HomeCards;
import com.renvonex.app.ui.screens.red.NovedadesDeTuRedEstado;
import com.renvonex.app.ui.screens.red.NovedadesScreen;
import com.renvonex.app.ui.screens.red.barrio.BarrioScreensKt2;
import com.renvonex.app.ui.screens.solicitudes.SolicitudScreensKt;
import com.renvonex.app.viewmodel.AuthViewModel;
import com.renvonex.app.viewmodel.HomeFilters;

import androidx.navigation.NavController;

import app.helpers.UiHelpers;
import app.pickers.OptionPickersKt;
import app.tasks.TaskComposables;
import app.ui.login.AuthScreenKt;
import app.ui.util.ComposeUtils;
import app.util2.ComposeHelpersKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.serialization.json.JsonObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ScreenActionLambda implements Function2 {
    public final int caseIndex;
    /**
     * The five slots carry no fixed type; their meaning is set per case by the constructor used
     * and the casts in invoke.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Parameter names do not match the slots: arg12 fills arg1, arg32 fills arg4 and arg4 fills
     * arg3. This layout matches what the default OptionPicker branch and case 0 read, giving each
     * callee the arguments in parameter order.
     */
    public ScreenActionLambda(String arg00, Function1 arg20, Object arg12, Object arg32, Object arg4, int n, int n2) {
        this.caseIndex = n2;
        this.arg0 = arg00;
        this.arg2 = arg20;
        this.arg1 = arg12;
        this.arg4 = arg32;
        this.arg3 = arg4;
    }

    /**
     * The typed Function0 goes to arg4 and the Function1 to arg2, the slots cases 7 and 8 read
     * last and fifth; arg20 lands in arg3.
     */
    public ScreenActionLambda(Object arg00, Object arg12, Object arg20, Function0 function0, Function1 function1, int n, int n2) {
        this.caseIndex = n2;
        this.arg0 = arg00;
        this.arg1 = arg12;
        this.arg3 = arg20;
        this.arg4 = function0;
        this.arg2 = function1;
    }

    /**
     * Always case 2; SearchDialog reads the slots in this same order.
     */
    public ScreenActionLambda(String arg00, Function2 arg12, Function1 arg20, Function1 arg32, Function0 function0, int n) {
        this.caseIndex = 2;
        this.arg0 = arg00;
        this.arg1 = arg12;
        this.arg2 = arg20;
        this.arg3 = arg32;
        this.arg4 = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument is not read; each case supplies its own changed-flags value derived
        // from a fixed constant.
        Composer composer = (Composer) object;
        switch (this.caseIndex) {
            default: {
                // Any caseIndex outside 0 to 11 ends here, so the index-taking constructor reaches
                // OptionPicker with any unlisted value; arg1 and arg4 must then hold Lists.
                OptionPickersKt.OptionPicker((String) this.arg0, (Function1) this.arg2, (List) this.arg1, (List) this.arg4, (Function1) this.arg3, composer, RecomposeScopeImplKt.updateChangedFlags(27697));
                break;
            }
            case 11: {
                AuthScreenKt.AuthScreen((AuthViewModel) this.arg0, (Function0) this.arg4, (Function0) this.arg1, (Function0) this.arg3, (Function1) this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 10: {
                TaskComposables.composeTask((Function2) this.arg0, (Function2) this.arg1, (ComposableLambda) this.arg2, (Function2) this.arg4, (Function2) this.arg3, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            }
            case 9: {
                SolicitudScreensKt.ContactActions((String) this.arg0, (String) this.arg1, (Function0) this.arg4, (Function0) this.arg2, (Function0) this.arg3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 8: {
                BarrioScreensKt2.PantallaCerca((JsonObject) this.arg0, (JsonObject) this.arg1, (NavController) this.arg3, (Function0) this.arg4, (Function1) this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                break;
            }
            case 7: {
                ComposeUtils.ZoneRequestSheet((String) this.arg0, (String) this.arg1, (String) this.arg3, (Function0) this.arg4, (Function1) this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                break;
            }
            case 6: {
                NovedadesScreen.NovedadesContent((NovedadesDeTuRedEstado) this.arg0, (Function1) this.arg2, (Function1) this.arg1, (Function1) this.arg3, (Function0) this.arg4, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 5: {
                ComposeHelpersKt.elegirContent((PantallaDeElegir) this.arg1, (String) this.arg0, (Function1) this.arg2, (Function1) this.arg3, (Function0) this.arg4, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                break;
            }
            case 4: {
                HomeCards.showEmptyCard((HomeFilters) this.arg2, (String) this.arg0, (String) this.arg1, (Function2) this.arg3, (Function0) this.arg4, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                break;
            }
            case 3: {
                // Trace: the case-3 constructor stores onFirst in arg4 and onSecond in arg0, so
                // reading arg4, arg0, arg2, arg1, arg3 hands showCards onFirst, onSecond,
                // onAction, onThird, onFourth in that order.
                HomeCards.showCards((Function0) this.arg4, (Function0) this.arg0, (Function1) this.arg2, (Function0) this.arg1, (Function0) this.arg3, composer, RecomposeScopeImplKt.updateChangedFlags(24583));
                break;
            }
            case 2: {
                UiHelpers.SearchDialog((String) this.arg0, (Function2) this.arg1, (Function1) this.arg2, (Function1) this.arg3, (Function0) this.arg4, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                break;
            }
            case 1: {
                DealSections.showProposalMessage((Message) this.arg4, (String) this.arg0, (String) this.arg1, (String) this.arg3, (Function1) this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 0: {
                // arg3 must hold a Modifier here, placed by the index-taking constructor whose
                // fifth parameter fills arg3.
                ZoneSearchKt.showZoneSearch((String) this.arg0, (Function1) this.arg2, (String) this.arg1, (Function0) this.arg4, (Modifier) this.arg3, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 5: the screen object goes to arg1 and the text to arg0, matching elegirContent's order
     * of pantalla then text.
     */
    public ScreenActionLambda(PantallaDeElegir pantalla, String text, Function1 onFirst, Function1 onSecond, Function0 onDismiss, int n) {
        this.caseIndex = 5;
        this.arg1 = pantalla;
        this.arg0 = text;
        this.arg2 = onFirst;
        this.arg3 = onSecond;
        this.arg4 = onDismiss;
    }

    /**
     * Case 1: the Message sits in arg4, which showProposalMessage reads first.
     */
    public ScreenActionLambda(Message message, String first, String second, String third, Function1 onAction, int n) {
        this.caseIndex = 1;
        this.arg4 = message;
        this.arg0 = first;
        this.arg1 = second;
        this.arg3 = third;
        this.arg2 = onAction;
    }

    public ScreenActionLambda(NovedadesDeTuRedEstado estado, Function1 onFirst, Function1 onSecond, Function1 onThird, Function0 onDismiss, int n) {
        this.caseIndex = 6;
        this.arg0 = estado;
        this.arg2 = onFirst;
        this.arg1 = onSecond;
        this.arg3 = onThird;
        this.arg4 = onDismiss;
    }

    /**
     * Case 11: onFirst goes to arg4 and onAction to arg2, the slots AuthScreen reads second and
     * fifth.
     */
    public ScreenActionLambda(AuthViewModel viewModel, Function0 onFirst, Function0 onSecond, Function0 onThird, Function1 onAction, int n) {
        this.caseIndex = 11;
        this.arg0 = viewModel;
        this.arg4 = onFirst;
        this.arg1 = onSecond;
        this.arg3 = onThird;
        this.arg2 = onAction;
    }

    /**
     * Case 4 stores the filters in arg2, which showEmptyCard reads first.
     */
    public ScreenActionLambda(HomeFilters filters, String first, String second, Function2 onAction, Function0 onDismiss, int n) {
        this.caseIndex = 4;
        this.arg2 = filters;
        this.arg0 = first;
        this.arg1 = second;
        this.arg3 = onAction;
        this.arg4 = onDismiss;
    }

    public ScreenActionLambda(String first, String second, Function0 onFirst, Function0 onSecond, Function0 onThird, int n) {
        this.caseIndex = 9;
        this.arg0 = first;
        this.arg1 = second;
        this.arg4 = onFirst;
        this.arg2 = onSecond;
        this.arg3 = onThird;
    }

    public ScreenActionLambda(Function0 onFirst, Function0 onSecond, Function1 onAction, Function0 onThird, Function0 onFourth, int n) {
        this.caseIndex = 3;
        this.arg4 = onFirst;
        this.arg0 = onSecond;
        this.arg2 = onAction;
        this.arg1 = onThird;
        this.arg3 = onFourth;
    }

    /**
     * Case 10: third goes to arg4 and fourth to arg3, and composeTask reads arg4 before arg3,
     * keeping their order; content must be a ComposableLambda.
     */
    public ScreenActionLambda(Function2 first, Function2 second, ComposableLambda content, Function2 third, Function2 fourth, int n) {
        this.caseIndex = 10;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = content;
        this.arg4 = third;
        this.arg3 = fourth;
    }
}
