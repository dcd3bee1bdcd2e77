/*
 * Calls one of eight composables with arguments stored at construction, chosen by caseIndex,
 * whenever invoke is called with a Composer and an Integer. Each constructor fills the four Object
 * slots, the boolean and the flags, and invoke casts each slot back to the type its case expects.
 * A constructor must therefore put every value in the slot its case reads, or invoke throws
 * ClassCastException. Every case except 6 sets bit 0 of the stored flags, passes the result
 * through k1.b_2.L and forwards it, and every case returns Unit.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.BotonDeTrueque;
import com.renvonex.app.data.FilaDeInvitado;
import com.renvonex.app.data.MandadoEnCursoRespuesta;
import com.renvonex.app.data.SytetoPantalla;
import com.renvonex.app.data.RedSaberes;
import com.renvonex.app.data.SugerenciaDeLugarPantalla;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ChatActionLambda3 implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke: 0 to 7 select a case, and any other value, such as 8 or -1, runs
     * the default branch.
     */
    public final /* synthetic */ int caseIndex;
    /**
     * The four Object slots hold different types per case; for example, firstArg is a String in
     * case 0, a ChatScreenState in case 1 and a Function0 in case 6.
     */
    public final /* synthetic */ Object firstArg;
    public final /* synthetic */ Object secondArg;
    public final /* synthetic */ Object thirdArg;
    public final /* synthetic */ Object fourthArg;
    /**
     * Forwarded in every case, though its position in the callee's argument list differs from case
     * to case.
     */
    public final /* synthetic */ boolean flagValue;
    /**
     * Stored raw; most cases set bit 0 before calling k1.b_2.L, so 6 becomes 7 and 7 stays 7.
     */
    public final /* synthetic */ int changedFlags;

    /**
     * Always builds case 6: the action goes to firstArg, the icon to secondArg, the label to
     * thirdArg, the modifier to fourthArg and the last boolean to flagValue, matching the casts in
     * case 6.
     */
    public ChatActionLambda3(int flagValue, int changedFlags, androidx.compose.ui.graphics.vector.ImageVector secondArg, String thirdArg, Function0 firstArg, androidx.compose.ui.Modifier fourthArg, boolean flagValue1) {
        this.caseIndex = 6;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.flagValue = flagValue1;
        this.changedFlags = changedFlags;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        switch (this.caseIndex) {
            case 0: {
                // Case 0 holds four Strings, read from the third, first, second and fourth slots
                // in HeaderRow's parameter order. Swapping two of these slots at construction
                // would send text to the wrong parameter without any cast failing.
                String subtitle = (String) this.thirdArg;
                String repPhotoUrl = (String) this.firstArg;
                String userName = (String) this.secondArg;
                String t = (String) this.fourthArg;
                boolean pctAcordado = this.flagValue;
                // The Integer argument is only cast and dropped; a non-Integer value throws
                // ClassCastException before the callee runs, and the same holds in every case
                // below.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                int changed1 = k1.b_2.L(this.changedFlags | 1);
                ChatDefaults.HeaderRow(subtitle, repPhotoUrl, userName, t, pctAcordado, composer, changed1);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Both callbacks are Function1, and onLocalName from secondArg goes before
                // onDecision from fourthArg, so swapping these two slots would fail no cast.
                DealUiState loans = (DealUiState) this.thirdArg;
                ChatScreenState loan = (ChatScreenState) this.firstArg;
                kotlin.jvm.functions.Function1 onLocalName = (kotlin.jvm.functions.Function1) this.secondArg;
                kotlin.jvm.functions.Function1 onDecision = (kotlin.jvm.functions.Function1) this.fourthArg;
                boolean pctAcordado = this.flagValue;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                int changed1 = k1.b_2.L(this.changedFlags | 1);
                ChatDealBlocks.DealRatingPanel(loans, loan, onLocalName, onDecision, pctAcordado, composer, changed1);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // flagValue goes second here, right after the suggestion, and PlaceSuggestion
                // receives an extra trailing 0 after the flags.
                SugerenciaDeLugarPantalla sugerencia = (SugerenciaDeLugarPantalla) this.thirdArg;
                Function0 pctAcordado = (Function0) this.firstArg;
                Function0 title = (Function0) this.secondArg;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                int changed1 = k1.b_2.L(this.changedFlags | 1);
                com.renvonex.app.ui.screens.profile.PlaceProfileKt.PlaceSuggestion(sugerencia, this.flagValue, pctAcordado, title, modifier, composer, changed1, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // The boolean is passed third, between the type string and the two callbacks.
                FilaDeInvitado invitado = (FilaDeInvitado) this.firstArg;
                String tipo = (String) this.thirdArg;
                Function0 onPreguntarRespuestas = (Function0) this.secondArg;
                Function0 onPrenderCamy = (Function0) this.fourthArg;
                boolean lat = this.flagValue;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                int changed1 = k1.b_2.L(this.changedFlags | 1);
                com.renvonex.app.ui.screens.red.InvitadosUi.TarjetaInvitado(invitado, tipo, lat, onPreguntarRespuestas, onPrenderCamy, composer, changed1);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // Uses the same slot layout as case 3 (object first, String third, Function0
                // fourth), so the constructor taking Object, String, boolean, Object, Function0
                // can build either case.
                BotonDeTrueque botonDeTrueque = (BotonDeTrueque) this.firstArg;
                String lineArrow = (String) this.thirdArg;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.secondArg;
                Function0 onClick = (Function0) this.fourthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                int changed1 = k1.b_2.L(this.changedFlags | 1);
                // RedFase5ViewsKt's PintarBotonDeTrueque: the same file class and the one (BotonDeTrueque, String, Boolean,
                // Modifier, () -> Unit) composable
                com.renvonex.app.ui.screens.red.RedFase5ViewsKt.PintarBotonDeTrueque(botonDeTrueque, lineArrow, this.flagValue, modifier, onClick, composer, changed1);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // The two Strings come from thirdArg and then firstArg, so mixing up those slots
                // would pass the wrong text without a cast error.
                RedSaberes.FilaDelOficio oficio = (RedSaberes.FilaDelOficio) this.secondArg;
                androidx.navigation.NavController miCuentaTitle = (androidx.navigation.NavController) this.fourthArg;
                String subtitle = (String) this.thirdArg;
                String repPhotoUrl = (String) this.firstArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                int changed1 = k1.b_2.L(this.changedFlags | 1);
                com.renvonex.app.ui.screens.red.barrio.BarrioSaberesComposables.FilaDelOficio(oficio, this.flagValue, miCuentaTitle, subtitle, repPhotoUrl, composer, changed1);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                // Unlike the other cases, this one passes k1.b_2.L(1) first and the stored flags
                // unchanged second, with no bit set on them.
                Function0 level = (Function0) this.firstArg;
                androidx.compose.ui.graphics.vector.ImageVector hasEta = (androidx.compose.ui.graphics.vector.ImageVector) this.secondArg;
                String it = (String) this.thirdArg;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                // home FichaSections.drawChip(changed, defaults, icon, label, composer, onClick, modifier, selected): the same
                // R8 parameter order ChatDialogInvoker's drawChip restart calls, whose constructor this case's matches
                com.renvonex.app.ui.screens.home.FichaSections.drawChip(k1.b_2.L(1), this.changedFlags, hasEta, it, composer, level, modifier, this.flagValue);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                // The NavController is read from firstArg and the Function1 from secondArg, which
                // is the layout the case-7 constructor writes.
                MandadoEnCursoRespuesta respuesta = (MandadoEnCursoRespuesta) this.thirdArg;
                androidx.navigation.NavController miCuentaTitle = (androidx.navigation.NavController) this.firstArg;
                boolean lat = this.flagValue;
                kotlin.jvm.functions.Function1 onAccionDePaso = (kotlin.jvm.functions.Function1) this.secondArg;
                Function0 onVerDepositar = (Function0) this.fourthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                int changed1 = k1.b_2.L(this.changedFlags | 1);
                app.syteto.ui.MandadoComponents.MandadoEnCurso(respuesta, miCuentaTitle, lat, onAccionDePaso, onVerDepositar, composer, changed1);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Runs for caseIndex 8 and for any value outside 0 to 7; it reads a Function1 from
                // firstArg, Function0 callbacks from secondArg and fourthArg, and the step action
                // from thirdArg.
                SytetoPantalla.AccionDePaso accion = (SytetoPantalla.AccionDePaso) this.thirdArg;
                kotlin.jvm.functions.Function1 onAccionDePaso = (kotlin.jvm.functions.Function1) this.firstArg;
                Function0 onOfrecerCamy = (Function0) this.secondArg;
                Function0 onPrenderCamy = (Function0) this.fourthArg;
                boolean lat = this.flagValue;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                int changed1 = k1.b_2.L(this.changedFlags | 1);
                app.syteto.ui.MandadoComponents.mostrarPasoDelMandado(accion, lat, onAccionDePaso, onOfrecerCamy, onPrenderCamy, composer, changed1);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * General form: the caller picks caseIndex and fills the slots, so the argument types must
     * match the casts of that case, or invoke throws ClassCastException.
     */
    public ChatActionLambda3(int changedFlags, int caseIndex, Object thirdArg, Object firstArg, Object secondArg, Object fourthArg, boolean flagValue) {
        this.caseIndex = caseIndex;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.flagValue = flagValue;
        this.changedFlags = changedFlags;
    }

    /**
     * Always case 7, with the response in thirdArg, the NavController in firstArg, the Function1
     * in secondArg and the Function0 in fourthArg.
     */
    public ChatActionLambda3(MandadoEnCursoRespuesta thirdArg, androidx.navigation.NavController firstArg, boolean flagValue, kotlin.jvm.functions.Function1 secondArg, Function0 fourthArg, int changedFlags) {
        this.caseIndex = 7;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.flagValue = flagValue;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Always case 5; the two Strings are stored in thirdArg and then firstArg, in the order
     * FilaDelOficio receives them.
     */
    public ChatActionLambda3(RedSaberes.FilaDelOficio secondArg, boolean flagValue, androidx.navigation.NavController fourthArg, String thirdArg, String firstArg, int changedFlags) {
        this.caseIndex = 5;
        this.secondArg = secondArg;
        this.flagValue = flagValue;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Its slot types fit cases 3 and 4, both of which read a String from thirdArg and a Function0
     * from fourthArg; the last argument chooses between them.
     */
    public ChatActionLambda3(Object firstArg, String thirdArg, boolean flagValue, Object secondArg, Function0 fourthArg, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.flagValue = flagValue;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Its slot types fit case 2 and the default branch, both of which read a function type from
     * firstArg and a Function0 from secondArg.
     */
    public ChatActionLambda3(Object thirdArg, boolean flagValue, kotlin.Function firstArg, Function0 secondArg, Object fourthArg, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.thirdArg = thirdArg;
        this.flagValue = flagValue;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }
}
