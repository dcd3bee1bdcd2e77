/*
 * Defers one of four composable content calls until a Composer is supplied:
 * ComposeHelpersKt.candidatosContent, ByteCodec.textsContent, EmbajadorCardRow.embajadorDetalle or
 * EquipoUi.EquipoSalidaContent. Each constructor fixes branch and spreads its arguments over
 * shared fields, several of them typed Object so one class can carry different argument types.
 * invoke casts those fields back to the types its branch expects. It then passes the constructor's
 * arguments to the target in the order they were given, with a fixed flag constant for each branch
 * run through RecomposeScopeImplKt.updateChangedFlags.
 */
package com.renvonex.app.ui.screens.red;

import android.support.v4.media.session.ByteCodec;
import androidx.navigation.NavController;
import app.util2.ComposeHelpersKt;
import com.renvonex.app.data.CandidatosSalida;
import com.renvonex.app.data.EquipoSalida;
import com.renvonex.app.data.ZonaDeEmbajador;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RedContentLambda2 implements Function2 {
    /**
     * Set only by the constructors, to 0, 2, 1 or 3, so each Object field always holds the type
     * its case casts it to. A new constructor needs a matching case, or it falls to default and
     * the EquipoSalida cast throws ClassCastException.
     */
    public final int branch;
    public final Function1 onFirst;
    public final Function1 onThird;
    public final Object onSecond;
    public final Object onFourth;
    public final Object data;
    public final Object label;
    public final String title;

    /**
     * Branch 0: data holds the CandidatosSalida, label holds the second string, and onSecond and
     * onFourth hold the two Function0 callbacks.
     */
    public RedContentLambda2(CandidatosSalida candidatosSalida, String str, String str2, Function1 function1, Function0 function0, Function1 function12, Function0 function02, int n10) {
        this.branch = 0;
        this.data = candidatosSalida;
        this.title = str;
        this.label = str2;
        this.onFirst = function1;
        this.onSecond = function0;
        this.onThird = function12;
        this.onFourth = function02;
    }

    /**
     * Branch 2: the five strings fill title, label, data, onSecond and onFourth, so three Object
     * fields carry Strings here.
     */
    public RedContentLambda2(String str, String str2, String str3, String str4, String str5, Function1 function1, Function1 function12, int n10) {
        this.branch = 2;
        this.title = str;
        this.label = str2;
        this.data = str3;
        this.onSecond = str4;
        this.onFourth = str5;
        this.onFirst = function1;
        this.onThird = function12;
    }

    /**
     * Branch 1: data holds the List, label holds the ZonaDeEmbajador, onSecond holds the
     * NavController and onFourth holds the third Function1.
     */
    public RedContentLambda2(List list, ZonaDeEmbajador zonaDeEmbajador, NavController navController, String str, Function1 function1, Function1 function12, Function1 function13, int n10) {
        this.branch = 1;
        this.data = list;
        this.label = zonaDeEmbajador;
        this.onSecond = navController;
        this.title = str;
        this.onFirst = function1;
        this.onThird = function12;
        this.onFourth = function13;
    }

    /**
     * Branch 3: label and onFourth carry the last two Function1 callbacks, and onSecond carries
     * the Function0.
     */
    public RedContentLambda2(EquipoSalida equipoSalida, String str, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int n10) {
        this.branch = 3;
        this.data = equipoSalida;
        this.title = str;
        this.onSecond = function0;
        this.onFirst = function1;
        this.onThird = function12;
        this.label = function13;
        this.onFourth = function14;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n11 = this.branch;
        switch (n11) {
            // Branch 3 ends up here, as it has no explicit case.
            default: {
                EquipoSalida equipoSalida = (EquipoSalida)this.data;
                Function0 function0 = (Function0)this.onSecond;
                Function1 function13 = (Function1)this.label;
                Function1 function12 = (Function1)this.onFourth;
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(24961);
                EquipoUi.EquipoSalidaContent(equipoSalida, this.title, function0, this.onFirst, this.onThird, function13, function12, composer, flags);
                break;
            }
            case 0: {
                CandidatosSalida candidatosSalida = (CandidatosSalida)this.data;
                String str = (String)this.label;
                Function0 function0 = (Function0)this.onSecond;
                Function0 function02 = (Function0)this.onFourth;
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(221185);
                ComposeHelpersKt.candidatosContent(candidatosSalida, this.title, str, this.onFirst, function0, this.onThird, function02, composer, flags);
                break;
            }
            case 2: {
                String str2 = (String)this.label;
                String str3 = (String)this.data;
                String str4 = (String)this.onSecond;
                String str5 = (String)this.onFourth;
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(24625);
                // textsContent receives title first, then the four other strings, then onFirst and
                // onThird.
                ByteCodec.textsContent(this.title, str2, str3, str4, str5, this.onFirst, this.onThird, composer, flags);
                break;
            }
            case 1: {
                List list = (List)this.data;
                ZonaDeEmbajador zonaDeEmbajador = (ZonaDeEmbajador)this.label;
                NavController navController = (NavController)this.onSecond;
                Function1 function13 = (Function1)this.onFourth;
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1769473);
                // The List, ZonaDeEmbajador and NavController come back from Object fields, and
                // title is the fourth argument here, not the first.
                EmbajadorCardRow.embajadorDetalle(list, zonaDeEmbajador, navController, this.title, this.onFirst, this.onThird, function13, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
