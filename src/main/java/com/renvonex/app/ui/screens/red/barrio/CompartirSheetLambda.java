/*
 * A composable content lambda for the share sheet's action. It remembers a ChatSuspendAction built
 * from the scope, a state holder, the scope string, the barrio id, the Android context and the
 * selection index state. It passes that action, with HojaCompartirBoton content for the sheet, to
 * g1.w_2.v. The action is rebuilt only when one of four keys changes, so the two state holders it
 * captures stay as they were when it was last built.
 */
package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedBarrios;
import com.renvonex.app.ui.screens.chat.ChatSuspendAction;

import kotlin.jvm.functions.Function0;

public final class CompartirSheetLambda implements kotlin.jvm.functions.Function2 {
    public final kotlinx.coroutines.CoroutineScope estadoCanton;
    /**
     * A String despite its name; it is forwarded as the third argument of ChatSuspendAction.
     */
    public final String scope;
    public final String barrioId;
    public final Context referencia;
    public final androidx.compose.runtime.MutableState contexto;
    public final androidx.compose.runtime.MutableIntState estadoSeleccion;
    public final RedBarrios.HojaDeCompartir estadoTexto;

    public CompartirSheetLambda(kotlinx.coroutines.CoroutineScope coroutineScope, String str, String str2, Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState state, RedBarrios.HojaDeCompartir hojaDeCompartir) {
        this.estadoCanton = coroutineScope;
        this.scope = str;
        this.barrioId = str2;
        this.referencia = context;
        this.contexto = mutableState;
        this.estadoSeleccion = state;
        this.estadoTexto = hojaDeCompartir;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skips only when bits 0–1 of the mask equal 2 and the composer is skipping. For example,
        // a mask of 2 while skipping skips, and a mask of 0 runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            composerImpl.startReplaceGroup(-1567292841);
            // Bitwise | rather than || makes every changed call run on each pass, so each one
            // keeps its compared value current even after an earlier one has already returned
            // true. contexto and estadoSeleccion are not compared.
            boolean changed = composerImpl.changedInstance(this.estadoCanton) | composerImpl.changed(this.scope) | composerImpl.changed(this.barrioId) | composerImpl.changedInstance(this.referencia);
            Object rememberedValue = composerImpl.rememberedValue();
            // The action is rebuilt on the first run or when any key changed. For example, a new
            // barrioId yields a fresh ChatSuspendAction, while a new estadoSeleccion holder alone
            // does not.
            if (changed || rememberedValue == k1.m_2.a) {
                rememberedValue = new ChatSuspendAction(this.estadoCanton, this.contexto, this.scope, this.barrioId, this.referencia, this.estadoSeleccion);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composerImpl.endReplaceGroup();
            // estadoTexto is read on every non-skipped run, so the button content follows the
            // current sheet even when the action is reused.
            g1.w_2.v(function0, null, false, null, null, null, s1.c_2.f(956895024, composerImpl, new HojaCompartirBoton(this.estadoTexto)), composerImpl, 805306368, 510);
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
