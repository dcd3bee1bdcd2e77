/*
 * Replays one of eleven composable calls from stored arguments. A constructor captures three
 * objects, one boolean, the caller's changed mask and a branch. Invoke later receives a Composer
 * and an Integer, casts the three objects back to the types its branch expects, and calls the
 * chosen composable. The stored changed mask always has bit 0 set before it is passed on. The
 * stored values are never modified, so each invoke repeats the same call with whatever Composer it
 * is given.
 */
package com.renvonex.app.ui.components;

import com.renvonex.app.data.BotonDeFicha;
import com.renvonex.app.data.Cobertura;
import com.renvonex.app.data.FichaDeDistrito;
import com.renvonex.app.data.MandadoEnCursoRespuesta;
import com.renvonex.app.data.SytetoPantalla;
import com.renvonex.app.data.SytetoTarjeta;
import com.renvonex.app.data.ParadaEnCurso;
import com.renvonex.app.data.Punto;
import com.renvonex.app.data.RedSaberes;
import com.renvonex.app.ui.screens.chat.ChatDealBlocks;
import com.renvonex.app.ui.screens.chat.ChatScreenState;
import com.renvonex.app.ui.screens.chat.DealUiState;
import com.renvonex.app.ui.screens.profile.ProfileCardComposables;
import com.renvonex.app.ui.screens.profile.ProfileFiscalListState;
import com.renvonex.app.ui.screens.red.CoverageRenderer;
import com.renvonex.app.ui.screens.red.barrio.RedBarrioKt;

import app.armado.ArmadoScreenKt;
import app.armado.ArmadoViewModel;
import app.syteto.ui.MandadoEnCursoUiKt;
import app.syteto.ui.MandadoEnCursoUi;
import app.tasks.VistosEmbajadorCache;

import tags.TagOptionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

// Recomposition entry shared by several composables; branch selects which one is called.
public final class ComponentInvoker implements Function2 {
    /**
     * First object argument of the target call. It is a String in branches 0, 7 and 10, a
     * DealUiState in branch 1, and another model type elsewhere.
     */
    public final Object first;
    /**
     * Branches 0 through 10 each name one composable. Every other value, such as 11 or a negative,
     * falls to the TarjetaDeAviso default.
     */
    public final int branch;
    /**
     * The single boolean argument. Its position in the target's parameter list varies by branch.
     */
    public final boolean flag;
    public final Object second;
    /**
     * Caller's changed-flags mask, replayed with bit 0 set on every invocation.
     */
    public final int changed;
    public final Object third;

    /**
     * Sets branch to 1 and maps dealUiState, chatScreenState and function1 onto first, second and
     * third, the order ChatDealBlocks.renderDealPanel reads them in case 1.
     */
    public ComponentInvoker(DealUiState dealUiState, ChatScreenState chatScreenState, Function1 function1, boolean bl, int n) {
        this.branch = 1;
        this.first = dealUiState;
        this.second = chatScreenState;
        this.third = function1;
        this.flag = bl;
        this.changed = n;
    }

