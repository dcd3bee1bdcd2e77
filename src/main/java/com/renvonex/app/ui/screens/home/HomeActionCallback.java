/*
 * Bundles many screen click actions into one no-argument callback whose invoke returns Unit. Each
 * constructor either fixes the kind or takes it as a parameter, and spreads its arguments over the
 * same nine fields. invoke switches on kind and casts those fields back to the types that
 * constructor stored. Most branches first write busy or cleared values into the caller's
 * MutableState objects. They then build a task object from the same states and pass it with the
 * stored CoroutineScope to le.d0_2.A. Because each slot holds something different per kind, the
 * type a field carries depends on which constructor ran.
 */
package com.renvonex.app.ui.screens.home;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.renvonex.app.data.BienvenidaAccionSalida;
import com.renvonex.app.data.RedBarrios;
import com.renvonex.app.data.RedChatDelBarrio;
import com.renvonex.app.data.model.Solicitud;
import com.renvonex.app.ui.screens.chat.ChatStateCallback;
import com.renvonex.app.ui.screens.chat.ResetFlagAction;
import com.renvonex.app.ui.screens.profile.OnvoPaymentScreens;
import com.renvonex.app.ui.screens.red.barrio.BarrioBase;
import com.renvonex.app.ui.screens.red.barrio.BarrioChatScreens;
import com.renvonex.app.ui.screens.red.barrio.BarrioLoader;
import com.renvonex.app.ui.screens.red.barrio.BarrioLoading;
import com.renvonex.app.ui.screens.red.barrio.ChatRowDeleter;
import com.renvonex.app.ui.screens.red.barrio.InvitarVecinoJob;
import com.renvonex.app.ui.screens.red.barrio.MenuFila;
import com.renvonex.app.ui.screens.red.barrio.OcultarFila;
import com.renvonex.app.ui.screens.red.barrio.ReportarFila;
import com.renvonex.app.ui.screens.red.barrio.SacarFila;
import com.renvonex.app.ui.screens.red.barrio.Silenciar;
import com.renvonex.app.ui.screens.red.DarBienvenidaAccion;
import com.renvonex.app.ui.screens.red.PedirAbrirZona;
import com.renvonex.app.ui.screens.red.SendEmbajadorProposal;
import com.renvonex.app.ui.screens.solicitudes.SolicitudScreensKt;
import com.renvonex.app.viewmodel.AuthViewModel;
import com.renvonex.app.viewmodel.DealSortOption;
import com.renvonex.app.viewmodel.SolicitudesViewModel;

import app.dispatch.ChatSuspendAction;
import app.dispatch.CoroutineTask;

import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import subscription.SubscriptionHelpers;
import kotlin.text.StringsKt;

// Click handlers shared by several screens; kind selects the action.
public final class HomeActionCallback implements Function0 {
    /**
     * Set by the constructor: kinds 0, 1, 3, 5, 7, 8 and 9 are fixed by their own constructors,
     * while the two constructors ending in an int take it from the caller. Any value with no case,
     * including one passed through those two, runs the default branch.
     */
    public final int kind;
    /**
     * These untyped slots change meaning with kind; for example third is a CoroutineScope for kind
     * 1, a Solicitud for kind 8 and a String for kind 2.
     */
    public final Object third;
    public final Object second;
    public final Object fourth;
    /**
     * In kinds 1, 3, 4 and 6 stateA is set to true before the task starts; in kind 2 and the
     * default branch it holds the input text instead.
     */
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final Object fifth;
    public final Object first;

    /**
     * Kind 0 only holds states, and invoke writes a default value into each of the eight.
     */
    public HomeActionCallback(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.kind = 0;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.first = mutableState4;
        this.second = mutableState5;
        this.third = mutableState6;
        this.fourth = mutableState7;
        this.fifth = mutableState8;
    }

    /**
     * Kind 7 keeps the scope in fourth and the String in fifth, and passes five of the states
     * straight to BarrioLoader.
     */
    public HomeActionCallback(CoroutineScope coroutineScope, MutableState mutableState, String str, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.kind = 7;
        this.fourth = coroutineScope;
        this.stateA = mutableState;
        this.fifth = str;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.first = mutableState4;
        this.second = mutableState5;
        this.third = mutableState6;
    }

