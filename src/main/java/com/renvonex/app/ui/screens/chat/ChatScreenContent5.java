/*
 * Packs up to four captured values and an int into one Function2 that the Compose runtime can call
 * again with a composer. invoke switches on caseIndex and passes the fields to the chosen
 * composable, cast to its parameter types and in the order it declares them. The constructors
 * decide which argument lands in which field, and six of them also fix caseIndex, so the
 * constructor and the case must agree: a value stored in the wrong slot only fails, with
 * ClassCastException, when invoke runs. Each branch reads changedArg as a Number, so a non-Number
 * fails there, but passes the captured changed value to the callee instead.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.LoQueSeEntiende;
import com.renvonex.app.data.MandadoCercano;
import com.renvonex.app.data.MandadoEnCursoRespuesta;
import com.renvonex.app.data.SytetoPantalla;
import com.renvonex.app.data.SytetoTarjeta;
import com.renvonex.app.data.ModeloDeRecomendarAlCierre;
import com.renvonex.app.data.ModeloDeSumarloAlTrato;
import com.renvonex.app.data.PasoLlegue;
import com.renvonex.app.data.Punto;
import com.renvonex.app.ui.screens.home.HomeCards;
import com.renvonex.app.ui.screens.profile.ProfileFiscalListState;
import com.renvonex.app.ui.screens.profile.ProfileSections;
import com.renvonex.app.ui.screens.red.CierreCards;
import com.renvonex.app.ui.screens.red.barrio.BarrioScreens;
import com.renvonex.app.viewmodel.MatchingViewModel;

import java.time.LocalDate;
import java.util.List;

import armado.ArmadoCallbacks;
import app.armado.ArmadoScreenKt;
import app.armado.ArmadoViewModel;
import kotlin.jvm.functions.Function0;
import app.syteto.ui.MandadoComponents;
import app.syteto.ui.MandadoScreens;
import app.ui.matching.MatchingComposablesKt;

/* Composable content lambda; caseIndex selects the screen function that receives the captured arguments. */
public final class ChatScreenContent5 implements kotlin.jvm.functions.Function2 {
    /**
     * Set once by a constructor and never changed afterwards; 0 to 17 select a named case, and any
     * other value, negative ones included, runs the default branch that treats first as a
     * ComposableLambda.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    /**
     * Most cases pass changed | 1 through k1.b_2.L as the callee's final int, so a stored 6 goes
     * in as 7 and a stored 7 stays 7; case 2 is the exception.
     */
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // ChatHeaderKt's llegueHecho: the same file class, the one (PasoLlegue.Hecho, () -> Unit x3) composable
                ChatHeaderKt.llegueHecho((PasoLlegue.Hecho) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, composer, k1.b_2.L(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // Case 1 reads first and third as Strings, second as the Function1 and fourth as
                // the FocusRequester, which matches EditableTextCard's own parameter order.
                HomeCards.EditableTextCard((String) this.first, (kotlin.jvm.functions.Function1) this.second, (String) this.third, (androidx.compose.ui.focus.FocusRequester) this.fourth, composer, k1.b_2.L(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // Here changed is the CounterCard count rather than flags, so the fixed 385 fills
                // the flags slot.
                // home HomeHeader.kt's Header(String, Int, three actions): the one composable of these types
                com.renvonex.app.ui.screens.home.HomeHeaderKt.Header((String) this.first, this.changed, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, composer, k1.b_2.L(385));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // profile PlaceProfileKt.DistritoPicker(List, String, (item) -> Unit, () -> Unit): the one such composable
                com.renvonex.app.ui.screens.profile.PlaceProfileKt.DistritoPicker((List) this.first, (String) this.third, (kotlin.jvm.functions.Function1) this.fourth, (Function0) this.second, composer, k1.b_2.L(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // profile ProfileCardComposables.PantallaDos(ProfileFiscalListState, () -> Unit x2, (String, Boolean) -> Unit): the one such
                com.renvonex.app.ui.screens.profile.ProfileCardComposables.PantallaDos((ProfileFiscalListState) this.first, (Function0) this.second, (Function0) this.third, (kotlin.jvm.functions.Function2) this.fourth, composer, k1.b_2.L(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // profile ProfileCardComposables.tarjetaEnlace(titulo, texto, onClick, etiquetaPrueba): profile's one (String, String,
                // () -> Unit, String) composable (the tree's other is dialogs' ReportUserDialog)
                com.renvonex.app.ui.screens.profile.ProfileCardComposables.tarjetaEnlace((String) this.first, (String) this.third, (Function0) this.second, (String) this.fourth, composer, k1.b_2.L(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // The Modifier is the third argument here and the ModeloDeSumarloAlTrato comes
                // last, so a caller must store the Modifier in third and the model in fourth.
                CierreCards.RecomendarAlCierreCard((ModeloDeRecomendarAlCierre) this.first, (Function0) this.second, (androidx.compose.ui.Modifier) this.third, (ModeloDeSumarloAlTrato) this.fourth, composer, k1.b_2.L(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // BarrioDetail takes the adjusted int first and the composer last, so the
                // NavController kept in fourth is passed second, ahead of the three Strings from
                // first, second and third.
                BarrioScreens.BarrioDetail(k1.b_2.L(this.changed | 1), (androidx.navigation.NavController) this.fourth, (String) this.first, (String) this.second, (String) this.third, composer);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // Case 8 needs a String in first, Function0 values in second and third, and the
                // NavController in fourth, which is the positional constructor's order.
                BarrioScreens.BarrioHeader((String) this.first, (Function0) this.second, (Function0) this.third, (androidx.navigation.NavController) this.fourth, composer, k1.b_2.L(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // solicitudes SolicitudComponents.showDatePicker(LocalDate, LocalDate, (LocalDate) -> Unit, () -> Unit): the one such
                com.renvonex.app.ui.screens.solicitudes.SolicitudComponents.showDatePicker((LocalDate) this.first, (LocalDate) this.third, (kotlin.jvm.functions.Function1) this.fourth, (Function0) this.second, composer, k1.b_2.L(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // Case 10 is built by the (Function0, Modifier, DialogProperties,
                // ComposableLambda, int) constructor. Its order matches this call, so the
                // Function0 sits in second and the Modifier in first.
                g1.l_2.d((Function0) this.second, (androidx.compose.ui.Modifier) this.first, (androidx.compose.ui.window.DialogProperties) this.third, (androidx.compose.runtime.internal.ComposableLambda) this.fourth, composer, k1.b_2.L(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            // Case 11 is a library restart lambda R8 merged into this class: material3.internal's BasicTooltipBox(positionProvider,
            // tooltip, state, content) of a newer material3 (w3.x_2 = PopupPositionProvider, g1.rb_2 = TooltipState; 1.3.1's takes
            // modifier, focusable and enableUserInput too, javap). No caller builds it: it stands as a comment and answers Unit.
            // case 11: {
            //     androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            //     ((Number) changedArg).intValue();
            //     h1.d0_2.b((w3.x_2) this.first, (androidx.compose.runtime.internal.ComposableLambda) this.second, (g1.rb_2) this.third, (androidx.compose.runtime.internal.ComposableLambda) this.fourth, composer, k1.b_2.L(this.changed | 1));
            //     return kotlin.Unit.INSTANCE;
            // }
            case 11:
                return kotlin.Unit.INSTANCE;
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // Three Strings come from first to third, and the ArmadoCallbacks must be stored
                // in fourth.
                ArmadoScreenKt.LugarTexts((String) this.first, (String) this.second, (String) this.third, (ArmadoCallbacks) this.fourth, composer, k1.b_2.L(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // Case 13 puts the view model first and the String last, so the callbacks sit in
                // third rather than fourth, unlike case 12.
                ArmadoScreenKt.DudaDeLugarCard((ArmadoViewModel) this.first, (LoQueSeEntiende.DudaDeLugar) this.second, (ArmadoCallbacks) this.third, (String) this.fourth, composer, k1.b_2.L(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // The row, the MandadoEnCursoRespuesta, the Punto and the Function1 are read from
                // first to fourth in order.
                MandadoComponents.RecorridoRow((SytetoPantalla.FilaDelRecorrido) this.first, (MandadoEnCursoRespuesta) this.second, (Punto) this.third, (kotlin.jvm.functions.Function1) this.fourth, composer, k1.b_2.L(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // MandadoCercanoCard takes the adjusted int first and the composer third. The
                // constructor that fixes case 15 likewise takes changed as its first argument.
                MandadoScreens.MandadoCercanoCard(k1.b_2.L(this.changed | 1), (MandadoCercano) this.first, composer, (Function0) this.second, (Function0) this.third, (kotlin.jvm.functions.Function1) this.fourth);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // syteto MandadoEnCursoUi.kt's DialogoDeDisputa(CompraDisputable, t, () -> Unit x2): the one such composable
                app.syteto.ui.MandadoEnCursoUiKt.DialogoDeDisputa((SytetoTarjeta.CompraDisputable) this.first, (kotlin.jvm.functions.Function1) this.fourth, (Function0) this.second, (Function0) this.third, composer, k1.b_2.L(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // The screen receives its String, NavController, Modifier and MatchingViewModel
                // from first to fourth. The view model therefore has to be created before this
                // lambda is built.
                MatchingComposablesKt.MatchingScreen((String) this.first, (androidx.navigation.NavController) this.second, (androidx.compose.ui.Modifier) this.third, (MatchingViewModel) this.fourth, composer, k1.b_2.L(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Any caseIndex from 18 up, or below 0, reaches here. first must be a
                // ComposableLambda, and second, third and fourth become its three arguments.
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                content.invoke(this.second, this.third, this.fourth, composer, k1.b_2.L(this.changed) | 1);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Positional form: each argument fills the field of the same name and the caller picks
     * caseIndex. The caller must therefore supply values in the slots the chosen case reads, e.g.
     * for case 8 a String, two Function0 values and a NavController.
     */
    public ChatScreenContent5(final Object first, final Object second, final Object third, final Object fourth, final int changed, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Parameter names match the fields they fill, not their position. Cases 3 and 9 both read
     * fourth as Function1 and second as Function0.
     */
    public ChatScreenContent5(final Object first, final Object third, final kotlin.jvm.functions.Function1 fourth, final Function0 second, final int changed, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Always builds case 2; value is stored in changed, and case 2 passes it on as Header's second
     * argument.
     */
    public ChatScreenContent5(final String first, final int value, final Function0 second, final Function0 third, final Function0 fourth, final int changedFlags) {
        this.caseIndex = 2;
        this.first = first;
        this.changed = value;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always builds case 5, taking its arguments in tarjetaEnlace's order: the String passed
     * second is stored in third and the Function0 passed third in second.
     */
    public ChatScreenContent5(final String first, final String third, final Function0 second, final String fourth, final int changed) {
        this.caseIndex = 5;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Always builds case 10; the parameter order mirrors the call that case makes.
     */
    public ChatScreenContent5(final Function0 second, final androidx.compose.ui.Modifier first, final androidx.compose.ui.window.DialogProperties third, final androidx.compose.runtime.internal.ComposableLambda fourth, final int changed) {
        this.caseIndex = 10;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    public ChatScreenContent5(final androidx.compose.ui.window.PopupPositionProvider first, final androidx.compose.runtime.internal.ComposableLambda second, final androidx.compose.material3.TooltipState third, final androidx.compose.runtime.internal.ComposableLambda fourth, final int changed) {
        this.caseIndex = 11;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Always builds case 16; the Function1 arrives second but is stored in fourth, which is where
     * DialogoDeDisputa's call reads it.
     */
    public ChatScreenContent5(final SytetoTarjeta.CompraDisputable first, final kotlin.jvm.functions.Function1 fourth, final Function0 second, final Function0 third, final int changed) {
        this.caseIndex = 16;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Always builds case 15; changed comes first here, as it does in MandadoCercanoCard's call.
     */
    public ChatScreenContent5(final int changed, final MandadoCercano first, final Function0 second, final Function0 third, final kotlin.jvm.functions.Function1 fourth) {
        this.caseIndex = 15;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
    }
}