    /**
     * Generic form: the changed mask comes second to last and the branch last. The caller must
     * supply first, second and third of the types that the chosen case casts to.
     */
    public ComponentInvoker(Object object, Object object2, boolean bl, Function function, int n, int n2) {
        this.branch = n2;
        this.first = object;
        this.second = object2;
        this.flag = bl;
        this.third = function;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every case follows one pattern. It casts the stored objects, dereferences the Integer
        // argument without using its value (a null would throw), ORs 1 into changed, normalizes
        // the result with updateChangedFlags and calls the target. For example, changed 6 becomes
        // 7 before normalization.
        switch (this.branch) {
            case 0: {
                String string2 = (String) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                Function2 function2 = (Function2) this.third;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags((int) (this.changed | 1));
                TagOptionsKt.tagOptionList(string2, arrayList, this.flag, function2, composer, n);
                break;
            }
            case 1: {
                DealUiState dealUiState = (DealUiState) this.first;
                ChatScreenState chatScreenState = (ChatScreenState) this.second;
                Function1 function1 = (Function1) this.third;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags((int) (this.changed | 1));
                ChatDealBlocks.renderDealPanel(dealUiState, chatScreenState, function1, this.flag, composer, n);
                break;
            }
            case 2: {
                ProfileFiscalListState listState = (ProfileFiscalListState) this.first;
                Function1 function1 = (Function1) this.second;
                Function0 function0 = (Function0) this.third;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags((int) (this.changed | 1));
                // PantallaTres takes the boolean second, ahead of both callbacks, unlike
                // tagOptionList and renderDealPanel, which take it after two objects.
                ProfileCardComposables.PantallaTres(listState, this.flag, function1, function0, composer, n);
                break;
            }
            case 3: {
                BotonDeFicha botonDeFicha = (BotonDeFicha) this.first;
                FichaDeDistrito fichaDeDistrito = (FichaDeDistrito) this.second;
                Function1 function1 = (Function1) this.third;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags((int) (this.changed | 1));
                CoverageRenderer.renderFichaButton(botonDeFicha, fichaDeDistrito, this.flag, function1, composer, n);
                break;
            }
            case 4: {
                Cobertura cobertura = (Cobertura) this.first;
                Function1 function1 = (Function1) this.second;
                Function1 function12 = (Function1) this.third;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags((int) (this.changed | 1));
                CoverageRenderer.renderCoverage(cobertura, this.flag, function1, function12, composer, n);
                break;
            }
            case 5: {
                RedSaberes.Cara cara = (RedSaberes.Cara) this.first;
                Function1 function1 = (Function1) this.second;
                Function1 function12 = (Function1) this.third;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags((int) (this.changed | 1));
                RedBarrioKt.caraItem(cara, this.flag, function1, function12, composer, n);
                break;
            }
            case 6: {
                Function0 function0 = (Function0) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags((int) (this.changed | 1));
                VistosEmbajadorCache.iconAction(function0, this.flag, modifier, content, composer, n);
                break;
            }
            case 7: {
                // This case reads second and third before first because the branch-7 constructor
                // stores the view model in second, the modifier in third and the String in first.
                ArmadoViewModel armadoViewModel = (ArmadoViewModel) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                String string2 = (String) this.first;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags((int) (this.changed | 1));
                ArmadoScreenKt.PasoDelArmado(armadoViewModel, modifier, this.flag, string2, composer, n);
                break;
            }
            case 8: {
                MandadoEnCursoRespuesta respuesta = (MandadoEnCursoRespuesta) this.first;
                SytetoPantalla.DestinoActual destinoActual = (SytetoPantalla.DestinoActual) this.second;
                Function1 function1 = (Function1) this.third;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags((int) (this.changed | 1));
                MandadoEnCursoUi.destinoActualCard(respuesta, destinoActual, this.flag, function1, composer, n);
                break;
            }
            case 9: {
                ParadaEnCurso paradaEnCurso = (ParadaEnCurso) this.first;
                Punto punto = (Punto) this.second;
                Function1 function1 = (Function1) this.third;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags((int) (this.changed | 1));
                // paradaSection takes the boolean before the Punto, whereas PuntoStatus in branch
                // 10 takes it after.
                MandadoEnCursoUi.paradaSection(paradaEnCurso, this.flag, punto, function1, composer, n);
                break;
            }
            case 10: {
                String string3 = (String) this.first;
                Punto punto = (Punto) this.second;
                Function1 function1 = (Function1) this.third;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags((int) (this.changed | 1));
                MandadoEnCursoUi.PuntoStatus(string3, punto, this.flag, function1, composer, n);
                break;
            }
            // Reached for branch 11 and for any value not listed above, including negatives.
            default: {
                SytetoTarjeta.AvisoDeTarjeta aviso = (SytetoTarjeta.AvisoDeTarjeta) this.first;
                Function1 function1 = (Function1) this.second;
                Function0 function0 = (Function0) this.third;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags((int) (this.changed | 1));
                // syteto TarjetaDeAviso (MandadoEnCursoUi.kt): the same (aviso, releyendo, T, alReleer) as restored.
                MandadoEnCursoUiKt.TarjetaDeAviso(aviso, this.flag, function1, function0, composer, n);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the same fields as the other generic constructor, with the boolean second in the
     * parameter list. Given the same values, both produce identical objects.
     */
    public ComponentInvoker(Object object, boolean bl, Object object2, Function function, int n, int n2) {
        this.branch = n2;
        this.first = object;
        this.flag = bl;
        this.second = object2;
        this.third = function;
        this.changed = n;
    }

    /**
     * Sets branch to 7. The String goes into first and the view model into second, matching what
     * case 7 casts.
     */
    public ComponentInvoker(ArmadoViewModel armadoViewModel, androidx.compose.ui.Modifier modifier, boolean bl, String string2, int n) {
        this.branch = 7;
        this.second = armadoViewModel;
        this.third = modifier;
        this.flag = bl;
        this.first = string2;
        this.changed = n;
    }
}
