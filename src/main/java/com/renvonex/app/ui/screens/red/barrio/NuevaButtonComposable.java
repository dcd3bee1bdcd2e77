/*
 * Computes an enabled flag from the busy state and RedBarrios.puedoCrear, and remembers one
 * ActionLambda built from the scope, states, title, Context and onCancel. It passes both, with a
 * PantallaNuevaBotonContent for newScreen, to g1.w_2.b. The flag is recomputed on every
 * composition that is not skipped, while the action is reused until one of its checked inputs
 * changes.
 */
package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedBarrios;
import com.renvonex.app.ui.screens.profile.ActionLambda;

import kotlin.jvm.functions.Function0;

public final class NuevaButtonComposable implements kotlin.jvm.functions.Function2 {
    public final Context context;
    public final androidx.compose.runtime.MutableState enabledState;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.MutableState textState;
    public final String title;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Used only to build the PantallaNuevaBotonContent; it plays no part in deciding whether the
     * action is rebuilt.
     */
    public final RedBarrios.PantallaDeNueva newScreen;
    public final Function0 onCancel;

    public NuevaButtonComposable(String title, kotlinx.coroutines.CoroutineScope scope, Context context, Function0 onCancel, androidx.compose.runtime.MutableState enabledState, androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState textState, RedBarrios.PantallaDeNueva newScreen) {
        this.title = title;
        this.scope = scope;
        this.context = context;
        this.onCancel = onCancel;
        this.enabledState = enabledState;
        this.nameState = nameState;
        this.textState = textState;
        this.newScreen = newScreen;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) arg;
        if ((((Number) changed).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) it;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        // The && stops at a true enabledState, so puedoCrear runs only when that flag is false. A
        // false flag with puedoCrear true gives enabled true, and every other case gives false.
        // NameState must hold a String or the cast throws.
        final boolean enabled = !((Boolean) this.enabledState.getValue()).booleanValue() && RedBarrios.INSTANCE.puedoCrear(this.title, (String) this.nameState.getValue());
        androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) it;
        // This replace group wraps only the remembered action and is closed before g1.w_2.b runs.
        // Enabled is computed outside it, so it is never cached.
        composerImpl2.startReplaceGroup(-738016818);
        // Only scope, title, context and onCancel rebuild the action. The cached ActionLambda
        // keeps its first enabledState, nameState and textState objects, and | keeps every check
        // running.
        boolean inputsChanged = composerImpl2.changedInstance(this.scope) | composerImpl2.changed(this.title) | composerImpl2.changedInstance(this.context) | composerImpl2.changed(this.onCancel);
        Object remembered = composerImpl2.rememberedValue();
        if (inputsChanged || remembered == k1.m_2.a) {
            // profile ActionLambda's kind 9 (same eight values): CrearBarrio with the busy flag and the error text.
            ActionLambda action = new ActionLambda(this.scope, this.enabledState, this.textState, this.title, this.context, this.onCancel, this.nameState, 9);
            composerImpl2.updateRememberedValue(action);
            remembered = action;
        }
        Function0 onClick = (Function0) remembered;
        composerImpl2.endReplaceGroup();
        // Enabled is passed as the third argument, so both the busy flag and puedoCrear take
        // effect on each recomposition.
        g1.w_2.b(onClick, null, enabled, null, null, null, null, null, s1.c_2.f(-713863437, composerImpl2, new PantallaNuevaBotonContent(this.newScreen)), composerImpl2, 805306368, 506);
        return kotlin.Unit.INSTANCE;
    }
}
