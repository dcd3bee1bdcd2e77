package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedBarrios;
import com.renvonex.app.ui.screens.profile.ProfileActionLauncher;

import kotlin.jvm.functions.Function0;

public final class FichaBarrioLambda implements pb.m_2 {
    public final le.z_2 scope;
    public final String title;
    public final String subtitle;
    public final RedBarrios.PantallaDeFicha ficha;
    public final Context context;
    public final Function0 callback;
    public final androidx.navigation.NavController navController;
    public final k1.c1 pendingState;
    public final k1.c1 resultState;
    public final RedBarrios.CambioDeBarrio cambio;

    public FichaBarrioLambda(le.z_2 scope, String title, String subtitle, RedBarrios.PantallaDeFicha ficha, Context context, Function0 callback, androidx.navigation.NavController navController, k1.c1 pendingState, k1.c1 resultState, RedBarrios.CambioDeBarrio cambio) {
        super();
        this.scope = scope;
        this.title = title;
        this.subtitle = subtitle;
        this.ficha = ficha;
        this.context = context;
        this.callback = callback;
        this.navController = navController;
        this.pendingState = pendingState;
        this.resultState = resultState;
        this.cambio = cambio;
    }

    public final Object invoke(Object obj, Object obj2) {
        Object remembered;
        k1.n_2 composer = (k1.n_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((k1.s_2) composer).E()) {
            k1.s_2 composerImpl = (k1.s_2) composer;
            // d0 opens and q(false) closes the remembered launcher block, so keep them paired
            // around it.
            composerImpl.d0(1752783368);
            // The non-short-circuit | makes every check run on each pass. pendingState,
            // resultState and cambio are not checked, so changing only those keeps the old
            // launcher.
            boolean changed = composerImpl.i(this.scope) | composerImpl.g(this.title) | composerImpl.g(this.subtitle) | composerImpl.i(this.ficha) | composerImpl.i(this.context) | composerImpl.g(this.callback) | composerImpl.i(this.navController);
            remembered = composerImpl.Q();
            // A new launcher is built and stored with o0 when any checked capture changed or Q()
            // returns k1.m_2.a.
            if (changed || remembered == k1.m_2.a) {
                ProfileActionLauncher launcher = new ProfileActionLauncher(this.pendingState, this.scope, this.resultState, this.title, this.subtitle, this.ficha, this.context, this.callback, this.navController);
                composerImpl.o0(launcher);
                remembered = launcher;
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.q(false);
            // The button content wraps cambio in BotonSiLambda, and the click goes to the
            // remembered launcher.
            g1.w_2.v(onClick, null, false, null, null, null, s1.c_2.f(-695623743, composerImpl, new BotonSiLambda(this.cambio)), composerImpl, 805306368, 510);
            return za.d0_2.a;
        }
        ((k1.s_2) composer).W();
        return za.d0_2.a;
    }
}