    /**
     * For kind 1, stateA is read as a Boolean that blocks a second launch while it is true.
     */
    public HomeActionCallback(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Context context, String str, MutableState mutableState4, MutableState mutableState5) {
        this.kind = 1;
        this.third = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.fourth = context;
        this.fifth = str;
        this.first = mutableState4;
        this.second = mutableState5;
    }

    /**
     * Kinds 4 and 6 read this layout, with the scope in first and a function in fifth; kind 4
     * casts fifth to Function1 and kind 6 to Function0.
     */
    public HomeActionCallback(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Object obj, Object obj2, Object obj3, Function function, MutableState mutableState3, int i) {
        this.kind = i;
        this.first = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.fifth = function;
        this.stateC = mutableState3;
    }

    /**
     * Kind 2 and the default branch read this layout, with the scope in second and the input text
     * taken from stateA at click time rather than stored here.
     */
    public HomeActionCallback(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, String str, Object obj, Object obj2, MutableState mutableState4, int i) {
        this.kind = i;
        this.second = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.third = str;
        this.fourth = obj;
        this.fifth = obj2;
        this.first = mutableState4;
    }

    /**
     * The MutableIntState goes into fifth, so kind 3 is the only branch that casts fifth to it.
     */
    public HomeActionCallback(CoroutineScope coroutineScope, MutableState mutableState, BienvenidaAccionSalida bienvenidaAccionSalida, List list, MutableState mutableState2, Context context, MutableState mutableState3, androidx.compose.runtime.MutableIntState sharedState) {
        this.kind = 3;
        this.first = coroutineScope;
        this.stateA = mutableState;
        this.second = bienvenidaAccionSalida;
        this.third = list;
        this.stateB = mutableState2;
        this.fourth = context;
        this.stateC = mutableState3;
        this.fifth = sharedState;
    }

    /**
     * Kind 8 stores no scope; the view model call receives callbacks built from stateB, stateC,
     * first and the stored Function0.
     */
    public HomeActionCallback(Solicitud solicitud, SolicitudesViewModel solicitudesViewModel, String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Function0 function0) {
        this.kind = 8;
        this.second = solicitudesViewModel;
        this.third = solicitud;
        this.fourth = str;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.first = mutableState4;
        this.fifth = function0;
    }

    /**
     * The BarrioBase in second must be a MenuFila, because invoke casts it to read fila; the row
     * menu state is kept in first.
     */
    public HomeActionCallback(BarrioBase barrioBase, RedChatDelBarrio.Accion accion, MutableState mutableState, MutableState mutableState2, Context context, CoroutineScope coroutineScope, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 5;
        this.second = barrioBase;
        this.third = accion;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.fourth = context;
        this.fifth = coroutineScope;
        this.stateC = mutableState3;
        this.first = mutableState4;
    }

