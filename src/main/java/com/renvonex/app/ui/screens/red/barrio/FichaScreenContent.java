/*
 * Composable content for the leave button on a ficha screen. It remembers a SalirDelBarrioAccion
 * built from the captured scope, state, ficha, context and back callback, and passes it to
 * g1.w_2.v. The label comes from a BotonSalirFicha built for the same ficha. The action object is
 * reused until one of its tracked inputs changes.
 */
package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedBarrios;

import kotlin.jvm.functions.Function0;

public final class FichaScreenContent implements kotlin.jvm.functions.Function2 {
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final RedBarrios.PantallaDeFicha $ficha;
    public final Context $context;
    public final Function0 $onBack;
    public final androidx.compose.runtime.MutableState $state;

    public FichaScreenContent(kotlinx.coroutines.CoroutineScope coroutineScope, RedBarrios.PantallaDeFicha pantallaDeFicha, Context context, Function0 function0, androidx.compose.runtime.MutableState mutableState) {
        this.$scope = coroutineScope;
        this.$ficha = pantallaDeFicha;
        this.$context = context;
        this.$onBack = function0;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        androidx.compose.runtime.ComposerImpl skipping;
        // Skips recomposition when the changed flags' low bits equal 2 and the composer reports
        // that it is skipping.
        if ((((Number) object2).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            composerImpl.startReplaceGroup(532154591);
            // Tracks scope, ficha, context and onBack. $state is passed into the action but is not
            // among the change checks.
            boolean zI = composerImpl.changedInstance(this.$scope);
            RedBarrios.PantallaDeFicha pantallaDeFicha = this.$ficha;
            boolean z10 = zI | composerImpl.changedInstance(pantallaDeFicha) | composerImpl.changedInstance(this.$context) | composerImpl.changed(this.$onBack);
            Object objQ = composerImpl.rememberedValue();
            // Builds a new action when any tracked input changed or when the slot holds k1.m_2.a,
            // and stores it for later passes.
            if (z10 || objQ == k1.m_2.a) {
                SalirDelBarrioAccion action = new SalirDelBarrioAccion(this.$scope, this.$state, pantallaDeFicha, this.$context, this.$onBack);
                composerImpl.updateRememberedValue(action);
                objQ = action;
            }
            Function0 function0 = (Function0) objQ;
            composerImpl.endReplaceGroup();
            // The label lambda is made through s1.c_2.f with a fixed key and a new BotonSalirFicha
            // holding the same ficha that the action uses.
            g1.w_2.v(function0, null, false, null, null, null, s1.c_2.f(-1163847159, composerImpl, new BotonSalirFicha(pantallaDeFicha)), composerImpl, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
