/*
 * Composable content lambda that builds a ProfileActionLauncher and keeps it in the composer's
 * remembered slot across recompositions. The launcher captures the pending and result holders, the
 * scope, title, subtitle, ficha, context, callback and navController. It is then passed as the
 * first argument to g1.w_2.v. The content for that call is a composable made from BotonSiLambda
 * over cambio. A new launcher is built only when a compared input changes or the slot holds no
 * launcher yet.
 */
package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedBarrios;
import com.renvonex.app.ui.screens.profile.ProfileActionLauncher;

import kotlin.jvm.functions.Function0;

public final class FichaBarrioLambda implements kotlin.jvm.functions.Function2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final String title;
    public final String subtitle;
    public final RedBarrios.PantallaDeFicha ficha;
    public final Context context;
    public final Function0 callback;
    public final androidx.navigation.NavController navController;
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState resultState;
    public final RedBarrios.CambioDeBarrio cambio;

    public FichaBarrioLambda(kotlinx.coroutines.CoroutineScope scope, String title, String subtitle, RedBarrios.PantallaDeFicha ficha, Context context, Function0 callback, androidx.navigation.NavController navController, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState resultState, RedBarrios.CambioDeBarrio cambio) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Same skip rule as the other content lambdas: low two bits equal to 2 and a skipping
        // composer jump straight to the group end.
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            // Every startReplaceGroup needs a matching endReplaceGroup on the same path. Here the
            // group closes only after the cached launcher has been read.
            composerImpl.startReplaceGroup(1752783368);
            // The bitwise OR runs every check instead of stopping at the first true one, so each
            // call records the current value for the next comparison. The compared values are
            // scope, title, subtitle, ficha, context, callback and navController.
            boolean changed = composerImpl.changedInstance(this.scope) | composerImpl.changed(this.title) | composerImpl.changed(this.subtitle) | composerImpl.changedInstance(this.ficha) | composerImpl.changedInstance(this.context) | composerImpl.changed(this.callback) | composerImpl.changedInstance(this.navController);
            remembered = composerImpl.rememberedValue();
            // A rebuild also happens when the slot still holds k1.m_2.a. The new launcher is
            // stored before use, so later passes with unchanged inputs reuse it.
            if (changed || remembered == k1.m_2.a) {
                ProfileActionLauncher launcher = new ProfileActionLauncher(this.pendingState, this.scope, this.resultState, this.title, this.subtitle, this.ficha, this.context, this.callback, this.navController);
                composerImpl.updateRememberedValue(launcher);
                remembered = launcher;
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.endReplaceGroup();
            // cambio reaches only the content composable built under the fixed key, not the
            // launcher, so it takes no part in the remembered value.
            g1.w_2.v(onClick, null, false, null, null, null, s1.c_2.f(-695623743, composerImpl, new BotonSiLambda(this.cambio)), composerImpl, 805306368, 510);
            return kotlin.Unit.INSTANCE;
        }
        ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
