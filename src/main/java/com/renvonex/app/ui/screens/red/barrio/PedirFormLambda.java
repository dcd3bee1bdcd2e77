/*
 * A composable lambda for the request form's submit control. It works out whether submission is
 * enabled from the form state and remembers a HomeDispatchAction that captures the scope, the
 * context, both callbacks and all six form state holders. It then passes the action, the enabled
 * flag and PedirBotonTexto content to g1.w_2.b. Only the remembered action is cached; enabled is
 * recomputed from the current state values on every non-skipped run.
 */
package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedBarrios;
import com.renvonex.app.ui.screens.home.HomeDispatchAction;

import kotlin.jvm.functions.Function0;

public final class PedirFormLambda implements kotlin.jvm.functions.Function2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context contexto;
    public final Function0 onVolver;
    public final Function0 onEnviar;
    public final androidx.compose.runtime.MutableState cargando;
    public final androidx.compose.runtime.MutableState estadoCanton;
    public final androidx.compose.runtime.MutableState estadoNombre;
    public final androidx.compose.runtime.MutableState estadoDescripcion;
    public final androidx.compose.runtime.MutableState estadoTono;
    public final androidx.compose.runtime.MutableState estadoFoto;
    /**
     * Supplies the screen text used by the button content; it is never compared, and it is read
     * fresh on each run.
     */
    public final RedBarrios.PantallaDePedir pantalla;

    public PedirFormLambda(kotlinx.coroutines.CoroutineScope coroutineScope, Context context, Function0 function0, Function0 function02, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, RedBarrios.PantallaDePedir pantallaDePedir) {
        this.scope = coroutineScope;
        this.contexto = context;
        this.onVolver = function0;
        this.onEnviar = function02;
        this.cargando = mutableState;
        this.estadoCanton = mutableState2;
        this.estadoNombre = mutableState3;
        this.estadoDescripcion = mutableState4;
        this.estadoTono = mutableState5;
        this.estadoFoto = mutableState6;
        this.pantalla = pantallaDePedir;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skipped only when bits 0–1 of the mask equal 2 and the composer is skipping; otherwise
        // the body below always runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // Enabled only when not loading, a canton is chosen (non-null) and
            // RedBarrios.nombreValido accepts the name. For example, not loading plus a set canton
            // plus a valid name gives true, and any one of them failing gives false. Reading these
            // states during composition makes Compose run this lambda again when they change.
            boolean enabled = !((Boolean) this.cargando.getValue()).booleanValue() && ((String) this.estadoCanton.getValue()) != null && RedBarrios.INSTANCE.nombreValido((String) this.estadoNombre.getValue());
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            composerImpl.startReplaceGroup(1620872922);
            // Only the scope, the context and the two callbacks are compared. The state holders
            // are not, so the remembered action keeps the holder instances it was built with.
            boolean changed = composerImpl.changedInstance(this.scope) | composerImpl.changedInstance(this.contexto) | composerImpl.changed(this.onVolver) | composerImpl.changed(this.onEnviar);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == k1.m_2.a) {
                // Arguments follow HomeDispatchAction's constructor order, which differs from this
                // class's field order. Swapping two MutableState arguments would still compile but
                // would connect the wrong fields.
                rememberedValue = new HomeDispatchAction(this.scope, this.cargando, this.estadoDescripcion, this.estadoTono, this.contexto, this.onVolver, this.onEnviar, this.estadoCanton, this.estadoNombre, this.estadoFoto);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composerImpl.endReplaceGroup();
            g1.w_2.b(function0, null, enabled, null, null, null, null, null, s1.c_2.f(857479443, composerImpl, new PedirBotonTexto(this.pantalla)), composerImpl, 805306368, 506);
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