    /**
     * Kind 9 stores the FocusRequester in fifth and the w2.l2_2 value in first; invoke passes them
     * to handleSubscriptionStart as its first and last arguments respectively.
     */
    public HomeActionCallback(androidx.compose.ui.focus.FocusRequester uiHandle, AuthViewModel authViewModel, String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function0 function0, w2.l2_2 platformHandle) {
        this.kind = 9;
        this.first = platformHandle;
        this.second = authViewModel;
        this.third = str;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.fourth = function0;
        this.fifth = uiHandle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.stateA.setValue("Todos");
                this.stateB.setValue(Float.valueOf(0.0f));
                Boolean bool = Boolean.FALSE;
                this.stateC.setValue(bool);
                ((MutableState) this.first).setValue(bool);
                ((MutableState) this.second).setValue(bool);
                ((MutableState) this.third).setValue(DealSortOption.RECENT);
                ((MutableState) this.fourth).setValue("Todos");
                ((MutableState) this.fifth).setValue("");
                break;
            case 1:
                Set inactiveStatuses = OnvoPaymentScreens.inactiveStatuses;
                // When stateA already holds true the click does nothing. Otherwise stateA becomes
                // true, stateB is cleared to null and stateC to false, and only then does
                // ChatSuspendAction receive those same states.
                if (!((Boolean) this.stateA.getValue()).booleanValue()) {
                    this.stateA.setValue(Boolean.TRUE);
                    this.stateB.setValue(null);
                    this.stateC.setValue(Boolean.FALSE);
                    // After first and second, the states go to ChatSuspendAction in the order
                    // stateC, stateB, stateA.
                    le.d0_2.A((CoroutineScope) this.third, null, null, new ChatSuspendAction((Context) this.fourth, (String) this.fifth, (MutableState) this.first, (MutableState) this.second, this.stateC, this.stateB, this.stateA, null), 3);
                }
                break;
            case 2:
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                String str = (String) this.third;
                Context context = (Context) this.fourth;
                Function1 function1 = (Function1) this.fifth;
                String str2 = (String) this.stateA.getValue();
                // A null text skips the send. An empty string is not filtered at this point,
                // whereas the default branch trims and checks length.
                if (str2 != null) {
                    // stateB true and stateC null are written before SendEmbajadorProposal is
                    // built with them and with first.
                    this.stateB.setValue(Boolean.TRUE);
                    this.stateC.setValue(null);
                    le.d0_2.A(coroutineScope, null, null, new SendEmbajadorProposal(str, str2, context, function1, (MutableState) this.first, this.stateB, this.stateC, null), 3);
                }
                break;
            case 3:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                BienvenidaAccionSalida bienvenidaAccionSalida = (BienvenidaAccionSalida) this.second;
                List list = (List) this.third;
                Context context2 = (Context) this.fourth;
                androidx.compose.runtime.MutableIntState sharedState = (androidx.compose.runtime.MutableIntState) this.fifth;
                // There is no check of stateA here, so every click sets it to true and launches
                // another DarBienvenidaAccion.
                this.stateA.setValue(Boolean.TRUE);
                le.d0_2.A(coroutineScope2, null, null, new DarBienvenidaAccion(bienvenidaAccionSalida, list, this.stateB, this.stateA, context2, this.stateC, sharedState, null), 3);
                break;
            case 4:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.first;
                this.stateA.setValue(Boolean.TRUE);
                this.stateB.setValue(null);
                // PedirAbrirZona receives the three Strings from second to fourth and the
                // Function1 from fifth, then stateC, stateA and stateB.
                le.d0_2.A(coroutineScope3, null, null, new PedirAbrirZona((String) this.second, (String) this.third, (String) this.fourth, (Function1) this.fifth, this.stateC, this.stateA, this.stateB, null), 3);
                break;
            case 5:
                BarrioBase barrioBase = null;
                // The row always comes from the MenuFila in second; the chosen Accion decides
                // which BarrioBase, if any, replaces the menu.
                RedChatDelBarrio.Fila fila = ((MenuFila) this.second).fila;
                RedChatDelBarrio.Accion accion = (RedChatDelBarrio.Accion) this.third;
                MutableState menuState = (MutableState) this.first;
                // Responder writes the row into stateA and leaves barrioBase null, so the menu
                // simply closes. Reportar, Ocultar, Mostrar, Silenciar and Sacar each wrap the row
                // in a new BarrioBase, with Ocultar and Mostrar sharing OcultarFila set to true or
                // false.
                if (accion.equals(RedChatDelBarrio.Accion.Responder.INSTANCE)) {
                    this.stateA.setValue(fila);
                } else if (accion.equals(RedChatDelBarrio.Accion.Reportar.INSTANCE)) {
                    barrioBase = new ReportarFila(fila);
                } else if (accion.equals(RedChatDelBarrio.Accion.Ocultar.INSTANCE)) {
                    barrioBase = new OcultarFila(fila, true);
                } else if (accion.equals(RedChatDelBarrio.Accion.Mostrar.INSTANCE)) {
                    barrioBase = new OcultarFila(fila, false);
                } else if (accion instanceof RedChatDelBarrio.Accion.Silenciar) {
                    barrioBase = new Silenciar(fila);
                } else if (accion instanceof RedChatDelBarrio.Accion.Sacar) {
                    barrioBase = new SacarFila(fila);
                } else {
                    // An Accion that matches none of the branches throws
                    // NoWhenBranchMatchedException before the menu state is written.
                    if (!accion.equals(RedChatDelBarrio.Accion.Borrar.INSTANCE)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // Deletion starts through launchAction with the scope, stateC, the menu state
                    // and a ChatRowDeleter. barrioBase stays null here, so the menu state is set
                    // to null after launchAction returns.
                    BarrioChatScreens.launchAction((CoroutineScope) this.fifth, this.stateC, menuState, new ChatRowDeleter(fila, this.stateB, (Context) this.fourth, null));
                }
                // Closes the row menu, or replaces it with the chosen follow-up state.
                menuState.setValue(barrioBase);
                break;
            case 6:
                CoroutineScope coroutineScope4 = (CoroutineScope) this.first;
                RedBarrios.FilaDeComunidad filaDeComunidad = (RedBarrios.FilaDeComunidad) this.second;
                RedBarrios.FilaDeCandidato filaDeCandidato = (RedBarrios.FilaDeCandidato) this.third;
                Context context3 = (Context) this.fourth;
                Function0 function0 = (Function0) this.fifth;
                // Same pattern as kind 4: stateA becomes true and stateB is cleared. Then
                // InvitarVecinoJob receives the two rows, the context, the callback and stateC,
                // stateA and stateB.
                this.stateA.setValue(Boolean.TRUE);
                this.stateB.setValue(null);
                le.d0_2.A(coroutineScope4, null, null, new InvitarVecinoJob(filaDeComunidad, filaDeCandidato, context3, function0, this.stateC, this.stateA, this.stateB, null), 3);
                break;
            case 7:
                CoroutineScope coroutineScope5 = (CoroutineScope) this.fourth;
                String str3 = (String) this.fifth;
                MutableState mutableState = this.stateB;
                MutableState mutableState2 = this.stateC;
                MutableState mutableState3 = (MutableState) this.first;
                MutableState mutableState4 = (MutableState) this.second;
                MutableState mutableState5 = (MutableState) this.third;
                // stateA switches to BarrioLoading before the loader is built. BarrioLoader gets 0
                // and null ahead of the String and the other five states, and stateA is not among
                // them.
                this.stateA.setValue(BarrioLoading.INSTANCE);
                le.d0_2.A(coroutineScope5, null, null, new BarrioLoader(0, null, str3, mutableState, mutableState2, mutableState3, mutableState4, mutableState5), 3);
                break;
            case 8:
                Solicitud solicitud = (Solicitud) this.third;
                String str4 = (String) this.fourth;
                // stateA goes false and stateB is switched on through setToggleState before the
                // update. updateSolicitud gets the Solicitud id, the stored String and the literal
                // "edicion".
                this.stateA.setValue(Boolean.FALSE);
                SolicitudScreensKt.setToggleState(this.stateB, true);
                ((SolicitudesViewModel) this.second).updateSolicitud(solicitud.getId(), str4, "edicion", new ChatStateCallback(this.stateB, this.stateC, (MutableState) this.first, 2), new ResetFlagAction((Function0) this.fifth, this.stateB, 27));
                break;
            case 9:
                AuthViewModel auth = (AuthViewModel) this.second;
                String str5 = (String) this.third;
                Function0 onNavigate = (Function0) this.fourth;
                SubscriptionHelpers.handleSubscriptionStart((androidx.compose.ui.focus.FocusRequester) this.fifth, auth, str5, this.stateA, this.stateB, this.stateC, onNavigate, (w2.l2_2) this.first);
                break;
            default:
                CoroutineScope coroutineScope6 = (CoroutineScope) this.second;
                String str6 = (String) this.third;
                String str7 = (String) this.fourth;
                String str8 = (String) this.fifth;
                MutableState mutableState6 = (MutableState) this.first;
                // Only the string returned by trim is checked and sent, never the raw state.
                // When that string is empty, no state changes and nothing is handed off.
                String trim = StringsKt.trim((String) this.stateA.getValue()).toString();
                // For a text of "  hola " the task receives "hola"; for "   " trim yields an empty
                // string and nothing runs.
                if (trim.length() != 0) {
                    // stateB true and stateC null are written first. CoroutineTask then receives
                    // the three stored strings, the trimmed text, first, stateB, stateC, null and
                    // 5.
                    this.stateB.setValue(Boolean.TRUE);
                    this.stateC.setValue(null);
                    le.d0_2.A(coroutineScope6, null, null, new CoroutineTask(str6, str7, str8, trim, mutableState6, this.stateB, this.stateC, null, 5), 3);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
