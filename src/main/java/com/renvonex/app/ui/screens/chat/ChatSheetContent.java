/*
 * Runs one of two form screens from a single Function2, chosen by the constructor used. The
 * DealDetailState constructor sets kind 0, and invoke then calls DealBitacoraKt.renderDeal; the
 * ProfileFiscalListState constructor sets kind 1, and invoke then calls
 * ProfileCardComposables.PerfilFiscalContenido. Several fields hold different types per kind, so
 * invoke casts them back by kind, and the pairing of constructor and kind keeps those casts valid.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.ui.screens.profile.ProfileFiscalListState;

import kotlin.jvm.functions.Function0;

public final class ChatSheetContent implements kotlin.jvm.functions.Function2 {

    /**
     * Set only to 0 or 1 by the two constructors; invoke treats any value other than 0 as kind 1.
     */
    public final int kind;

    /**
     * Holds the DealDetailState in kind 0 and the ProfileFiscalListState in kind 1.
     */
    public final Object monthChangedFlag;

    public final boolean enabled;

    public final Function0 onOfferOutside;

    public final Function0 onPaymentFailure;

    public final kotlin.jvm.functions.Function2 confirmButtonText;

    public final kotlin.jvm.functions.Function1 onDismiss;

    public final Function0 onDismissHandler;

    /**
     * Holds a String in kind 0 and a Function0 in kind 1, which is why it is typed Object.
     */
    public final Object resumeStep;

    public final Function0 onReceiptDismiss;

    public final Function0 onTresDsUrl;

    /**
     * Holds a Function2 in kind 0 and a Function0 in kind 1; both constructors assign to it, so both
     * values are kotlin.Function.
     */
    public final kotlin.Function onReservado;

    /**
     * Stores its arguments in parameter order; the String goes to resumeStep and the last
     * Function2 to onReservado. The trailing int is ignored.
     */
    public ChatSheetContent(DealDetailState dealDetailState, boolean enabled, Function0 function0, Function0 function02, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 function1, Function0 function03, String str, Function0 function04, Function0 function05, kotlin.jvm.functions.Function2 function22, int unused) {
        this.kind = 0;
        this.monthChangedFlag = dealDetailState;
        this.enabled = enabled;
        this.onOfferOutside = function0;
        this.onPaymentFailure = function02;
        this.confirmButtonText = function2;
        this.onDismiss = function1;
        this.onDismissHandler = function03;
        this.resumeStep = str;
        this.onReceiptDismiss = function04;
        this.onTresDsUrl = function05;
        this.onReservado = function22;
    }

    /**
     * Its third Function0 goes to onDismissHandler, and its fifth and sixth Function0 go to
     * onReservado and resumeStep, so the same field names carry different callbacks than in kind
     * 0. The trailing int is ignored.
     */
    public ChatSheetContent(ProfileFiscalListState profileFiscalListState, boolean enabled, Function0 function0, Function0 function02, Function0 function03, kotlin.jvm.functions.Function1 function1, Function0 function04, Function0 function05, Function0 function06, Function0 function07, kotlin.jvm.functions.Function2 function2, int unused) {
        this.kind = 1;
        this.monthChangedFlag = profileFiscalListState;
        this.enabled = enabled;
        this.onOfferOutside = function0;
        this.onPaymentFailure = function02;
        this.onDismissHandler = function03;
        this.onDismiss = function1;
        this.onReceiptDismiss = function04;
        this.onTresDsUrl = function05;
        this.onReservado = function06;
        this.resumeStep = function07;
        this.confirmButtonText = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // These casts hold only for objects from the first constructor; a kind 0 object
                // never has a Function0 in onReservado.
                DealDetailState dealDetailState = (DealDetailState) this.monthChangedFlag;
                String str = (String) this.resumeStep;
                kotlin.jvm.functions.Function2 reservadoContent = (kotlin.jvm.functions.Function2) this.onReservado;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // changedArg is ignored; each kind passes its own fixed flags. renderDeal's 11 values take
                // two changed ints: the second (the eleventh value's) is 0, unknown.
                int flags = k1.b_2.L(1);
                DealBitacoraKt.renderDeal(dealDetailState, this.enabled, this.onOfferOutside, this.onPaymentFailure, this.confirmButtonText, this.onDismiss, this.onDismissHandler, str, this.onReceiptDismiss, this.onTresDsUrl, reservadoContent, composer, flags, 0);
                break;
            }
            default: {
                // Kind 1 passes onReservado ninth and resumeStep tenth, while kind 0 passes
                // resumeStep eighth and onReservado eleventh.
                ProfileFiscalListState profileFiscalListState = (ProfileFiscalListState) this.monthChangedFlag;
                Function0 reservadoCallback = (Function0) this.onReservado;
                Function0 resumeCallback = (Function0) this.resumeStep;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The flags here are fixed from the constant 100859905; as in kind 0, changedArg
                // is unboxed and ignored.
                int flags = k1.b_2.L(100859905);
                // pantallaFormulario is PerfilFiscalContenido (same 11 values in this order); its 11 values take two changed ints.
                com.renvonex.app.ui.screens.profile.ProfileCardComposables.PerfilFiscalContenido(profileFiscalListState, this.enabled, this.onOfferOutside, this.onPaymentFailure, this.onDismissHandler, this.onDismiss, this.onReceiptDismiss, this.onTresDsUrl, reservadoCallback, resumeCallback, this.confirmButtonText, composer, flags, 0);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
